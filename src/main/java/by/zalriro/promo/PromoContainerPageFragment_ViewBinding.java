/*
 * Connects and disconnects PromoContainerPageFragment's three view fields. The constructor looks
 * each one up by id in the inflated view and casts it, failing at once if a required view is
 * missing or of another type. unbind sets the fields back to null and works only once; a second
 * call throws because target is already cleared.
 */
package by.zalriro.promo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class PromoContainerPageFragment_ViewBinding implements Unbinder {
  private PromoContainerPageFragment target;

  public PromoContainerPageFragment_ViewBinding(PromoContainerPageFragment target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.cabinet_about_itv_title, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.cabinet_about_itv_description, "field 'mDescriptionTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.promo_item_img, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromoContainerPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mImageView = null;
  }
}

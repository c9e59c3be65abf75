/*
 * ButterKnife binding for a platform page. The constructor fills the title and description text
 * views from the page's view, and unbind clears both fields.
 */
package by.zalriro.cabinet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class CabinetAboutPlatformPageFragment_ViewBinding implements Unbinder {
  private CabinetAboutPlatformPageFragment target;

  public CabinetAboutPlatformPageFragment_ViewBinding(CabinetAboutPlatformPageFragment target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.cabinet_about_itv_title, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.cabinet_about_itv_description, "field 'mDescriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CabinetAboutPlatformPageFragment target = this.target;
    // The binding is single-use. Calling unbind a second time throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
  }
}

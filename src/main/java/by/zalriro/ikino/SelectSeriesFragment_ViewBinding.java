/*
 * Butter Knife binding that, when constructed, looks up five views by id in the given source view
 * and stores them in the fragment's fields. Calling unbind later nulls those fields and the stored
 * target, and it can run only once.
 */
package by.zalriro.ikino;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class SelectSeriesFragment_ViewBinding implements Unbinder {
  private SelectSeriesFragment target;

  public SelectSeriesFragment_ViewBinding(SelectSeriesFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed to the field's class; the quoted string only names the
    // field in the lookup's error message.
    target.mLeftArrow = Utils.findRequiredViewAsType(source, R.id.select_series_left_arrow, "field 'mLeftArrow'", ImageView.class);
    target.mRightArrow = Utils.findRequiredViewAsType(source, R.id.select_series_right_arrow, "field 'mRightArrow'", ImageView.class);
    target.mSeriesCountText = Utils.findRequiredViewAsType(source, R.id.select_series_count, "field 'mSeriesCountText'", TextView.class);
    target.mPlaySeries = Utils.findRequiredViewAsType(source, R.id.play_series_btn, "field 'mPlaySeries'", ImageView.class);
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.close_series_btn, "field 'mCloseBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectSeriesFragment target = this.target;
    // The target is read into a local and the member cleared before the fields are nulled, so a
    // second unbind reaches this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftArrow = null;
    target.mRightArrow = null;
    target.mSeriesCountText = null;
    target.mPlaySeries = null;
    target.mCloseBtn = null;
  }
}

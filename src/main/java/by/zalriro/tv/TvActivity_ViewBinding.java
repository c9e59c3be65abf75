/*
 * Connects and disconnects TvActivity's four view fields. The constructor finds each one by id in
 * the given view and casts it to its type, failing at once when one is missing or of another type.
 * unbind clears the fields, and a second unbind throws because the first one already cleared
 * target.
 */
package by.zalriro.tv;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class TvActivity_ViewBinding implements Unbinder {
  private TvActivity target;

  public TvActivity_ViewBinding(TvActivity target, View source) {
    this.target = target;

    target.mGvMain = Utils.findRequiredViewAsType(source, R.id.channels_grid_main, "field 'mGvMain'", GridView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.tv_activity_spinner, "field 'mSpinner'", Spinner.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.tv_back_btn, "field 'mBackBtn'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.tv_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TvActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvMain = null;
    target.mSpinner = null;
    target.mBackBtn = null;
    target.mProgressBar = null;
  }
}

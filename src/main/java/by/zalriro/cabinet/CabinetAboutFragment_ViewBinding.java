/*
 * ButterKnife binding for CabinetAboutFragment. The constructor finds the parent layout, pager and
 * progress bar in the inflated view and assigns them to the fragment's fields. The lookup fails if
 * an id is missing or has the wrong type. unbind nulls the fields again.
 */
package by.zalriro.cabinet;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class CabinetAboutFragment_ViewBinding implements Unbinder {
  private CabinetAboutFragment target;

  public CabinetAboutFragment_ViewBinding(CabinetAboutFragment target, View source) {
    this.target = target;

    target.mParent = Utils.findRequiredViewAsType(source, R.id.cabinet_about_parent, "field 'mParent'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cabinet_about_scroll_view, "field 'mViewPager'", ViewPager.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.cabinet_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CabinetAboutFragment target = this.target;
    // unbind may run only once. A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mViewPager = null;
    target.mProgressBar = null;
  }
}

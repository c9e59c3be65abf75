/*
 * Connects IKinoMainActivity's annotated fields to views found in a given root: the constructor,
 * run by ButterKnife.bind, stores each looked-up view in its field, and unbind sets them all back
 * to null. The activity's adapter and listener setup depend on these fields, so binding must come
 * first, and no field may be used after unbind.
 */
package by.zalriro.ikino;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class IKinoMainActivity_ViewBinding implements Unbinder {
  private IKinoMainActivity target;

  public IKinoMainActivity_ViewBinding(IKinoMainActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source or the view has another type,
    // naming the field in the message.
    target.mFilmsListView = Utils.findRequiredViewAsType(source, R.id.ikino_main_list_view, "field 'mFilmsListView'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ikino_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.ikino_main_back_btn, "field 'mBackBtn'", ImageView.class);
    target.mSearchField = Utils.findRequiredViewAsType(source, R.id.ikino_search_field, "field 'mSearchField'", EditText.class);
    target.mClearSearchBtn = Utils.findRequiredViewAsType(source, R.id.clear_search_button, "field 'mClearSearchBtn'", ImageView.class);
    target.mBottomSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ikino_main_swipe_refresh_layout, "field 'mBottomSwipeRefreshLayout'", SwipyRefreshLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ikino_genres_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerList = Utils.findRequiredViewAsType(source, R.id.ikino_genres_drawer_list, "field 'mDrawerList'", ListView.class);
    target.mDrawerToogleBtn = Utils.findRequiredViewAsType(source, R.id.drawer_toogle_btn, "field 'mDrawerToogleBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    IKinoMainActivity target = this.target;
    // The target is cleared first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilmsListView = null;
    target.mProgressBar = null;
    target.mBackBtn = null;
    target.mSearchField = null;
    target.mClearSearchBtn = null;
    target.mBottomSwipeRefreshLayout = null;
    target.mDrawerLayout = null;
    target.mDrawerList = null;
    target.mDrawerToogleBtn = null;
  }
}

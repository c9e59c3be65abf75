/*
 * Butter Knife view binding for MainActivity: the constructor looks up eleven views in the source
 * view by resource id and stores them straight into the activity's fields, and unbind clears those
 * same fields. Construction must come first; unbind may run once, after which the binding no
 * longer holds the activity.
 */
package by.zalriro;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // quoted field in the message, so a layout lacking any of these ids fails at bind time.
    target.mTransitionToTvBtn = Utils.findRequiredViewAsType(source, R.id.transition_to_tv_btn, "field 'mTransitionToTvBtn'", RelativeLayout.class);
    target.mTransitionToFilmsBtn = Utils.findRequiredViewAsType(source, R.id.transition_to_films_btn, "field 'mTransitionToFilmsBtn'", RelativeLayout.class);
    target.mTransitionToCabinetBtn = Utils.findRequiredViewAsType(source, R.id.transition_to_cabinet_btn, "field 'mTransitionToCabinetBtn'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_activity_promo_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mFavoriteChannelsGridView = Utils.findRequiredViewAsType(source, R.id.main_activity_fav_channels_grid_view, "field 'mFavoriteChannelsGridView'", GridView.class);
    target.mPromoProgressBar = Utils.findRequiredViewAsType(source, R.id.main_activity_promo_progress_bar, "field 'mPromoProgressBar'", ProgressBar.class);
    target.mChannelsProgressBar = Utils.findRequiredViewAsType(source, R.id.main_activity_fav_channels_progress_bar, "field 'mChannelsProgressBar'", ProgressBar.class);
    target.mPromoContainer = Utils.findRequiredViewAsType(source, R.id.main_activity_promo_container, "field 'mPromoContainer'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mDrawerListView = Utils.findRequiredViewAsType(source, R.id.main_activity_left_drawer_list, "field 'mDrawerListView'", ListView.class);
    target.mDrawerToogleBtn = Utils.findRequiredViewAsType(source, R.id.drawer_toogle_btn, "field 'mDrawerToogleBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first so the binding itself stops keeping the activity reachable.
    this.target = null;

    // After this, code touching any of these fields sees null.
    target.mTransitionToTvBtn = null;
    target.mTransitionToFilmsBtn = null;
    target.mTransitionToCabinetBtn = null;
    target.mViewPager = null;
    target.mFavoriteChannelsGridView = null;
    target.mPromoProgressBar = null;
    target.mChannelsProgressBar = null;
    target.mPromoContainer = null;
    target.mDrawerLayout = null;
    target.mDrawerListView = null;
    target.mDrawerToogleBtn = null;
  }
}

package by.zalriro.ikino;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Sends each refresh, whatever its direction, to refreshFilms on the activity it was created with.
 */
final class IKinoMainRefreshForwarder implements SwipyRefreshLayout.OnRefreshListener {
  private final IKinoMainActivity activity;

  private IKinoMainRefreshForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static SwipyRefreshLayout.OnRefreshListener create(IKinoMainActivity activity) {
    return new IKinoMainRefreshForwarder(activity);
  }

  @Override
  public void onRefresh(SwipyRefreshLayoutDirection direction) {
    activity.refreshFilms();
  }
}

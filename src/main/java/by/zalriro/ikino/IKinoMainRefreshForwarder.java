package by.zalriro.ikino;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Hands each refresh trigger and its direction to access$1600 on the activity it was created with.
 */
final class IKinoMainRefreshForwarder implements SwipyRefreshLayout.a_2 {
  private final IKinoMainActivity activity;

  private IKinoMainRefreshForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static SwipyRefreshLayout.a_2 create(IKinoMainActivity activity) {
    return new IKinoMainRefreshForwarder(activity);
  }

  @Override
  public void a(com.orangegangsters.github.swipyrefreshlayout.library.d_2 direction) {
    IKinoMainActivity.access$1600(activity, direction);
  }
}

package by.zalriro;

import android.view.View;

/**
 * Forwards clicks to MainActivity.toggleDrawer and holds the activity while the
 * listener lives.
 */
final class MainActivityDrawerClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityDrawerClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.toggleDrawer(view);
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityDrawerClickListener(activity);
  }
}

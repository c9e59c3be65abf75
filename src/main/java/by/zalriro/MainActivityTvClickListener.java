package by.zalriro;

import android.view.View;

/**
 * Forwards clicks to MainActivity.onTvClick, holding the activity while the listener
 * lives.
 */
final class MainActivityTvClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityTvClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onTvClick(view);
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityTvClickListener(activity);
  }
}

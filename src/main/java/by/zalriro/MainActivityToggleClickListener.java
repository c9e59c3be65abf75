package by.zalriro;

import android.view.View;

/**
 * Forwards clicks to MainActivity.onClickToggleDrawer and holds the activity while the listener
 * lives.
 */
final class MainActivityToggleClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityToggleClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MainActivity.onClickToggleDrawer(activity, view);
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityToggleClickListener(activity);
  }
}

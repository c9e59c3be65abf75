package by.zalriro;

import android.view.View;

/**
 * Forwards every click to MainActivity.onCabinetClick and holds the activity while the listener
 * lives.
 */
final class MainActivityClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onCabinetClick(view);
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityClickListener(activity);
  }
}

package by.zalriro;

import android.view.View;

/**
 * Forwards every click to MainActivity.onClickTransition and holds the activity while the listener
 * lives.
 */
final class MainActivityClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MainActivity.onClickTransition(activity, view);
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityClickListener(activity);
  }
}

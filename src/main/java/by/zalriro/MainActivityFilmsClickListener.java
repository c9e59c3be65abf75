package by.zalriro;

import android.view.View;

/**
 * Forwards clicks to MainActivity.onFilmsClick and holds the activity while the
 * listener lives.
 */
final class MainActivityFilmsClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityFilmsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onFilmsClick(view);
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityFilmsClickListener(activity);
  }
}

/*
 * View click listener that forwards each click, with the clicked view, to
 * MainActivity.onClickCurrentPromo, keeping a reference to the activity while the listener exists.
 */
package by.zalriro;

import android.view.View;

final class MainActivityPromoClickListener implements View.OnClickListener {
  private final MainActivity activity;

  private MainActivityPromoClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onClickCurrentPromo(view);
  }

  public static View.OnClickListener create(MainActivity activity) {
    return new MainActivityPromoClickListener(activity);
  }
}

package by.zalriro.ikino;

import android.view.View;

/**
 * Passes every click, with its view, on to onBackPressed for the activity it was created with.
 */
final class IKinoDetailSecondClickForwarder implements View.OnClickListener {
  private final IKinoDetailActivity activity;

  private IKinoDetailSecondClickForwarder(IKinoDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IKinoDetailActivity activity) {
    return new IKinoDetailSecondClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}

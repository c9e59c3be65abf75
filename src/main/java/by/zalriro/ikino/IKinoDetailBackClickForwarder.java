package by.zalriro.ikino;

import android.view.View;

/**
 * Passes every click, with its view, on to onBackPressed for the activity it was created with.
 */
final class IKinoDetailBackClickForwarder implements View.OnClickListener {
  private final IKinoDetailActivity activity;

  private IKinoDetailBackClickForwarder(IKinoDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IKinoDetailActivity activity) {
    return new IKinoDetailBackClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}

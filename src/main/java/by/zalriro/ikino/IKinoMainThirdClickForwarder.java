package by.zalriro.ikino;

import android.view.View;

/**
 * Each instance forwards clicks to onBackPressed on the single activity it captured.
 */
final class IKinoMainThirdClickForwarder implements View.OnClickListener {
  private final IKinoMainActivity activity;

  private IKinoMainThirdClickForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IKinoMainActivity activity) {
    return new IKinoMainThirdClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}

package by.zalriro.ikino;

import android.view.View;

/**
 * Each instance forwards clicks to onBackPressed on the single activity it captured.
 */
final class IKinoMainBackClickForwarder implements View.OnClickListener {
  private final IKinoMainActivity activity;

  private IKinoMainBackClickForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IKinoMainActivity activity) {
    return new IKinoMainBackClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}

package by.zalriro.ikino;

import android.view.View;

/**
 * Sends every click, with its view, to access$2400 on the owning activity.
 */
final class IKinoMainClickForwarder implements View.OnClickListener {
  private final IKinoMainActivity activity;

  private IKinoMainClickForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IKinoMainActivity activity) {
    return new IKinoMainClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    IKinoMainActivity.access$2400(activity, view);
  }
}

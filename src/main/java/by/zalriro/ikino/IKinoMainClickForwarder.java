package by.zalriro.ikino;

import android.view.View;

/**
 * Sends every click, with its view, to toggleDrawer on the owning activity.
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
    activity.toggleDrawer(view);
  }
}

package by.zalriro.ikino;

import android.view.View;

/**
 * Every click is forwarded, view included, to clearSearch on the captured activity.
 */
final class IKinoMainClearSearchClickForwarder implements View.OnClickListener {
  private final IKinoMainActivity activity;

  private IKinoMainClearSearchClickForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IKinoMainActivity activity) {
    return new IKinoMainClearSearchClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.clearSearch(view);
  }
}

/*
 * Editor-action listener that hands the view, action id and key event unchanged to
 * onSearchEditorAction on the captured activity and returns its boolean, so the activity decides
 * whether the action is consumed.
 */
package by.zalriro.ikino;

import android.view.KeyEvent;
import android.widget.TextView;

final class IKinoMainEditorActionForwarder implements TextView.OnEditorActionListener {
  private final IKinoMainActivity activity;

  private IKinoMainEditorActionForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static TextView.OnEditorActionListener create(IKinoMainActivity activity) {
    return new IKinoMainEditorActionForwarder(activity);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return activity.onSearchEditorAction(view, actionId, event);
  }
}

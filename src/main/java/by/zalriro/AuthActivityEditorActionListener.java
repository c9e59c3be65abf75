package by.zalriro;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Returns onLoginEditorAction's result; true tells the TextView the action was consumed. The event
 * may be null.
 */
final class AuthActivityEditorActionListener implements TextView.OnEditorActionListener {
  private final AuthActivity activity;

  private AuthActivityEditorActionListener(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return activity.onLoginEditorAction(view, actionId, event);
  }

  public static TextView.OnEditorActionListener create(AuthActivity activity) {
    return new AuthActivityEditorActionListener(activity);
  }
}

package by.zalriro;

import android.view.View;

/**
 * Forwards clicks to AuthActivity.onLoginClick and holds the activity while the
 * listener lives.
 */
final class AuthActivityRetryClickListener implements View.OnClickListener {
  private final AuthActivity activity;

  private AuthActivityRetryClickListener(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onLoginClick(view);
  }

  public static View.OnClickListener create(AuthActivity activity) {
    return new AuthActivityRetryClickListener(activity);
  }
}

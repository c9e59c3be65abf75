package by.zalriro;

import android.view.View;

/**
 * Forwards every click to AuthActivity.onBackPressed and holds the activity while the
 * listener lives.
 */
final class AuthActivityClickListener implements View.OnClickListener {
  private final AuthActivity activity;

  private AuthActivityClickListener(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }

  public static View.OnClickListener create(AuthActivity activity) {
    return new AuthActivityClickListener(activity);
  }
}

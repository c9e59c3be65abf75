package by.zalriro;

import rx.functions.Action1;

/**
 * Error callback; the value must be a Throwable and goes to AuthActivity.onAccessError.
 */
final class AuthErrorConsumer implements Action1 {
  private final AuthActivity activity;

  private AuthErrorConsumer(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.onAccessError((Throwable) value);
  }

  public static Action1 create(AuthActivity activity) {
    return new AuthErrorConsumer(activity);
  }
}

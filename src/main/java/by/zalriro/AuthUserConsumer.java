package by.zalriro;

import by.zalriro.model.User;
import rx.functions.Action1;

/**
 * Hands each emitted User to AuthActivity.onAccessResult; any other type throws ClassCastException.
 */
final class AuthUserConsumer implements Action1 {
  private final AuthActivity activity;

  private AuthUserConsumer(AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.onAccessResult((User) value);
  }

  public static Action1 create(AuthActivity activity) {
    return new AuthUserConsumer(activity);
  }
}

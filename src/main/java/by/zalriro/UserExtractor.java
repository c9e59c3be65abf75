package by.zalriro;

import by.zalriro.model.UserHolder;
import rx.functions.Func1;

/**
 * Stateless, so one shared instance; a non-UserHolder input throws ClassCastException.
 */
final class UserExtractor implements Func1 {
  private static final UserExtractor INSTANCE = new UserExtractor();

  private UserExtractor() {
  }

  @Override
  public Object call(Object value) {
    return ((UserHolder) value).getUser();
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}

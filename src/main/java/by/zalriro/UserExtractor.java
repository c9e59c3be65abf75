/*
 * Stateless Func1 that unwraps a UserHolder into its User via getUser; getInstance hands out one
 * shared instance for all calls.
 */
package by.zalriro;

import by.zalriro.model.User;
import by.zalriro.model.UserHolder;
import rx.functions.Func1;

final class UserExtractor implements Func1<UserHolder, User> {
  private static final UserExtractor INSTANCE = new UserExtractor();

  private UserExtractor() {
  }

  @Override
  public User call(UserHolder value) {
    return value.getUser();
  }

  public static Func1<UserHolder, User> getInstance() {
    return INSTANCE;
  }
}

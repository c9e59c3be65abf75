package by.zalriro;

import rx.functions.Action1;

/**
 * Error callback; the value must be a Throwable and goes to MainActivity.showLoadError.
 */
final class MainActivityFavErrorConsumer implements Action1 {
  private final MainActivity activity;

  private MainActivityFavErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.showLoadError((Throwable) value);
  }

  public static Action1 create(MainActivity activity) {
    return new MainActivityFavErrorConsumer(activity);
  }
}

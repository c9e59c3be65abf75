package by.zalriro;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts the emitted value to a raw List and passes it to MainActivity.onPromosLoaded.
 */
final class MainActivityPromoConsumer implements Action1 {
  private final MainActivity activity;

  private MainActivityPromoConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.onPromosLoaded((List) value);
  }

  public static Action1 create(MainActivity activity) {
    return new MainActivityPromoConsumer(activity);
  }
}

package by.zalriro;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts the emitted value to a raw List and passes it to MainActivity.onAllChannelsLoaded; non-lists
 * throw ClassCastException.
 */
final class MainActivityChannelsConsumer implements Action1 {
  private final MainActivity activity;

  private MainActivityChannelsConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.onAllChannelsLoaded((List) value);
  }

  public static Action1 create(MainActivity activity) {
    return new MainActivityChannelsConsumer(activity);
  }
}

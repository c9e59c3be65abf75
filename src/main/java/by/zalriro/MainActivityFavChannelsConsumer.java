package by.zalriro;

import java.util.List;

import rx.functions.Action1;

/**
 * Casts the emitted value to a raw List and passes it to MainActivity.onMainChannelsLoaded; non-lists
 * throw ClassCastException.
 */
final class MainActivityFavChannelsConsumer implements Action1 {
  private final MainActivity activity;

  private MainActivityFavChannelsConsumer(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.onMainChannelsLoaded((List) value);
  }

  public static Action1 create(MainActivity activity) {
    return new MainActivityFavChannelsConsumer(activity);
  }
}

package by.zalriro;

import by.zalriro.model.Item;
import rx.functions.Action1;

/**
 * Hands each emitted Item to LoadingActivity.onRuleLoaded; any other type throws ClassCastException.
 */
final class LoadingItemConsumer implements Action1 {
  private final LoadingActivity activity;

  private LoadingItemConsumer(LoadingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.onRuleLoaded((Item) value);
  }

  public static Action1 create(LoadingActivity activity) {
    return new LoadingItemConsumer(activity);
  }
}

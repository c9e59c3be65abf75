package by.zalriro;

import rx.functions.Action1;

/**
 * Error callback; the value must be a Throwable and goes to LoadingActivity.onRuleError.
 */
final class LoadingErrorConsumer implements Action1 {
  private final LoadingActivity activity;

  private LoadingErrorConsumer(LoadingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    activity.onRuleError((Throwable) value);
  }

  public static Action1 create(LoadingActivity activity) {
    return new LoadingErrorConsumer(activity);
  }
}

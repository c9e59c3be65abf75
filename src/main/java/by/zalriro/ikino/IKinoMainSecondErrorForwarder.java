package by.zalriro.ikino;

import rx.functions.Action1;

final class IKinoMainSecondErrorForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainSecondErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainSecondErrorForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    // Argument must be a Throwable or null; other types fail at the cast.
    activity.onTopFilmsFailed((Throwable) arg);
  }
}

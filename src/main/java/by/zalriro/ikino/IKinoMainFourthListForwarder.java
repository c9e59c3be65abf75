package by.zalriro.ikino;

import java.util.List;

import rx.functions.Action1;

final class IKinoMainFourthListForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainFourthListForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainFourthListForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    // Argument must be a List or null; the cast throws on anything else.
    activity.onGenreFilmsLoaded((List) arg);
  }
}

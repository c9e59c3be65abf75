/*
 * Raw RxJava Action1 that casts each received object to Throwable and passes it to
 * onTopFilmsFailed on the captured activity; other types throw ClassCastException.
 */
package by.zalriro.ikino;

import rx.functions.Action1;

final class IKinoMainTopFilmsErrorForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainTopFilmsErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainTopFilmsErrorForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onTopFilmsFailed((Throwable) arg);
  }
}

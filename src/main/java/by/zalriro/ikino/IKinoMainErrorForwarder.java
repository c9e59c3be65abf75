/*
 * Raw RxJava Action1 that casts each received object to Throwable and passes it to onGenresFailed
 * on the captured activity; other types throw ClassCastException.
 */
package by.zalriro.ikino;

import rx.functions.Action1;

final class IKinoMainErrorForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainErrorForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onGenresFailed((Throwable) arg);
  }
}

/*
 * Raw RxJava Action1 that casts each received object to Throwable and passes it to onSearchFailed
 * on the captured activity; other types throw ClassCastException.
 */
package by.zalriro.ikino;

import rx.functions.Action1;

final class IKinoMainSearchErrorForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainSearchErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainSearchErrorForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onSearchFailed((Throwable) arg);
  }
}

/*
 * Raw RxJava Action1 that casts each received object to a raw List and hands it to
 * onTopFilmsLoaded on the captured activity; other types throw ClassCastException.
 */
package by.zalriro.ikino;

import java.util.List;

import rx.functions.Action1;

final class IKinoMainTopFilmsListForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainTopFilmsListForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainTopFilmsListForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onTopFilmsLoaded((List) arg);
  }
}

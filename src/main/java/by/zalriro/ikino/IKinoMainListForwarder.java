/*
 * Raw RxJava Action1 that casts each received object to a raw List and hands it to onGenresLoaded
 * on the captured activity; other types throw ClassCastException.
 */
package by.zalriro.ikino;

import java.util.List;

import rx.functions.Action1;

final class IKinoMainListForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainListForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainListForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onGenresLoaded((List) arg);
  }
}

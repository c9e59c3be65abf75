/*
 * Raw RxJava Action1 that casts each received object to a raw List and hands it to
 * onGenreFilmsLoaded on the captured activity; other types throw ClassCastException.
 */
package by.zalriro.ikino;

import java.util.List;

import rx.functions.Action1;

final class IKinoMainGenreFilmsListForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainGenreFilmsListForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainGenreFilmsListForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onGenreFilmsLoaded((List) arg);
  }
}

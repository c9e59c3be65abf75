/*
 * Raw RxJava Action1 that casts each received object to Throwable and passes it to
 * onGenreFilmsFailed on the captured activity; an object of another type throws
 * ClassCastException.
 */
package by.zalriro.ikino;

import rx.functions.Action1;

final class IKinoMainGenreFilmsErrorForwarder implements Action1 {
  private final IKinoMainActivity activity;

  private IKinoMainGenreFilmsErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(IKinoMainActivity activity) {
    return new IKinoMainGenreFilmsErrorForwarder(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onGenreFilmsFailed((Throwable) arg);
  }
}

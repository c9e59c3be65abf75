/*
 * Raw Rx Action1 that casts each emitted value to Throwable and hands it to
 * EpgFragment.onEpgError; a value of another type fails with ClassCastException.
 */
package by.zalriro.players;

import rx.functions.Action1;

final class EpgErrorCallback implements Action1 {
    private final EpgFragment fragment;

    private EpgErrorCallback(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(EpgFragment fragment) {
        return new EpgErrorCallback(fragment);
    }

    @Override
    public void call(Object throwable) {
        fragment.onEpgError((Throwable) throwable);
    }
}

/*
 * Raw Rx Action1 that casts each emitted value to a List and passes it to EpgFragment.onEpgLoaded;
 * a value of another type fails with ClassCastException.
 */
package by.zalriro.players;

import java.util.List;

import rx.functions.Action1;

final class EpgLoadedCallback implements Action1 {
    private final EpgFragment fragment;

    private EpgLoadedCallback(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(EpgFragment fragment) {
        return new EpgLoadedCallback(fragment);
    }

    @Override
    public void call(Object strings) {
        fragment.onEpgLoaded((List) strings);
    }
}

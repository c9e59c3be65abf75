package by.zalriro.players;

import java.util.List;

/**
 * Passes the result to EpgFragment.onEpgLoaded. A non-List argument throws ClassCastException.
 */
final class EpgLoadedCallback implements rx.c.b_2 {
    private final EpgFragment fragment;

    private EpgLoadedCallback(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(EpgFragment fragment) {
        return new EpgLoadedCallback(fragment);
    }

    @Override
    public void a(Object strings) {
        fragment.onEpgLoaded((List) strings);
    }
}

package by.zalriro.players;

/**
 * Passes the failure to EpgFragment.onEpgError. A non-Throwable argument throws
 * ClassCastException.
 */
final class EpgErrorCallback implements rx.c.b_2 {
    private final EpgFragment fragment;

    private EpgErrorCallback(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(EpgFragment fragment) {
        return new EpgErrorCallback(fragment);
    }

    @Override
    public void a(Object throwable) {
        fragment.onEpgError((Throwable) throwable);
    }
}

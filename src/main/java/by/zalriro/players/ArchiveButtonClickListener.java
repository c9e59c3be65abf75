package by.zalriro.players;

import android.view.View;

/**
 * Forwards clicks to EpgFragment.showEpgMode(false), the archive view, keeping the fragment referenced while it
 * is set.
 */
final class ArchiveButtonClickListener implements View.OnClickListener {
    private final EpgFragment fragment;

    private ArchiveButtonClickListener(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EpgFragment fragment) {
        return new ArchiveButtonClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.showEpgMode(false);
    }
}

package by.zalriro.players;

import android.view.View;

/**
 * Forwards button clicks to EpgFragment.showEpgMode(true), the programme view. Instances come only from create().
 */
final class EpgButtonClickListener implements View.OnClickListener {
    private final EpgFragment fragment;

    private EpgButtonClickListener(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EpgFragment fragment) {
        return new EpgButtonClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.showEpgMode(true);
    }
}

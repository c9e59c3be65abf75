/*
 * Routes view clicks to EpgFragment.onCloseClick, passing the clicked view on; instances come only
 * from create(), since the constructor is private.
 */
package by.zalriro.players;

import android.view.View;

final class EpgCloseClickListener implements View.OnClickListener {
    private final EpgFragment fragment;

    private EpgCloseClickListener(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EpgFragment fragment) {
        return new EpgCloseClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCloseClick(v);
    }
}

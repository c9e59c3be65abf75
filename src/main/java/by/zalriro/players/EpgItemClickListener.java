/*
 * Passes adapter item clicks unchanged to EpgFragment.onItemClick, keeping parent, clicked view,
 * position and row id; the private constructor leaves create() as the only way to build one.
 */
package by.zalriro.players;

import android.view.View;
import android.widget.AdapterView;

final class EpgItemClickListener implements AdapterView.OnItemClickListener {
    private final EpgFragment fragment;

    private EpgItemClickListener(EpgFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(EpgFragment fragment) {
        return new EpgItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.onItemClick(parent, view, position, id);
    }
}

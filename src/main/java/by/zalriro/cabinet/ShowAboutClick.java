/*
 * Listener for the about tab button. It asks the activity to show the about pages, after the
 * activity's own connectivity check.
 */
package by.zalriro.cabinet;

import android.view.View;

final class ShowAboutClick implements View.OnClickListener {
    private final CabinetActivity activity;

    private ShowAboutClick(CabinetActivity activity){
        this.activity = activity;
    }
    public static View.OnClickListener create (CabinetActivity activity){
        return new ShowAboutClick(activity);
    }
    @Override public void onClick(View v) {
            activity.showTab(false);
        }
}

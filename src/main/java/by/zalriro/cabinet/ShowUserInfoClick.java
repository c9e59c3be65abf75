/*
 * Listener for the main tab button. It asks the activity to show user info again, after the
 * activity's own connectivity check.
 */
package by.zalriro.cabinet;

import android.view.View;

final class ShowUserInfoClick implements View.OnClickListener {
    private final CabinetActivity activity;

    private ShowUserInfoClick(CabinetActivity activity){
        this.activity = activity;
    }
    public static View.OnClickListener create (CabinetActivity activity){
        return new ShowUserInfoClick(activity);
    }
    @Override public void onClick(View v) {
        activity.showTab(true);
    }
}

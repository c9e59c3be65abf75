/*
 * Click listener for the cabinet's back button. A click goes to the activity's own back handling,
 * just as a press of the system back key would.
 */
package by.zalriro.cabinet;

import android.view.View;

final class BackClick implements View.OnClickListener {
    private final CabinetActivity activity;

    private BackClick(CabinetActivity activity){
        this.activity = activity;
    }
    public static View.OnClickListener create (CabinetActivity activity){
        return new BackClick(activity);
    }
    @Override public void onClick(View v) {
            activity.onBackPressed();
        }
}

/*
 * Forwards a tap on the screen's back button to the activity's normal back handling, so it acts
 * like the system back key.
 */
package by.zalriro.tv;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private final TvActivity activity;

    private BackClickListener(TvActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(TvActivity activity) {
        return new BackClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

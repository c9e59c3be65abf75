package by.zalriro.util;

import android.content.Intent;
import android.net.Uri;

import by.zalriro.MainActivity;

public class ActivityHelper {
    private MainActivity activity;

    public ActivityHelper(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the link (market:// or http) in whatever app handles it.
     */
    public void open(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void release() {
        activity = null;
    }
}

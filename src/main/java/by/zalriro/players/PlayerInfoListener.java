/*
 * Adapts MediaPlayer info events to PlayerActivity.onInfo with the same player, what and extra
 * codes, and returns the activity's answer, which tells the player whether the event was handled.
 */
package by.zalriro.players;

import android.media.MediaPlayer;

final class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    private final PlayerActivity activity;

    private PlayerInfoListener(PlayerActivity activity){
        this.activity = activity;
    }

    public static MediaPlayer.OnInfoListener create(PlayerActivity activity){
        return new PlayerInfoListener(activity);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return activity.onInfo(mp, what, extra);
    }

}

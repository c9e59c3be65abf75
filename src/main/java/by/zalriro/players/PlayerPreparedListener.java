/*
 * Forwards the MediaPlayer prepared event to PlayerActivity.onPrepared with the player that became
 * ready; the target activity is fixed at create(), the only way to build one.
 */
package by.zalriro.players;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private final PlayerActivity activity;

    private PlayerPreparedListener(PlayerActivity activity){
        this.activity = activity;
    }

    public static MediaPlayer.OnPreparedListener create(PlayerActivity activity){
        return new PlayerPreparedListener(activity);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.onPrepared(mp);
    }
}

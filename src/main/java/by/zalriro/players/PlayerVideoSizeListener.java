/*
 * Relays MediaPlayer video size changes to PlayerActivity.onVideoSizeChanged with the player and
 * the new width and height; the activity it targets is set once at create().
 */
package by.zalriro.players;

import android.media.MediaPlayer;

final class PlayerVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final PlayerActivity activity;

    private PlayerVideoSizeListener(PlayerActivity activity){
        this.activity = activity;
    }

    public static MediaPlayer.OnVideoSizeChangedListener create(PlayerActivity activity){
        return new PlayerVideoSizeListener(activity);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        activity.onVideoSizeChanged(mp, width, height);
    }
}

/*
 * A MediaPlayer with three public flags for a blocked progress bar, a manual pause and the end of
 * playback; the constructor sets all three to false.
 */
package by.zalriro.model;

import android.media.MediaPlayer;

/**
 * Model of customized mediaplayer.
 */
public class Player extends MediaPlayer {

    public boolean isBlockedProgressBar;
    public boolean isManualyPaused;
    public boolean isEnded;

    /**
     * Default constructor field construction.
     */
    public Player() {
        boolean initSetting = false;
        this.isBlockedProgressBar = this.isManualyPaused = this.isEnded = initSetting;
     }
}

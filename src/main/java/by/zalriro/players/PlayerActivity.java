package by.zalriro.players;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.model.Film;
import by.zalriro.util.ChannelAccessLogger;
import by.zalriro.util.DialogUtils;

/**
 * Plays a film in a full screen VideoView.
 * Closes itself on completion or on a playback error.
 */
public class PlayerActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public static final String CLASS_NAME = PlayerActivity.class.getSimpleName();

    private Film film;

    @BindView(R.id.player_video_view) FullScreenVideoView mVideoView;
    @BindView(R.id.player_progress_bar) ProgressBar mProgressBar;

    private void setupListeners() {
        // Playback starts here and again on each video size change. The size-change callback also
        // hides the progress bar.
        mVideoView.setOnPreparedListener(this::onPrepared);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnCompletionListener(this);
        // ProgressBar management listeners for JellyBean and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mVideoView.setOnInfoListener(this::onInfo);
        } else {
            // The rendering-start info event exists only from API 17, so on older versions the bar
            // is hidden at once.
            mProgressBar.setVisibility(View.GONE);
        }
    }

    void onPrepared(MediaPlayer player) {
        player.start();
        player.setOnVideoSizeChangedListener(this::onVideoSizeChanged);
    }

    void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mProgressBar.setVisibility(View.GONE);
        mp.start();
    }

    boolean onInfo(MediaPlayer player, int what, int extra) {
        // Returning true consumes only the rendering-start event, and other info codes
        // pass through.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            mProgressBar.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Set film source and start playback
     * @param film that will be played
     */
    private void startPlayback(Film film) {
        try {
            Log.d(CLASS_NAME, "videoPlayback: " + film);
            mProgressBar.setVisibility(View.VISIBLE);
            // Only the SD link is played, whatever quality the film has selected.
            mVideoView.setVideoURI(Uri.parse(film.SD_URL));
            mVideoView.requestFocus();
            mVideoView.setMediaController(new MediaController(this));
            mVideoView.start();
            // Access is logged when playback is requested, before the stream has actually begun.
            ChannelAccessLogger.logAccess(this, film.getNeedPacket(), film.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when playback has reached the end
     * @param mp MediaPlayer
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    /**
     * Called when the activity is starting
     *
     * @param savedInstanceState
     *            If the activity is being re-initialized after previously being shut down then
     *            this Bundle contains the data it most recently supplied in
     *            onSaveInstanceState(Bundle). <b>Note: Otherwise it is null.</b>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ask for no title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature request and these flags must precede setContentView, since
        // requestWindowFeature throws once content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);

        // Binding needs the content view set above.
        ButterKnife.bind(this);

        try {
            film = (Film) getIntent().getSerializableExtra("film");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (film == null) {
            DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), true);
            finish();
            return;
        }
        startPlayback(film);
        setupListeners();
    }

    /**
     * Callback to be invoked when an error occurs during playback or setup. If you
     * implement OnErrorListener onCompletion will not be called.
     * @param mp MediaPlayer
     * @param what int
     * @param extra int
     * @return boolean true if the method handled the error, false if it didn't.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), true);
        finish();
        // Returning true marks the error as handled, so onCompletion is not called as well.
        return true;
    }

    /**
     * Called as part of the activity lifecycle when an activity is going into the background, but has not (yet) been killed
     */
    @Override
    protected void onPause() {
        // The player does not survive going to the background. Playback stops and the activity
        // finishes, so returning always means a fresh start.
        mVideoView.stopPlayback();
        mVideoView = null;
        finish();
        super.onPause();
    }
}

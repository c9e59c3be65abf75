/*
 * Plays live TV full screen. onCreate reads a Channel from the launching intent, checks its access
 * flag, plays its SD stream and scrolls a horizontal list of TvActivity.channels to that channel.
 * Taps on the screen or the EPG button either flip the overlay controls or add and remove a single
 * reused EpgFragment. The prepared and size-change callbacks hide the spinner and schedule an
 * auto-hide of the controls. The zoom button cycles three scale modes and saves each one in
 * LoginPrefs, and onCreate replays the saved mode at start.
 */
package by.zalriro.players;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.adapters.ChannelsPlayerAdapter;
import by.zalriro.model.Channel;
import by.zalriro.preferences.LoginPrefs;
import by.zalriro.tv.TvActivity;
import by.zalriro.util.ChannelAccessLogger;

public class TvPlayerActivity extends Activity implements MediaPlayer.OnErrorListener {

    public static final String tag = TvPlayerActivity.class.getSimpleName();
    /**
     * Position of the current channel in TvActivity.channels, used by the list adapter and the
     * initial scroll; stays 5 when no id matches.
     */
    private int selectedIndex = 5;

    @BindView(R.id.tv_player_video_view)
    FullScreenVideoView mVideoView;
    @BindView(R.id.tv_player_epg_btn)
    Button mEpgBtn;
    @BindView(R.id.tv_player_zoom_btn)
    Button mZoomBtn;
    @BindView(R.id.current_channel_epg)
    TextView mCurrentChannelEpg;
    @BindView(R.id.tv_player_channels_recycler_view)
    RecyclerView mChannelsList;
    @BindView(R.id.tv_player_top_container)
    RelativeLayout mTopContainer;
    @BindView(R.id.parent)
    FrameLayout mCommonParent;
    @BindView(R.id.tv_player_progress_bar)
    ProgressBar mProgressBar;

    /**
     * True while the top bar and channel list are shown; toggleControls flips it and the delayed
     * auto-hide reads it.
     */
    boolean controlsVisible;
    /**
     * Set by any tap on the EPG button or the screen; once set, the delayed auto-hide no longer
     * fires.
     */
    boolean epgRequested;
    Channel channel;
    /**
     * One instance, built in onCreate; isAdded() decides whether a tap adds it or removes it.
     */
    EpgFragment epgFragment;

    /**
     * Steps scaleMode 0 to 1 to 2 and back to 0, saving the new mode (clearing it for 0) and
     * setting the button label; a value outside 0 to 2 matches no case and changes nothing.
     */
    final void cycleZoomMode() {

        switch (mVideoView.scaleMode) {

            case 0:

                mVideoView.setScaleMode(1);
                LoginPrefs.getInstance(this).setDisplayMode(1);
                mZoomBtn.setText(R.string.original_player_state);
                break;

            case 1:

                mVideoView.setScaleMode(2);
                LoginPrefs.getInstance(this).setDisplayMode(2);
                mZoomBtn.setText(R.string.wide_player_state);
                break;

            case 2:

                mVideoView.setScaleMode(0);
                LoginPrefs.getInstance(this).clearDisplayMode();
                mZoomBtn.setText(R.string.zoom_player_state);
                break;
        }
    }

    /**
     * Fades a view in (toTop) or out over 700 ms, resetting translationY to 0 either way; each
     * call sets a new listener on the view's shared animator, so a later call replaces a pending
     * VISIBLE or GONE action.
     */
    private void animateView(final View view, boolean toTop) {
        if (toTop) {
            view.animate().translationY(0).alpha(1f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    view.setVisibility(View.VISIBLE);
                }
            }).setDuration(700);
        } else {
            view.animate().translationY(0).alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            }).setDuration(700);
        }
    }

    private void bindClickListeners() {

        //Toggle EPG
        mEpgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                epgRequested = true;
                // With no description only a toast is shown and no fragment is added.
                if (channel.getDescription() == null) {
                    Toast.makeText(TvPlayerActivity.this, R.string.epg_not_available, Toast.LENGTH_LONG).show();
                } else {
                    if (!epgFragment.isAdded()) {
                        Bundle mArgs = new Bundle();
                        // Arguments are set only on this branch, while the fragment is not added.
                        mArgs.putSerializable("channel", channel);
                        epgFragment.setArguments(mArgs);
                        getFragmentManager().beginTransaction()
                                .add(R.id.tv_player_epg_container, epgFragment)
                                .commit();
                        // Flips the controls, hiding them if they were showing.
                        toggleControls();
                    } else {
                        getFragmentManager().beginTransaction().remove(epgFragment).commit();
                    }
                }
            }
        });

        mCommonParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                epgRequested = true;
                // A screen tap closes the guide if it is open; otherwise it shows or hides the
                // controls.
                if (!epgFragment.isAdded()) {
                    toggleControls();
                } else {
                    getFragmentManager().beginTransaction().remove(epgFragment).commit();
                }
            }
        });

        //When video is ready to play
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                mp.start();
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        mProgressBar.setVisibility(View.GONE);
                        mp.start();
                        // Handler() uses this thread's looper, so the check runs on it after 4000
                        // ms; every size change posts another check, and each hides the controls
                        // only if no tap came and they are still visible.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!epgRequested && controlsVisible) {
                                    toggleControls();
                                }
                            }
                        }, 4000);
                    }
                });
            }
        });

        //Set video view error listener
        mVideoView.setOnErrorListener(this);

        //Change scale mode
        mZoomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator;
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(20);
                cycleZoomMode();
            }
        });
    }

    /**
     * Hiding also sets SYSTEM_UI_FLAG_HIDE_NAVIGATION, showing sets no flags; an exception is
     * printed and swallowed.
     */
    final void toggleControls() {
        try {
            if (controlsVisible) {
                animateView(mTopContainer, false);
                animateView(mChannelsList, false);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                controlsVisible = false;
            } else {
                animateView(mTopContainer, true);
                animateView(mChannelsList, true);
                controlsVisible = true;
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public void playChannel(Channel channel) {
        try {
            if (mVideoView.isPlaying()) {
                mVideoView.stopPlayback();
            }

            this.channel = channel;

            mProgressBar.setVisibility(View.VISIBLE);

            // Only the text before the first ";;" is shown, e.g. "News;;Weather" gives "News"; a
            // null description shows a fixed string.
            String description = channel.getDescription() != null ? channel.getDescription().split(";;")[0] : getString(R.string.program_name_not_available);
            mCurrentChannelEpg.setText(description);
            mVideoView.setVideoURI(Uri.parse(channel.getSdUrl()));
            mVideoView.requestFocus();
            mVideoView.start();
            // An exception anywhere above skips the remaining steps and is only printed.
            ChannelAccessLogger.logAccess(this, channel.getNeedPacket(), channel.getId());
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, and bind after it so the
        // looked-up views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tv_player);

        //Bind to butterknife
        ButterKnife.bind(this);

        //Retrieve channel data from intent
        try {
            channel = (Channel) getIntent().getSerializableExtra("channel");

            // Without a channel extra onCreate returns here, skipping the list, the fragment, the
            // handlers and the saved zoom mode.
            if (channel == null) return;

            // The loop does not stop at a match, so the last channel with the same id sets
            // selectedIndex.
            for (int i = 0; i < TvActivity.channels.size(); i++) {
                if (TvActivity.channels.get(i).getId() == channel.getId()) {
                    selectedIndex = i;
                }
            }

            // Access 1 with a URL plays; 0 shows the channel's access message; anything else,
            // including 1 with no URL, shows a generic error, and the setup below runs in all
            // three cases.
            if (channel.getAccessed() == 1 && channel.getSdUrl() != null) {
                playChannel(channel);
            } else if (channel.getAccessed() == 0) {
                Toast.makeText(this, channel.getAccessMsg(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, R.string.error_try_again_msg, Toast.LENGTH_LONG).show();
            }

            controlsVisible = true;
            epgFragment = new EpgFragment();

            //Set the channels list
            assert mChannelsList != null;
            mChannelsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mChannelsList.setAdapter(new ChannelsPlayerAdapter(TvActivity.channels, this, selectedIndex));
            mChannelsList.getLayoutManager().scrollToPosition(selectedIndex);

            bindClickListeners();
        } catch (Exception error) {
            error.printStackTrace();
        }

        // Example: a saved 2 sets scaleMode 1, and cycleZoomMode moves it to 2, saves 2 and shows
        // the wide label; any saved value other than 1, 2 or 3 starts at 2 and lands on 0,
        // clearing the mode; a saved 3 keeps the view's own scaleMode.
        if (LoginPrefs.getInstance(this).getDisplayMode() != 3) {
            // Start one mode before the saved one, so cycling lands on it
            switch (LoginPrefs.getInstance(this).getDisplayMode()) {
                case 1:
                    mVideoView.scaleMode = 0;
                    break;
                case 2:
                    mVideoView.scaleMode = 1;
                    break;
                default:
                    mVideoView.scaleMode = 2;
                    break;
            }
            cycleZoomMode();
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled by this listener.
        Toast.makeText(this, R.string.error_try_again_msg, Toast.LENGTH_SHORT).show();
        mProgressBar.setVisibility(View.GONE);
        return true;
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops playback and finish() closes the activity, so coming back needs
        // a new launch.
        mVideoView.stopPlayback();
        mVideoView = null;
        finish();
        super.onPause();
    }

}

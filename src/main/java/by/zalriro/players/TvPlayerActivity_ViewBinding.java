/*
 * Sets the activity's eight view fields from views found by id under source, and clears them again
 * on unbind. The constructor casts each view to its field's type; unbind nulls each field and the
 * stored target.
 */
package by.zalriro.players;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class TvPlayerActivity_ViewBinding implements Unbinder {
  private TvPlayerActivity target;

  public TvPlayerActivity_ViewBinding(TvPlayerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.tv_player_video_view, "field 'mVideoView'", FullScreenVideoView.class);
    target.mEpgBtn = Utils.findRequiredViewAsType(source, R.id.tv_player_epg_btn, "field 'mEpgBtn'", Button.class);
    target.mZoomBtn = Utils.findRequiredViewAsType(source, R.id.tv_player_zoom_btn, "field 'mZoomBtn'", Button.class);
    target.mCurrentChannelEpg = Utils.findRequiredViewAsType(source, R.id.current_channel_epg, "field 'mCurrentChannelEpg'", TextView.class);
    target.mChannelsList = Utils.findRequiredViewAsType(source, R.id.tv_player_channels_recycler_view, "field 'mChannelsList'", RecyclerView.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.tv_player_top_container, "field 'mTopContainer'", RelativeLayout.class);
    target.mCommonParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mCommonParent'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.tv_player_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TvPlayerActivity target = this.target;
    // A second unbind throws, because the first one nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mEpgBtn = null;
    target.mZoomBtn = null;
    target.mCurrentChannelEpg = null;
    target.mChannelsList = null;
    target.mTopContainer = null;
    target.mCommonParent = null;
    target.mProgressBar = null;
  }
}

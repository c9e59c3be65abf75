/*
 * Fills PlayerActivity's video view and progress bar fields from the layout and nulls them on
 * unbind. The video view must be a FullScreenVideoView, or binding fails.
 */
package by.zalriro.players;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player_video_view, "field 'mVideoView'", FullScreenVideoView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.player_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // Calling unbind twice throws, because the first call dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mProgressBar = null;
  }
}

/*
 * Binds and releases the two views of a ChannelsAdapter row holder: the constructor looks up the
 * poster and title by id in the row view, and unbind nulls both fields.
 */
package by.zalriro.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class ChannelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelsAdapter.ViewHolder target;

  public ChannelsAdapter$ViewHolder_ViewBinding(ChannelsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mChannelPoster = Utils.findRequiredViewAsType(source, R.id.channel_item_poster, "field 'mChannelPoster'", ImageView.class);
    target.mChannelItemName = Utils.findRequiredViewAsType(source, R.id.channel_item_name, "field 'mChannelItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelsAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelPoster = null;
    target.mChannelItemName = null;
  }
}

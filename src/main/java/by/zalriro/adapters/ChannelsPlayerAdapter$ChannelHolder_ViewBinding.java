/*
 * Binds and releases the poster and title views of a ChannelsPlayerAdapter channel holder, found
 * by id in the row view passed to the constructor.
 */
package by.zalriro.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class ChannelsPlayerAdapter$ChannelHolder_ViewBinding implements Unbinder {
  private ChannelsPlayerAdapter.ChannelHolder target;

  public ChannelsPlayerAdapter$ChannelHolder_ViewBinding(ChannelsPlayerAdapter.ChannelHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.channel_item_poster, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.channel_item_name, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelsPlayerAdapter.ChannelHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target; afterwards the holder's two
    // view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
  }
}

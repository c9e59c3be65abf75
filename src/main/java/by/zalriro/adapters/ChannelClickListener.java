/*
 * Reacts to a tap on a player channel row by moving the adapter's highlight to that row, then
 * playing the channel or, when its accessed flag is 0, toasting its access message.
 */
package by.zalriro.adapters;

import android.view.View;
import android.widget.Toast;

import by.zalriro.model.Channel;

final class ChannelClickListener implements View.OnClickListener {
    private final ChannelsPlayerAdapter adapter;
    private final int position;
    private final Channel channel;

    private ChannelClickListener(ChannelsPlayerAdapter adapter, int position, Channel channel) {
        this.adapter = adapter;
        this.position = position;
        this.channel = channel;
    }

    public static View.OnClickListener createClickListener(ChannelsPlayerAdapter adapter, int position, Channel channel) {
        return new ChannelClickListener(adapter, position, channel);
    }

    @Override
    public void onClick(View v) {
        // Redraws the old row, then the new one, so bindHolder drops and applies the highlight;
        // the selection moves even when access is denied.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(adapter.selectedPosition);
        if (channel.getAccessed() == 0) {
            Toast.makeText(adapter.activity, channel.getAccessMsg(), Toast.LENGTH_SHORT).show();
        } else {
            adapter.activity.playChannel(channel);
        }

    }
}

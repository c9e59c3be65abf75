/*
 * Supplies the channel list shown inside the TV player, one channel_player_item row per channel.
 * It keeps the index of the selected row, which bindHolder paints with the app colour and a bold
 * title, and gives each row a ChannelClickListener that changes that index and asks the activity
 * to play the channel.
 */
package by.zalriro.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.model.Channel;
import by.zalriro.players.TvPlayerActivity;
import by.zalriro.util.ChannelAccessLogger;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ChannelsPlayerAdapter extends RecyclerView.Adapter {
    private List<Channel> channels;
    /**
     * Package-visible, like selectedPosition, so ChannelClickListener can reach the activity and
     * update the selection.
     */
    TvPlayerActivity activity;
    private static final String TAG = ChannelsAdapter.class.getSimpleName();
    /**
     * Index into channels of the highlighted row; the constructor value is used as is, so a value
     * outside the list highlights no row.
     */
    int selectedPosition;

    public ChannelsPlayerAdapter(List<Channel> channels, TvPlayerActivity activity, int selectedPosition) {
        this.channels = channels;
        this.activity = activity;
        this.selectedPosition = selectedPosition;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ChannelHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_player_item, parent, false);
        return new ChannelHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ChannelHolder instances.
        bindHolder((ChannelHolder) holder, position);
    }

    public void bindHolder(ChannelHolder holder, int position) {
        Channel channel = channels.get(position);
        holder.bind(channel);
        // Both branches set background, text colour and typeface, since a recycled row may still
        // carry the other state.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.main_app_color));
            ((TextView) holder.itemView.findViewById(R.id.channel_item_name)).setTextColor(Color.WHITE);
            ((TextView) holder.itemView.findViewById(R.id.channel_item_name)).setTypeface(null, Typeface.BOLD);
        } else {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.transparent_tv_player));
            ((TextView) holder.itemView.findViewById(R.id.channel_item_name)).setTextColor(Color.WHITE);
            ((TextView) holder.itemView.findViewById(R.id.channel_item_name)).setTypeface(null, Typeface.NORMAL);
        }
        // The listener keeps the position and channel of this bind; binding the row again replaces
        // it.
        holder.itemView.setOnClickListener(ChannelClickListener.createClickListener(this, position, channel));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    class ChannelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channel_item_poster)
        ImageView mImage;
        @BindView(R.id.channel_item_name)
        TextView mTitle;
        private Channel channel;

        ChannelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Keeps the channel and loads its image with a placeholder; titles in this list always use
         * the non-tablet format.
         */
        private void bind(Channel channel) {
            this.channel = channel;
            Picasso.with(activity)
                    .load(this.channel.getImage())
                    .placeholder(R.drawable.empty_channel_img)
                    .into(mImage);
            mTitle.setText(ChannelAccessLogger.formatTitle(false, this.channel.getTitle()));
        }
    }
}

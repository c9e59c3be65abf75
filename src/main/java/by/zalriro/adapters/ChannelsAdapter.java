/*
 * Feeds channels into a list widget, one inflated channel_item row each. getView reuses a recycled
 * row and the ViewHolder kept in its tag, loads the poster through Picasso and sets a title whose
 * format depends on whether the screen counts as a tablet.
 */
package by.zalriro.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.model.Channel;
import by.zalriro.model.DisplayParams;
import by.zalriro.util.ChannelAccessLogger;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ChannelsAdapter extends ArrayAdapter {

    public ChannelsAdapter(Context context, List<Channel> channels) {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1, channels);
    }

    /**
     * Casts the item at index i to Channel, matching the list type given to the constructor.
     */
    public Channel getChannel(int i) {
        return (Channel) super.getItem(i);
    }

    @Override
    public Object getItem(int i) {
        return getChannel(i);
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so the row is inflated and its holder
        // stored in the tag for later reuse.
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_item, parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        Channel item = getChannel(i);
        try {
            Picasso.with(getContext())
                    .load(item.getImage())
                    .placeholder(R.drawable.empty_channel_img)
                    .into(holder.mChannelPoster);
            // Screen size is measured on every call; a diagonal over 4.5 inches, such as 7.0,
            // counts as a tablet, while 4.0 does not.
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            DisplayParams displayParams = new DisplayParams(metrics);
            boolean isTablet = displayParams.mScreenInches > 4.5;
            holder.mChannelItemName.setText(ChannelAccessLogger.formatTitle(isTablet, item.getTitle()));
        } catch (Exception e) {
            holder.mChannelItemName.setText(ChannelAccessLogger.formatTitle(false, item.getTitle()));
            e.printStackTrace();
        }

        return v;
    }

    static class ViewHolder {
        @BindView(R.id.channel_item_poster)
        ImageView mChannelPoster;
        @BindView(R.id.channel_item_name)
        TextView mChannelItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Handles a tap on a channel in the grid. When offline it shows the no-internet dialog. When
 * online it vibrates for 20 ms, takes the channel from the grid's adapter at the tapped position,
 * and then either opens the player with that channel or shows the channel's access message.
 */
package by.zalriro.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import by.zalriro.model.Channel;
import by.zalriro.players.TvPlayerActivity;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    private final TvActivity activity;

    private ItemClickListener(TvActivity activity) {
        this.activity = activity;
    }

    public static AdapterView.OnItemClickListener create(TvActivity activity) {
        return new ItemClickListener(activity);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (!NetworkUtils.isOnline(activity)) {
            DialogUtils.createNoInternetDialog(activity).show();
        } else {
            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
            // Reads from the adapter rather than the full list, so the position matches what the
            // current rubric filter shows.
            Channel channel = (Channel) parent.getAdapter().getItem(position);
            // Only an access value of exactly 1 opens the player; any other value shows the toast.
            if (channel.getAccessed() == 1) {
                Intent intent = new Intent(activity, TvPlayerActivity.class);
                intent.putExtra("channel", channel);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, channel.getAccessMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

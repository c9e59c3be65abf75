package by.zalriro.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import by.zalriro.model.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's drawer: one channel title a row.
 */
public class DrawerChannelsAdapter extends ArrayAdapter<Channel> {

    public DrawerChannelsAdapter(Context context, List<Channel> channels) {
        // A copy: MainActivity hands the same list to TvActivity, whose adapter clears it.
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>(channels));
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        TextView view = (TextView) super.getView(i, v, parent);
        view.setText(getItem(i).getTitle());
        return view;
    }
}

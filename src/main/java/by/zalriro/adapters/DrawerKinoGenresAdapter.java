/*
 * Shows a list of Genre items: ArrayAdapter inflates or reuses each stock row, and getView then
 * replaces its text with the genre's title in place of toString.
 */
package by.zalriro.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import by.zalriro.model.Genre;

import java.util.List;

/**
 * The films screen's genre drawer: one genre title a row.
 */
public class DrawerKinoGenresAdapter extends ArrayAdapter<Genre> {

    public DrawerKinoGenresAdapter(Context context, List<Genre> genres) {
        // Unlike DrawerChannelsAdapter, this keeps the caller's list as it is, so the adapter and
        // the caller share it.
        super(context, android.R.layout.simple_list_item_1, genres);
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        // The cast holds because the stock simple_list_item_1 row is itself a TextView.
        TextView view = (TextView) super.getView(i, v, parent);
        view.setText(getItem(i).getTitle());
        return view;
    }
}

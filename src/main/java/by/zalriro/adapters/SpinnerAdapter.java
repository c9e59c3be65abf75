/*
 * A plain string ArrayAdapter; the caller chooses the row layout and each string fills its row.
 */
package by.zalriro.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The TV screen's rubric spinner.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context, int layout, String[] items) {
        super(context, layout, items);
    }
}

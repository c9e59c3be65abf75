package by.zalriro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Fires on item clicks, not on selection changes, and forwards all arguments to
 * MainActivity.onDrawerChannelClick.
 */
final class MainActivityDrawerChannelClickListener implements AdapterView.OnItemClickListener {
  private final MainActivity activity;

  private MainActivityDrawerChannelClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onDrawerChannelClick(parent, view, position, id);
  }

  public static AdapterView.OnItemClickListener create(MainActivity activity) {
    return new MainActivityDrawerChannelClickListener(activity);
  }
}

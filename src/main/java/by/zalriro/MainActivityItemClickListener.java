package by.zalriro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Routes grid item clicks to MainActivity.onFavoriteChannelClick, passing parent, view,
 * position and id through unchanged.
 */
final class MainActivityItemClickListener implements AdapterView.OnItemClickListener {
  private final MainActivity activity;

  private MainActivityItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onFavoriteChannelClick(parent, view, position, id);
  }

  public static AdapterView.OnItemClickListener create(MainActivity activity) {
    return new MainActivityItemClickListener(activity);
  }
}

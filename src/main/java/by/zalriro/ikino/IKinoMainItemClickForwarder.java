/*
 * Adapter item-click listener that forwards the parent view, clicked view, position and row id
 * unchanged to onFilmClick on the activity it was created with; instances come only from create.
 */
package by.zalriro.ikino;

import android.view.View;
import android.widget.AdapterView;

final class IKinoMainItemClickForwarder implements AdapterView.OnItemClickListener {
  private final IKinoMainActivity activity;

  private IKinoMainItemClickForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(IKinoMainActivity activity) {
    return new IKinoMainItemClickForwarder(activity);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onFilmClick(parent, view, position, id);
  }
}

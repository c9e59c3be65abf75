/*
 * Item-click listener that passes each click on its list, with all four arguments, to onGenreClick
 * on the activity given to create; the private constructor leaves create as the only way in.
 */
package by.zalriro.ikino;

import android.view.View;
import android.widget.AdapterView;

final class IKinoMainGenreClickForwarder implements AdapterView.OnItemClickListener {
  private final IKinoMainActivity activity;

  private IKinoMainGenreClickForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(IKinoMainActivity activity) {
    return new IKinoMainGenreClickForwarder(activity);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Unlike IKinoMainItemClickForwarder, this routes to onGenreClick; position and id pass through
    // unchanged.
    activity.onGenreClick(parent, view, position, id);
  }
}

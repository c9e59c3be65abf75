package by.zalriro.ikino;

import android.view.View;
import android.widget.AdapterView;

final class IKinoMainSecondItemClickForwarder implements AdapterView.OnItemClickListener {
  private final IKinoMainActivity activity;

  private IKinoMainSecondItemClickForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(IKinoMainActivity activity) {
    return new IKinoMainSecondItemClickForwarder(activity);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Unlike IKinoMainItemClickForwarder, this routes to onGenreClick; position and id pass through
    // unchanged.
    activity.onGenreClick(parent, view, position, id);
  }
}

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
    // Unlike IKinoMainItemClickForwarder, this routes to access$1500; position and id pass through
    // unchanged.
    IKinoMainActivity.access$1500(activity, parent, view, position, id);
  }
}

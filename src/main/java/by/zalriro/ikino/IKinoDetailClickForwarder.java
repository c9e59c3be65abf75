package by.zalriro.ikino;

import android.view.View;

/**
 * Passes every click, with its view, on to launchFilm for the activity it was created with.
 */
final class IKinoDetailClickForwarder implements View.OnClickListener {
  private final IKinoDetailActivity activity;

  private IKinoDetailClickForwarder(IKinoDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IKinoDetailActivity activity) {
    return new IKinoDetailClickForwarder(activity);
  }

  @Override
  public void onClick(View view) {
    activity.launchFilm(view);
  }
}

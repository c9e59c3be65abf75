package by.zalriro.ikino;

import android.view.View;

/**
 * Passes every click, with its view, to playSeries on the fragment it was created with.
 */
final class SelectSeriesSecondClickForwarder implements View.OnClickListener {
  private final SelectSeriesFragment fragment;

  private SelectSeriesSecondClickForwarder(SelectSeriesFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SelectSeriesFragment fragment) {
    return new SelectSeriesSecondClickForwarder(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.playSeries(view);
  }
}

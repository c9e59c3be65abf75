package by.zalriro.ikino;

import android.view.View;

/**
 * Passes every click, with its view, to previousSeries on the fragment it was created with.
 */
final class SelectSeriesFourthClickForwarder implements View.OnClickListener {
  private final SelectSeriesFragment fragment;

  private SelectSeriesFourthClickForwarder(SelectSeriesFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SelectSeriesFragment fragment) {
    return new SelectSeriesFourthClickForwarder(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.previousSeries(view);
  }
}

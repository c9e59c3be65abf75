package by.zalriro.ikino;

import android.view.View;

/**
 * Passes every click, with its view, to nextSeries on the fragment it was created with.
 */
final class SelectSeriesThirdClickForwarder implements View.OnClickListener {
  private final SelectSeriesFragment fragment;

  private SelectSeriesThirdClickForwarder(SelectSeriesFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SelectSeriesFragment fragment) {
    return new SelectSeriesThirdClickForwarder(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.nextSeries(view);
  }
}

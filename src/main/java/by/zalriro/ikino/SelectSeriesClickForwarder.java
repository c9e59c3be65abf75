package by.zalriro.ikino;

import android.view.View;

/**
 * Passes every click, with its view, to close on the fragment it was created with.
 */
final class SelectSeriesClickForwarder implements View.OnClickListener {
  private final SelectSeriesFragment fragment;

  private SelectSeriesClickForwarder(SelectSeriesFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SelectSeriesFragment fragment) {
    return new SelectSeriesClickForwarder(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.close(view);
  }
}

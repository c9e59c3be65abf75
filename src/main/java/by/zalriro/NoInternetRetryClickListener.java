/*
 * Click listener that passes its fragment and the clicked view to the static
 * NoInternetFragment.onClickRetry, which needs the fragment as an argument because it is static.
 */
package by.zalriro;

import android.view.View;

final class NoInternetRetryClickListener implements View.OnClickListener {
  private final NoInternetFragment fragment;

  private NoInternetRetryClickListener(NoInternetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    NoInternetFragment.onClickRetry(fragment, view);
  }

  public static View.OnClickListener create(NoInternetFragment fragment) {
    return new NoInternetRetryClickListener(fragment);
  }
}

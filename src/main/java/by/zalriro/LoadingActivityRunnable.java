/*
 * Runnable that calls LoadingActivity.startMainActivity when run, holding a reference to that
 * activity for as long as the runnable exists.
 */
package by.zalriro;

final class LoadingActivityRunnable implements Runnable {
  private final LoadingActivity activity;

  private LoadingActivityRunnable(LoadingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startMainActivity();
  }

  public static Runnable create(LoadingActivity activity) {
    return new LoadingActivityRunnable(activity);
  }
}

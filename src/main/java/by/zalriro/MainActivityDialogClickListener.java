/*
 * Dialog button listener that forwards the dialog and the clicked button index unchanged to
 * MainActivity.onDialogClick; each instance keeps its activity reachable while the dialog holds
 * it.
 */
package by.zalriro;

import android.content.DialogInterface;

final class MainActivityDialogClickListener implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private MainActivityDialogClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onDialogClick(dialog, which);
  }

  public static DialogInterface.OnClickListener create(MainActivity activity) {
    return new MainActivityDialogClickListener(activity);
  }
}

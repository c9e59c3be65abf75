/*
 * Stateless dialog button listener that forwards to the static MainActivity.onDialogCancel, so it
 * needs no activity reference and one shared instance can serve every dialog.
 */
package by.zalriro;

import android.content.DialogInterface;

final class MainActivityDialogDismissListener implements DialogInterface.OnClickListener {
  private static final MainActivityDialogDismissListener INSTANCE = new MainActivityDialogDismissListener();

  private MainActivityDialogDismissListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MainActivity.onDialogCancel(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}

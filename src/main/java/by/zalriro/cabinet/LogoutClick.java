/*
 * Listener for the logout image. It asks for confirmation only when a connection is available.
 */
package by.zalriro.cabinet;

import android.view.View;

import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

final class LogoutClick implements View.OnClickListener {
    private final CabinetActivity activity;

    private LogoutClick(CabinetActivity activity){
        this.activity = activity;
    }
    public static View.OnClickListener create (CabinetActivity activity){
        return new LogoutClick(activity);
    }
    /**
     * Кнопка выхода из аккаунта
     */
    @Override public void onClick(View v) {
            // без интернета показываем диалог об отсутствии сети
            if (!NetworkUtils.isOnline(activity)) {
                // Offline, only the no-internet dialog is shown and the logout dialog is never
                // opened.
                DialogUtils.createNoInternetDialog(activity).show();
            } else {
                DialogUtils.showLogoutDialog(activity);
            }
        }
}

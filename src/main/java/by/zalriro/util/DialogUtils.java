/*
 * Static helpers that build or show the app's dialogs and toasts: a no-internet notice, the rules
 * prompt, a logout confirmation, and a series-picker fragment. The rules prompt either continues
 * to the main screen or finishes the loading activity. The logout confirmation wipes stored login
 * data. createNoInternetDialog and createRulesDialog return an unshown dialog for the caller to
 * show, while showLogoutDialog shows its dialog itself.
 */
package by.zalriro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import by.zalriro.LoadingActivity;
import by.zalriro.R;
import by.zalriro.cabinet.CabinetActivity;
import by.zalriro.ikino.SelectSeriesFragment;
import by.zalriro.model.Film;
import by.zalriro.preferences.LoginPrefs;

public class DialogUtils {

    public static AlertDialog createNoInternetDialog(Context context) {
        // A positive button with a null listener only dismisses the dialog.
        return new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet_msg)
                .setPositiveButton(R.string.close, null)
                .create();
    }

    /**
     * @param beforeFinish true when the caller finishes right after: the message then outlives
     *                     the activity (application context, long toast)
     */
    public static void showMessage(Context context, String message, boolean beforeFinish) {
        if (beforeFinish) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static AlertDialog createRulesDialog(LoadingActivity activity, String rules) {
        // Not cancelable, so back or an outside tap cannot dismiss it; the user has to accept or
        // decline.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.rules_title)
                .setMessage(rules)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, (dialog, which) -> {
                    // openMainActivity clears the rule preferences first, so the acceptance is
                    // recorded after it.
                    activity.openMainActivity();
                    // Opens the "iTV_Application" preferences file in private mode;
                    // RulePreferences works on whatever file it is given, so anything reading the
                    // flag must open this same file.
                    new RulePreferences(activity.getSharedPreferences("iTV_Application", Context.MODE_PRIVATE))
                            .setAccepted();
                })
                .setNegativeButton(R.string.decline, (dialog, which) -> activity.finish())
                .create();
    }

    public static void showLogoutDialog(CabinetActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.logout_msg)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Stored login data is cleared before the cabinet activity finishes.
                    LoginPrefs.getInstance(activity).clear();
                    activity.finish();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * SelectSeriesFragment reads the film from its arguments under "film".
     */
    public static void showSelectSeries(Activity activity, Film film) {
        SelectSeriesFragment fragment = new SelectSeriesFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("film", film);
        fragment.setArguments(arguments);
        // Adds the fragment inside the view with id parent through the platform fragment manager,
        // with no back-stack entry.
        activity.getFragmentManager().beginTransaction().add(R.id.parent, fragment).commit();
    }
}

/*
 * Robolectric tests for the start-up screen, run against AppStart's stub server. They cover the
 * rules dialog on a first launch and its accept path, and a later launch that skips the rules and
 * opens the main screen after a delay. They also cover a failed rules request and an offline
 * start. Nothing clears preferences between the two launches in the first test, which is what lets
 * the acceptance carry over to the second.
 */
package by.zalriro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.AppStart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Before
    public void setUp() throws Exception {
        AppStart.serve();
    }

    @Test
    public void rulesAreShownAndAcceptingOpensMainNowAndOnLaterLaunches() throws Exception {
        LoadingActivity activity = Robolectric.setupActivity(LoadingActivity.class);
        AppStart.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(rules).getMessage().toString().startsWith("Сервис предназначен"));

        rules.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work queued by the accept click run before the started
        // activity is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Reset so the last assertion can show that the second launch shows no rules dialog.
        ShadowAlertDialog.reset();
        LoadingActivity later = Robolectric.setupActivity(LoadingActivity.class);
        // After 900 ms nothing has started yet, and by 1000 ms MainActivity has, so the delayed
        // hand-off falls between those two points.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(later).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(later).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedRulesRequestShowsTryAgain() throws Exception {
        AppStart.withServerStopped(() -> {
            Robolectric.setupActivity(LoadingActivity.class);
            AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
        });
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_try_again_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsNoInternetDialog() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(LoadingActivity.class);
        // The list of shown dialogs is read rather than the latest one, so the check targets the
        // first dialog shown.
        AlertDialog first = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals(context.getString(R.string.no_internet_msg), shadowOf(first).getMessage().toString());
    }
}

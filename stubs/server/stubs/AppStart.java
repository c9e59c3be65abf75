package stubs;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import by.zalriro.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: it plays the device's part. It runs the stub API server, points the
 * app at it (-Dzalriro.api.url), launches the launcher activity under Robolectric and prints what
 * the screen then shows. Tests share its server and its wait for the app's background requests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static StubApiServer server;
    private static int port;

    /**
     * Starts the stub server (once, or again on the same port after stopServer) and points the
     * app's API setting at it.
     */
    public static synchronized String serve() throws Exception {
        if (server == null) {
            server = StubApiServer.start(port);
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
            System.setProperty("zalriro.api.url", server.baseUrl());
        }
        return server.baseUrl();
    }

    /** A test's step that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Stops the stub server: the app's requests fail until the next serve(). */
    private static synchronized void stopServer() {
        server.stop();
        server = null;
    }

    /** Runs the step with the stub server stopped, then serves again, whatever the step does. */
    public static void withServerStopped(Step step) throws Exception {
        stopServer();
        try {
            step.run();
        } finally {
            serve();
        }
    }

    /**
     * Runs the step with the app's background requests held back, then sends those that are still
     * wanted and lets their answers arrive: what a request does after its screen is gone.
     */
    public static void withRequestsHeld(Step step) throws Exception {
        TestScheduler held = new TestScheduler();
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> held);
        try {
            step.run();
        } finally {
            RxJavaHooks.setOnNewThreadScheduler(null);
        }
        held.triggerActions();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Lets the main looper run until the condition holds (10 s at most): requests answer on a
     * background thread.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("stub API server: " + serve());
        Activity activity = Robolectric.setupActivity(LoadingActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
            print(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            print(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        }
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
    }
}

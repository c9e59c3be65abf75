/*
 * Robolectric tests for the sign-in screen, run against AppStart's stub server. They cover
 * validation toasts for empty fields, and keyboard actions that move focus or submit. They also
 * cover a successful login that stores credentials and opens the cabinet, a rejected password, an
 * unreachable server, and an offline start. Stored credentials are wiped before each test, so no
 * test sees another's login.
 */
package by.zalriro;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import by.zalriro.cabinet.CabinetActivity;
import by.zalriro.preferences.LoginPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    private final Context mContext = RuntimeEnvironment.getApplication();
    private AuthActivity mActivity;

    @Before
    public void setUp() throws Exception {
        AppStart.serve();
        LoginPrefs.getInstance(mContext).clear();
    }

    /**
     * Starts a fresh activity, fills both fields, taps sign-in and waits for a toast; the failure
     * tests take that first toast as the sign that the request has finished.
     */
    private void signIn(String login, String password) throws Exception {
        mActivity = Robolectric.setupActivity(AuthActivity.class);
        mActivity.mLoginField.setText(login);
        mActivity.mPasswordField.setText(password);
        mActivity.mLoginBtn.performClick();
        AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void emptyFieldsAreToldAndKeyboardSignsInToCabinet() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        EditText login = activity.mLoginField;
        EditText password = activity.mPasswordField;
        activity.mLoginBtn.performClick();
        assertEquals(mContext.getString(R.string.empty_login), ShadowToast.getTextOfLatestToast());
        login.setText("ivanov");
        // GO on the password field submits like the button, so with the login filled in, the
        // empty-password check fires next.
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(mContext.getString(R.string.empty_password), ShadowToast.getTextOfLatestToast());

        password.setText("qwerty");
        // With both fields filled, GO on the login field moves focus to the password instead of
        // submitting.
        login.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(password.hasFocus());
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Sign-in completes asynchronously, so the test polls until an activity start is recorded.
        AppStart.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CabinetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ivanov", LoginPrefs.getInstance(mContext).getLogin());
        assertEquals("qwerty", LoginPrefs.getInstance(mContext).getPassword());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndClearsCredentials() throws Exception {
        signIn("ivanov", "wrong");
        assertEquals("Неверный пароль", ShadowToast.getTextOfLatestToast());
        // A rejected login must leave no stored credentials behind and start nothing.
        assertFalse(LoginPrefs.getInstance(mContext).hasCredentials());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void failedRequestShowsTryAgain() throws Exception {
        // With the server stopped the request fails, and the generic try-again text is expected
        // rather than a server message.
        AppStart.withServerStopped(() -> signIn("ivanov", "qwerty"));
        assertEquals(mContext.getString(R.string.error_try_again_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void offlineShowsNoInternetFragmentAndDialogOnSignIn() {
        // With no active network, the activity treats itself as offline from the start.
        shadowOf((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.parent) instanceof NoInternetFragment);
        activity.mLoginBtn.performClick();
        assertEquals(mContext.getString(R.string.no_internet_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

/*
 * Robolectric tests of the cabinet screen. Each test starts the stub server and clears the shared
 * LoginPrefs singleton. Most tests then store a login and password before CabinetActivity is
 * created, so no test inherits another's credentials. The first fragment in the cabinet container
 * is the user-info fragment. Tests click the activity's buttons and read fragment and activity
 * fields directly to check user info, the about pager, held answers, logout and the offline case.
 */
package by.zalriro.cabinet;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import by.zalriro.NoInternetFragment;
import by.zalriro.R;
import by.zalriro.preferences.LoginPrefs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.AppStart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CabinetActivityTest {

    /**
     * Application context shared by the prefs singleton and the string lookups in the assertions.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server is started before the prefs are cleared, so every test begins signed out,
        // against a fresh stub.
        AppStart.serve();
        LoginPrefs.getInstance(mContext).clear();
    }

    /**
     * Shared opening path: stores the credentials, sets up the activity and takes the fragment now
     * shown in the container. The helper returns only once the packet field is non-empty, because
     * that field stays empty until the user-info answer has been applied (see the held-requests
     * test).
     */
    private CabinetUserInfoFragment open(String login, String password) throws Exception {
        LoginPrefs.getInstance(mContext).setLogin(login);
        LoginPrefs.getInstance(mContext).setPassword(password);
        CabinetActivity activity = Robolectric.setupActivity(CabinetActivity.class);
        CabinetUserInfoFragment info = (CabinetUserInfoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.cabinet_container_for_fragments);
        AppStart.waitFor(() -> info.mPacket.length() > 0);
        return info;
    }

    @Test
    public void userInfoShowsLoginPacketAndOrders() throws Exception {
        CabinetUserInfoFragment info = open("ivanov", "qwerty");
        // The ERIP codes container is filled separately from the packet text, so the test waits
        // for its two rows before reading them.
        AppStart.waitFor(() -> info.mCodesEripContainer.getChildCount() == 2);
        assertEquals("ivanov", info.mLogin.getText().toString());
        assertEquals("Премиум", info.mPacket.getText().toString());
        assertEquals("2030-12-31", info.mExpireDate.getText().toString());
        assertEquals(mContext.getString(R.string.unsubscribe), info.mSubscribeBtn.getText().toString());
        // Each code row joins the order's name, its code and its price with newlines, e.g. name,
        // then 100101, then 9.90 руб.
        assertEquals("Пакет «Премиум» на месяц\n100101\n9.90 руб.", ((TextView) info.mCodesEripContainer.getChildAt(0)).getText().toString());
        assertEquals(2, info.mCodesEripContainer.getChildCount());
    }

    @Test
    public void userWithoutPacketSeesNoPacketMessage() throws Exception {
        // This user has no packet, so the packet field falls back to the no-packets message, the
        // button offers subscribing, and no code rows are added.
        CabinetUserInfoFragment info = open("sidorov", "pass");
        assertEquals(mContext.getString(R.string.no_user_packets_msg), info.mPacket.getText().toString());
        assertEquals(mContext.getString(R.string.subscribe), info.mSubscribeBtn.getText().toString());
        assertEquals(0, info.mCodesEripContainer.getChildCount());
    }

    @Test
    public void aboutTabShowsOnePlatformPagePerItemOnEveryVisit() throws Exception {
        CabinetActivity activity = (CabinetActivity) open("ivanov", "qwerty").getActivity();
        Map<String, String> expected = new HashMap<>();
        // The expected pages come from the same stub data file as the server, keyed by title; the
        // relative path depends on the test's working directory.
        for (JsonNode about : new ObjectMapper().readTree(new File("stubs/api-data.json")).get("about")) {
            expected.put(about.get("title").asText(), about.get("description").asText());
        }
        // The second visit goes back to the main tab and then to About again, so pages added twice
        // on a repeat visit would show up as a wrong adapter count.
        for (int visit = 0; visit < 2; visit++) {
            if (visit > 0) {
                activity.mMainBtn.performClick();
            }
            activity.mAboutBtn.performClick();
            // Idling the main looper runs the fragment transaction started by the click before the
            // pager is looked up.
            shadowOf(getMainLooper()).idle();
            ViewPager pager = activity.findViewById(R.id.cabinet_about_scroll_view);
            AppStart.waitFor(() -> pager.getAdapter() != null);
            // Jumping to item 1 without animation makes the pager attach the pages around it, so
            // the loop below can read each attached page's title and description.
            pager.setCurrentItem(1, false);
            shadowOf(getMainLooper()).idle();
            Map<String, String> pages = new HashMap<>();
            // Because the map is keyed by title, duplicate pages collapse; the adapter count check
            // on the next lines catches them instead.
            for (int i = 0; i < pager.getChildCount(); i++) {
                pages.put(((TextView) pager.getChildAt(i).findViewById(R.id.cabinet_about_itv_title)).getText().toString(),
                        ((TextView) pager.getChildAt(i).findViewById(R.id.cabinet_about_itv_description)).getText().toString());
            }
            assertEquals(expected.size(), pager.getAdapter().getCount());
            assertEquals(expected, pages);
        }
        // a later load with fewer pages pages just those
        CabinetAboutFragment about = (CabinetAboutFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.cabinet_container_for_fragments);
        // subList is a view of the shared static list, so the action is handed its first item
        // without a new load. The count of 1 that follows shows the earlier pages were replaced,
        // not kept.
        AboutSuccessAction.of(about).call(CabinetAboutFragment.aboutItems.subList(0, 1));
        assertEquals(1, about.mViewPager.getAdapter().getCount());
    }

    @Test
    public void userTabLeftBeforeItsAnswersIsLeftAlone() throws Exception {
        LoginPrefs.getInstance(mContext).setLogin("ivanov");
        LoginPrefs.getInstance(mContext).setPassword("qwerty");
        // buildActivity instead of setupActivity, so that creation happens inside the
        // held-requests block below.
        ActivityController<CabinetActivity> controller = Robolectric.buildActivity(CabinetActivity.class);
        List<Fragment> left = new ArrayList<>();
        // The fragments are captured while answers are held, before the About click replaces the
        // user-info fragment. Its packet field must still be empty at the end, so an answer
        // arriving for a fragment the user already left is not applied to it.
        AppStart.withRequestsHeld(() -> {
            left.addAll(controller.setup().get().getSupportFragmentManager().getFragments());
            controller.get().mAboutBtn.performClick();
            shadowOf(getMainLooper()).idle();
        });
        assertEquals("", ((CabinetUserInfoFragment) left.get(0)).mPacket.getText().toString());
    }

    @Test
    public void logoutConfirmsClearsCredentialsAndLeaves() throws Exception {
        CabinetActivity activity = (CabinetActivity) open("ivanov", "qwerty").getActivity();
        activity.mCabinetLogoutBtn.performClick();
        // The logout click is expected to show a confirmation dialog, read here as the most recent
        // one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mContext.getString(R.string.logout_msg), shadowOf(dialog).getMessage().toString());
        // Confirming must both clear the stored credentials and finish the activity; idling lets
        // any posted work from the click run first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(LoginPrefs.getInstance(mContext).hasCredentials());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineLogoutShowsNoInternetDialogAndKeepsCredentials() {
        // With no active network the app counts as offline; NoInternetFragment is then looked up
        // in the framework fragment manager, not the support one.
        shadowOf((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LoginPrefs.getInstance(mContext).setLogin("ivanov");
        LoginPrefs.getInstance(mContext).setPassword("qwerty");
        CabinetActivity activity = Robolectric.setupActivity(CabinetActivity.class);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.parent) instanceof NoInternetFragment);
        // Counting shown dialogs first lets the next assertion check that the logout click adds
        // exactly one dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.mCabinetLogoutBtn.performClick();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(mContext.getString(R.string.no_internet_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Offline logout leaves the credentials stored and the activity open.
        assertTrue(LoginPrefs.getInstance(mContext).hasCredentials());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Robolectric tests for the main screen, run against AppStart's stub server. They cover the promo
 * pager and its arrow views, and the favourite-channel grid on small and large screens. They also
 * cover the channel drawer, opening channels with and without access, and the buttons to other
 * screens. The remaining tests cover promo pages that open a link or the player, the offline
 * retry, and a failed request. Each test starts with no stored login and no cached promos.
 */
package by.zalriro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import by.zalriro.cabinet.CabinetActivity;
import by.zalriro.ikino.IKinoMainActivity;
import by.zalriro.model.Channel;
import by.zalriro.players.TvPlayerActivity;
import by.zalriro.preferences.LoginPrefs;
import by.zalriro.tv.TvActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubs.AppStart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppStart.serve();
        LoginPrefs.getInstance(context).clear();
        // promos is static, so without this a list from an earlier test would carry into the next;
        // the offline test waits for it to turn non-null, which needs it to start as null.
        MainActivity.promos = null;
    }

    /**
     * Starts the activity and waits until the promo pager, channel grid and drawer list all have
     * adapters, meaning all three loads have finished.
     */
    private MainActivity loaded() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AppStart.waitFor(() -> activity.mViewPager.getAdapter() != null && activity.mFavoriteChannelsGridView.getAdapter() != null
                && activity.mDrawerListView.getAdapter() != null);
        return activity;
    }

    /**
     * getNextStartedActivity consumes the start it returns, so repeated calls in one test see each
     * start in turn.
     */
    private static String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the drawer's slide, which a device would run frame by frame. */
    private static void settle(DrawerLayout drawer) {
        // Ten steps of 100 ms, one second in all, calling computeScroll after each to advance the
        // drawer's scroller.
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    @Test
    public void smallScreenLoadsPromosEightChannelsDrawerAndOffersTheApp() throws Exception {
        MainActivity activity = loaded();
        ViewPager pager = activity.mViewPager;
        assertEquals(2, pager.getAdapter().getCount());
        // Children 2 and 3 of the promo container act as back and forward arrows: right moves to
        // page 1, left returns to page 0.
        View left = activity.mPromoContainer.getChildAt(2), right = activity.mPromoContainer.getChildAt(3);
        right.performClick();
        assertEquals(1, pager.getCurrentItem());
        left.performClick();
        assertEquals(0, pager.getCurrentItem());
        // a later load with fewer promos pages just those
        activity.onPromosLoaded(MainActivity.promos.subList(0, 1));
        assertEquals(1, pager.getAdapter().getCount());
        // The default small screen shows eight favourite channels, the large-screen test below
        // expects twelve, and the drawer lists 14.
        assertEquals(8, activity.mFavoriteChannelsGridView.getAdapter().getCount());
        assertEquals(14, activity.mDrawerListView.getAdapter().getCount());

        DrawerLayout drawer = activity.mDrawerLayout;
        activity.mDrawerToogleBtn.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        activity.mDrawerToogleBtn.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // On the small screen a dialog is showing, and its positive button must start an
        // ACTION_VIEW with a market link.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work queued by the click run before the started activity is read.
        shadowOf(getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=by.itv", market.getDataString());
    }

    /**
     * The 800 by 1280 dp qualifier gives the large-screen case: twelve grid channels and no dialog
     * at all.
     */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void bigScreenShowsTwelveChannelsAndNoDialog() throws Exception {
        MainActivity activity = loaded();
        assertEquals(12, activity.mFavoriteChannelsGridView.getAdapter().getCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void gridAndDrawerOpenAccessedChannelsAndShowAccessMessageOtherwise() throws Exception {
        MainActivity activity = loaded();
        // The same checks run on the grid and then the drawer: item 0 opens the player with that
        // channel under the "channel" extra, while item 2 has accessed 0, shows its access message
        // as a toast and starts nothing.
        for (AbsListView list : new AbsListView[] {activity.mFavoriteChannelsGridView, activity.mDrawerListView}) {
            shadowOf(list).performItemClick(0);
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(TvPlayerActivity.class.getName(), player.getComponent().getClassName());
            assertEquals(((Channel) list.getAdapter().getItem(0)).getTitle(), ((Channel) player.getSerializableExtra("channel")).getTitle());
            Channel locked = (Channel) list.getAdapter().getItem(2);
            assertEquals(0, locked.getAccessed());
            shadowOf(list).performItemClick(2);
            assertEquals(locked.getAccessMsg(), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void buttonsOpenTvFilmsAndAuthOrCabinet() throws Exception {
        MainActivity activity = loaded();
        activity.mTransitionToTvBtn.performClick();
        assertEquals(TvActivity.class.getName(), started(activity));
        activity.mTransitionToFilmsBtn.performClick();
        assertEquals(IKinoMainActivity.class.getName(), started(activity));
        // With no stored credentials the cabinet button opens sign-in; once a login and password
        // are set, the same button opens the cabinet directly.
        activity.mTransitionToCabinetBtn.performClick();
        assertEquals(AuthActivity.class.getName(), started(activity));
        LoginPrefs.getInstance(context).setLogin("ivanov");
        LoginPrefs.getInstance(context).setPassword("qwerty");
        activity.mTransitionToCabinetBtn.performClick();
        assertEquals(CabinetActivity.class.getName(), started(activity));
    }

    @Test
    public void promoPagesOpenTheirUrlOrThePlayer() throws Exception {
        MainActivity activity = loaded();
        // Idling lets the pager attach its page fragments and build their views before they are
        // clicked.
        shadowOf(getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Page 0 opens its promo URL in another app, and page 1 opens the player with a channel
        // whose id equals that promo's getObjectPtr value.
        pages.get(0).getView().performClick();
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(MainActivity.promos.get(0).getUrl(), external.getDataString());
        pages.get(1).getView().performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(TvPlayerActivity.class.getName(), player.getComponent().getClassName());
        Channel channel = (Channel) player.getSerializableExtra("channel");
        assertEquals(MainActivity.promos.get(1).getObjectPtr(), channel.getId());
        // Launching the player with that same intent checks that its video view is given the
        // channel's getSdUrl address.
        TvPlayerActivity tv = Robolectric.buildActivity(TvPlayerActivity.class, player).setup().get();
        assertEquals(channel.getSdUrl(), shadowOf((VideoView) tv.findViewById(R.id.tv_player_video_view)).getVideoURIString());
    }

    @Test
    public void offlineShowsNoInternetWhoseRetryReloadsOnceOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back later to bring the device online
        // again.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        NoInternetFragment noInternet = (NoInternetFragment) activity.getFragmentManager().findFragmentById(R.id.parent);
        View retry = noInternet.getView().findViewById(R.id.repeat_no_internet_btn);
        // A retry while still offline leaves the no-internet fragment in place.
        retry.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(noInternet.isAdded());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Once the network is back, a single retry runs the load, which shows as promos being set
        // to the stub's two entries.
        retry.performClick();
        AppStart.waitFor(() -> MainActivity.promos != null);
        assertEquals(2, MainActivity.promos.size());
    }

    @Test
    public void failedRequestShowsTryAgain() throws Exception {
        // Stopping the server makes the requests fail; the wait ends at the first toast, which
        // must be the generic try-again text.
        AppStart.withServerStopped(() -> {
            Robolectric.setupActivity(MainActivity.class);
            AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
        });
        assertEquals(context.getString(R.string.error_try_again_msg), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests of TvActivity against the shared stub API server. setUp starts or reuses that
 * server and clears the saved login preferences before each test. The helpers wait for the channel
 * grid to fill and click its items. The tests cover rubric filtering, clicks whose result depends
 * on access, a screen destroyed before its answer arrives, having no network, and a failed load.
 */
package by.zalriro.tv;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import by.zalriro.NoInternetFragment;
import by.zalriro.R;
import by.zalriro.model.Channel;
import by.zalriro.players.TvPlayerActivity;
import by.zalriro.preferences.LoginPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import stubs.AppStart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TvActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // serve() only starts a server when none is running, so calling it before every test is
        // cheap; it also sets the zalriro.api.url property to the server's address.
        AppStart.serve();
        LoginPrefs.getInstance(context).clear();
    }

    private GridView loadedGrid(TvActivity activity) throws Exception {
        GridView grid = activity.findViewById(R.id.channels_grid_main);
        // Channels arrive on a background thread, so the grid is empty right after setup. waitFor
        // idles the main looper until items appear or about 10 s pass. On timeout it returns
        // quietly, and the caller's count assertion is what fails.
        AppStart.waitFor(() -> grid.getCount() > 0);
        return grid;
    }

    private Channel click(GridView grid, int position) {
        // getChildAt only returns laid-out children, so position must be one of the visible cells.
        // The clicked item is then read back from the adapter.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return (Channel) grid.getItemAtPosition(position);
    }

    @Test
    public void channelsFillGridAndRubricSpinnerFiltersIt() throws Exception {
        TvActivity activity = Robolectric.setupActivity(TvActivity.class);
        GridView grid = loadedGrid(activity);
        // These counts depend on the channels and rubrics in stubs/api-data.json. The spinner's
        // first entry is the all-rubrics item, followed by the three rubric titles in any order.
        assertEquals(14, grid.getCount());
        Spinner spinner = activity.findViewById(R.id.tv_activity_spinner);
        assertEquals(4, spinner.getCount());
        assertEquals(context.getString(R.string.all_tv_items_rubric), spinner.getItemAtPosition(0));
        assertEquals(new HashSet<>(Arrays.asList("Общие", "Новости", "Кино")),
                new HashSet<>(Arrays.asList(spinner.getItemAtPosition(1), spinner.getItemAtPosition(2), spinner.getItemAtPosition(3))));

        for (int i = 1; i <= 3; i++) {
            String rubric = (String) spinner.getItemAtPosition(i);
            spinner.setSelection(i);
            // The selection is handled through the main looper, so idling runs it before the grid
            // is checked.
            shadowOf(getMainLooper()).idle();
            int expected = 0;
            // The expected count is recomputed from the static TvActivity.channels list, so no
            // per-rubric numbers are hard-coded here.
            for (Channel channel : TvActivity.channels) {
                expected += rubric.equals(channel.getRubricTitle()) ? 1 : 0;
            }
            assertEquals(expected, grid.getCount());
            for (int j = 0; j < grid.getCount(); j++) {
                assertEquals(rubric, ((Channel) grid.getItemAtPosition(j)).getRubricTitle());
            }
        }
        spinner.setSelection(0);
        shadowOf(getMainLooper()).idle();
        assertEquals(14, grid.getCount());
    }

    @Test
    public void accessibleChannelOpensPlayerOtherShowsAccessMessage() throws Exception {
        TvActivity activity = Robolectric.setupActivity(TvActivity.class);
        GridView grid = loadedGrid(activity);
        // Position 0 is expected to be open without a login, so the click starts TvPlayerActivity
        // with that channel serialized under the channel extra.
        Channel open = click(grid, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TvPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, ((Channel) intent.getSerializableExtra("channel")).getId());
        assertEquals(1, open.getAccessed());

        // Position 2 needs a packet the anonymous user lacks. The click starts no activity and
        // shows the channel's access message as a toast.
        Channel closed = click(grid, 2);
        assertEquals(0, closed.getAccessed());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(closed.getAccessMsg().contains("Премиум"));
        assertEquals(closed.getAccessMsg(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenLeftBeforeItsChannelsArriveIsNotFilled() throws Exception {
        ActivityController<TvActivity> controller = Robolectric.buildActivity(TvActivity.class);
        // withRequestsHeld queues new-thread Rx work until the step has run. The whole lifecycle,
        // through destroy, therefore finishes before the channel request is sent and answered. The
        // assertions show that this late answer leaves the adapter empty and the progress bar
        // visible.
        AppStart.withRequestsHeld(() -> controller.setup().pause().stop().destroy());
        assertEquals(0, controller.get().adapter.getCount());
        assertEquals(View.VISIBLE, controller.get().mProgressBar.getVisibility());
    }

    @Test
    public void offlineShowsNoInternetFragment() {
        // With no active network the activity puts NoInternetFragment into R.id.parent instead of
        // showing the grid.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TvActivity activity = Robolectric.setupActivity(TvActivity.class);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.parent) instanceof NoInternetFragment);
    }

    @Test
    public void failedLoadShowsTryAgain() throws Exception {
        // With the server stopped, the channel request fails. The wait runs inside the step
        // because the server is restarted as soon as the step returns.
        AppStart.withServerStopped(() -> {
            Robolectric.setupActivity(TvActivity.class);
            AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
        });
        assertEquals(context.getString(R.string.error_try_again_msg), ShadowToast.getTextOfLatestToast());
    }
}

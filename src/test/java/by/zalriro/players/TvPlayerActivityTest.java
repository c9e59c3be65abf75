/*
 * Tests of the TV player, opened from the first channel of the TV grid as the app opens it. They
 * check the stream and the programme line, switching channels from the strip, and a refused
 * channel. They also check that taps toggle the controls and that the zoom mode cycles and is
 * restored. The EPG fragment's upcoming and archive lists, the API-down placeholder and closing it
 * before an answer arrives are covered last.
 */
package by.zalriro.players;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import by.zalriro.R;
import by.zalriro.model.Channel;
import by.zalriro.model.Epg;
import by.zalriro.model.Film;
import by.zalriro.preferences.LoginPrefs;
import by.zalriro.tv.TvActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubs.AppStart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TvPlayerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppStart.serve();
        // Clearing the prefs also resets the saved display mode, which the zoom test relies on.
        LoginPrefs.getInstance(context).clear();
    }

    /** Opens the first channel from the TV grid, as the app does. */
    private TvPlayerActivity openFirstChannel() throws Exception {
        // The channel list is loaded from the stub server, so the grid is waited on before its
        // first item is tapped.
        TvActivity tv = Robolectric.setupActivity(TvActivity.class);
        GridView grid = tv.findViewById(R.id.channels_grid_main);
        AppStart.waitFor(() -> grid.getCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(tv).getNextStartedActivity();
        return Robolectric.buildActivity(TvPlayerActivity.class, intent).setup().get();
    }

    private static String uri(TvPlayerActivity activity) {
        return shadowOf(activity.mVideoView).getVideoURIString();
    }

    @Test
    public void playsChannelShowsProgrammeStripSwitchesAndTapTogglesControls() throws Exception {
        TvPlayerActivity activity = openFirstChannel();
        Channel first = TvActivity.channels.get(0);
        assertEquals(first.getSdUrl(), uri(activity));
        TextView programme = activity.findViewById(R.id.current_channel_epg);
        // A channel description carries several programme entries separated by ";;"; only the
        // first is shown.
        assertEquals(first.getDescription().split(";;")[0], programme.getText().toString());
        assertFalse(programme.getText().toString().contains(";;"));

        RecyclerView strip = activity.findViewById(R.id.tv_player_channels_recycler_view);
        // Tapping the strip's second item switches the stream and the programme line to that
        // channel.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        Channel second = TvActivity.channels.get(1);
        assertEquals(second.getSdUrl(), uri(activity));
        assertEquals(second.getDescription().split(";;")[0], programme.getText().toString());
        // The third channel is refused: its access message is toasted and the second channel keeps
        // playing.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(TvActivity.channels.get(2).getAccessMsg(), ShadowToast.getTextOfLatestToast());
        assertEquals(second.getSdUrl(), uri(activity));

        View top = activity.findViewById(R.id.tv_player_top_container);
        View parent = activity.findViewById(R.id.parent);
        // Each tap is followed by a second of main-looper time so that any posted or delayed
        // visibility change has run before the check.
        parent.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, strip.getVisibility());
        parent.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, top.getVisibility());
    }

    @Test
    public void zoomCyclesScaleModesAndNextLaunchRestoresSavedMode() throws Exception {
        TvPlayerActivity activity = openFirstChannel();
        Button zoom = activity.findViewById(R.id.tv_player_zoom_btn);
        // Clicks cycle the scale mode 1, 2, 0 with matching labels. The saved display mode equals
        // the scale mode except for 0, which is stored as 3; on the third click scaleMode is 0 and
        // the prefs hold 3.
        int[] modes = {1, 2, 0};
        int[] labels = {R.string.original_player_state, R.string.wide_player_state, R.string.zoom_player_state};
        for (int i = 0; i < 3; i++) {
            zoom.performClick();
            assertEquals(modes[i], activity.mVideoView.scaleMode);
            assertEquals(context.getString(labels[i]), zoom.getText().toString());
            assertEquals(i < 2 ? modes[i] : 3, LoginPrefs.getInstance(context).getDisplayMode());
        }
        // Two more clicks go from 0 to 1 and then 2, so the next launch restores mode 2 with the
        // wide label.
        zoom.performClick();
        zoom.performClick();
        TvPlayerActivity next = openFirstChannel();
        assertEquals(2, next.mVideoView.scaleMode);
        assertEquals(context.getString(R.string.wide_player_state), ((Button) next.findViewById(R.id.tv_player_zoom_btn)).getText().toString());
    }

    @Test
    public void epgListsUpcomingOrArchiveNewestFirstAndArchivedEntryPlays() throws Exception {
        // Taken before opening the player, so every upcoming entry's start time must come after
        // it.
        LocalDateTime before = LocalDateTime.now();
        TvPlayerActivity activity = openFirstChannel();
        View epgButton = activity.findViewById(R.id.tv_player_epg_btn);
        EpgFragment epg = activity.epgFragment;
        // API unreachable: the only row is the "not available" placeholder, with no time
        AppStart.withServerStopped(() -> {
            epgButton.performClick();
            AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
            ListView placeholder = epg.getView().findViewById(R.id.epg_items_list_view);
            // The placeholder's time part is empty, so its text is just a dash before the
            // not-available message.
            assertEquals(1, placeholder.getCount());
            assertEquals(" - " + context.getString(R.string.epg_not_available),
                    ((TextView) placeholder.getAdapter().getView(0, null, placeholder)).getText().toString());
            // The EPG button toggles the fragment, so this second click closes it before the
            // server is back.
            epgButton.performClick();
            shadowOf(getMainLooper()).idle();
        });
        epgButton.performClick();
        shadowOf(getMainLooper()).idle();
        // Reopened with the server up; the test waits until the fragment's list has been filled.
        AppStart.waitFor(() -> !epg.epgList.isEmpty());
        ListView list = epg.getView().findViewById(R.id.epg_items_list_view);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        int upcoming = 0;
        // A row with no start time may only be the lone placeholder; every other row is upcoming
        // and is counted.
        for (int i = 0; i < list.getCount(); i++) {
            Epg row = (Epg) list.getItemAtPosition(i);
            if (row.getStartTime() == null) {
                assertEquals(1, list.getCount());
                assertEquals(context.getString(R.string.epg_not_available), row.getTitle());
            } else {
                assertTrue(LocalDateTime.parse(row.getStartTime(), format).isAfter(before));
                upcoming++;
            }
        }

        // The archive button switches the list to archived entries, which must run newest first in
        // strictly decreasing start time.
        epg.getView().findViewById(R.id.tv_archive_epg_button).performClick();
        int archived = list.getCount();
        for (int i = 0; i < archived; i++) {
            Epg row = (Epg) list.getItemAtPosition(i);
            assertTrue(row.isArchived());
            assertTrue(i == 0 || LocalDateTime.parse(row.getStartTime(), format).isBefore(
                    LocalDateTime.parse(((Epg) list.getItemAtPosition(i - 1)).getStartTime(), format)));
        }
        // Channel 1: 7 shows a day, yesterday and today; all but the current one are upcoming or archived
        assertEquals(13, upcoming + archived);

        Epg newest = (Epg) list.getItemAtPosition(0);
        // Tapping the newest archived entry starts PlayerActivity with a Film whose stream URL is
        // the entry's archive URL under /archive/1/ on the stub server.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(newest.getArchiveUrl().startsWith(AppStart.serve() + "/archive/1/"));
        assertEquals(newest.getArchiveUrl(), ((Film) intent.getSerializableExtra("film")).SD_URL);

        // The close button removes the fragment from the activity.
        epg.getView().findViewById(R.id.close_epg_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(epg.isAdded());
    }

    @Test
    public void epgClosedBeforeItsAnswerIsLeftAlone() throws Exception {
        TvPlayerActivity activity = openFirstChannel();
        // The EPG is opened and closed while answers are held, so its list must stay empty: an
        // answer arriving after closing is not stored.
        AppStart.withRequestsHeld(() -> {
            activity.findViewById(R.id.tv_player_epg_btn).performClick();
            shadowOf(getMainLooper()).idle();
            activity.epgFragment.getView().findViewById(R.id.close_epg_btn).performClick();
            shadowOf(getMainLooper()).idle();
        });
        assertTrue(activity.epgFragment.epgList.isEmpty());
    }
}

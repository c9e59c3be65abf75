/*
 * Tests of the film detail screen, reached the way a user reaches it. The user signs in, searches
 * on the films list and taps the first result, and the detail activity is built from the intent
 * the list started. They check the displayed fields and that launching starts PlayerActivity with
 * the film's stream URL on the stub server. They also cover the access message for a user without
 * the packet and the episode chooser for a series.
 */
package by.zalriro.ikino;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import by.zalriro.R;
import by.zalriro.model.Film;
import by.zalriro.players.PlayerActivity;
import by.zalriro.preferences.LoginPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.AppStart;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IKinoDetailActivityTest {

    /**
     * Base URL returned by the stub server; expected stream URLs are built from it.
     */
    private String mBaseUrl;

    @Before
    public void setUp() throws Exception {
        mBaseUrl = AppStart.serve();
    }

    /** Signs the user in, finds the title on the films screen and opens it. */
    private static IKinoDetailActivity open(String login, String password, String title) throws Exception {
        LoginPrefs prefs = LoginPrefs.getInstance(RuntimeEnvironment.getApplication());
        // Clearing before storing keeps credentials from an earlier test or an earlier open from
        // mixing with these.
        prefs.clear();
        prefs.setLogin(login);
        prefs.setPassword(password);
        IKinoMainActivity films = Robolectric.setupActivity(IKinoMainActivity.class);
        films.mSearchField.setText(title);
        films.mSearchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search offset turning positive is used as the sign that a results page has been
        // received.
        AppStart.waitFor(() -> IKinoMainActivity.searchOffset > 0);
        films.mFilmsListView.performItemClick(null, 0, 0);
        // getNextStartedActivity hands over the intent the list's item click started, which
        // carries the chosen film into the detail activity.
        return Robolectric.buildActivity(IKinoDetailActivity.class, shadowOf(films).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes the next started intent, requires it to target PlayerActivity, and returns the SD_URL
     * of the Film it carries. Each call consumes one started intent, so each launch in a test
     * needs its own call.
     */
    private static String played(IKinoDetailActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        return ((Film) intent.getSerializableExtra("film")).SD_URL;
    }

    /**
     * Idling after the click lets fragment transactions and posted updates finish before the
     * caller asserts.
     */
    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsTheFilmAndLaunchPlaysIt() throws Exception {
        IKinoDetailActivity activity = open("petrova", "12345", "Письма отцу");
        assertEquals("Письма отцу", activity.mTitle.getText().toString());
        assertEquals("2016", activity.mYear.getText().toString());
        assertEquals("Драма", activity.mGenre.getText().toString());
        assertEquals("Елена Гусева", activity.mDirector.getText().toString());
        assertEquals("Максим Рябов", activity.mActors.getText().toString());
        assertEquals("Сын находит неотправленные письма.", activity.mDescription.getText().toString());
        assertEquals("7.9", activity.mRating.getText().toString());
        assertEquals(View.VISIBLE, activity.mRating.getVisibility());
        activity.mLaunchBtn.performClick();
        // The stub film with id 7 streams from the server's /films/7.m3u8, so the played URL is
        // the base URL plus that path.
        assertEquals(mBaseUrl + "/films/7.m3u8", played(activity));
    }

    @Test
    public void withoutThePacketLaunchShowsAccessMsgAndZeroRatingIsHidden() throws Exception {
        IKinoDetailActivity activity = open("sidorov", "pass", "Берег");
        // This film's rating is zero, so every rating view is hidden, not just the number.
        for (View view : activity.mRatingViews) {
            assertEquals(View.GONE, view.getVisibility());
        }
        activity.mLaunchBtn.performClick();
        // The access message is checked to be non-empty so that the toast comparison cannot pass
        // on two empty strings; no activity may be started.
        assertFalse(activity.film.getAccessMsg().isEmpty());
        assertEquals(activity.film.getAccessMsg(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void episodeChoiceStepsWithinOneToCountPlaysTheEpisodeAndCloses() throws Exception {
        // This title is a series of 12 episodes, so launching shows the episode chooser in the
        // parent container instead of playing.
        IKinoDetailActivity activity = open("ivanov", "qwerty", "Кафе на углу");
        activity.mLaunchBtn.performClick();
        shadowOf(getMainLooper()).idle();
        View series = activity.getFragmentManager().findFragmentById(R.id.parent).getView();
        TextView count = series.findViewById(R.id.select_series_count);
        assertEquals("1/12", count.getText().toString());
        // The counter starts at 1 and the left arrow cannot go below it.
        click(series, R.id.select_series_left_arrow);
        assertEquals("1/12", count.getText().toString());
        // Eleven right clicks reach 12; the twelfth checks that the counter cannot pass the
        // episode count.
        for (int i = 0; i < 12; i++) {
            click(series, R.id.select_series_right_arrow);
        }
        assertEquals("12/12", count.getText().toString());
        click(series, R.id.select_series_left_arrow);
        assertEquals("11/12", count.getText().toString());
        click(series, R.id.play_series_btn);
        // Episode 11 of film 5 plays from /films/5/episode-11, and playing also removes the
        // chooser.
        assertEquals(mBaseUrl + "/films/5/episode-11", played(activity));
        assertNull(activity.getFragmentManager().findFragmentById(R.id.parent));

        // Opening the chooser again starts back at episode 1, so playing right away gives
        // episode-1.
        activity.mLaunchBtn.performClick();
        shadowOf(getMainLooper()).idle();
        click(activity.getFragmentManager().findFragmentById(R.id.parent).getView(), R.id.play_series_btn);
        assertEquals(mBaseUrl + "/films/5/episode-1", played(activity));

        activity.mLaunchBtn.performClick();
        shadowOf(getMainLooper()).idle();
        // The close button removes the chooser without starting playback; played is not called, so
        // no intent is expected here.
        click(activity.getFragmentManager().findFragmentById(R.id.parent).getView(), R.id.close_series_btn);
        assertNull(activity.getFragmentManager().findFragmentById(R.id.parent));
    }
}

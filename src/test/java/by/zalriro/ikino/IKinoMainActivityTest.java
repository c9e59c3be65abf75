/*
 * Tests of the films list. The top films arrive in pages of 15, a bottom swipe loads the next
 * page, the drawer switches to genre lists, and search replaces the list. Paging state sits in
 * static offsets on IKinoMainActivity (genreOffset, searchOffset), which the tests read to know
 * when a page has arrived. The offline and failed-server cases check the messages and that the
 * swipe spinner stops.
 */
package by.zalriro.ikino;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import by.zalriro.NoInternetFragment;
import by.zalriro.R;
import by.zalriro.model.Film;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import stubs.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IKinoMainActivityTest {

    /**
     * Application context used to resolve the expected message strings.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppStart.serve();
    }

    /**
     * The helper is done when the first top page of 15 has been shown and the drawer has its genre
     * adapter; tests then use both.
     */
    private static IKinoMainActivity open() throws Exception {
        IKinoMainActivity activity = Robolectric.setupActivity(IKinoMainActivity.class);
        AppStart.waitFor(() -> activity.filmsAdapter.getCount() == 15 && activity.mDrawerList.getAdapter() != null);
        return activity;
    }

    /** As the layout does on a bottom swipe: shows refreshing, then calls the activity's listener. */
    private static void swipe(IKinoMainActivity activity) {
        activity.mBottomSwipeRefreshLayout.setRefreshing(true);
        // The listener is read from the layout's private field by name, so renaming that field in
        // the library breaks this helper.
        SwipyRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(activity.mBottomSwipeRefreshLayout, "mListener");
        listener.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    }

    private static void search(IKinoMainActivity activity, String text) {
        activity.mSearchField.setText(text);
        activity.mSearchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Checks that every film belongs to the genre (null skips that check) and that no title
     * appears twice, since add returns false on a duplicate. A page appended twice therefore fails
     * here, not just as a wrong count.
     */
    private static Set<String> titles(IKinoMainActivity activity, String genre) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < activity.filmsAdapter.getCount(); i++) {
            Film film = activity.filmsAdapter.getFilm(i);
            assertTrue(genre == null || genre.equals(film.getGenre()));
            assertTrue(titles.add(film.getTitle()));
        }
        return titles;
    }

    @Test
    public void topPagesOf15AndTheSwipeLoadsTheNextFromWhatWasReceivedAndANewScreenStartsAtTheFirst() throws Exception {
        IKinoMainActivity activity = open();
        assertEquals("Долгая зима", activity.filmsAdapter.getFilm(0).getTitle());
        // After 15 received, the swipe asks for the next page and the stub's remaining 5 top films
        // bring the list to 20 distinct titles.
        swipe(activity);
        AppStart.waitFor(() -> activity.filmsAdapter.getCount() == 20);
        assertEquals(20, titles(activity, null).size());

        // A new activity shows only the first page again, starting at the same first film.
        IKinoMainActivity again = open();
        assertEquals(15, again.filmsAdapter.getCount());
        assertEquals("Долгая зима", again.filmsAdapter.getFilm(0).getTitle());
    }

    @Test
    public void genreDrawerLoadsGenrePagesAndAnotherGenreRestarts() throws Exception {
        IKinoMainActivity activity = open();
        // Drawer position 0 is the comedy genre, which the stub serves as 5 films.
        activity.mDrawerList.performItemClick(null, 0, 0);
        AppStart.waitFor(() -> activity.filmsAdapter.getCount() == 5);
        assertEquals(5, titles(activity, "Комедия").size());

        // the genre has 5 films: the next page, from the 5 received, is empty and leaves them
        swipe(activity);
        AppStart.waitFor(() -> !activity.mBottomSwipeRefreshLayout.isRefreshing());
        // The empty page adds nothing, so the genre offset stays at the 5 films received and the
        // list keeps them.
        assertEquals(5, IKinoMainActivity.genreOffset);
        assertEquals(5, titles(activity, "Комедия").size());

        activity.mDrawerList.performItemClick(null, 1, 1);
        // Choosing the next genre replaces the list: every film left must be a drama, none of the
        // comedies.
        AppStart.waitFor(() -> IKinoMainActivity.genreOffset == 10);
        assertEquals(5, titles(activity, "Драма").size());
    }

    @Test
    public void searchAfterAGenrePagesAnewSearchRestartsEmptyResultShowsItsMessageAndClearEmptiesTheField() throws Exception {
        IKinoMainActivity activity = open();
        activity.mDrawerList.performItemClick(null, 0, 0);
        AppStart.waitFor(() -> activity.filmsAdapter.getCount() == 5);
        // 18 of the 20 titles have a space
        search(activity, " ");
        // The first search page holds 15 of the 18 matches; the swipe then appends the last 3,
        // giving 18.
        AppStart.waitFor(() -> IKinoMainActivity.searchOffset == 15);
        swipe(activity);
        AppStart.waitFor(() -> activity.filmsAdapter.getCount() == 18);
        assertEquals(18, titles(activity, null).size());
        // A new search restarts its list, so only the single match for this text remains.
        search(activity, "зим");
        AppStart.waitFor(() -> activity.filmsAdapter.getCount() == 1);
        assertEquals("Долгая зима", activity.filmsAdapter.getFilm(0).getTitle());
        // A search with no matches shows its message and leaves the previous single result in
        // place.
        search(activity, "нет такого");
        AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(mContext.getString(R.string.ikino_search_empty_result), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.filmsAdapter.getCount());
        // The clear button empties the search field.
        activity.mClearSearchBtn.performClick();
        assertEquals("", activity.mSearchField.getText().toString());
        // the genre chosen before the search starts again at its first page
        activity.mDrawerList.performItemClick(null, 0, 0);
        AppStart.waitFor(() -> activity.filmsAdapter.getCount() == 5);
        assertEquals(5, titles(activity, "Комедия").size());
    }

    @Test
    public void offlineShowsNoInternetAndTheSwipeItsDialog() {
        // With no active network the no-internet fragment is shown, the progress bar stays hidden,
        // and a swipe shows the no-internet dialog in place of a request.
        shadowOf((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IKinoMainActivity activity = Robolectric.setupActivity(IKinoMainActivity.class);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.parent) instanceof NoInternetFragment);
        assertEquals(View.GONE, activity.mProgressBar.getVisibility());
        swipe(activity);
        assertEquals(mContext.getString(R.string.no_internet_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void failedRequestShowsTryAgainAndEndsTheSwipe() throws Exception {
        // With the server stopped the first load fails and shows a toast. The swipe's request must
        // also fail and switch the refreshing indicator off, or the spinner would stay. The toast
        // text is checked after the block.
        AppStart.withServerStopped(() -> {
            IKinoMainActivity activity = Robolectric.setupActivity(IKinoMainActivity.class);
            AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
            swipe(activity);
            AppStart.waitFor(() -> !activity.mBottomSwipeRefreshLayout.isRefreshing());
            assertFalse(activity.mBottomSwipeRefreshLayout.isRefreshing());
        });
        assertEquals(mContext.getString(R.string.error_try_again_msg), ShadowToast.getTextOfLatestToast());
    }
}

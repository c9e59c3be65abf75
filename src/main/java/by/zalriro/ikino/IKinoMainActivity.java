/*
 * Lists films from the remote API in one of three modes: top films, films of a genre chosen in the
 * side drawer, or search results, fetched 15 at a time. Each request runs through RxJava on a new
 * thread, is turned into a list by a mapper and delivered on the main thread to a loaded or failed
 * callback, which updates the shared adapter and that mode's offset. Pulling from the bottom calls
 * refreshFilms, which reads isSearching and selectedGenreId to fetch the next page of the current
 * mode. All requests are held in one CompositeSubscription and cancelled in onDestroy.
 */
package by.zalriro.ikino;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.GravityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.NoInternetFragment;
import by.zalriro.R;
import by.zalriro.adapters.DrawerKinoGenresAdapter;
import by.zalriro.adapters.FilmsAdapter;
import by.zalriro.api.ApiClient;
import by.zalriro.model.Film;
import by.zalriro.model.Genre;
import by.zalriro.preferences.LoginPrefs;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

import android.support.v4.widget.DrawerLayout;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@SuppressLint("HandlerLeak")
public class IKinoMainActivity extends Activity {
    private static final String TAG = IKinoMainActivity.class.getSimpleName();

    /**
     * The offsets are static; onCreate resets them for each new screen. Each counts the films
     * already received and is sent as the next page start. For example, after two full pages
     * topOffset is 30.
     */
    public static int topOffset = 0;
    public static int genreOffset = 0;
    public static int searchOffset = 0;

    /**
     * True while the list shows search results. It is static and reset like the offsets.
     */
    static boolean isSearching = false;

    @BindView(R.id.ikino_main_list_view)
    ListView mFilmsListView;

    @BindView(R.id.ikino_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.ikino_main_back_btn)
    ImageView mBackBtn;

    @BindView(R.id.ikino_search_field)
    EditText mSearchField;

    @BindView(R.id.clear_search_button)
    ImageView mClearSearchBtn;

    @BindView(R.id.ikino_main_swipe_refresh_layout)
    SwipyRefreshLayout mBottomSwipeRefreshLayout;

    @BindView(R.id.ikino_genres_drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.ikino_genres_drawer_list)
    ListView mDrawerList;

    @BindView(R.id.drawer_toogle_btn)
    ImageView mDrawerToogleBtn;

    /**
     * Text of the last non-empty search, reused by refreshFilms for later pages.
     */
    String searchQuery;
    FilmsAdapter filmsAdapter;
    // 500 means no genre is selected
    int selectedGenreId = 500;
    /**
     * Every request subscription is added here, so onDestroy can cancel them together and no
     * callback reaches the views of a destroyed activity.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The mapper comes after observeOn, so it turns the response into genres on the main thread;
     * the result replaces the drawer's adapter.
     */
    private void loadGenres() {
        subscriptions.add(ApiClient.getService()
                .getKinoGenres("GetKinoGenres")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GenresListMapper.getInstance())
                .subscribe(
                        this::onGenresLoaded,
                        this::onGenresFailed
                ));
    }

    /**
     * Requests 15 films of the genre starting at genreOffset, with the stored login and password;
     * the offset is read at call time, so it must already count earlier pages, e.g. 15 after one
     * full page.
     */
    private void loadFilmsByGenre(int genreId) {
        subscriptions.add(ApiClient.getService()
                .getKinoByGenre("GetKinobyGenre", genreId, 15, genreOffset, LoginPrefs.getInstance(this).getLogin(), LoginPrefs.getInstance(this).getPassword())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(GenreFilmsMapper.getInstance())
                .subscribe(
                        this::onGenreFilmsLoaded,
                        this::onGenreFilmsFailed
                ));
    }

    /**
     * The offset is reset even for an empty query, but an empty query sends no request and keeps
     * the current mode.
     */
    private void performSearch(View fromView) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(20);
        searchQuery = mSearchField.getText().toString();
        searchOffset = 0;
        if (searchQuery.length() > 0) {
            // Jumps to the top only when entering search from another mode; a repeated search
            // keeps the scroll position.
            if(!isSearching){
                mFilmsListView.setSelection(0);
            }
            isSearching = true;
            // Clearing the genre makes refreshFilms choose the search branch for later pages.
            selectedGenreId = 500;
            searchFilms(searchQuery);
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fromView.getWindowToken(), 0);
        }
    }

    /**
     * A searchOffset of 0 marks the first page, which onSearchLoaded uses to replace the list
     * rather than extend it.
     */
    private void searchFilms(String query) {
        subscriptions.add(ApiClient.getService()
                .searchKino("KinoSearch", query, 15, searchOffset, LoginPrefs.getInstance(this).getLogin(), LoginPrefs.getInstance(this).getPassword())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FilmsListMapper.getInstance())
                .subscribe(
                        this::onSearchLoaded,
                        this::onSearchFailed
                ));
    }

    /**
     * The top list is never cleared on a first page; each result is appended, so topOffset must
     * start at zero with an empty adapter, as onCreate arranges.
     */
    final void loadTopFilms() {
        subscriptions.add(ApiClient.getService()
                .getKinoTop("GetKinoTop", 15, topOffset, LoginPrefs.getInstance(this).getLogin(), LoginPrefs.getInstance(this).getPassword())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(TopFilmsMapper.getInstance())
                .subscribe(
                        this::onTopFilmsLoaded,
                        this::onTopFilmsFailed
                ));
    }

    private boolean showNoInternetIfOffline() {
        boolean showed = false;
        // Hides the spinner and adds the offline fragment to the parent container; true tells
        // onCreate to skip the first requests.
        if (!NetworkUtils.isOnline(this)) {
            mProgressBar.setVisibility(View.GONE);
            getFragmentManager().beginTransaction().add(R.id.parent, new NoInternetFragment()).commit();
            showed = true;
        }
        return showed;
    }

    private void setupListeners() {
        mBackBtn.setOnClickListener(view -> onBackPressed());
        mBottomSwipeRefreshLayout.setOnRefreshListener(direction -> refreshFilms());
        mSearchField.setOnEditorActionListener(this::onSearchEditorAction);
        mClearSearchBtn.setOnClickListener(this::clearSearch);
        mFilmsListView.setOnItemClickListener(this::onFilmClick);
        mDrawerToogleBtn.setOnClickListener(this::toggleDrawer);
        mDrawerList.setOnItemClickListener(this::onGenreClick);
    }

    void toggleDrawer(View view) {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Picking a different genre restarts paging and scrolls to the top; picking the same genre
     * again keeps genreOffset and so loads its next page. Either way search mode is left, so
     * refreshFilms takes the genre branch.
     */
    void onGenreClick(AdapterView<?> parent, View view, int position, long id) {
        isSearching = false;
        int genreId = ((Genre) parent.getAdapter().getItem(position)).getId();
        if (selectedGenreId != genreId) {
            genreOffset = 0;
            mFilmsListView.setSelection(0);
        }
        selectedGenreId = genreId;
        loadFilmsByGenre(selectedGenreId);
    }

    // Loads the next page of whatever list is currently shown
    void refreshFilms() {
        // Modes by state: not searching with a genre id other than 500 loads the next genre page;
        // searching with 500 loads the next search page; any other mix loads the next top page.
        // E.g. after tapping genre 7, isSearching is false and the id is 7, so the genre branch
        // runs.
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.createNoInternetDialog(this).show();
        } else if (!isSearching && selectedGenreId != 500) {
            loadFilmsByGenre(selectedGenreId);
        } else if (isSearching && selectedGenreId == 500) {
            searchFilms(searchQuery);
        } else {
            loadTopFilms();
        }
    }

    void onSearchFailed(Throwable e) {
        // Stops the bottom spinner so another pull can start, then shows the generic error
        // message.
        mBottomSwipeRefreshLayout.setRefreshing(false);
        DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), false);
    }

    void onSearchLoaded(List<Film> films) {
        if (mBottomSwipeRefreshLayout.isRefreshing()) {
            mBottomSwipeRefreshLayout.setRefreshing(false);
        }
        // An empty page leaves the list and offset unchanged, so a later pull repeats the same
        // request.
        if (films.isEmpty()) {
            Toast.makeText(this, R.string.ikino_search_empty_result, Toast.LENGTH_SHORT).show();
        } else {
            // Offset 0 means a new search, so old rows are replaced; e.g. a first page of 15 sets
            // the offset to 15 and a next page of 15 sets it to 30.
            if (searchOffset == 0) {
                filmsAdapter.clear();
            }
            searchOffset += films.size();
            filmsAdapter.addAll(films);
        }
    }

    boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled;
        // Only the keyboard's search action is consumed; false lets other actions keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(view);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Only empties the field and hides the keyboard; the mode, the offsets and the list stay as
     * they are.
     */
    void clearSearch(View view) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(20);
        mSearchField.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    void onFilmClick(AdapterView<?> parent, View view, int position, long id) {
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.createNoInternetDialog(this).show();
        } else {
            Intent intent = new Intent(this, IKinoDetailActivity.class);
            // The chosen film goes under the key "film", which IKinoDetailActivity reads in
            // onCreate.
            intent.putExtra("film", filmsAdapter.getFilm(position));
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
        }
    }

    void onGenreFilmsFailed(Throwable e) {
        mBottomSwipeRefreshLayout.setRefreshing(false);
        DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), false);
    }

    void onGenreFilmsLoaded(List<Film> films) {
        // A genre result closes the drawer and empties the search field, since the list no longer
        // shows search results.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        if (mBottomSwipeRefreshLayout.isRefreshing()) {
            mBottomSwipeRefreshLayout.setRefreshing(false);
        }
        mSearchField.setText("");
        // An empty page changes nothing, so on a first page the spinner stays visible and the old
        // rows remain; genreOffset 0 marks a new genre whose rows replace the previous list.
        if (!films.isEmpty()) {
            if (genreOffset == 0) {
                filmsAdapter.clear();
            }
            genreOffset += films.size();
            mProgressBar.setVisibility(View.GONE);
            filmsAdapter.addAll(films);
            filmsAdapter.notifyDataSetChanged();
        }
    }

    void onTopFilmsFailed(Throwable e) {
        mBottomSwipeRefreshLayout.setRefreshing(false);
        DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), false);
    }

    void onTopFilmsLoaded(List<Film> films) {
        if (mBottomSwipeRefreshLayout.isRefreshing()) {
            mBottomSwipeRefreshLayout.setRefreshing(false);
        }
        // Top pages are always appended; an empty page adds nothing and leaves topOffset as it is.
        topOffset += films.size();
        mProgressBar.setVisibility(View.GONE);
        filmsAdapter.addAll(films);
        filmsAdapter.notifyDataSetChanged();
    }

    void onGenresFailed(Throwable e) {
        DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), false);
    }

    void onGenresLoaded(List<Genre> genres) {
        mDrawerList.setAdapter(new DrawerKinoGenresAdapter(this, genres));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offsets and search flag are static and outlive an instance, so each new screen
        // starts them from zero.
        topOffset = genreOffset = searchOffset = 0;
        isSearching = false;

        setContentView(R.layout.activity_ikino);
        // Views must be bound before the adapter and listeners below touch them.
        ButterKnife.bind(this);

        filmsAdapter = new FilmsAdapter(this, new ArrayList<Film>());

        mFilmsListView.setAdapter(filmsAdapter);

        setupListeners();

        assert getActionBar() != null;
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // When offline, neither the top list nor the genres are requested; the listeners set above
        // still respond.
        if (!showNoInternetIfOffline()) {
            loadTopFilms();
            loadGenres();
        }
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}

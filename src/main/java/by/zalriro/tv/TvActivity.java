/*
 * Shows the TV channel grid with a rubric filter. onCreate binds the views, attaches the adapter
 * and listeners, and starts the asynchronous channel request. Its result replaces the shared
 * channel list, fills the grid and builds the spinner entries. Choosing a spinner entry re-filters
 * the grid from that list. onStart either shows the no-internet fragment or reapplies the last
 * chosen rubric.
 */
package by.zalriro.tv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.NoInternetFragment;
import by.zalriro.R;
import by.zalriro.adapters.ChannelsAdapter;
import by.zalriro.adapters.SpinnerAdapter;
import by.zalriro.api.ApiClient;
import by.zalriro.model.Channel;
import by.zalriro.preferences.LoginPrefs;
import by.zalriro.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@SuppressLint("HandlerLeak")
public class TvActivity extends Activity {

    public static final String TAG = TvActivity.class.getSimpleName();

    /**
     * Shared list of the last loaded channels. It starts empty and only onChannelsLoaded replaces
     * it. The promo tap listener also searches it for a channel by id, so that lookup finds
     * nothing until this screen has loaded once.
     */
    public static List<Channel> channels = new ArrayList<>();

    @BindView(R.id.channels_grid_main)
    GridView mGvMain;

    @BindView(R.id.tv_activity_spinner)
    Spinner mSpinner;

    @BindView(R.id.tv_back_btn)
    ImageView mBackBtn;

    @BindView(R.id.tv_progress_bar)
    ProgressBar mProgressBar;

    ChannelsAdapter adapter;
    private SpinnerAdapter spinnerAdapter;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Last rubric passed to filterByRubric, where empty means none has been chosen yet. onStart
     * reapplies it, so the filter survives a return from the player.
     */
    private String selectedRubric = "";

    private void setupListeners() {
        mBackBtn.setOnClickListener(BackClickListener.create(this));
        mGvMain.setOnItemClickListener(ItemClickListener.create(this));
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    filterByRubric(((String) parent.getAdapter().getItem(position)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Runs on the main thread through ChannelsConsumer. The loaded list becomes the shared one and
     * is shown in the grid, the progress bar is hidden, and the list's rubrics rebuild the
     * spinner.
     */
    void onChannelsLoaded(List<Channel> loadedChannels) {
        channels = loadedChannels;
        adapter.addAll(channels);
        adapter.notifyDataSetChanged();
        mProgressBar.setVisibility(View.GONE);
        setRubricSpinner(collectRubrics(channels));
    }

    /**
     * Rebuilds the grid from the full shared list. The "all" entry, compared ignoring case, shows
     * every channel. Any other rubric keeps only the channels whose rubric title matches it
     * ignoring case, so an unknown rubric leaves the grid empty.
     */
    private void filterByRubric(String rubricString) {
        try {
            selectedRubric = rubricString;
            if (rubricString.equalsIgnoreCase(getString(R.string.all_tv_items_rubric))) {
                adapter.clear();
                adapter.addAll(channels);
                adapter.notifyDataSetChanged();
            } else {
                adapter.clear();
                List<Channel> itemsFiltered = new ArrayList<>();
                for (Channel channel : channels) {
                    if (channel.getRubricTitle().equalsIgnoreCase(rubricString)) {
                        itemsFiltered.add(channel);
                    }
                }
                adapter.addAll(itemsFiltered);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRubricSpinner(String[] rubrics) {
        try {
            spinnerAdapter = new SpinnerAdapter(this, R.layout.spinner_item, rubrics);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(spinnerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the spinner entries: the distinct rubric titles, with the "all" entry first. HashSet
     * order is unspecified, so the rubric order can differ between loads.
     */
    private String[] collectRubrics(List<Channel> channels) {
        Set<String> rubrics = new HashSet<>();
        for (Channel channel : channels) {
            rubrics.add(channel.getRubricTitle());
        }
        String[] _rubrics;
        try {
            // One extra slot: the first rubric moves to the end so the "all" entry can come first
            _rubrics = rubrics.toArray(new String[rubrics.size() + 1]);
            // Example: rubrics {News, Sport} give [News, Sport, null], then [News, Sport, News],
            // then [all, Sport, News]. With no channels the array is [null] and becomes just
            // [all].
            _rubrics[_rubrics.length - 1] = _rubrics[0];
            _rubrics[0] = getString(R.string.all_tv_items_rubric);
        } catch (Exception e) {
            e.printStackTrace();
            _rubrics = null;
        }
        return _rubrics;
    }

    private void loadChannels() {
        // Requests every channel with the stored login and password. ChannelsExtractor pulls the
        // list out of the response, ChannelsConsumer hands it to onChannelsLoaded, and
        // ErrorConsumer shows a retry message. onDestroy cancels it.
        subscriptions.add(ApiClient.getService()
                .getAllChannels("GetAllChannels",
                        LoginPrefs.getInstance(this).getLogin(),
                        LoginPrefs.getInstance(this).getPassword())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ChannelsExtractor.getInstance())
                .subscribe(ChannelsConsumer.create(this),
                        ErrorConsumer.create(this)));
    }

    /**
     * Returns true when offline, after hiding the progress bar and adding the no-internet
     * fragment. The lookup at R.id.parent keeps repeated onStart calls from stacking a second
     * fragment.
     */
    private boolean showNoInternetIfOffline() {
        boolean is_offline = false;
        if (!NetworkUtils.isOnline(this)) {
            mProgressBar.setVisibility(View.GONE);
            if (getFragmentManager().findFragmentById(R.id.parent) == null) {
                getFragmentManager().beginTransaction().add(R.id.parent, new NoInternetFragment()).commit();
            }
            is_offline = true;
        }
        return is_offline;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);
        ButterKnife.bind(this);
        adapter = new ChannelsAdapter(this, channels);
        mGvMain.setAdapter(adapter);
        mGvMain.setVerticalScrollBarEnabled(false);
        setupListeners();
        // Wrapped because getActionBar returns null when the window has no action bar; any failure
        // is only logged.
        try {
            getActionBar().setIcon(
                    new ColorDrawable(getResources().getColor(
                            android.R.color.transparent)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadChannels();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending channel request, so its callbacks never reach this activity after it
        // is destroyed.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When offline, nothing is filtered. When online, an empty selection falls back to the
        // "all" entry.
        if (!showNoInternetIfOffline()) {
            if (!selectedRubric.isEmpty()) {
                filterByRubric(selectedRubric);
            } else {
                filterByRubric(getString(R.string.all_tv_items_rubric));
            }
        }
    }
}

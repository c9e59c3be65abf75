/*
 * Shows a channel's programme guide in a list with two modes, upcoming programmes and archived
 * ones. onCreateView reads the Channel from the arguments and binds the views. onActivityCreated
 * builds the adapter, starts one background request and wires the buttons. The loaded list is kept
 * in epgList, and each mode re-filters it into the shared adapter. Tapping an archived entry opens
 * PlayerActivity with a Film whose SD_URL holds the archive link.
 */
package by.zalriro.players;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.api.ApiClient;
import by.zalriro.model.Channel;
import by.zalriro.model.Epg;
import by.zalriro.model.Film;
import by.zalriro.util.ChannelAccessLogger;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * This class provides functionality for channel epg support
 *
 */
public class EpgFragment extends Fragment {
    private static final String CLASS_NAME = EpgFragment.class.getSimpleName();

    /**
     * Set from the "channel" argument in onCreateView, before onActivityCreated reads it.
     */
    private Channel channel;

    @BindView(R.id.epg_items_list_view) ListView mEpgListView;
    @BindView(R.id.tv_program_epg_button) Button mTvProgramBtn;
    @BindView(R.id.tv_archive_epg_button) Button mTvArchiveBtn;
    @BindView(R.id.close_epg_btn) Button mClose;

    /**
     * Whole result of the last load; it starts empty, so switching modes before the answer arrives
     * shows the placeholder or an empty archive.
     */
    List<Epg> epgList = new ArrayList<>();

    /**
     * Created in onActivityCreated; every method that clears or fills it must run after that.
     */
    ArrayAdapter<Epg> adapter;

    /**
     * clear() unsubscribes the held request but leaves the composite usable, so a later
     * onActivityCreated can add a new one.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private void loadEpg() {
        // The request is sent once, from onActivityCreated. The program and archive buttons only
        // re-filter the stored epgList. onDestroyView drops an answer still on its way.
        subscriptions.add(ApiClient.getService().getEpg("GetEPG", channel.getId(), ChannelAccessLogger.getEpgStart(),
                ChannelAccessLogger.getEpgEnd())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map(EpgListExtractor.getInstance())
            .subscribe(this::onEpgLoaded, this::onEpgError));
    }

    /**
     * Always switches the list to upcoming entries, whatever mode was shown, and leaves the button
     * activation as it was.
     */
    void onEpgLoaded(List<Epg> epgs) {
        epgList = epgs;
        showUpcoming();
    }

    /**
     * Refills the adapter in list order with the entries that ChannelAccessLogger.isUpcoming
     * accepts by start time.
     */
    private void showUpcoming() {
        adapter.clear();
        for (Epg i : epgList) {
            if (ChannelAccessLogger.isUpcoming(i.getStartTime())) {
                adapter.add(i);
            }
        }
        // For example, three entries that all started in the past leave the adapter empty, so one
        // row titled with the not-available text is shown instead.
        if (adapter.isEmpty()) {
            Epg tempEpg = new Epg();
            tempEpg.setTitle(getString(R.string.epg_not_available));
            adapter.add(tempEpg);
        }
    }

    void onEpgError(Throwable error) {
        // Both getString and the dialog need an attached activity.
        if (isAdded() && getActivity() != null) {
            DialogUtils.showMessage(getActivity(), getString(R.string.error_try_again_msg), false);
        }
    }

    /**
     * Removing the fragment leads to onDestroyView, which cancels any pending request.
     */
    void onCloseClick(View view) {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Shows epg and appropriate set of buttons
     * @param isProgram if true, then program button is shown
     */
    final void showEpgMode(boolean isProgram) {
        // When offline, a dialog is shown and the list and buttons stay unchanged.
        if (!NetworkUtils.isOnline(getActivity())) {
            DialogUtils.createNoInternetDialog(getActivity()).show();
            return;
        }
        ((Vibrator)(getActivity().getSystemService(Context.VIBRATOR_SERVICE))).vibrate(20);

        // Each mode activates one button and deactivates the other, so the pair shows which list
        // is on screen.
        if (isProgram) {
            showUpcoming();
            mTvProgramBtn.setActivated(true);
            mTvArchiveBtn.setActivated(false);
        } else {
            adapter.clear();
            List<Epg> tempList = new ArrayList<>();
            for (Epg i : epgList) {
                if (i.isArchived()) {
                    tempList.add(i);
                }
            }
            // Archived entries are gathered in list order and then reversed, so archived A, B, C
            // appear as C, B, A.
            Collections.reverse(tempList);
            adapter.addAll(tempList);
            mTvProgramBtn.setActivated(false);
            mTvArchiveBtn.setActivated(true);
        }
    }

    /**
     * Only rows whose Epg reports isArchived react; taps on the other rows do nothing.
     */
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Epg item = adapter.getItem(position);
        assert item != null;
        if (item.isArchived()) {
            ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20L);
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            Film film = new Film();
            film.setTitle(item.getTitle());
            // PlayerActivity plays film.SD_URL, so the archive link is placed there, and the film
            // travels in the intent under "film".
            film.SD_URL = item.getArchiveUrl();
            intent.putExtra("film", film);
            startActivity(intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        assert channel != null;

        // Channels without an archive hide the archive button, which leaves only the upcoming
        // mode.
        if(!channel.isEnabledArchive()) {
            mTvArchiveBtn.setVisibility(View.GONE);
        }

        // The adapter gets its own empty list, separate from epgList, so clearing the adapter
        // never loses the loaded data.
        adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, new ArrayList<Epg>());
        mEpgListView.setAdapter(adapter);

        // Archived items start playback of their archive record
        mEpgListView.setOnItemClickListener(this::onItemClick);

        // The request returns at once, so showEpgMode(true) runs on the still-empty epgList and
        // shows the placeholder until onEpgLoaded refills the list.
        loadEpg();

        showEpgMode(true);

        mClose.setOnClickListener(this::onCloseClick);
        mTvProgramBtn.setOnClickListener(view -> showEpgMode(true));
        mTvArchiveBtn.setOnClickListener(view -> showEpgMode(false));
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super keeps onEpgLoaded from filling an adapter whose list view is
        // being torn down.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_epg, container, false);

        // getArguments must have been set with a "channel" entry, or this line throws.
        channel = (Channel) getArguments().getSerializable("channel");

        // Fills the @BindView fields through EpgFragment_ViewBinding, which onActivityCreated
        // relies on.
        ButterKnife.bind(this, v);

        return v;
    }
}

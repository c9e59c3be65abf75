/*
 * Lets the user choose an episode of a series film and play it. The film comes from the fragment
 * arguments under "film" in onActivityCreated, which runs after onCreateView has bound the views;
 * the arrows move seriesIndex between 1 and the series count and show it as "index/count". Playing
 * sends a copy of the film whose SD_URL ends in the chosen number to PlayerActivity, and a
 * successful play or the close button removes the fragment.
 */
package by.zalriro.ikino;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.model.Film;
import by.zalriro.players.PlayerActivity;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

public class SelectSeriesFragment extends Fragment {

    public static final String TAG = SelectSeriesFragment.class.getSimpleName();

    @BindView(R.id.select_series_count)
    TextView mSeriesCountText;

    @BindView(R.id.select_series_left_arrow)
    ImageView mLeftArrow;

    @BindView(R.id.select_series_right_arrow)
    ImageView mRightArrow;

    @BindView(R.id.play_series_btn)
    ImageView mPlaySeries;

    @BindView(R.id.close_series_btn)
    ImageView mCloseBtn;

    /**
     * Current episode, one-based, starting at the first.
     */
    int seriesIndex = 1;
    Film film;

    private void setClickListeners() {
        try {
            mLeftArrow.setOnClickListener(this::previousSeries);
            mRightArrow.setOnClickListener(this::nextSeries);
            mPlaySeries.setOnClickListener(this::playSeries);
            mCloseBtn.setOnClickListener(this::close);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void close(View view) {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    // The chosen episode number is appended to the film's stream URL
    void playSeries(View view) {
        // Connectivity is checked first; after that only access value 1 plays, and any other value
        // shows the film's access message.
        if (!NetworkUtils.isOnline(getActivity())) {
            DialogUtils.createNoInternetDialog(getActivity()).show();
        } else if (film.getAccessed() == 1) {
            // A copy is sent, so the next choice starts from the film's own URL. With seriesIndex 3,
            // the character "3" is appended to SD_URL.
            Film episode = (Film) film.clone();
            episode.SD_URL = film.SD_URL + seriesIndex;
            getFragmentManager().beginTransaction().remove(this).commit();
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            intent.putExtra("film", episode);
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            DialogUtils.showMessage(getActivity(), film.getAccessMsg(), false);
        }
    }

    void nextSeries(View view) {
        seriesIndex++;
        // Clamps at the series count; e.g. with 5 episodes, pressing next at 5 leaves 5 and shows
        // "5/5".
        if (seriesIndex > film.getSeriesCount()) {
            seriesIndex = film.getSeriesCount();
        }
        mSeriesCountText.setText(seriesIndex + "/" + film.getSeriesCount());
    }

    void previousSeries(View view) {
        seriesIndex--;
        // Clamps at 1, so pressing back on the first episode keeps "1/N".
        if (seriesIndex < 1) {
            seriesIndex = 1;
        }
        mSeriesCountText.setText(seriesIndex + "/" + film.getSeriesCount());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        film = (Film) getArguments().getSerializable("film");
        // With no film, the error is shown and the fragment removes itself without wiring the
        // buttons.
        if (film == null) {
            DialogUtils.showMessage(getActivity(), getActivity().getString(R.string.error_try_again_msg), false);
            getFragmentManager().beginTransaction().remove(this).commit();
        }else{
            mSeriesCountText.setText(seriesIndex+"" + "/"+film.getSeriesCount());
            setClickListeners();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_series, container, false);
        // Binds the annotated fields to the inflated layout, which onActivityCreated relies on.
        ButterKnife.bind(this, v);
        return v;
    }
}

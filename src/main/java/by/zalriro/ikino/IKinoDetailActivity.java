/*
 * Shows one film passed in the launching Intent under the key "film" and lets the user play it.
 * onCreate binds the views and reads the film, closing the screen with a message when it is
 * absent; onStart then either shows an offline fragment or fills the views and wires the buttons.
 * The launch button leads to PlayerActivity for a single film or to an episode choice for a
 * series, gated by a connectivity check and the film's access flag.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import by.zalriro.NoInternetFragment;
import by.zalriro.R;
import by.zalriro.model.Film;
import by.zalriro.players.PlayerActivity;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

import java.util.List;

@SuppressLint("HandlerLeak")
public class IKinoDetailActivity extends Activity {
    public static final String TAG = IKinoDetailActivity.class.getSimpleName();

    @BindView(R.id.ikino_detail_back_btn)
    ImageView mBackBtn;

    @BindView(R.id.film_detail_poster)
    ImageView mPoster;

    @BindView(R.id.film_detail_title)
    TextView mTitle;

    @BindView(R.id.film_detail_year)
    TextView mYear;

    @BindView(R.id.film_detail_genre)
    TextView mGenre;

    @BindView(R.id.film_detail_description)
    TextView mDescription;

    @BindView(R.id.film_detail_director)
    TextView mDirector;

    @BindView(R.id.film_detail_actors)
    TextView mActors;

    @BindView(R.id.film_detail_launch_btn)
    Button mLaunchBtn;

    @BindView(R.id.film_detail_rating)
    TextView mRating;

    /**
     * Rating label, star and value, shown or hidden together by setRating; the value view is also
     * bound on its own as mRating.
     */
    @BindViews({R.id.film_detail_rating_sys, R.id.film_details_rating_star, R.id.film_detail_rating})
    List<View> mRatingViews;

    Film film;

    /**
     * Any rating above zero shows all three views with the number as text, e.g. 7.5 shows "7.5";
     * zero, a negative value or NaN hides them and empties the text.
     */
    private void setRating(double rating) {
        if (rating > 0) {
            for (View rv : mRatingViews) rv.setVisibility(View.VISIBLE);
            mRating.setText(String.valueOf(rating));
        } else {
            for (View rv : mRatingViews) rv.setVisibility(View.GONE);
            mRating.setText("");
        }
    }

    private boolean showNoInternetFragment() {
        boolean showed = false;
        if (!NetworkUtils.isOnline(this)) {
            // Adds the offline fragment to the parent container and reports true, so onStart skips
            // binding.
            getFragmentManager().beginTransaction().add(R.id.parent, new NoInternetFragment()).commit();
            showed = true;
        }
        return showed;
    }

    private void bindFilmDetails() {
        // Any exception is printed and swallowed, so fields after a failing setter keep their
        // layout text.
        try {
            mTitle.setText(film.getTitle());
            mYear.setText(film.getYear());
            mGenre.setText(film.getGenre());
            mDirector.setText(film.getDirector());
            mActors.setText(film.getActor());
            mDescription.setText(film.getDescription());
            setRating(film.getRating());
            // With no big image URL the poster keeps its layout drawable; otherwise Picasso shows
            // the placeholder until the image arrives.
            if (film.getBigImage() != null) {
                com.squareup.picasso.Picasso.with(this)
                        .load(film.getBigImage())
                        .placeholder(R.drawable.empty_item_vertical)
                        .into(mPoster);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Plays the film directly, or lets the user pick an episode when it is a series
    void launchFilm(View view) {
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.createNoInternetDialog(this).show();
        } else {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(20);
            // Access value 1 allows playback; 0 shows the server's access message; any other value
            // does nothing after the vibration.
            if (film.getAccessed() == 1) {
                // A series count of zero means a single film, sent whole to the player; a count of
                // 8, for example, opens the episode choice instead.
                if (film.getSeriesCount() == 0) {
                    Intent intent = new Intent(this, PlayerActivity.class);
                    intent.putExtra("film", film);
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
                } else {
                    DialogUtils.showSelectSeries(this, film);
                }
            } else if (film.getAccessed() == 0) {
                Toast.makeText(this, film.getAccessMsg(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void setClickListeners() {
        try {
            mBackBtn.setOnClickListener(view -> onBackPressed());
            mLaunchBtn.setOnClickListener(this::launchFilm);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ikino_detail);
        ButterKnife.bind(this);

        try {
            // film is assigned before the action bar call, so if that call throws, the caught
            // exception leaves the film set.
            film = (Film) getIntent().getSerializableExtra("film");
            Log.d(TAG, "onCreate.current film: " + film);
            getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing extra, or one that fails the cast and is caught above, leaves film null, so
        // the message is shown and the activity finishes.
        if (film == null) {
            DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), true);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start: when offline, the fragment is added and the views and buttons are
        // left unbound.
        if (!showNoInternetFragment()) {
            bindFilmDetails();
            setClickListeners();
        }
    }

}

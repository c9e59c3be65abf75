/*
 * Connects IKinoDetailActivity's annotated fields to views in a given root: the constructor, which
 * ButterKnife.bind runs, looks up each id and stores the view in its field, and unbind clears them
 * again. The rating list holds three views, the last of which is the same view stored in mRating.
 * Binding must happen before any field is used, and unbind may run only once.
 */
package by.zalriro.ikino;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class IKinoDetailActivity_ViewBinding implements Unbinder {
  private IKinoDetailActivity target;

  public IKinoDetailActivity_ViewBinding(IKinoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is of another type, so
    // the layout must contain every one of these ids.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.ikino_detail_back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.film_detail_title, "field 'mTitle'", TextView.class);
    target.mPoster = Utils.findRequiredViewAsType(source, R.id.film_detail_poster, "field 'mPoster'", ImageView.class);
    target.mYear = Utils.findRequiredViewAsType(source, R.id.film_detail_year, "field 'mYear'", TextView.class);
    target.mGenre = Utils.findRequiredViewAsType(source, R.id.film_detail_genre, "field 'mGenre'", TextView.class);
    target.mDirector = Utils.findRequiredViewAsType(source, R.id.film_detail_director, "field 'mDirector'", TextView.class);
    target.mActors = Utils.findRequiredViewAsType(source, R.id.film_detail_actors, "field 'mActors'", TextView.class);
    target.mLaunchBtn = Utils.findRequiredViewAsType(source, R.id.film_detail_launch_btn, "field 'mLaunchBtn'", Button.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.film_detail_rating, "field 'mRating'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.film_detail_description, "field 'mDescription'", TextView.class);
    target.mRatingViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.film_detail_rating_sys, "field 'mRatingViews'"),
        Utils.findRequiredView(source, R.id.film_details_rating_star, "field 'mRatingViews'"),
        Utils.findRequiredView(source, R.id.film_detail_rating, "field 'mRatingViews'"));
  }

  @Override
  public void unbind() {
    IKinoDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitle = null;
    target.mPoster = null;
    target.mYear = null;
    target.mGenre = null;
    target.mDirector = null;
    target.mActors = null;
    target.mLaunchBtn = null;
    target.mRating = null;
    target.mDescription = null;
    target.mRatingViews = null;
  }
}

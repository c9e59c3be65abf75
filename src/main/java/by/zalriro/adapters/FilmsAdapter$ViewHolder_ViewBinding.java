/*
 * Binds the poster, text fields and rating star of a FilmsAdapter row holder by id from the row
 * view, and later clears those references.
 */
package by.zalriro.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class FilmsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilmsAdapter.ViewHolder target;

  public FilmsAdapter$ViewHolder_ViewBinding(FilmsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException mentioning the given field description when the
    // layout lacks the id or the view found has another type.
    target.mFilmPoser = Utils.findRequiredViewAsType(source, R.id.film_item_poster, "field 'mFilmPoser'", ImageView.class);
    target.mFilmName = Utils.findRequiredViewAsType(source, R.id.film_item_name, "field 'mFilmName'", TextView.class);
    target.mFilmDescription = Utils.findRequiredViewAsType(source, R.id.film_item_description, "field 'mFilmDescription'", TextView.class);
    target.mFilmYear = Utils.findRequiredViewAsType(source, R.id.film_item_year, "field 'mFilmYear'", TextView.class);
    target.mFilmGenre = Utils.findRequiredViewAsType(source, R.id.film_item_genre, "field 'mFilmGenre'", TextView.class);
    target.mFilmRating = Utils.findRequiredViewAsType(source, R.id.film_item_rating, "field 'mFilmRating'", TextView.class);
    target.mFilmRatingStar = Utils.findRequiredViewAsType(source, R.id.film_item_rating_star, "field 'mFilmRatingStar'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilmsAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all seven references means the holder no longer keeps these views reachable.
    target.mFilmPoser = null;
    target.mFilmName = null;
    target.mFilmDescription = null;
    target.mFilmYear = null;
    target.mFilmGenre = null;
    target.mFilmRating = null;
    target.mFilmRatingStar = null;
  }
}

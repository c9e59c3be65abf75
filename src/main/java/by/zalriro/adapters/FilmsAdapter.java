/*
 * Shows films in a list widget, one film_item row each, reusing recycled rows through a ViewHolder
 * kept in the view's tag. getView fills poster, title, description, year, genre and rating; any
 * exception while filling a row is reported as a short toast and the row is returned only partly
 * filled.
 */
package by.zalriro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.model.Film;

import com.squareup.picasso.Picasso;

import java.util.List;

public class FilmsAdapter extends ArrayAdapter {

    public FilmsAdapter(Context context, List<Film> films) {
        super(context, android.R.layout.simple_list_item_1, android.R.id.text1, films);
    }

    /**
     * Casts the item at index i to Film, matching the list type given to the constructor.
     */
    public Film getFilm(int i) {
        return (Film) super.getItem(i);
    }

    @Override
    public Object getItem(int i) {
        return getFilm(i);
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        ViewHolder holder;
        if (v == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.film_item, parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        try {
            Film item = getFilm(i);
            // Without a big image URL the placeholder drawable itself is loaded, which also
            // replaces any poster left over in a recycled row.
            if (item.getBigImage() != null) {
                Picasso.with(getContext())
                        .load(item.getBigImage())
                        .placeholder(R.drawable.empty_item_vertical)
                        .into(holder.mFilmPoser);
            } else {
                Picasso.with(getContext())
                        .load(R.drawable.empty_item_vertical)
                        .into(holder.mFilmPoser);
            }
            holder.mFilmName.setText(item.getTitle());
            holder.mFilmDescription.setText(item.getDescription());
            holder.mFilmYear.setText(item.getYear());
            holder.mFilmGenre.setText(item.getGenre());
            // Only a positive rating shows the star and the number; a rating of 0 or below hides
            // the star and empties the text, so a recycled row keeps no old rating.
            if (item.getRating() > 0) {
                holder.mFilmRatingStar.setVisibility(View.VISIBLE);
                holder.mFilmRating.setText(String.valueOf(item.getRating()));
            } else {
                holder.mFilmRatingStar.setVisibility(View.GONE);
                holder.mFilmRating.setText("");
            }
        } catch (Exception e) {
            // Reports the failure with a toast from the parent's context; fields set before the
            // exception keep their new values, later ones keep whatever the recycled row showed.
            Toast.makeText(parent.getContext(), R.string.error_try_again_msg, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        return v;
    }

    public static final String TAG = FilmsAdapter.class.getSimpleName();

    static class ViewHolder {
        @BindView(R.id.film_item_poster)
        ImageView mFilmPoser;
        @BindView(R.id.film_item_name)
        TextView mFilmName;
        @BindView(R.id.film_item_description)
        TextView mFilmDescription;
        @BindView(R.id.film_item_year)
        TextView mFilmYear;
        @BindView(R.id.film_item_genre)
        TextView mFilmGenre;
        @BindView(R.id.film_item_rating)
        TextView mFilmRating;
        @BindView(R.id.film_item_rating_star)
        ImageView mFilmRatingStar;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

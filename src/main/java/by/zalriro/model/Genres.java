/*
 * Holds the Genre list from the JSON key GENRES, read and written through the annotated getter and
 * setter.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * A genre list of films. Holds {@link Genre} objects
 */
@JsonPropertyOrder("GENRES")
public class Genres {

    private List<Genre> genres;

    public Genres() {
        // Empty by default, so callers get a list even if GENRES never arrives.
        this.genres = new ArrayList<Genre>();
    }

    @JsonProperty("GENRES")
    public List<Genre> getGenres() {
        return genres;
    }

    @JsonProperty("GENRES")
    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

}

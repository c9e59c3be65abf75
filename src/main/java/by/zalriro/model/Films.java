/*
 * Wraps the Film list under the JSON key FILMS.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder("FILMS")
public class Films {

    private List<Film> mFilms;

    public Films() {
        // Starts empty, so getFilms returns a list rather than null when FILMS is absent.
        this.mFilms = new ArrayList<Film>();
    }

    @JsonProperty("FILMS")
    public List<Film> getFilms() {
        return mFilms;
    }

    @JsonProperty("FILMS")
    public void setFilms(List<Film> films) {
        this.mFilms = films;
    }


}

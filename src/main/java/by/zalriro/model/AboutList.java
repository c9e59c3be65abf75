/*
 * Holds the AboutItem list that Jackson reads and writes under the JSON key ABOUT, through the
 * annotated getter and setter rather than the private field.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * List of {@link by.zalriro.model.AboutItem} objects.
 */

@JsonPropertyOrder("ABOUT")
public class AboutList {

    private List<AboutItem> mAboutItemsList;

    public AboutList() {
        // Starts empty, so getAboutItems returns a list rather than null when ABOUT is absent.
        this.mAboutItemsList = new ArrayList<AboutItem>();
    }

    @JsonProperty("ABOUT")
    public List<AboutItem> getAboutItems() {
        return mAboutItemsList;
    }

    @JsonProperty("ABOUT")
    public void setAboutItems(List<AboutItem> aboutItems) {
        this.mAboutItemsList = aboutItems;
    }
}

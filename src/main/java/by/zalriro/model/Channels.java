/*
 * Wraps the Channel list read from the JSON key CHANNELS, through the annotated getter and setter.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * List object for {@link by.zalriro.model.Channel} objects
 */

@JsonPropertyOrder("CHANNELS")
public class Channels {

    private List<Channel> mChannels;

    public Channels() {
        // Starts empty, so getChannels gives a list rather than null when CHANNELS is absent or
        // before setChannels runs.
        this.mChannels = new ArrayList<Channel>();
    }

    @JsonProperty("CHANNELS")
    public List<Channel> getChannels() {
        return mChannels;
    }

    @JsonProperty("CHANNELS")
    public void setChannels(List<Channel> channels) {
        this.mChannels = channels;
    }
}

/*
 * Wraps the User read from the USER JSON key; getUser returns null when the key is missing.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * UserHolder wrapper.
 */
@JsonPropertyOrder({"USER"})
public class UserHolder {

    @JsonProperty("USER")
    private User mUser;

    public User getUser() {
        return mUser;
    }
}

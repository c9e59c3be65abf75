/*
 * Wraps one Result read from the RESULT JSON key; getResult returns null when the key was absent.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ResultHolder wrapper.
 */
@JsonPropertyOrder({"RESULT"})
public class ResultHolder {

    @JsonProperty("RESULT")
    private Result mResult;

    public Result getResult() {
        return mResult;
    }
}

package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result entity.
 */
public class Result {

    /**
     * Status.
     */
    @JsonProperty("STATUS")
    private int mStatus;

    /**
     * Message to display.
     */
    @JsonProperty("MSG")
    private String mMessage;

    /**
     * Getter.
     * @return message to display.
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Getter.
     * @return code that server returns.
     */
    public int getStatus() {
        // Holds the code sent as "STATUS". It is 0 when the key is absent, since an int field
        // defaults to zero.
        return mStatus;
    }
}

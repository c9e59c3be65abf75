package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Response from server about device's credentials.
 */
public class User {

    /**
     * Status of response.
     */
    @JsonProperty("STATUS")
    private int mStatus;

    /**
     * Server response message.
     */
    @JsonProperty("MSG")
    private String mMessage;

    /**
     * Mac device Id.
     */
    @JsonProperty("MAC")
    private String mMac;

    /**
     * User's first name.
     */
    @JsonProperty("FIRST_NAME")
    private String mFirstName;

    /**
     * User's last name.
     */
    @JsonProperty("LAST_NAME")
    private String mLastName;

    /**
     * Getter.
     * @return Mac.
     */
    public String getMac() {
        // Null when the response has no "MAC" key.
        return mMac;
    }

    /**
     * Getter.
     * @return message.
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * Getter.
     * @return status.
     */
    public int getStatus() {
        // The value is 0 when "STATUS" is missing from the response.
        return mStatus;
    }

    @Override
    public String toString() {
        // The first and last names have no getters, so this text is the only place they are read
        // here.
        return "User" + "{" +
                "Status: " + mStatus + ", " +
                "Message: " + mMessage + ", " +
                "Mac: " + mMac + ", " +
                "First name: " + mFirstName + ", " +
                "Last name: " + mLastName + "}";
    }
}

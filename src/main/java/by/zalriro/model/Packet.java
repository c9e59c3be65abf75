package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Packet entity.
 */
public class Packet {

    /**
     * Unique identifier.
     */
    @JsonProperty("ID")
    private int mId;

    /**
     * Packet's status.
     */
    @JsonProperty("STATUS")
    private int mStatus;

    /**
     * Status description.
     */
    @JsonProperty("STATUS_MSG")
    private String mStatusMessage;

    /**
     * Packet's title.
     */
    @JsonProperty("TITLE")
    private String mTitle;

    /**
     * Date of expire.
     */
    @JsonProperty("EXPIRE_DATE")
    private String mExpireDate;

    /**
     * Getter.
     * @return Date of expire.
     */
    public String getExpireDate() {
        return mExpireDate;
    }

    /**
     * Getter.
     * @return packet's status.
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * Getter.
     * @return Packet's title.
     */
    public String getTitle() {
        return mTitle;
    }


    @Override
    public String toString() {
        // Reads as the title, " до ", the expire date, " - ", then the status message. Missing
        // values print as "null".
        return mTitle + " до " + mExpireDate + " - " + mStatusMessage;
    }
}

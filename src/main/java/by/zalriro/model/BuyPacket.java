/*
 * Result of a purchase request, filled by Jackson from the STATUS and MSG keys straight into
 * private fields and then only read.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BuyPacket {

    @JsonProperty("STATUS")
    private int mStatus;
    @JsonProperty("MSG")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public int getStatus() {
        return mStatus;
    }

    @Override
	public String toString() {
	
		return "BuyPacket{" +
                " Status: " + mStatus +
                ", Message: " + mMessage +
				"}";
	}

}

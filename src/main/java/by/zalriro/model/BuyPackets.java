/*
 * Wraps the BuyPacket list found under the JSON key PACKETS.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder("PACKETS")
public class BuyPackets {

    private List<BuyPacket> mPackets;

    public BuyPackets() {
        // Starts empty, so getPackets returns a list, not null, until setPackets replaces it.
        this.mPackets = new ArrayList<BuyPacket>();
    }

    @JsonProperty("PACKETS")
    public List<BuyPacket> getPackets() {
        return mPackets;
    }

    @JsonProperty("PACKETS")
    public void setPackets(List<BuyPacket> packets) {
        this.mPackets = packets;
    }
}

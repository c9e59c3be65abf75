/*
 * Wraps the packet list under the PACKETS JSON key. The list starts empty, so getPackets gives an
 * empty list rather than null until setPackets replaces it.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Packet wrapper.
 */
@JsonPropertyOrder({"PACKETS"})
public class Packets {

    private List<Packet> mPackets = new ArrayList<>();

    @JsonProperty("PACKETS")
    public List<Packet> getPackets() {
        return mPackets;
    }

    @JsonProperty("PACKETS")
    public void setPackets(List<Packet> packets) {
        this.mPackets = packets;
    }
}

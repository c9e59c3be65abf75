/*
 * Wraps the Epg list under the JSON key EPG.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder("EPG")
public class EpgList {

    private List<Epg> mEpgList;

    public EpgList() {

        // Empty by default, so getEpgList never yields null unless setEpgList is passed null.
        this.mEpgList = new ArrayList<Epg>();

    }

    @JsonProperty("EPG")
    public List<Epg> getEpgList() {
        return mEpgList;
    }

    @JsonProperty("EPG")
    public void setEpgList(List<Epg> epgList) {
        this.mEpgList = epgList;
    }

}

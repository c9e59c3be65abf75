/*
 * Holds the MainPromo list from the key PROMOS; with no default list, getMainPromoList returns
 * null if PROMOS is absent.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder("PROMOS")
public class MainPromoHolder {
    @JsonProperty("PROMOS")
    private List<MainPromo> mMainPromoList;

    public List<MainPromo> getMainPromoList() {
        return mMainPromoList;
    }

}

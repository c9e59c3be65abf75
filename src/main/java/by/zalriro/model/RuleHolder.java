/*
 * Wraps the RULE JSON list of Items and exposes only its first entry.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for rules.
 */
@JsonPropertyOrder({"RULE"})
public class RuleHolder {

    @JsonProperty("RULE")
    private List<Item> mRuleList = new ArrayList<>();

    // An empty list makes get(0) throw IndexOutOfBoundsException, so at least one rule must be
    // present.
    public Item getRule(){
        return mRuleList.get(0);
    }
}

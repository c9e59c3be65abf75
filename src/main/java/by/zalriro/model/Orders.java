/*
 * Wraps the order list under the ORDERS JSON key. The list starts empty, so getOrders gives an
 * empty list rather than null until setOrders replaces it.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders wrapper.
 */
@JsonPropertyOrder({"ORDERS"})
public class Orders {

    private List<Order> mOrders = new ArrayList<>();

    @JsonProperty("ORDERS")
    public List<Order> getOrders() {
        return mOrders;
    }

    @JsonProperty("ORDERS")
    public void setOrders(List<Order> orders) {
        this.mOrders = orders;
    }
}

/*
 * Holds one order, an id and a price string mapped from the OID and PRICE JSON keys, plus the
 * title from Item. The getters and setters carry the same keys, so Jackson can read and write
 * through them.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Order entity.
 */
public class Order extends Item {

    /**
     * Order unique identifier.
     */
    @JsonProperty("OID")
    private long mOid;

    /**
     * Price.
     */
    @JsonProperty("PRICE")
    private String mPrice;

    @JsonProperty("OID")
    public long getOid() {
        return mOid;
    }

    @JsonProperty("PRICE")
    public String getPrice() {
        return mPrice;
    }

    @JsonProperty("OID")
    public void setOid(long oid) {
        mOid = oid;
    }

    @JsonProperty("PRICE")
    public void setPrice(String price) {
        mPrice = price;
    }

    @Override
    public String toString() {
        // Three lines: title, id, then price with a ruble suffix; a null price prints as "null
        // руб.".
        return this.getTitle() + "\n" +
                mOid + "\n" +
                mPrice + " руб.";
    }
}

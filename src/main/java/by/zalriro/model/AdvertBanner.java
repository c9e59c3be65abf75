package by.zalriro.model;

import java.io.Serializable;

/**
 * {@link java.io.Serializable} data object. Represents a banner for video advertisement.
 */

public class AdvertBanner implements Serializable {

    private static final long serialVersionUID = 8024324979831935225L;

    /**
     * Defaults are false, 0 and empty strings, so no field is null unless reassigned.
     */
    public boolean STATUS = false;
    public int ID = 0;
    public String IMAGE = "";
    public String BIGIMAGE = "";
    public String URL = "";

    public AdvertBanner() {
    }
}

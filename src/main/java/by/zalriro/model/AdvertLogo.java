/*
 * Serializable advert logo with public fields; the constructor sets ID to 0 and leaves PATH and
 * URL null.
 */
package by.zalriro.model;

import java.io.Serializable;

/**
 * Advert logo object. Implements {@link java.io.Serializable}.
 */

public class AdvertLogo implements Serializable {

    private static final long serialVersionUID = -510209444977151316L;
    public int ID;
    public String PATH;
    public String URL;

    public AdvertLogo() {
        ID = 0;
    }
}

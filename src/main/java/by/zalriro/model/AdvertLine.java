package by.zalriro.model;

import java.io.Serializable;

/**
 * {@link java.io.Serializable} data object. Represents an advert line with a link.
 */

public class AdvertLine implements Serializable {

    private static final long serialVersionUID = -5291788542396643808L;

    /**
     * No initial values: ID and LIMIT start at 0, TEXT and URL at null.
     */
    public int ID;
    public int LIMIT;
    public String TEXT;
    public String URL;
}

package by.zalriro.model;

import java.io.Serializable;

/**
 * {@link java.io.Serializable} data object. Represents a package of advertisement for one video.
 */

public class MediaAdvert implements Serializable {

    private static final long serialVersionUID = -7150502756378712150L;

    /**
     * All four start null. The roll arrays can be ordered by POSITION through
     * AdvertRoll.compareTo.
     */
    public AdvertLine LINE;
    public AdvertRoll[] PREROLLS;
    public AdvertRoll[] POSTROLLS;
    public AdvertLogo LOGO;
}

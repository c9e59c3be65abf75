/*
 * Promo entry extending Item with an image, URL, service name and integer object pointer, all read
 * by Jackson from their upper-case keys and exposed through getters only.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MainPromo extends Item {

    @JsonProperty("IMAGE")
    private String mImage;
    @JsonProperty("URL")
    private String mUrl;
    @JsonProperty("SERVICE")
    private String mService;
    /**
     * OBJECT_PTR is kept as an int, so a missing key leaves 0.
     */
    @JsonProperty("OBJECT_PTR")
    private int mObjectPtr;


    public String getImage() {
        return mImage;
    }


    public int getObjectPtr() {
        return mObjectPtr;
    }


    public String getService() {
        return mService;
    }


    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        return "MainPromo{" +
                "Id: " + getId() +
                ", title: " + getTitle() +
                ", description: " + getDescription() +
                ", image: " + mImage +
                ", url: " + mUrl +
                ", service: " + mService +
                ", objectPtr: " + mObjectPtr +
                '}';
    }

}

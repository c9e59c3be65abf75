/*
 * Base record whose id, title and description come from JSON, plus a position and a parent id and
 * title that only code sets. Items sort by position through compareTo, and clone gives a shallow
 * copy through Object.clone.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Item object. Implements {@link java.io.Serializable}, {@link java.lang.Cloneable}, {@link java.lang.Comparable}.
 */

@JsonIgnoreProperties(ignoreUnknown = true)

public class Item implements Serializable, Cloneable, Comparable {

    private static final long serialVersionUID = 2294893630945671231L;

    @JsonProperty("ID")
    private int mId;
    @JsonProperty("TITLE")
    private String mTitle;
    @JsonProperty("DESCRIPTION")
    private String mDescription;
    /**
     * No JSON key: position, parent id and parent title are set through setters, and position
     * alone drives compareTo.
     */
    private int mPosition;
    private int mParentId;
    private String mParentTitle;

    /**
     * Id, position and parent id start at 0, and title and description at an empty string, but the
     * parent title stays null.
     */
    public Item() {
        this.mId = 0;
        this.mTitle = "";
        this.mDescription = "";
        this.mPosition = 0;
        this.mParentId = 0;
    }

    @Override
    public Object clone() {

        Object object = null;

        try {
            // Object.clone copies fields shallowly, so the strings are shared with the copy. With
            // Cloneable implemented it does not throw here; otherwise the empty catch would leave
            // null as the result.
            object = super.clone();
        } catch (Exception e) {
        }

        return object;
    }

    @Override
    public int compareTo(Object another) {
        // Difference of positions, so 2 against 7 gives -5 and equal positions give 0. The
        // argument must be an Item or a subclass, or the cast throws ClassCastException.
        return mPosition - ((Item)another).mPosition;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getId() {
        return mId;
    }

    public int getParentId() {
        return mParentId;
    }

    public String getParentTitle() {
        return mParentTitle;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setParentId(int parentId) {
        this.mParentId = parentId;
    }

    public void setParentTitle(String parentTitle) {
        this.mParentTitle = parentTitle;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public String toString() {
        return "Item: {" +
                "Id: " + mId +
                ", title: " + mTitle +
                ", position: " + mPosition +
                ", parent id: " + mParentId +
                ", parent title: " + mParentTitle +
                '}';
    }
}

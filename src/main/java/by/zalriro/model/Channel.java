/*
 * Channel record built by Jackson from one JSON object: id, title and description arrive through
 * Item, and every other key lands in the private field carrying its annotation. Only some of those
 * fields have getters or setters; the rest are read only by toString.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Channel object. Implements {@link java.io.Serializable}.
 */

public class Channel extends Item implements Serializable {

    /**
     * Rubric id and title, like the image, can be replaced after parsing through their setters.
     */
    @JsonProperty("RUBRIC_ID")
    private int mRubricId;
    @JsonProperty("RUBRIC_TITLE")
    private String mRubricTitle;
    @JsonProperty("IMAGE")
    private String mImage;
    /**
     * Of the three stream URLs only SD_URL has a getter; LOW_URL and HD_URL are filled by Jackson
     * but read only by toString.
     */
    @JsonProperty("SD_URL")
    private String mSdUrl;
    @JsonProperty("LOW_URL")
    private String mLowUrl;
    @JsonProperty("HD_URL")
    private String mHdUrl;
    @JsonProperty("SHARE_URL")
    private String mShareUrl;
    @JsonProperty("ACCESSED")
    private int mAccessed;
    @JsonProperty("ACCESS_MSG")
    private String mAccessMsg;
    /**
     * Kept as the raw integer from ENABLE_ARCHIVE; isEnabledArchive reduces it to a boolean.
     */
    @JsonProperty("ENABLE_ARCHIVE")
    private int mEnabledArchive;
    @JsonProperty("DEF_QUALITY")
    private String mDefQuality;
    @JsonProperty("CREATED")
    private String mCreated;
    @JsonProperty("ADV_PAUSE_BANNER")
    private String mAdvPauseBanner;
    @JsonProperty("ADV_PAUSE_BANNER_URL")
    private String mAdvPauseBannerUrl;
    @JsonProperty("ADV_LINE_TEXT")
    private String mAdvLineText;
    @JsonProperty("ADV_LINE_URL")
    private String mAdvLineUrl;
    /**
     * The advert line limit is kept here as a string, not a number.
     */
    @JsonProperty("ADV_LINE_LIMIT")
    private String mAdvLineLimit;
    @JsonProperty("ADV_LOGO")
    private String mAdvLogo;
    @JsonProperty("NEED_PACKET")
    private int mNeedPacket;
    /**
     * Ignored by Jackson and set by no method here, so both roll counts stay 0 and appear only in
     * toString.
     */
    @JsonIgnore
    private int mPreRolls;
    @JsonIgnore
    private int mPostRolls;

    @JsonProperty("ACCESS_MSG")
    public String getAccessMsg() {
        return mAccessMsg;
    }

    @JsonProperty("ACCESSED")
    public int getAccessed() {
        return mAccessed;
    }

    @JsonProperty("IMAGE")
    public String getImage() {
        return mImage;
    }

    /**
     * Returns the integer Jackson put into the field from NEED_PACKET.
     */
    public int getNeedPacket() {
        return mNeedPacket;
    }

    @JsonProperty("RUBRIC_ID")
    public int getRubricId() {
        return mRubricId;
    }

    @JsonProperty("RUBRIC_TITLE")
    public String getRubricTitle() {
        return mRubricTitle;
    }

    @JsonProperty("SD_URL")
    public String getSdUrl() {
        return mSdUrl;
    }

    @JsonProperty("ENABLE_ARCHIVE")
    public boolean isEnabledArchive() {
        // Only exactly 1 counts as enabled; 0, 2 or a missing key, which leaves 0, all give false.
        // When Jackson writes a Channel this getter supplies ENABLE_ARCHIVE, so the output is true
        // or false instead of the received integer.
        return (mEnabledArchive == 1) ? true : false;
    }

    @JsonProperty("IMAGE")
    public void setImage(String image) {
        this.mImage = image;
    }

    @JsonProperty("RUBRIC_ID")
    public void setRubricId(int rubricId) {
        this.mRubricId = rubricId;
    }

    @JsonProperty("RUBRIC_TITLE")
    public void setRubricTitle(String rubricTitle) {
        this.mRubricTitle = rubricTitle;
    }

    @Override
    public String toString() {

        return "Channel{" +
                "Id: " + this.getId() +
                ", Title: " + this.getTitle() +
                ", Description: " + this.getDescription() +
                ", RubricId: " + mRubricId +
                ", RubricTitle: " + mRubricTitle +
                ", Image: " + mImage +
                ", SdUrl: " + mSdUrl +
                ", LowUrl: " + mLowUrl +
                ", HdUrl: " + mHdUrl +
                ", ShareUrl: " + mShareUrl +
                ", Accessed: " + mAccessed +
                ", AccessMsg: " + mAccessMsg +
                ", Enabled archive: " + isEnabledArchive() +
                ", DefQuality: " + mDefQuality +
                ", Created: " + mCreated +
                ", AdvPauseBanner: " + mAdvPauseBanner +
                ", AdvPauseBannerUrl: " + mAdvPauseBannerUrl +
                ", AdvLineText: " + mAdvLineText +
                ", AdvLineUrl: " + mAdvLineUrl +
                ", AdvLineLimit: " + mAdvLineLimit +
                ", AdvLogo: " + mAdvLogo +
                ", NeedPacket: " + mNeedPacket +
                ", PreRolls: " + mPreRolls +
                ", PostRolls: " + mPostRolls +
                '}';
    }
}

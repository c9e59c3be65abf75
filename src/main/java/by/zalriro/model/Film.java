/*
 * Film record built by Jackson, which skips keys it does not know; each annotated private field
 * takes the value of its upper-case key. Rating, access state and default quality are only read
 * after parsing, while most descriptive fields also have setters. Id, title, description, image
 * and stream URLs come from the parent classes.
 */
package by.zalriro.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Film object. Extends {@link by.zalriro.model.MediaItem} and implements {@link java.io.Serializable}.
 */

@JsonIgnoreProperties(ignoreUnknown = true)

public class Film extends MediaItem implements Serializable {

    /**
     * Pinned serialization id; changing it makes Film objects serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1888790728617718995L;
    @JsonProperty("BIG_IMAGE")
    private String mBigImage;
    /**
     * Parsed as a double and read-only, since no setter exists.
     */
    @JsonProperty("RATING")
    private double mRating;
    @JsonProperty("ORIGIN_TITLE")
    private String mOriginTitle;
    /**
     * Read from the key SERIESES_COUNT exactly as spelled; the annotation must match the JSON key
     * or the count stays 0.
     */
    @JsonProperty("SERIESES_COUNT")
    private int mSeriesCount;
    /**
     * Year and running time are kept as strings, so any text the JSON carries is preserved without
     * numeric parsing.
     */
    @JsonProperty("YEAR")
    private String mYear;
    @JsonProperty("GENRE")
    private String mGenre;
    @JsonProperty("TIME")
    private String mTime;
    @JsonProperty("COUNTRY")
    private String mCountry;
    @JsonProperty("DIRECTOR")
    private String mDirector;
    @JsonProperty("ACTOR")
    private String mActor;
    /**
     * Access integer, access message and default quality have getters only, so they keep the
     * parsed values.
     */
    @JsonProperty("ACCESSED")
    private int mAccessed;
    @JsonProperty("ACCESS_MSG")
    private String mAccessMsg;
    @JsonProperty("DEF_QUALITY")
    private String mDefQuality;

    /**
     * No JSON key here: these four start as null or false and change only through their setters.
     */
    private String mTrialUrl;
    private boolean mIsTorrent = false;
    private boolean mIsSerial = false;
    private boolean mPlayTrial = false; // if true, then video play in demo mode

    public String getAccessMsg() {
        return mAccessMsg;
    }

    public int getAccessed() {
        return mAccessed;
    }

    public String getActor() {
        return mActor;
    }

    public String getBigImage() {
        return mBigImage;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getDefQuality() {
        return mDefQuality;
    }

    public String getDirector() {
        return mDirector;
    }

    public String getGenre() {
        return mGenre;
    }

    public String getOriginTitle() {
        return mOriginTitle;
    }

    public double getRating() {
        return mRating;
    }

    public int getSeriesCount() {
        return mSeriesCount;
    }

    public String getTime() {
        return mTime;
    }

    public String getTrialUrl() {
        return mTrialUrl;
    }

    public String getYear() {
        return mYear;
    }

    public boolean isPlayTrial() {
        return mPlayTrial;
    }

    public boolean isSerial() {
        return mIsSerial;
    }

    public boolean isTorrent() {
        return mIsTorrent;
    }

    public void setActor(String actor) {
        this.mActor = actor;
    }

    public void setBigImage(String bigImage) {
        this.mBigImage = bigImage;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public void setDirector(String director) {
        this.mDirector = director;
    }

    public void setGenre(String genre) {
        this.mGenre = genre;
    }

    public void setIsSerial(boolean isSerial) {
        this.mIsSerial = isSerial;
    }

    public void setIsTorrent(boolean isTorrent) {
        this.mIsTorrent = isTorrent;
    }

    public void setOriginTitle(String originTitle) {
        this.mOriginTitle = originTitle;
    }

    public void setPlayTrial(boolean trial) {
        this.mPlayTrial = trial;
    }

    public void setSeriesCount(int seriesCount) {
        this.mSeriesCount = seriesCount;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public void setTrialUrl(String trialUrl) {
        this.mTrialUrl = trialUrl;
    }

    public void setYear(String year) {
        this.mYear = year;
    }

    @Override
    public String toString() {

        // Prints every field, including the image, share URL, SD, low and HD URLs and the
        // need-packet value, which are declared in a parent class, not here.
        return "Film{" +
                "Image: " + IMAGE +
                ", BigImage: " + mBigImage +
                ", Rating: " + mRating +
                ", Id: " + getId() +
                ", Title: " + getTitle() +
                ", OriginTitle: " + mOriginTitle +
                ", SeriesCount: " + mSeriesCount +
                ", Year: " + mYear +
                ", Genre: " + mGenre +
                ", Time: " + mTime +
                ", Country: " + mCountry +
                ", Director: " + mDirector +
                ", Actor: " + mActor +
                ", Share_url: " + SHARE_URL +
                ", Description: " + getDescription() +
                ", SDUrl: " + SD_URL +
                ", LowUrl: " + LOW_URL +
                ", HdUrl: " + HD_URL +
                ", Accessed: " + mAccessed +
                ", AccessedMsg: " + mAccessMsg +
                ", DefQuality: " + mDefQuality +
                ", TrialUrl: " + mTrialUrl +
                ", IsTorrent: " + mIsTorrent +
                ", IsSerial: " + mIsSerial +
                ", PlayTrial: " + mPlayTrial +
                ", NeedPacket: " + getNeedPacket() +
                "}";

    }
}

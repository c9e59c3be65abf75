/*
 * One programme guide entry read by Jackson from START_TIME, TITLE, IS_ACTUAL, ARCHIVE_URL and
 * ARCHIVED, with toString building its text line.
 */
package by.zalriro.model;

import by.zalriro.util.ChannelAccessLogger;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Epg {

    @JsonProperty("START_TIME")
    private String mStartTime;
    @JsonProperty("TITLE")
    private String mTitle;
    @JsonProperty("IS_ACTUAL")
    private int mActual;
    @JsonProperty("ARCHIVE_URL")
    private String mArchiveUrl;
    @JsonProperty("ARCHIVED")
    private int mArchived;

    public String getStartTime() {
        return mStartTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getActual() {
        return mActual;
    }

    public String getArchiveUrl() {
        return mArchiveUrl;
    }

    /**
     * Only 1 means archived; any other number, including a missing key, gives false.
     */
    public boolean isArchived() {
        return (mArchived == 1) ? true : false;
    }

    @Override
    public String toString() {

        // Archived entries get a marker character and two spaces before the time formatted by
        // ChannelAccessLogger.formatTime, then " - " and the title.
        if (isArchived()) {
            return "\u2731" + " " + " " + ChannelAccessLogger.formatTime(mStartTime) + " - " + mTitle;
        }

        return ChannelAccessLogger.formatTime(mStartTime) + " - " + mTitle;
    }
}

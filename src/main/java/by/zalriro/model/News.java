/*
 * A MediaItem subtype that adds rubric, subrubric and source strings. The constructor resets
 * image, quality and creation date and time, and toString joins these values with the title.
 */
package by.zalriro.model;

/**
 * News entity.
 */
public class News extends MediaItem implements Cloneable {

    private static final long serialVersionUID = 3075593613397846082L;

    public News() {
        IMAGE = "";
        DEF_QUALITY = LOW_QUALITY;
        CREATED_DATE = CREATED_TIME = "";
        // Chained assignment gives all three fields the same empty string, so toString prints
        // empty text rather than null for them.
        RUBRIC = SUBRUBRIC = SOURCE = "";
    }


    /**
     * Main rubric
     */
    public String RUBRIC;

    /**
     * Additional rubric
     */
    public String SUBRUBRIC;

    /**
     * The source of news
     */
    public String SOURCE;

    @Override
    public String toString() {
        return "News: {" +
                "Date: " + this.CREATED_DATE + ", " +
                "Time: " + this.CREATED_TIME + ", " +
                "Title: " + this.getTitle() + ", " +
                "Rubric: " + this.RUBRIC + ", " +
                "Subrubric: " + this.SUBRUBRIC + ", " +
                "Source: " + this.SOURCE;
    }
}

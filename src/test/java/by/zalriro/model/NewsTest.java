/*
 * Checks that a parsed creation date-time appears in the summary as separate labelled date and
 * time.
 */
package by.zalriro.model;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class NewsTest {

    @Test
    public void parsedDateAndTimeShowInTheSummary() {
        News news = new News();
        news.parseCreatedDateTime("2026-12-16 19:30");
        assertTrue(news.toString().contains("Date: 2026-12-16, Time: 19:30"));
    }
}

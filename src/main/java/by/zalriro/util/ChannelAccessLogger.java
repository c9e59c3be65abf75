package by.zalriro.util;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChannelAccessLogger {

    private static final String TAG = ChannelAccessLogger.class.getSimpleName();
    /**
     * The EPG time format, which the server uses too. getEpgStart and getEpgEnd write the same.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final int PHONE_TITLE_LENGTH = 15;

    /**
     * Tablets get the title whole; phones get at most PHONE_TITLE_LENGTH characters and "…".
     */
    public static String formatTitle(boolean isTablet, String title) {
        if (isTablet || title.length() <= PHONE_TITLE_LENGTH) {
            return title;
        }
        return title.substring(0, PHONE_TITLE_LENGTH) + "\u2026";
    }

    /**
     * The EPG window starts yesterday at 00:00:00, so the archive behind today is included.
     */
    public static String getEpgStart() {
        return day(-1) + " 00:00:00";
    }

    public static String getEpgEnd() {
        return day(0) + " 23:59:59";
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /**
     * False when the time cannot be parsed.
     */
    public static boolean isUpcoming(String startTime) {
        try {
            return parse(startTime).after(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * "HH:mm", or an empty string when it cannot be parsed.
     */
    public static String formatTime(String startTime) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.US).format(parse(startTime));
        } catch (Exception e) {
            return "";
        }
    }

    private static Date parse(String time) throws Exception {
        return new SimpleDateFormat(FORMAT, Locale.US).parse(time);
    }

    public static void logAccess(Context context, int needPacket, int id) {
        Log.i(TAG, "access: id " + id + ", need packet " + needPacket);
    }
}

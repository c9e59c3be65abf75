package by.zalriro.model;

import android.util.DisplayMetrics;

/**
 * Data object with the constant display parameters
 */

public class DisplayParams {

    public float scale;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public boolean isPhone;
    public double ratio; // соотношение сторон экрана
    public double mScreenInches; // диагональ экрана

    public DisplayParams(DisplayMetrics metrics) {

        scale = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Height over width, e.g. 1920 / 1080 gives about 1.78. Values above 1 mean portrait.
        ratio = (double) screenHeight /(double) screenWidth;

        // A portrait screen counts as a phone. A square or landscape screen gives false, so the
        // result depends on orientation at creation.
        isPhone = (screenWidth < screenHeight) ? true : false;

        // set the size of status bar height adaptively
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW: {
                statusBarHeight = 19; // ldpi
                break;
            }
            case DisplayMetrics.DENSITY_MEDIUM: {
                statusBarHeight = 25; // mdpi
                break;
            }
            case DisplayMetrics.DENSITY_HIGH: {
                statusBarHeight = 38; // hdpi
                break;
            }
            // Any other density, including xhdpi and higher, falls back to the mdpi height of 25.
            default: {
                statusBarHeight = 25; // for other types set the size as mdpi
            }
        }

        // Width in inches is pixels / (density * 160), e.g. 1080 / (3.0 * 160) = 2.25.
        double x = (double) metrics.widthPixels / (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
        double y = (double) metrics.heightPixels / (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
        // Diagonal by Pythagoras, e.g. sides 3 and 4 give 5.
        mScreenInches = Math.sqrt(x*x + y*y);
    }

    /* screen height divided by 'value' */
    public int divOfHeight(double value) {
        // The fraction is dropped. A value of 0 gives Integer.MAX_VALUE, because the double
        // division yields infinity.
        return (int)(screenHeight / value);
    }

    /* screen width divided by 'value' */
    public int divOfWidth(double value) {
        return (int)(screenWidth / value);
    }

    /* 'value' multiplied by the display density */
    public int scale(int value) {
        // The fraction is dropped, e.g. 10 at scale 1.5 gives 15 and 3 gives 4.
        return  (int)(value * scale);
    }

}

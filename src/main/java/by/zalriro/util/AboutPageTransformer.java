package by.zalriro.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades a page out as it moves off centre.
 */
public class AboutPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0, 1 - Math.abs(position)));
    }
}

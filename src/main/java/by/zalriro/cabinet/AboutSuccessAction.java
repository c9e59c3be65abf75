/*
 * Success callback for the about request. It hides the progress bar, stores the loaded list and
 * builds a pager adapter with one page per item.
 */
package by.zalriro.cabinet;

import android.view.View;

import by.zalriro.model.AboutItem;
import by.zalriro.util.AboutPageTransformer;

import java.util.List;

import rx.functions.Action1;

final class AboutSuccessAction implements Action1 {
    private final CabinetAboutFragment aboutFragment;

    private AboutSuccessAction(CabinetAboutFragment aboutFragment){
        this.aboutFragment = aboutFragment;
    }
    public static Action1 of (CabinetAboutFragment aboutFragment){
        return new AboutSuccessAction(aboutFragment);
    }
    @Override
    public void call(Object o) {
        aboutFragment.mProgressBar.setVisibility(View.GONE);
        // This must run before the adapter is created. AboutPagerAdapter reads aboutItems.size()
        // in its field initializer, so the adapter would otherwise see null or an older list.
        CabinetAboutFragment.aboutItems = (List<AboutItem>) o;
        aboutFragment.mViewPager.setPageTransformer(true, new AboutPageTransformer());
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        CabinetAboutFragment.AboutPagerAdapter adapter = new CabinetAboutFragment.AboutPagerAdapter(aboutFragment.getChildFragmentManager());
        aboutFragment.mViewPager.setAdapter(adapter);

    }
}

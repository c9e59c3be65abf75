package by.zalriro.cabinet;

import android.view.View;

import by.zalriro.model.AboutItem;
import by.zalriro.util.AboutPageTransformer;

import java.util.List;

final class AboutSuccessAction implements rx.c.b_2 {
    private final CabinetAboutFragment aboutFragment;

    private AboutSuccessAction(CabinetAboutFragment aboutFragment){
        this.aboutFragment = aboutFragment;
    }
    public static rx.c.b_2 of (CabinetAboutFragment aboutFragment){
        return new AboutSuccessAction(aboutFragment);
    }
    @Override
    public void a(Object o) {
        aboutFragment.mProgressBar.setVisibility(View.GONE);
        CabinetAboutFragment.aboutItems = (List<AboutItem>) o;
        aboutFragment.mViewPager.setPageTransformer(true, new AboutPageTransformer());
        CabinetAboutFragment.AboutPagerAdapter adapter = new CabinetAboutFragment.AboutPagerAdapter(aboutFragment.getFragmentManager());
        aboutFragment.mViewPager.setAdapter(adapter);

    }
}

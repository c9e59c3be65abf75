/*
 * Cabinet tab that loads the about items from the API and shows one pager page per item.
 * onCreateView inflates and binds the views, and onActivityCreated shows the progress bar and
 * starts the request on a new thread. AboutItemsMapper pulls the list out of the response, then
 * AboutSuccessAction or AboutErrorAction handles the result on the main thread. The list is kept
 * in the static aboutItems field, which the nested adapter reads, so the success action sets it
 * first.
 */
package by.zalriro.cabinet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.api.ApiClient;
import by.zalriro.model.AboutItem;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CabinetAboutFragment extends Fragment {
    private static final String TAG = CabinetAboutFragment.class.getSimpleName();
    @BindView(R.id.cabinet_about_parent)
    RelativeLayout mParent;
    @BindView(R.id.cabinet_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.cabinet_about_scroll_view)
    ViewPager mViewPager;
    /**
     * This field is shared by every instance and by AboutPagerAdapter. It holds the last list
     * loaded successfully and stays null until the first success.
     */
    static List<AboutItem> aboutItems;
    /**
     * Holds the running request so onDestroyView can unsubscribe it. After clear() the container
     * still accepts the next load.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View aboutFragment = inflater.inflate(R.layout.fragment_about_cabinet, container, false);
        ButterKnife.bind(this, aboutFragment);
        return aboutFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress bar is hidden again only by AboutSuccessAction.
        mProgressBar.setVisibility(View.VISIBLE);
        loadAbout();
    }

    /**
     * Получаем список платформ с описанием и показываем их страницами
     */
    private void loadAbout() {
        //Если фрагмет уже добавлен в активити
        if (isAdded()) {
            //Запрашиваем метод "GetAbout": список платформ с описанием
            subscriptions.add(ApiClient.getService().getAbout("GetAbout")
                    // переводим работу в новый поток
                    .subscribeOn(Schedulers.newThread())
                    // берем поток ui
                    .observeOn(AndroidSchedulers.mainThread())
                    //преобразуем список
                    .map(AboutItemsMapper.getInstance())
                    .subscribe(AboutSuccessAction.of(this), AboutErrorAction.of(this)));
        }
    }

    @Override
    public void onDestroyView() {
        // A load still running when the view goes is dropped; onActivityCreated loads again.
        subscriptions.clear();
        super.onDestroyView();
    }

    static class AboutPagerAdapter extends FragmentPagerAdapter {
        /**
         * The count is read once, when the adapter is built. If 3 items were loaded, the pager
         * keeps 3 pages even if aboutItems is later replaced with a longer list.
         */
        private final int pageCount = aboutItems.size();

        public AboutPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(final int pos) {
            // pos runs from 0 to pageCount - 1. FragmentPagerAdapter calls this only when no
            // fragment exists yet for that position.
            AboutItem aboutItem = aboutItems.get(pos);
            return CabinetAboutPlatformPageFragment.newInstance(aboutItem);
        }
    }
}

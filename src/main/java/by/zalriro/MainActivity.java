/*
 * Runs the home screen: a promo pager, a grid of main channels, a drawer list of all channels, and
 * buttons leading to TV, films and the cabinet. onCreate binds views and listeners, measures the
 * display into displayParams and promoHeight, and warns about small screens. Each onStart then
 * either shows NoInternetFragment or fires three requests; their main-thread callbacks fill the
 * pager, the grid and the drawer. Loaded promos are kept in the static promos list that
 * PromoPagerAdapter reads. The full channel list is handed to TvActivity.channels, and every
 * subscription is cancelled in onDestroy.
 */
package by.zalriro;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.adapters.ChannelsAdapter;
import by.zalriro.adapters.DrawerChannelsAdapter;
import by.zalriro.api.ApiClient;
import by.zalriro.cabinet.CabinetActivity;
import by.zalriro.ikino.IKinoMainActivity;
import by.zalriro.model.Channel;
import by.zalriro.model.DisplayParams;
import by.zalriro.model.MainPromo;
import by.zalriro.players.TvPlayerActivity;
import by.zalriro.preferences.LoginPrefs;
import by.zalriro.promo.PromoContainerPageFragment;
import by.zalriro.tv.TvActivity;
import by.zalriro.util.AboutPageTransformer;
import by.zalriro.util.ActivityHelper;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@SuppressLint("HandlerLeak")
public class MainActivity extends FragmentActivity {

    /**
     * Static so the static PromoPagerAdapter can read it. Each promo load replaces it, and it must
     * be set before an adapter is built.
     */
    static List<MainPromo> promos;
    private static final String tag = MainActivity.class.getSimpleName();
    @BindView(R.id.main_activity_fav_channels_progress_bar)
    ProgressBar mChannelsProgressBar;
    @BindView(R.id.main_activity_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.main_activity_left_drawer_list)
    ListView mDrawerListView;
    @BindView(R.id.drawer_toogle_btn)
    ImageView mDrawerToogleBtn;
    @BindView(R.id.main_activity_fav_channels_grid_view)
    GridView mFavoriteChannelsGridView;
    @BindView(R.id.main_activity_promo_container)
    RelativeLayout mPromoContainer;
    @BindView(R.id.main_activity_promo_progress_bar)
    ProgressBar mPromoProgressBar;
    @BindView(R.id.transition_to_cabinet_btn)
    RelativeLayout mTransitionToCabinetBtn;
    @BindView(R.id.transition_to_films_btn)
    RelativeLayout mTransitionToFilmsBtn;
    @BindView(R.id.transition_to_tv_btn)
    RelativeLayout mTransitionToTvBtn;
    @BindView(R.id.main_activity_promo_view_pager)
    ViewPager mViewPager;

    private int promoHeight;
    private DisplayParams displayParams;
    private ActivityHelper helper;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Called from onCreate when the screen measures under 6.5 inches. Because it is not
     * cancelable, it closes only through its two buttons.
     */
    public static void showSmallDeviceDialog(MainActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogStyle);
        builder.setTitle(R.string.attention);
        builder.setMessage(R.string.small_device_msg);
        builder.setPositiveButton(activity.getString(R.string.get_itv_app_btn_text),
                activity::onDialogClick);
        builder.setNegativeButton(activity.getString(R.string.close),
                MainActivity::onDialogCancel);
        builder.setCancelable(false).create().show();
    }

    void onDialogClick(DialogInterface dialog, int which) {
        // Opens a fixed market link through ActivityHelper, which onCreate creates before this
        // dialog is shown.
        openMarket("market://details?id=by.itv");
    }

    static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * A 20 ms pulse that the click handlers use as touch feedback.
     */
    private void vibrate() {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20L);
    }

    /**
     * Opens the start-side drawer when it is closed and closes it when it is open.
     */
    void toggleDrawer(View view) {
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Unlike onFavoriteChannelClick, this checks the connection before vibrating, so there is no
     * pulse when offline. Only channels whose getAccessed() is 1 open in TvPlayerActivity, passed
     * under the "channel" extra; any other value shows the channel's access message.
     */
    void onDrawerChannelClick(AdapterView<?> parent, View view, int position, long id) {
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.createNoInternetDialog(this).show();
        } else {
            vibrate();
            Channel item = (Channel) parent.getAdapter().getItem(position);
            if (item.getAccessed() == 1) {
                Intent intent = new Intent(this, TvPlayerActivity.class);
                intent.putExtra("channel", item);
                startActivity(intent);
            } else {
                Toast.makeText(this, item.getAccessMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the same access rule as the drawer click. Here the lookup is wrapped so that an
     * IndexOutOfBoundsException from the adapter shows the retry toast instead of propagating.
     */
    void onFavoriteChannelClick(AdapterView<?> parent, View view, int position, long id) {
        vibrate();
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.createNoInternetDialog(this).show();
        } else {
            try {
                Channel item = (Channel) parent.getAdapter().getItem(position);
                if (item.getAccessed() != 1) {
                    Toast.makeText(this, item.getAccessMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, TvPlayerActivity.class);
                    intent.putExtra("channel", item);
                    startActivity(intent);
                }
            } catch (IndexOutOfBoundsException e) {
                Toast.makeText(this, R.string.error_try_again_msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    void onCabinetClick(View view) {
        vibrate();
        // With saved credentials the user goes straight to CabinetActivity. Without them
        // AuthActivity opens, and it moves on to the cabinet after a successful login.
        if (LoginPrefs.getInstance(this).hasCredentials()) {
            startActivity(new Intent(this, CabinetActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivity(new Intent(this, AuthActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
        }
    }

    void onFilmsClick(View view) {
        vibrate();
        startActivity(new Intent(this, IKinoMainActivity.class),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
    }

    void onTvClick(View view) {
        vibrate();
        startActivity(new Intent(this, TvActivity.class),
                ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
    }

    /**
     * Shared error callback for all three loads, so any failure shows the same retry dialog.
     */
    void showLoadError(Throwable throwable) {
        DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), false);
    }

    void onPromosLoaded(List<MainPromo> loadedPromos) {
        // Assigned before setupPromoPager because PromoPagerAdapter reads its page count from this
        // static list when it is constructed.
        promos = loadedPromos;
        setupPromoPager();
        mPromoProgressBar.setVisibility(View.GONE);
    }

    void onMainChannelsLoaded(List<Channel> channels) {
        ChannelsAdapter adapter = new ChannelsAdapter(this, channels);
        mChannelsProgressBar.setVisibility(View.GONE);
        mFavoriteChannelsGridView.setAdapter(adapter);
    }

    void onAllChannelsLoaded(List<Channel> channels) {
        // Shares the full list with TvActivity through its static field, in addition to filling
        // the drawer.
        TvActivity.channels = channels;
        mDrawerListView.setAdapter(new DrawerChannelsAdapter(this, channels));
    }

    /**
     * Sizes the pager to full width and promoHeight, clears old arrows, and adds left and right
     * arrows placed promoHeight / 2 from the top and 25 scaled units from the sides. It then
     * installs a fresh adapter. For example, after an earlier load the container holds 4 children,
     * so indexes 2 and 3 are removed before the new pair is added.
     */
    final void setupPromoPager() {
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, promoHeight);
        mViewPager.setLayoutParams(lParams);
        mViewPager.setPageTransformer(true, new AboutPageTransformer());
        // Arrows from an earlier load go first: the container's own children are the pager and
        // its progress bar.
        mPromoContainer.removeViews(2, mPromoContainer.getChildCount() - 2);
        ImageView left_iv = new ImageView(this);
        // The arrow size of 40 by 37 is passed through displayParams.scale, as are the side
        // margins below.
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                displayParams.scale(40), displayParams.scale(37));
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.setMargins(displayParams.scale(25), promoHeight / 2, 0, 0);
        left_iv.setImageResource(R.drawable.main_promo_arrow_left);
        left_iv.setLayoutParams(leftParams);
        left_iv.setOnClickListener(view -> {
            vibrate();
            // Goes back one page. ViewPager clamps out-of-range indexes, so on the first page the
            // request for -1 stays on page 0.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        });
        mPromoContainer.addView(left_iv);
        ImageView right_iv = new ImageView(this);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                displayParams.scale(40), displayParams.scale(37));
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.setMargins(0, promoHeight / 2, displayParams.scale(25), 0);
        right_iv.setImageResource(R.drawable.main_promo_arrow);
        right_iv.setLayoutParams(rightParams);
        // The right arrow advances one page through onClickCurrentPromo; on the last page the
        // pager keeps the index in range.
        right_iv.setOnClickListener(this::onClickCurrentPromo);
        mPromoContainer.addView(right_iv);
        // The new adapter captures promos.size() at this moment, so it must be created after
        // promos has been assigned.
        mViewPager.setAdapter(new PromoPagerAdapter(getSupportFragmentManager()));
    }

    void onClickCurrentPromo(View view) {
        vibrate();
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }

    private void readDisplayMetrics() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            displayParams = new DisplayParams(dm);
            // The promo height is the screen width divided by 1.83 and truncated; for example, a
            // width of 1080 gives 590.
            promoHeight = (int) (displayParams.screenWidth / 1.83);
        }catch (Exception ignored) {
            // If measuring fails the activity closes, since the promo layout and the channel count
            // depend on displayParams.
            finish();
        }
    }

    /**
     * The ButterKnife fields must already be bound when this runs.
     */
    private void bindClickListeners() {
        mTransitionToTvBtn.setOnClickListener(this::onTvClick);
        mTransitionToFilmsBtn.setOnClickListener(this::onFilmsClick);
        mTransitionToCabinetBtn.setOnClickListener(this::onCabinetClick);
        mDrawerToogleBtn.setOnClickListener(this::toggleDrawer);
        mDrawerListView.setOnItemClickListener(this::onDrawerChannelClick);
        mFavoriteChannelsGridView.setOnItemClickListener(this::onFavoriteChannelClick);
    }

    /**
     * Sends "GetAllChannels" with the stored login and password. ChannelsExtractor maps the reply
     * on the main thread into the list passed to onAllChannelsLoaded.
     */
    private void loadAllChannels() {
        subscriptions.add(ApiClient.getService().getAllChannels("GetAllChannels",
                LoginPrefs.getInstance(this).getLogin(),
                LoginPrefs.getInstance(this).getPassword())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ChannelsExtractor.getInstance())
                        .subscribe(this::onAllChannelsLoaded,
                                this::showLoadError));
    }

    private void loadMainChannels() {
        // Screens over 4.5 inches request 12 channels and the rest request 8, so a screen of
        // exactly 4.5 inches gets 8. This reads displayParams set by readDisplayMetrics in
        // onCreate.
        int channelCount = displayParams.mScreenInches > 4.5 ? 12 : 8;
        subscriptions.add(ApiClient.getService().getMainChannels("GetMainChannels",
                LoginPrefs.getInstance(this).getLogin(),
                LoginPrefs.getInstance(this).getPassword(), channelCount).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ChannelListExtractor.getInstance())
                .subscribe(this::onMainChannelsLoaded, this::showLoadError));
    }

    private void loadPromos() {
        // The promo request carries no credentials, unlike the two channel requests.
        subscriptions.add(ApiClient.getService().getMainPromo("GetMainPromo")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(MainPromoExtractor.getInstance())
                .subscribe(this::onPromosLoaded, this::showLoadError));
    }

    /**
     * Returns true when offline. Both progress bars are hidden so they do not keep spinning under
     * the no-internet fragment.
     */
    private boolean showNoInternetIfNeeded(){
        boolean hasInternetConnection = true;
        if (!NetworkUtils.isOnline(this)) {
            mChannelsProgressBar.setVisibility(View.GONE);
            mPromoProgressBar.setVisibility(View.GONE);
            // onStart calls this on every start, so this check stops repeated offline starts from
            // stacking copies of the fragment. It uses the framework FragmentManager, which is
            // separate from the support manager the pager uses.
            if (getFragmentManager().findFragmentById(R.id.parent) == null) {
                getFragmentManager().beginTransaction().add(R.id.parent, new NoInternetFragment()).commit();
            }
            hasInternetConnection = false;
        }
        return !hasInternetConnection;
    }

    private void applyTaskDescription() {
        // TaskDescription needs API 21; on older versions the recents entry keeps its defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.app_icon);
            final ActivityManager.TaskDescription taskDescription =
                        new ActivityManager.TaskDescription(getString(R.string.app_name), icon,
                        getResources().getColor(R.color.main_app_color));
            setTaskDescription(taskDescription);
        }
    }

    public void openMarket(String market) {
        // Null or empty links are ignored rather than passed to helper.
        if (market != null && !market.isEmpty()) {
            helper.open(market);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must precede bindClickListeners, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        bindClickListeners();
        // Must run before anything reads displayParams: the small-device check below and, in
        // onStart, the channel count and the promo layout.
        readDisplayMetrics();
        helper = new ActivityHelper(this);
        applyTaskDescription();
        // getActionBar returns null when the theme has no action bar; catching the exception lets
        // onCreate continue.
        try {
            getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
        assert(displayParams != null);
        // The warning threshold is 6.5 inches, so a 6.0-inch phone sees the dialog and a 7-inch
        // tablet does not.
        if (displayParams.mScreenInches < 6.5) {
            showSmallDeviceDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending loads so no callback touches views after destruction, then releases the
        // helper.
        subscriptions.unsubscribe();
        helper.release();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so while online the three
        // loads repeat each time the screen comes back into view.
        if (!showNoInternetIfNeeded()) {
            loadPromos();            //Главная промо
            loadMainChannels();
            loadAllChannels();
        }
    }

    /**
     * Builds one PromoContainerPageFragment per entry of the outer static promos list.
     */
    private static class PromoPagerAdapter extends FragmentPagerAdapter {

        /**
         * The count is fixed at construction, so a later change to promos needs a new adapter,
         * which setupPromoPager supplies.
         */
        private final int pageCount = promos.size();

        PromoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions that have no cached fragment; the
            // page is built from the promo at that index.
            return PromoContainerPageFragment.newInstance(promos.get(position));
        }
    }

}

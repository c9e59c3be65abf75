/*
 * Cabinet screen with two tabs that share one fragment container: user info and the about pages.
 * onCreate binds the views, opens the user-info tab and attaches the click listeners. The tab
 * buttons call showTab, which swaps the container's fragment and activates the matching button.
 * Connectivity is checked both on a tab switch and in onStart. When offline, showTab shows a
 * dialog and keeps the current tab, while onStart adds a no-internet fragment to the parent
 * layout.
 */
package by.zalriro.cabinet;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.NoInternetFragment;
import by.zalriro.R;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

@SuppressLint("HandlerLeak")
public class CabinetActivity extends FragmentActivity {

    @BindView(R.id.cabinet_about_btn)
    Button mAboutBtn;
    @BindView(R.id.cabinet_main_btn)
    Button mMainBtn;
    @BindView(R.id.cabinet_logout_btn)
    ImageView mCabinetLogoutBtn;
    @BindView(R.id.cabinet_back_btn)
    ImageView mBackBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cabinet);
        ButterKnife.bind(this);
        // ButterKnife.bind must come before this call, because showTab sets the activated state on
        // the bound buttons.
        showTab(true);
        bindClickListeners();
        try {
            // getActionBar() can return null when the theme has no action bar. The resulting
            // exception is only printed and creation continues.
            getActionBar().setIcon(
                    new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showNoInternetIfOffline();
    }


    /**
     * При переключении вкладки каждый раз проверяем интернет
     * После этого добавляем фрагмент
     * @param isOnMain true - информация о пользователе, false - описание платформ
     */
    final void showTab(boolean isOnMain) {
        // When offline, nothing is replaced and both buttons keep their activated state.
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.createNoInternetDialog(this).show();
        } else if (isOnMain) {
            // replace removes the current tab fragment, so each switch creates a new fragment that
            // loads its data again.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cabinet_container_for_fragments, new CabinetUserInfoFragment())
                    .commit();
            mMainBtn.setActivated(true);
            mAboutBtn.setActivated(false);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cabinet_container_for_fragments, new CabinetAboutFragment())
                    .commit();
            mAboutBtn.setActivated(true);
            mMainBtn.setActivated(false);
        }
    }

    /**
     * Если нет интернет-соединения, показываем фрагмент "нет интернета"
     *
     * @return нет ли интернета
     */
    private boolean showNoInternetIfOffline() {
        boolean isOffline = false;
        if (!NetworkUtils.isOnline(this)) {
            // вставляем фрагмент "нет интернета" и не гасим активити
            NoInternetFragment noInternetFragment = new NoInternetFragment();
            // This uses the framework fragment manager, not the support one that holds the tabs.
            // The check stops repeated onStart calls from stacking a second fragment in the same
            // container.
            if (getFragmentManager().findFragmentById(R.id.parent) == null) {
                getFragmentManager().beginTransaction()
                        .add(R.id.parent, noInternetFragment).commit();
            }
            isOffline = true;
        }
        return isOffline;

    }

    /**
     * Кнопки привязываем
     */
    private void bindClickListeners() {
        // Any exception here is only printed, and listeners not yet attached stay unset.
        try {
            // две клпоки в меню кабинета
            mMainBtn.setOnClickListener(ShowUserInfoClick.create(this));
            mAboutBtn.setOnClickListener(ShowAboutClick.create(this));
            mCabinetLogoutBtn.setOnClickListener(LogoutClick.create(this));
            mBackBtn.setOnClickListener(BackClick.create(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

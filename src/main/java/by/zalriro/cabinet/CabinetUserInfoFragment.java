package by.zalriro.cabinet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.R;
import by.zalriro.api.ApiClient;
import by.zalriro.preferences.LoginPrefs;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Фрагмент с личным кабинетом
 */
public class CabinetUserInfoFragment extends Fragment {
    private static final String TAG = CabinetUserInfoFragment.class.getSimpleName();
    @BindView(R.id.cabinet_login)
    TextView mLogin;
    @BindView(R.id.packet_view)
    TextView mPacket;
    @BindView(R.id.expire_date)
    TextView mExpireDate;
    @BindView(R.id.subscribe_button)
    Button mSubscribeBtn;
    @BindView(R.id.cabinet_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.codes_erip_container)
    LinearLayout mCodesEripContainer;
    // т.к. кнопка будет либо подписаться, либо отписаться
    static boolean subscribed = false;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View userFragment = inflater.inflate(R.layout.fragment_user_info_cabinet, container, false);
        ButterKnife.bind(this, userFragment);
        return userFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isAdded()) {
            // если фрагмент не добавлен в активити
            Toast.makeText(getActivity(), R.string.error_try_again_msg, Toast.LENGTH_SHORT).show();
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mSubscribeBtn.setVisibility(View.GONE);
            loadUserPackets();
            loadOrders();
            // выводим логин
            mLogin.setText(LoginPrefs.getInstance(getActivity()).getLogin());
        }
    }

    /**
     * Получаем пакет пользователя. В errorAction - обработка ошибок
     */
    private void loadUserPackets() {
        //Если фрагмет уже добавлен в активити
        if (isAdded()) {
            //Метод GetUserPackets с параметром логина и пароля
            subscriptions.add(ApiClient.getService()
                    .getUserPackets("GetUserPackets", LoginPrefs.getInstance(getActivity()).getLogin(),
                    LoginPrefs.getInstance(getActivity()).getPassword())
                    // переводим работу в новый поток
                    .subscribeOn(Schedulers.newThread())
                    // берем поток ui
                    .observeOn(AndroidSchedulers.mainThread())
                    //преобразуем список
                    .map(PacketsMapper.getInstance())
                    .subscribe(UserPacketsAction.of(this), UserPacketsErrorAction.of(this)));

        }
    }

    /**
     * Запрашиваем заказы пользователя и выводим их в контейнер кодов ЕРИП
     */
    private void loadOrders() {
        if (isAdded()) {
            subscriptions.add(ApiClient.getService()
                    .createSmartTvOrders("CreateSmartTVOrders",
                    LoginPrefs.getInstance(getActivity()).getLogin(),
                    LoginPrefs.getInstance(getActivity()).getPassword())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(OrdersMapper.getInstance())
                    .subscribe(OrdersAction.of(this), OrdersErrorAction.of(this)));

        }
    }

    @Override
    public void onDestroyView() {
        // Answers still on their way are dropped: their actions need this fragment's activity and
        // views. onActivityCreated loads again.
        subscriptions.clear();
        super.onDestroyView();
    }
}

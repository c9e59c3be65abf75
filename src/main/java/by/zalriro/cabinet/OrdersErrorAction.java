package by.zalriro.cabinet;

import by.zalriro.R;
import by.zalriro.util.DialogUtils;

final class OrdersErrorAction implements rx.c.b_2 {
    private final CabinetUserInfoFragment fragment;

    private OrdersErrorAction(CabinetUserInfoFragment fragment){
        this.fragment = fragment;
        }
    public static rx.c.b_2 of (CabinetUserInfoFragment fragment){
        return new OrdersErrorAction(fragment);
        }
    @Override public void a(Object o) {
        if (fragment.isAdded() && fragment.getActivity() != null) {
            DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.error_try_again_msg), false);
        }
        }
}

/*
 * Error callback for the orders request. It shows the generic try-again message if the fragment is
 * still attached.
 */
package by.zalriro.cabinet;

import by.zalriro.R;
import by.zalriro.util.DialogUtils;

import rx.functions.Action1;

final class OrdersErrorAction implements Action1 {
    private final CabinetUserInfoFragment fragment;

    private OrdersErrorAction(CabinetUserInfoFragment fragment){
        this.fragment = fragment;
        }
    public static Action1 of (CabinetUserInfoFragment fragment){
        return new OrdersErrorAction(fragment);
        }
    @Override public void call(Object o) {
        // Skipped once the fragment is detached, because getActivity() may then be null and
        // getString would throw.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.error_try_again_msg), false);
        }
        }
}

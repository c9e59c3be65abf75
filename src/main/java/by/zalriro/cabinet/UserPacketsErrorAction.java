/*
 * Error callback for the user packets request. It shows the generic try-again message while the
 * fragment is attached.
 */
package by.zalriro.cabinet;

import by.zalriro.R;
import by.zalriro.util.DialogUtils;

import rx.functions.Action1;

final class UserPacketsErrorAction implements Action1 {
    private final CabinetUserInfoFragment fragment;

    private UserPacketsErrorAction(CabinetUserInfoFragment fragment){
        this.fragment = fragment;
    }
    public static Action1 of (CabinetUserInfoFragment fragment){
        return new UserPacketsErrorAction(fragment);
    }
    @Override public void call(Object o) {
        // Skipped once the fragment is detached, since getActivity() may be null and getString
        // would throw.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.error_try_again_msg), false);
        }
    }
}

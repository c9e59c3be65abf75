/*
 * Error callback for the about-page request. Whatever error object arrives, it shows the generic
 * try-again message through DialogUtils.
 */
package by.zalriro.cabinet;

import by.zalriro.R;
import by.zalriro.util.DialogUtils;

import rx.functions.Action1;

final class AboutErrorAction implements Action1 {
    private final CabinetAboutFragment aboutFragment;

    private AboutErrorAction(CabinetAboutFragment aboutFragment){
        this.aboutFragment = aboutFragment;
    }
    public static Action1 of (CabinetAboutFragment aboutFragment){
        return new AboutErrorAction(aboutFragment);
    }

    @Override
    public void call(Object o) {
        // The answer can arrive after the fragment has left its activity. Without this check,
        // getActivity() could be null and getString would throw.
        if (aboutFragment.isAdded() && aboutFragment.getActivity() != null) {
            DialogUtils.showMessage
                    (aboutFragment.getActivity(), aboutFragment.getString(R.string.error_try_again_msg), false);
        }
    }
}

package by.zalriro.cabinet;

import by.zalriro.R;
import by.zalriro.util.DialogUtils;

final class AboutErrorAction implements rx.c.b_2 {
    private final CabinetAboutFragment aboutFragment;

    private AboutErrorAction(CabinetAboutFragment aboutFragment){
        this.aboutFragment = aboutFragment;
    }
    public static rx.c.b_2 of (CabinetAboutFragment aboutFragment){
        return new AboutErrorAction(aboutFragment);
    }

    @Override
    public void a(Object o) {
        if (aboutFragment.isAdded() && aboutFragment.getActivity() != null) {
            DialogUtils.showMessage
                    (aboutFragment.getActivity(), aboutFragment.getString(R.string.error_try_again_msg), false);
        }
    }
}

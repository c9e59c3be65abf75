/*
 * Error callback of the channel request. It ignores the error object itself and shows the
 * activity's try-again message through DialogUtils.
 */
package by.zalriro.tv;

import by.zalriro.R;
import by.zalriro.util.DialogUtils;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {

    private final TvActivity activity;

    private ErrorConsumer(TvActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(TvActivity activity) {
        return new ErrorConsumer(activity);
    }

    @Override
    public void call(Object o) {
        DialogUtils.showMessage(activity, activity.getString(R.string.error_try_again_msg), false);
    }
}

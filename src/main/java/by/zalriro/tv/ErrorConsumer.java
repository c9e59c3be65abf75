package by.zalriro.tv;

import by.zalriro.R;
import by.zalriro.util.DialogUtils;

import rx.c.b_2;

/**
 * The error object is ignored, so the user always sees the same generic try-again message.
 */
final class ErrorConsumer implements b_2 {

    private final TvActivity activity;

    private ErrorConsumer(TvActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(TvActivity activity) {
        return new ErrorConsumer(activity);
    }

    @Override
    public void a(Object o) {
        DialogUtils.showMessage(activity, activity.getString(R.string.error_try_again_msg), false);
    }
}

package by.zalriro.tv;

import by.zalriro.model.Channel;

import java.util.List;

import rx.c.b_2;

/**
 * Passes the loaded list to TvActivity.onChannelsLoaded. The cast assumes ChannelsExtractor
 * produced a List<Channel>.
 */
final class ChannelsConsumer implements b_2 {

    private final TvActivity activity;

    private ChannelsConsumer(TvActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(TvActivity activity) {
        return new ChannelsConsumer(activity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object o) {
        activity.onChannelsLoaded((List<Channel>) o);
    }
}

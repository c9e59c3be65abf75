/*
 * Success callback of the channel request. It casts the emitted value to a channel list, which
 * ChannelsExtractor produced upstream, and passes it to onChannelsLoaded.
 */
package by.zalriro.tv;

import by.zalriro.model.Channel;

import java.util.List;

import rx.functions.Action1;

final class ChannelsConsumer implements Action1 {

    private final TvActivity activity;

    private ChannelsConsumer(TvActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(TvActivity activity) {
        return new ChannelsConsumer(activity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object o) {
        activity.onChannelsLoaded((List<Channel>) o);
    }
}

/*
 * Stateless map step that turns a Channels response into its channel list, so one shared instance
 * serves every request.
 */
package by.zalriro.tv;

import by.zalriro.model.Channels;

import rx.functions.Func1;

final class ChannelsExtractor implements Func1 {

    private static final Func1 instance = new ChannelsExtractor();

    private ChannelsExtractor() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return ((Channels) o).getChannels();
    }
}

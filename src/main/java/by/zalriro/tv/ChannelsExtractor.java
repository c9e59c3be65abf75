package by.zalriro.tv;

import by.zalriro.model.Channels;

import rx.c.e;

/**
 * Stateless, so one shared instance serves every request. The input must be a Channels object.
 */
final class ChannelsExtractor implements e {

    private static final e instance = new ChannelsExtractor();

    private ChannelsExtractor() {
    }

    public static e getInstance() {
        return instance;
    }

    @Override
    public Object a(Object o) {
        return ((Channels) o).getChannels();
    }
}

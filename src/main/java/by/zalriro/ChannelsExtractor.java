package by.zalriro;

import by.zalriro.model.Channels;
import rx.functions.Func1;

/**
 * Stateless, so one shared instance; a non-Channels input throws ClassCastException.
 */
final class ChannelsExtractor implements Func1 {
  private static final ChannelsExtractor INSTANCE = new ChannelsExtractor();

  private ChannelsExtractor() {
  }

  @Override
  public Object call(Object value) {
    return ((Channels) value).getChannels();
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}

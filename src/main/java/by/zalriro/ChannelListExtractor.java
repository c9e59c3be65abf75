package by.zalriro;

import by.zalriro.model.Channels;
import rx.functions.Func1;

/**
 * Stateless, so one shared instance; a non-Channels input throws ClassCastException.
 */
final class ChannelListExtractor implements Func1 {
  private static final ChannelListExtractor INSTANCE = new ChannelListExtractor();

  private ChannelListExtractor() {
  }

  @Override
  public Object call(Object value) {
    return ((Channels) value).getChannels();
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}

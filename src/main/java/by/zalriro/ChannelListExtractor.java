/*
 * Stateless Func1 that maps a Channels wrapper to its channel list for an Rx map step; getInstance
 * hands out one shared instance for every call.
 */
package by.zalriro;

import by.zalriro.model.Channel;
import by.zalriro.model.Channels;

import java.util.List;

import rx.functions.Func1;

final class ChannelListExtractor implements Func1<Channels, List<Channel>> {
  private static final ChannelListExtractor INSTANCE = new ChannelListExtractor();

  private ChannelListExtractor() {
  }

  @Override
  public List<Channel> call(Channels value) {
    return value.getChannels();
  }

  public static Func1<Channels, List<Channel>> getInstance() {
    return INSTANCE;
  }
}

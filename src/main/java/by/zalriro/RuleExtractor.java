package by.zalriro;

import by.zalriro.model.RuleHolder;
import rx.functions.Func1;

/**
 * Stateless, so one shared instance; a non-RuleHolder input throws ClassCastException.
 */
final class RuleExtractor implements Func1 {
  private static final RuleExtractor INSTANCE = new RuleExtractor();

  private RuleExtractor() {
  }

  @Override
  public Object call(Object value) {
    return ((RuleHolder) value).getRule();
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}

/*
 * Stateless Func1 that unwraps a RuleHolder into its Item via getRule, shared as one instance; a
 * null holder throws NullPointerException.
 */
package by.zalriro;

import by.zalriro.model.Item;
import by.zalriro.model.RuleHolder;
import rx.functions.Func1;

final class RuleExtractor implements Func1<RuleHolder, Item> {
  private static final RuleExtractor INSTANCE = new RuleExtractor();

  private RuleExtractor() {
  }

  @Override
  public Item call(RuleHolder value) {
    return value.getRule();
  }

  public static Func1<RuleHolder, Item> getInstance() {
    return INSTANCE;
  }
}

package by.zalriro;

import by.zalriro.model.MainPromoHolder;
import rx.functions.Func1;

/**
 * Stateless shared instance mapping a MainPromoHolder to its promo list; other inputs throw
 * ClassCastException.
 */
final class MainPromoExtractor implements Func1 {
  private static final MainPromoExtractor INSTANCE = new MainPromoExtractor();

  private MainPromoExtractor() {
  }

  @Override
  public Object call(Object value) {
    return ((MainPromoHolder) value).getMainPromoList();
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }
}

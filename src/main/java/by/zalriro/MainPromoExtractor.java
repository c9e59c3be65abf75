/*
 * Stateless Func1 that unwraps a MainPromoHolder into its list of MainPromo entries for a map
 * step; getInstance always returns the same shared instance.
 */
package by.zalriro;

import by.zalriro.model.MainPromo;
import by.zalriro.model.MainPromoHolder;

import java.util.List;

import rx.functions.Func1;

final class MainPromoExtractor implements Func1<MainPromoHolder, List<MainPromo>> {
  private static final MainPromoExtractor INSTANCE = new MainPromoExtractor();

  private MainPromoExtractor() {
  }

  @Override
  public List<MainPromo> call(MainPromoHolder value) {
    return value.getMainPromoList();
  }

  public static Func1<MainPromoHolder, List<MainPromo>> getInstance() {
    return INSTANCE;
  }
}

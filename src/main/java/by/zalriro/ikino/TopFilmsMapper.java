/*
 * Turns a Films answer into its list of films for an RxJava map step, through one shared stateless
 * instance that the private constructor keeps single.
 */
package by.zalriro.ikino;

import by.zalriro.model.Film;
import by.zalriro.model.Films;

import java.util.List;

import rx.functions.Func1;

final class TopFilmsMapper implements Func1<Films, List<Film>> {
  private static final TopFilmsMapper INSTANCE = new TopFilmsMapper();

  private TopFilmsMapper() {
  }

  public static Func1<Films, List<Film>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<Film> call(Films arg) {
    return arg.getFilms();
  }
}

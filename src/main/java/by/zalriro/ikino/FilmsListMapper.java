/*
 * Stateless RxJava mapping function that turns a Films value into the list returned by its
 * getFilms; the single shared instance from getInstance serves every caller.
 */
package by.zalriro.ikino;

import by.zalriro.model.Film;
import by.zalriro.model.Films;

import java.util.List;

import rx.functions.Func1;

final class FilmsListMapper implements Func1<Films, List<Film>> {
  private static final FilmsListMapper INSTANCE = new FilmsListMapper();

  private FilmsListMapper() {
  }

  public static Func1<Films, List<Film>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<Film> call(Films arg) {
    return arg.getFilms();
  }
}

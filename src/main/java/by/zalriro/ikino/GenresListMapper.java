/*
 * Stateless RxJava mapping function that turns a Genres value into the list returned by its
 * getGenres; the single shared instance from getInstance serves every caller.
 */
package by.zalriro.ikino;

import by.zalriro.model.Genre;
import by.zalriro.model.Genres;

import java.util.List;

import rx.functions.Func1;

final class GenresListMapper implements Func1<Genres, List<Genre>> {
  private static final GenresListMapper INSTANCE = new GenresListMapper();

  private GenresListMapper() {
  }

  public static Func1<Genres, List<Genre>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<Genre> call(Genres arg) {
    return arg.getGenres();
  }
}

package by.zalriro.ikino;

import by.zalriro.model.Genres;

final class GenresListMapper implements rx.c.e {
  private static final GenresListMapper INSTANCE = new GenresListMapper();

  private GenresListMapper() {
  }

  public static rx.c.e getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object arg) {
    // Input must be a non-null Genres, else the cast or call throws.
    return ((Genres) arg).getGenres();
  }
}

package by.zalriro.ikino;

import by.zalriro.model.Films;

final class FilmsListMapper implements rx.c.e {
  private static final FilmsListMapper INSTANCE = new FilmsListMapper();

  private FilmsListMapper() {
  }

  public static rx.c.e getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object arg) {
    // Input must be a non-null Films, else the cast or call throws.
    return ((Films) arg).getFilms();
  }
}

package by.zalriro.ikino;

import by.zalriro.model.Films;

final class SecondFilmsListMapper implements rx.c.e {
  private static final SecondFilmsListMapper INSTANCE = new SecondFilmsListMapper();

  private SecondFilmsListMapper() {
  }

  public static rx.c.e getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object arg) {
    // Same mapping as FilmsListMapper: a null or non-Films input throws.
    return ((Films) arg).getFilms();
  }
}

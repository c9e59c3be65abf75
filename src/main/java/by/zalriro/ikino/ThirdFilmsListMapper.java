package by.zalriro.ikino;

import by.zalriro.model.Films;

final class ThirdFilmsListMapper implements rx.c.e {
  private static final ThirdFilmsListMapper INSTANCE = new ThirdFilmsListMapper();

  private ThirdFilmsListMapper() {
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

package by.zalriro.cabinet;

import by.zalriro.model.AboutList;

final class AboutItemsMapper implements rx.c.e {
    private static final AboutItemsMapper instance = new AboutItemsMapper();

    private AboutItemsMapper(){}
    public static rx.c.e getInstance(){
        return instance;
    }
    @Override
    public Object a(Object o) {
        return ((AboutList) o).getAboutItems();
    }
}

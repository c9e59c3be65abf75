/*
 * One shared, stateless mapper. It casts the API response to AboutList and passes its item list on
 * to AboutSuccessAction.
 */
package by.zalriro.cabinet;

import by.zalriro.model.AboutList;

import rx.functions.Func1;

final class AboutItemsMapper implements Func1 {
    private static final AboutItemsMapper instance = new AboutItemsMapper();

    private AboutItemsMapper(){}
    public static Func1 getInstance(){
        return instance;
    }
    @Override
    public Object call(Object o) {
        return ((AboutList) o).getAboutItems();
    }
}

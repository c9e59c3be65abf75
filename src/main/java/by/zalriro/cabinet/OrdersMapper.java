/*
 * One shared, stateless mapper. It casts the response to Orders and passes its order list on to
 * OrdersAction.
 */
package by.zalriro.cabinet;

import by.zalriro.model.Orders;

import rx.functions.Func1;

final class OrdersMapper implements Func1 {
    private static final OrdersMapper instance = new OrdersMapper();
    private OrdersMapper(){}
    public static Func1 getInstance(){
        return instance;
    }
    @Override public Object call(Object input) {
        return ((Orders)input).getOrders();
    }
}

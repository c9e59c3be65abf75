package by.zalriro.cabinet;

import by.zalriro.model.Orders;

final class OrdersMapper implements rx.c.e {
    private static final OrdersMapper instance = new OrdersMapper();
    private OrdersMapper(){}
    public static rx.c.e getInstance(){
        return instance;
    }
    @Override public Object a(Object input) {
        return ((Orders)input).getOrders();
    }
}

package by.zalriro.cabinet;

import android.graphics.Typeface;
import android.widget.TextView;

import by.zalriro.model.Order;

import java.util.List;

final class OrdersAction implements rx.c.b_2 {
    private final CabinetUserInfoFragment fragment;

    private OrdersAction(CabinetUserInfoFragment fragment){
        this.fragment = fragment;
    }
    public static rx.c.b_2 of (CabinetUserInfoFragment fragment){
        return new OrdersAction(fragment);
    }
    @Override public void a(Object o) {
        List<Order> orders = (List<Order>) o;
        for(Order order : orders) {
            TextView textView = new TextView(fragment.getActivity());
            textView.setText(order.toString());
            textView.setTextSize(20);
            textView.setPadding(0, 10, 0, 0);
            Typeface robotoFont = Typeface.create("sans-serif-light", Typeface.NORMAL);
            textView.setTypeface(robotoFont);
            fragment.mCodesEripContainer.addView(textView);
        }
    }
}

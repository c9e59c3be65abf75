/*
 * Success callback for the orders request. It renders each order as a styled text line inside the
 * fragment's codes container.
 */
package by.zalriro.cabinet;

import android.graphics.Typeface;
import android.widget.TextView;

import by.zalriro.model.Order;

import java.util.List;

import rx.functions.Action1;

final class OrdersAction implements Action1 {
    private final CabinetUserInfoFragment fragment;

    private OrdersAction(CabinetUserInfoFragment fragment){
        this.fragment = fragment;
    }
    public static Action1 of (CabinetUserInfoFragment fragment){
        return new OrdersAction(fragment);
    }
    @Override public void call(Object o) {
        List<Order> orders = (List<Order>) o;
        // Each order becomes one TextView added below any views already in the container. An empty
        // list adds nothing.
        for(Order order : orders) {
            TextView textView = new TextView(fragment.getActivity());
            textView.setText(order.toString());
            // The size is in scaled pixels, the platform's default unit. The 10 top padding is in
            // raw pixels.
            textView.setTextSize(20);
            textView.setPadding(0, 10, 0, 0);
            Typeface robotoFont = Typeface.create("sans-serif-light", Typeface.NORMAL);
            textView.setTypeface(robotoFont);
            fragment.mCodesEripContainer.addView(textView);
        }
    }
}

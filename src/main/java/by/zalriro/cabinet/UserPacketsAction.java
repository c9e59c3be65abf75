/*
 * Success callback for the user packets request. It hides the progress bar and shows the first
 * packet's title and expiry date, or a no-packets message. It also records in the static
 * subscribed flag whether that packet counts as connected, and labels the button to match.
 */
package by.zalriro.cabinet;

import android.view.View;

import by.zalriro.R;
import by.zalriro.model.Packet;

import java.util.List;

import rx.functions.Action1;

final class UserPacketsAction implements Action1 {
    private final CabinetUserInfoFragment fragment;

    private UserPacketsAction(CabinetUserInfoFragment fragment){
        this.fragment = fragment;
    }
    public static Action1 of (CabinetUserInfoFragment fragment){
        return new UserPacketsAction(fragment);
    }
    @Override public void call(Object o) {
        // This is hidden before the list is inspected, so it also disappears when no packet comes
        // back.
        fragment.mProgressBar.setVisibility(View.GONE);
        List<Packet> packets = (List<Packet>) o;
        // Only the first packet is used. For example, with two packets the second is ignored, and
        // an empty list leads to the null branch.
        Packet packet = packets.isEmpty() ? null : packets.get(0);
        if(packet == null){
            // пакета нет - пишем сообщение об этом
            fragment.subscribed = false;
            fragment.mSubscribeBtn.setText(R.string.subscribe);
            fragment.mPacket.setText(R.string.no_user_packets_msg);
        } else {
            // Only status 0 means not connected. Any other value, such as 1 or 2, sets subscribed
            // to true.
            if(packet.getStatus() == 0){
                // статус 0 - пакет не подключен
                fragment.subscribed = false;
                fragment.mSubscribeBtn.setText(R.string.subscribe);
            } else {
                // пакет подключен
                fragment.subscribed = true;
                fragment.mSubscribeBtn.setText(R.string.unsubscribe);
            }
            fragment.mPacket.setText(packet.getTitle());
            fragment.mExpireDate.setText(packet.getExpireDate());
        }
    }
}

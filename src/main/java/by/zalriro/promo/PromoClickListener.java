package by.zalriro.promo;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import by.zalriro.MainActivity;
import by.zalriro.model.Channel;
import by.zalriro.players.TvPlayerActivity;
import by.zalriro.tv.TvActivity;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

final class PromoClickListener implements View.OnClickListener {

    private final PromoContainerPageFragment fragment;

    private PromoClickListener(PromoContainerPageFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PromoContainerPageFragment fragment) {
        return new PromoClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // When offline, only the no-internet dialog appears.
        if (!NetworkUtils.isOnline(fragment.getActivity())) {
            DialogUtils.createNoInternetDialog(fragment.getActivity()).show();
        } else {
            ((Vibrator) fragment.getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
            try {
                // Service is compared ignoring case. "external" opens the store with url and needs
                // the host activity to be a MainActivity. "itv" starts the player on the channel whose
                // id is the promo's object, from the channels the main screen has loaded.
                // Any other value does nothing, and exceptions are only logged.
                if (fragment.service.equalsIgnoreCase("external")) {
                    ((MainActivity) fragment.getActivity()).openMarket(fragment.url);
                } else if (fragment.service.equalsIgnoreCase("itv")) {
                    Intent intent = new Intent(fragment.getActivity(), TvPlayerActivity.class);
                    for (Channel channel : TvActivity.channels) {
                        if (channel.getId() == fragment.object) {
                            intent.putExtra("channel", channel);
                        }
                    }
                    fragment.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

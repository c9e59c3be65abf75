/*
 * Checks connectivity through the platform ConnectivityManager.
 */
package by.zalriro.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the system reports an active, connected network.
     */
    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A null active network, as when none is up, counts as offline instead of throwing.
        return info != null && info.isConnected();
    }
}

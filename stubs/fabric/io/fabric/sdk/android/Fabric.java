package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Fabric SDK, a crash-reporting service that no registry here serves. It only
 * records that the kits were started; nothing is reported anywhere.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
        Log.i("Fabric", "stand-in: " + kits.length + " kit(s) started, no crash reporting");
    }
}

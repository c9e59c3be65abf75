package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit (see io.fabric.sdk.android.Fabric): a marker with no reporting.
 */
public class Crashlytics {
}

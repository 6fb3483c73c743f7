/*
 * Static holder that AppActivity fills in onCreate, after the SDK's init. Before setup,
 * getAppActivity returns null, while getContext and InitSdk throw NullPointerException.
 */
package com.drasanix.sdk.base;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the game's activity and the channel SDK it made, for the code that has neither at hand.
 */
public class RdSdkHelper {
    private static Activity sActivity;
    private static RdSdkBase sSdk;

    public static void setup(Activity activity, RdSdkBase sdk) {
        sActivity = activity;
        sSdk = sdk;
    }

    public static Context getContext() {
        return sActivity.getApplicationContext();
    }

    public static Activity getAppActivity() {
        return sActivity;
    }

    public static void InitSdk() {
        sSdk.onInit();
    }
}

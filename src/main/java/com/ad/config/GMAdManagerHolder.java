/*
 * Stateless static helper: init passes the given activity, as a Context, straight to
 * GMMediationAdSdk.initialize and keeps nothing itself.
 */
package com.ad.config;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the GroMore ad SDK once for the game.
 */
public class GMAdManagerHolder {
    public static void init(Activity activity) {
        GMMediationAdSdk.initialize(activity);
    }
}

package com.bytedance.msdk.api.v2;

import android.content.Context;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): its start. It keeps the
 * application context that it is given.
 */
public class GMMediationAdSdk {
    private static Context sContext;

    public static void initialize(Context context) {
        // Only keeps the context here; GroMore starts its mediation in this call.
        sContext = context.getApplicationContext();
    }
}

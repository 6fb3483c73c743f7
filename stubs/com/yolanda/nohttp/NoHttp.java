package com.yolanda.nohttp;

import android.content.Context;

/**
 * Stand-in for the NoHttp HTTP library, which no registry here serves. The SDK layer only
 * initializes it; this keeps the application context that it is given.
 */
public class NoHttp {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}

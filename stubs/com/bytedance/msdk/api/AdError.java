package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): why a load or a show failed.
 */
public class AdError {
    public static final int ERROR_CODE_NO_AD_UNIT = 40001;
    public static final int ERROR_CODE_SHOW_FAIL = 40002;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

package com.drasanix.sdk.base;

/**
 * What the game hears from the channel SDK.
 */
public interface RdSdkCallback {
    /**
     * 1 when a reward video earned its reward, 0 when no video could be shown.
     */
    void onViewVideoResult(int result);

    /**
     * "enter" once the privacy check is done and the SDK is set up.
     */
    void onCheckPrivacyResult(String result);
}

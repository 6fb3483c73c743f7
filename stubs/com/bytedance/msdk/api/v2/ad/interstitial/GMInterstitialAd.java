package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): an interstitial. A show
 * reports to the listener set on the ad: shown, opened, closed.
 */
public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener mListener;

    public GMInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialAdListener listener = mListener;
        show(activity, () -> {
            listener.onInterstitialShow();
            listener.onAdOpened();
            // Closes at once here; GroMore reports a close when the viewer dismisses it.
            listener.onInterstitialClosed();
        }, listener::onInterstitialShowFail);
    }
}

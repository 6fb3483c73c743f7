package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): a full-screen interstitial. A
 * show reports to the listener set on the ad: shown, opened, video complete, closed.
 */
public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener mListener;

    public GMInterstitialFullAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        load(callback::onInterstitialFullAdLoad, callback::onInterstitialFullCached,
                callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener listener = mListener;
        show(activity, () -> {
            listener.onInterstitialFullShow();
            listener.onAdOpened();
            listener.onVideoComplete();
            listener.onInterstitialFullClosed();
        }, listener::onInterstitialFullShowFail);
    }
}

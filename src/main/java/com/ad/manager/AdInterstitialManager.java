/*
 * getInterstitialAd returns AdManager's mAd, which only replace sets to an ad, and nothing here
 * calls replace; so it answers null, the print methods log "no ad" and destroy does nothing.
 */
package com.ad.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * Holds the game's interstitial. This channel never loads one, so there is no ad to get until a
 * load is added.
 */
public class AdInterstitialManager extends AdManager<GMInterstitialAd> {
    private final GMInterstitialAdLoadCallback mCallback;

    public AdInterstitialManager(Activity activity, GMInterstitialAdLoadCallback callback) {
        mCallback = callback;
    }

    public GMInterstitialAd getInterstitialAd() {
        return mAd;
    }
}

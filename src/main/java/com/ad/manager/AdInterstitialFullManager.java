/*
 * Keeps one GroMore full-screen interstitial at a time: each load goes through AdManager.replace,
 * which destroys the last ad, then starts the new one with the callback fixed at construction.
 */
package com.ad.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * Loads the game's full-screen interstitials: a new ad for each load.
 */
public class AdInterstitialFullManager extends AdManager<GMInterstitialFullAd> {
    private final GMInterstitialFullAdLoadCallback mCallback;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        mCallback = callback;
    }

    public void loadAdWithCallback(String adUnitId) {
        // replace stores the ad before loadAd starts, so the callback can already reach it through
        // getGMInterstitialFullAd.
        replace(new GMInterstitialFullAd(adUnitId)).loadAd(mCallback);
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mAd;
    }
}

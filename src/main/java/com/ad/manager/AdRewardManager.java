/*
 * Keeps one GroMore reward video at a time: each load logs its unit and orientation, destroys the
 * previous video through replace and loads the new one with the callback fixed at construction.
 * getGMRewardAd returns null before the first load and after destroy.
 */
package com.ad.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Loads the game's reward videos: a new ad for each load.
 */
public class AdRewardManager extends AdManager<GMRewardAd> {
    private final GMRewardedAdLoadCallback mCallback;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback callback) {
        mCallback = callback;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        Log.d(TAG, "load " + adUnitId + ", orientation " + orientation);
        replace(new GMRewardAd(adUnitId)).loadAd(mCallback);
    }

    public GMRewardAd getGMRewardAd() {
        return mAd;
    }
}

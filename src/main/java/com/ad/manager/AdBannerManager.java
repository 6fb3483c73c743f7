/*
 * Builds a new GMBannerAd for every load and keeps it as AdManager's current ad, so each load
 * destroys the previous banner first. The activity, the load callback and both listeners are fixed
 * at construction and shared by every banner it makes. getBannerAd returns the current banner, or
 * null before the first load and after destroy.
 */
package com.ad.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

/**
 * Loads the game's banners: a new ad for each load, with the listeners handed on to it.
 */
public class AdBannerManager extends AdManager<GMBannerAd> {
    private final Activity mActivity;
    private final GMBannerAdLoadCallback mCallback;
    private final GMBannerAdListener mListener;
    private final GMNativeToBannerListener mNativeToBannerListener;

    public AdBannerManager(Activity activity, GMBannerAdLoadCallback callback, GMBannerAdListener listener,
                           GMNativeToBannerListener nativeToBannerListener) {
        mActivity = activity;
        mCallback = callback;
        mListener = listener;
        mNativeToBannerListener = nativeToBannerListener;
    }

    public void loadAdWithCallback(String adUnitId) {
        // Listeners are attached before loadAd, so they are in place for whatever the banner
        // reports once its load ends.
        GMBannerAd ad = replace(new GMBannerAd(mActivity, adUnitId));
        ad.setAdBannerListener(mListener);
        ad.setNativeToBannerListener(mNativeToBannerListener);
        ad.loadAd(mCallback);
    }

    public GMBannerAd getBannerAd() {
        return mAd;
    }
}

/*
 * Package-private base, so only managers in this package extend it. Each keeps at most one GroMore
 * ad in mAd, and the print methods and the subclass getters all read that one field.
 */
package com.ad.manager;

import android.util.Log;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * What the game's ad managers share: the current ad, what it reports in the log, its destroy.
 */
abstract class AdManager<T extends GMBaseAd> {
    /**
     * getClass() gives the runtime subclass, so an AdBannerManager logs under the tag
     * "AdBannerManager", which the tests look up.
     */
    protected final String TAG = getClass().getSimpleName();
    protected T mAd;

    /**
     * Destroys the current ad and keeps the new one, made for a new load.
     */
    protected T replace(T ad) {
        destroy();
        mAd = ad;
        return ad;
    }

    public void printLoadAdInfo() {
        printInfo("load");
    }

    public void printLoadFailAdnInfo() {
        printInfo("load fail");
    }

    public void printShowAdInfo() {
        printInfo("show");
    }

    protected void printInfo(String event) {
        if (mAd == null) {
            Log.d(TAG, event + ": no ad");
        } else {
            Log.d(TAG, event + ": ad unit " + mAd.getAdUnitId() + ", ready " + mAd.isReady());
        }
    }

    public void destroy() {
        if (mAd != null) {
            // Clearing mAd makes a second destroy a no-op and keeps the getters from handing out a
            // destroyed ad.
            mAd.destroy();
            mAd = null;
        }
    }
}

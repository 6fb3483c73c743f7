package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

import java.util.function.Consumer;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): what its ads share. A load
 * reports on the main looper after the call returns: loaded, then cached, or an AdError when the
 * ad unit id is empty. A loaded ad is ready until it is shown or destroyed; a show reports on the
 * main looper too.
 */
public abstract class GMBaseAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAdUnitId;
    private boolean mReady;

    protected GMBaseAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public boolean isReady() {
        return mReady;
    }

    public void destroy() {
        mReady = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    protected void load(Runnable loaded, Runnable cached, Consumer<AdError> failed) {
        mHandler.post(() -> {
            // Only an empty id fails in this stub; GroMore asks its ad networks for a fill, which
            // can fail for other reasons too.
            if (TextUtils.isEmpty(mAdUnitId)) {
                failed.accept(new AdError(AdError.ERROR_CODE_NO_AD_UNIT, "empty ad unit id"));
                return;
            }
            mReady = true;
            loaded.run();
            if (cached != null) {
                cached.run();
            }
        });
    }

    /**
     * Uses the ad up on a show in the activity: {@code shown} runs when it was ready and the
     * activity is still there, else {@code failed}.
     */
    protected void show(Activity activity, Runnable shown, Consumer<AdError> failed) {
        boolean ready = mReady && !activity.isFinishing();
        mReady = false;
        mHandler.post(() -> {
            if (ready) {
                shown.run();
            } else {
                failed.accept(new AdError(AdError.ERROR_CODE_SHOW_FAIL, "ad not ready or activity finishing"));
            }
        });
    }
}

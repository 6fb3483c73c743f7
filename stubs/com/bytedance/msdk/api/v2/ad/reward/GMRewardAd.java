package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): a reward video. A show
 * reports to the listener set on the ad: shown, the reward (its custom data carries a new transId
 * for each play), video complete, closed.
 */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener mListener;

    public GMRewardAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMRewardedAdLoadCallback callback) {
        load(callback::onRewardVideoAdLoad, callback::onRewardVideoCached, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    /**
     * The viewer's choice to watch again is not offered by this stand-in.
     */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener listener = mListener;
        show(activity, () -> {
            listener.onRewardedAdShow();
            Map<String, Object> customData = new HashMap<>();
            customData.put("isGroMoreServerSideVerify", false);
            customData.put("transId", UUID.randomUUID().toString());
            listener.onRewardVerify(new RewardItem(customData));
            listener.onVideoComplete();
            listener.onRewardedAdClosed();
        }, listener::onRewardedAdShowFail);
    }
}

package com.bytedance.msdk.api.reward;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): the reward a viewer earned,
 * with the ad network's custom data.
 */
public class RewardItem {
    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    /**
     * Asks for the server-side check of this reward. There is no ad server here: it is logged.
     */
    public void rewardVerify() {
        Log.d("RewardItem", "rewardVerify " + customData.get("transId"));
    }
}

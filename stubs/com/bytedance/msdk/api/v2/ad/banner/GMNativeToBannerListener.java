package com.bytedance.msdk.api.v2.ad.banner;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): the listener for native ads
 * drawn as a banner, which this game does not use.
 */
public interface GMNativeToBannerListener {
}

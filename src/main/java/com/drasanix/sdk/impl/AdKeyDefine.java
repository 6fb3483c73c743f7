/*
 * Public string constants for the TapTap client id and the GroMore reward video, banner and
 * interstitial ad unit ids; the interstitial value names a full-screen unit, the kind
 * AdInterstitialFullManager loads.
 */
package com.drasanix.sdk.impl;

/**
 * The channel's client and ad unit ids. The game's own ids are not part of this project: these
 * are placeholders to be replaced with the ones issued for the game.
 */
public class AdKeyDefine {
    public static final String TAPTAP_CLIENT_ID = "taptap-client-id";
    public static final String GROMORE_AD_VIDEO_ID = "gromore-reward-video-id";
    public static final String GROMORE_AD_BANNER_ID = "gromore-banner-id";
    public static final String GROMORE_AD_INTERSTITIAL_ID = "gromore-interstitial-full-id";
}

/*
 * The fields are filled only by init and shared with the subclass; everything else is abstract, so
 * each channel decides what its ads, payment, sign-in, links and lifecycle hooks do. AppActivity
 * runs init, then doCheckPriPolicy, forwards the lifecycle, and lets onBackPressed and
 * onActivityResult claim an event by returning true.
 */
package com.drasanix.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The game's SDK layer. Each channel build extends it; the game creates one, hands it the
 * activity, its views and the result callback through {@link #init}, then calls its methods.
 */
public abstract class RdSdkBase {
    protected Context m_Context;
    protected Activity m_Activity;
    protected View m_bannerView;
    protected View m_nativeView;
    protected RdSdkCallback m_callback;

    public void init(Activity activity, View bannerView, RdSdkCallback callback) {
        // Kept apart from m_Activity: the application context lives as long as the process, not as
        // long as the activity.
        m_Context = activity.getApplicationContext();
        m_Activity = activity;
        m_bannerView = bannerView;
        m_callback = callback;
    }

    /**
     * init does not call it; RdSdkHelper.InitSdk does.
     */
    public abstract void onInit();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void onRestart();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDoInitQuery();

    public abstract boolean onShowExit();

    public abstract boolean onBackPressed();

    public abstract String getIapSDKName();

    public abstract String doGetChannel();

    public abstract boolean doGetIsShowMoreGamesButton();

    public abstract void DoDebugClearAllItems();

    public abstract void doLoginSdk();

    public abstract boolean isMusicEnabled();

    public abstract void doIapComment(String comment);

    public abstract void doPay(String itemName, String itemDescription, int priceInDollars);

    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void doExitGame(int receipt);

    public abstract void doShowSplash(int receipt);

    /**
     * The outcome comes back through m_callback.onViewVideoResult: in the tests, 1 after a
     * rewarded video, and 0 with a tip dialog when none could be shown.
     */
    public abstract void doShowVideo(int receipt);

    public abstract void doShowInterstitialAd(int adStyle);

    public abstract void doShowBanner(boolean visible);

    public abstract boolean isLoadedBanner();

    public abstract void doMoreGames();

    public abstract void doShowMedium(boolean visible);

    public abstract boolean isLoadedMedium();

    public abstract boolean canShowExit();

    public abstract void doJoinQQGroup(String key);

    public abstract void doJumpAgreement(int game);

    public abstract void doJumpPrivacyPolicyUri();

    public abstract void doCheckPriPolicy();

    public abstract void doShareGameLink(String shareLinkUrl);
}

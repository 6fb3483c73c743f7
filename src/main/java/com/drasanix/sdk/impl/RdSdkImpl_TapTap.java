package com.drasanix.sdk.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ad.config.GMAdManagerHolder;
import com.ad.manager.AdBannerManager;
import com.ad.manager.AdInterstitialFullManager;
import com.ad.manager.AdInterstitialManager;
import com.ad.manager.AdRewardManager;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.facebook.stetho.Stetho;
import com.drasanix.games.sanguo.R;
import com.drasanix.sdk.base.RdSdkBase;
import com.drasanix.sdk.base.RdSdkHelper;
import com.tapsdk.antiaddiction.Config;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;
import com.taptap.sdk.net.Api;
import com.yolanda.nohttp.NoHttp;

import java.util.Map;

/**
 * TapTap channel implementation of RdSdkBase. It covers TapTap login with anti-addiction checks
 * and GroMore reward, banner, interstitial and full-screen interstitial ads. Many lifecycle and
 * payment hooks are empty.
 */
public class RdSdkImpl_TapTap extends RdSdkBase {
    private View mMediumView = null;

    private static String TAG = RdSdkImpl_TapTap.class.getSimpleName();
    private AdRewardManager mAdRewardManager;
    private GMRewardedAdListener mGMRewardedAdListener;
    private GMRewardedAdListener mGMRewardedPlayAgainListener;
    /**
     * Set by the load and cache callbacks. Cleared by a load failure and by a show.
     */
    private boolean mIsLoadRewardVideoSuccess = false;
    /**
     * When true, a cached reward video is shown without a doShowVideo call from the game.
     */
    private boolean mIsLoadedRewardVideoAndShow = false;
    private int orientation = 2; //视频的方向

    private boolean mIsLoadedBanner = false;
    /**
     * Set by doShowBanner(true) and never cleared here. Gates attaching the banner in onAdLoaded
     * and backs isLoadedBanner.
     */
    private boolean mIsBannerLoadedAndShow = false;
    private AdBannerManager mAdBannerManager = null; //banner 广告管理
    private GMBannerAdListener mAdBannerListener = null; //广告状态
    private GMNativeToBannerListener mNativeToBannerListener = null;

    private AdInterstitialManager mAdInterstitialManager = null; //插屏广告管理
    private GMInterstitialAdListener interstitialListener;
    private boolean mIsLoadInterstitialAdSuccess = false; //是否加载广告成功
    /**
     * Defaults to true. onInterstitialLoad shows the ad as soon as it loads.
     */
    private boolean mIsLoadedInterstitialAndShow = true; //默认为true,加载成功后立即展示

    private AdInterstitialFullManager mAdInterstitialFullManager = null; //插屏全屏广告管理
    private GMInterstitialFullAdListener interstitialFullListener;
    private boolean mIsLoadInterstitialFullAdSuccess = false; //是否加载广告成功
    private boolean mIsLoadedInterstitialFullAndShow = false;


    private static final String REWARD_AD_FAILED = "请求视频失败,请稍后再试！";


    @Override
    public void onInit() {
        NoHttp.initialize(m_Context);
        Stetho.initializeWithDefaults(m_Activity);

        GMAdManagerHolder.init(m_Activity);
        Log.d(TAG, "App-->onCreate-0<TTAdManagerHolder.init");
        onInitTaptap();
        onInitVideoListener();
        onInitBannerListener();
        onInitInterstitialListener();
        onInitInterstitialFullListener();
        doInitVideo();
        doLoadVideo();
        doInitBanner();
        doInitInterstitial();
        doInitInterstitialFull();
    }

    private void onInitTaptap() {
        TapLoginHelper.init(RdSdkHelper.getContext(), AdKeyDefine.TAPTAP_CLIENT_ID);
        // The same client id is used here and in TapLoginHelper.init above. The switch-account
        // button is hidden in the anti-addiction UI.
        Config config = new Config.Builder()
                .withClientId(AdKeyDefine.TAPTAP_CLIENT_ID)
                .showSwitchAccount(false)
                .build();

        // Only the listed codes are handled and any other code is ignored. 1030, 1050 and 9002
        // each show a non-cancellable dialog whose button calls System.exit(0). 1000 calls
        // AntiAddictionUIKit.exit, while 1001 and 500 only log.
        AntiAddictionUIKit.init(RdSdkHelper.getAppActivity(), config, new AntiAddictionUICallback() {
            @Override
            public void onCallback(int code, Map<String, Object> extras) {
                switch (code) {
                    case 1001: {
                        Log.d("TapTap-AntiAddiction", "点击切换账号按钮");
                        break;
                    }
                    case 1000: {
                        Log.d("TapTap-AntiAddiction", "退出账号");
                        AntiAddictionUIKit.exit();
                        break;
                    }
                    case 500: {
                        Log.d("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏");
                        break;
                    }
                    case 1030: {
                        Log.d("TapTap-AntiAddiction", "未成年玩家当前无法进行游戏");
                        AlertDialog alertDialog = new AlertDialog.Builder(m_Activity)
                                .setCancelable(false).setTitle("提示").setMessage("未成年玩家当前无法进行游戏！")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                System.exit(0);
                                            }
                                        }).create();
                        alertDialog.show();
                        break;
                    }
                    case 1050: {
                        Log.d("TapTap-AntiAddiction", "时长限制");
                        AlertDialog alertDialog = new AlertDialog.Builder(m_Activity)
                                .setCancelable(false).setTitle("提示").setMessage("时长限制！")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                System.exit(0);
                                            }
                                        }).create();
                        alertDialog.show();
                        break;
                    }
                    case 9002: {
                        Log.d("TapTap-AntiAddiction", "实名过程中点击了关闭实名窗");
                        AlertDialog alertDialog = new AlertDialog.Builder(m_Activity)
                                .setCancelable(false).setTitle("提示").setMessage("未实名认证将不能进行游戏！")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                System.exit(0);
                                            }
                                        }).create();
                        alertDialog.show();
                        break;
                    }
                }
            }

        });
    }


    private void onInitInterstitialFullListener() {
        // Show and show-failure both clear the success flag, so a used or failed ad is never
        // treated as loaded.
        interstitialFullListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                mIsLoadInterstitialFullAdSuccess = false;
                //插屏全屏广告展示
                Log.d(TAG, "onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                mIsLoadInterstitialFullAdSuccess = false;
                //插屏全屏广告展示失败
                Log.d(TAG, "onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                //广告点击
                Log.d(TAG, "插全屏广告click");
            }


            @Override
            public void onInterstitialFullClosed() {
                //插屏全屏广告关闭
                Log.d(TAG, "插全屏广告close");
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成
                Log.d(TAG, "插全屏播放完成");
            }

            @Override
            public void onVideoError() {
                //视频播放出错
                Log.d(TAG, "插全屏播放出错");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "插全屏跳过");
            }

            @Override
            public void onAdOpened() {
                //插屏全屏广告展示
                Log.d(TAG, "插全屏广告onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                //插屏全屏广告back
                Log.d(TAG, "插全屏广告onAdLeftApplication");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //插屏全屏广告奖励验证
                Map extraInfo = rewardItem.getCustomData();
                if (extraInfo != null){
                    String adNetworkName = (String) extraInfo.get("adnName");
                    switch (adNetworkName){
                        case "gdt":
                            Log.d(TAG, "rewardItem gdt: " + extraInfo.get("transId"));
                    }
                }

                Log.d(TAG, "onRewardVerify");
            }
        };
    }

    private void onInitInterstitialListener() {
        interstitialListener = new GMInterstitialAdListener() {
            // Same rule as the full-screen listener: after a show or a failed show the ad no
            // longer counts as loaded.
            @Override
            public void onInterstitialShow() {
                //插屏广告展示
                mIsLoadInterstitialAdSuccess = false;
                Log.d(TAG, "onInterstitialShow");
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                //插屏广告展示失败
                mIsLoadInterstitialAdSuccess = false;
                Log.d(TAG, "onInterstitialShowFail");
            }

            @Override
            public void onInterstitialAdClick() {
                //广告点击
                Log.d(TAG, "onInterstitialAdClick");
            }

            @Override
            public void onInterstitialClosed() {
                //插屏广告关闭
                Log.d(TAG, "onInterstitialClosed");
            }

            @Override
            public void onAdOpened() {
                //插屏广告展示
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                //插屏广告back
                Log.d(TAG, "onAdLeftApplication");
            }
        };
    }

    private void onInitBannerListener() {
        mAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            // On close the container is emptied and the ad destroyed, so showing again needs a
            // fresh load through doShowBanner(true).
            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
                //移除广告
                LinearLayout parent = m_bannerView.findViewById(R.id.banner_container);
                parent.removeAllViews();
                if (mAdBannerManager != null && mAdBannerManager.getBannerAd() != null) {
                    mAdBannerManager.getBannerAd().destroy();
                }
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            // The loaded flag is cleared once shown, so each banner load backs one display.
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                mIsLoadedBanner = false;
                if (mAdBannerManager != null) {
                    mAdBannerManager.printShowAdInfo();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                mIsLoadedBanner = false;
            }
        };

    }

    private void onInitVideoListener() {
        mGMRewardedAdListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                // A null error returns before the tip and the reload, so in that case neither the
                // dialog nor a new load happens.
                if (error == null) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);
                videoErrorTips();
                doLoadVideo();
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            @Override
            public void onRewardedAdClosed() {
                // This preloads the next ad so that a later doShowVideo finds
                // mIsLoadRewardVideoSuccess set.
                Log.d(TAG, "onRewardedAdClosed");
                //加载下一个广告
                doLoadVideo();
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                //视频播放出错
                videoErrorTips();
                doLoadVideo();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The reward result of 1 goes to m_callback before the custom data is read, so it
                // is delivered whether or not extras are present.
                if (m_callback != null) {
                    m_callback.onViewVideoResult(1);
                }
                Map extraInfo = rewardItem.getCustomData();

                if (extraInfo != null){
                    Boolean isGroMoreServerSideVerify = (Boolean) extraInfo.get("isGroMoreServerSideVerify");
                    // The server-side branch calls rewardVerify. The other branch only logs, and
                    // the keys read in both branches come from the SDK's custom data map.
                    if (isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {

                        //gromore服务端激励验证（S2S）
                        rewardItem.rewardVerify();

                        //服务器返回的说明
                        Integer reason = (Integer) extraInfo.get("reason");
                        if (reason != null) {
                            Log.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }

                        //验证异常时的错误信息，未发生异常时为0或20000：
                        Integer errorCode = (Integer)extraInfo.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String )extraInfo.get("errorMsg");
                            Log.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }

                        //开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空
                        String extra = (String) extraInfo.get("gromoreExtra");
                        Log.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);

                        //gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid
                        String trans = (String) extraInfo.get("transId");
                        Log.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + trans);
                    }
                    else {
                        String adNetworkName = (String) extraInfo.get("adnName");
                        // The isEmpty check guards the switch, because switching on a null String
                        // throws NullPointerException.
                        if (!TextUtils.isEmpty(adNetworkName)) {
                            switch (adNetworkName) {
                                case "gdt":
                                    Log.d(TAG, "rewardItem gdt: " + extraInfo.get("transId"));
                            }
                        }
                    }

                }

                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
            }
        };

        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow---play again");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                if (error == null) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail---play again, errCode: " + error.code + ", errMsg: " + error.message);
                videoErrorTips();
                doLoadVideo();
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick---play again");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed---play again");
                //加载下一个广告
                doLoadVideo();
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete---play again");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError---play again");
                //视频播放出错
                videoErrorTips();
                doLoadVideo();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Each play-again verification also reports 1, so a second viewing of the same ad
                // yields a second reward result.
                if (m_callback != null) {
                    m_callback.onViewVideoResult(1);
                }
                Map extraInfo = rewardItem.getCustomData();
                if (extraInfo != null){
                    Boolean isGroMoreServerSideVerify = (Boolean) extraInfo.get("isGroMoreServerSideVerify");
                    if (isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {

                        //gromore服务端激励验证（S2S）
                        rewardItem.rewardVerify();

                        //服务器返回的说明
                        Integer reason = (Integer) extraInfo.get("reason");
                        if (reason != null) {
                            Log.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }

                        //验证异常时的错误信息，未发生异常时为0或20000：
                        Integer errorCode = (Integer)extraInfo.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String )extraInfo.get("errorMsg");
                            Log.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }

                        //开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空
                        String extra = (String) extraInfo.get("gromoreExtra");
                        Log.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);

                        //gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid
                        String trans = (String) extraInfo.get("transId");
                        Log.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + trans);
                    }
                    else {
                        String adNetworkName = (String)extraInfo.get("adnName");
                        if (!TextUtils.isEmpty(adNetworkName)){
                            switch (adNetworkName){
                                case "gdt":
                                    Log.d(TAG, "rewardItem gdt: " + extraInfo.get("transId"));
                            }
                        }
                    }
                }

                Log.d(TAG, "onRewardVerify---play again");
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }


    @Override
    public void onResume() {
    }

    /**
     * Managers exist only after onInit, so each one is null-checked before destroy.
     */
    @Override
    public void onDestroy() {
        if (mAdRewardManager != null) {
            mAdRewardManager.destroy();
        }
        if (mAdBannerManager != null) {
            mAdBannerManager.destroy();
        }
        if (mAdInterstitialManager != null) {
            mAdInterstitialManager.destroy();
        }
        if (mAdInterstitialFullManager != null) {
            mAdInterstitialFullManager.destroy();
        }
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDoInitQuery() {

    }

    @Override
    public boolean onShowExit() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public String getIapSDKName() {
        return null;
    }

    /**
     * Fixed channel identifier for this build.
     */
    @Override
    public String doGetChannel() {
        return "china_taptap";
    }

    @Override
    public boolean doGetIsShowMoreGamesButton() {
        return true;
    }

    @Override
    public void DoDebugClearAllItems() {

    }

    @Override
    public void doLoginSdk() {
        // The login callback is registered before any login can start. When the cached token fails
        // below, startTapLogin reports its result only through this callback.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken accessToken) {
                Log.d(TAG, "TapTap authorization succeed");
                // Both success paths feed the profile openid to AntiAddictionUIKit.startup and
                // then call enterGame, in that order.
                String userId = TapLoginHelper.getCurrentProfile().getOpenid();
                AntiAddictionUIKit.startup(RdSdkHelper.getAppActivity(), userId);
                AntiAddictionUIKit.enterGame();
            }

            @Override
            public void onLoginCancel() {
                Log.d(TAG, "TapTap authorization cancelled");

                // The dialog cannot be cancelled and its only button ends the process, so a
                // cancelled login never reaches the game.
                AlertDialog alertDialog = new AlertDialog.Builder(m_Activity)
                        .setCancelable(false).setTitle("提示").setMessage("请登陆实名认证后进入游戏！")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        System.exit(0);
                                    }
                                }).create();
                alertDialog.show();
            }

            @Override
            public void onLoginError(AccountGlobalError accountGlobalError) {
                Log.d(TAG, "TapTap authorization failed. cause: " + accountGlobalError.getMessage());

                AlertDialog alertDialog = new AlertDialog.Builder(m_Activity)
                        .setCancelable(false).setTitle("提示").setMessage("登陆出错，请重试！")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                        System.exit(0);
                                    }
                                }).create();
                alertDialog.show();
            }
        });
        // This first tries the stored access token. On success the player goes straight into the
        // anti-addiction flow. On any error it falls back to the interactive login, whose outcome
        // arrives in the callback above.
        TapLoginHelper.fetchProfileForCurrentAccessToken(new Api.ApiCallback<Profile>() {
            @Override
            public void onSuccess(Profile profile) {
                Log.d(TAG, "TapTap fetchProfileForCurrentAccessToken success!");
                String userId = profile.getOpenid();
                AntiAddictionUIKit.startup(RdSdkHelper.getAppActivity(), userId);
                AntiAddictionUIKit.enterGame();
            }

            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG,"TapTap fetchProfileForCurrentAccessToken error!");
                TapLoginHelper.startTapLogin(RdSdkHelper.getAppActivity(), "public_profile");
            }
        });
    }

    @Override
    public boolean isMusicEnabled() {
        return false;
    }

    @Override
    public void doIapComment(String comment) {

    }

    @Override
    public void doPay(String itemName, String itemDescription, int priceInDollars) {

    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
    
    /**
     * The receipt is not read. This only ends the anti-addiction session started by enterGame.
     */
    @Override
    public void doExitGame(int receipt) {
        AntiAddictionUIKit.leaveGame();
    }

    @Override
    public void doShowSplash(int receipt) {
        doInitSplash(receipt);
    }

    //显示视频广告
    @Override
    public void doShowVideo(int receipt) {
        // Both the flag and isReady must hold before showing. The flag is cleared right after
        // showAd, so a second call cannot replay the same ad and instead goes to the else branch,
        // which reloads.
        if (mIsLoadRewardVideoSuccess && null != mAdRewardManager) {
            if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
                // Listeners are attached at show time rather than at load, so the normal and
                // play-again listeners apply to whichever ad is current.
                mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
                mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(mGMRewardedPlayAgainListener);
                mAdRewardManager.getGMRewardAd().showRewardAd(m_Activity);
                mAdRewardManager.printShowAdInfo();
                mIsLoadRewardVideoSuccess = false;
            } else {
                Log.d(TAG, "当前广告不满足show的条件");
            }
        } else {
            Log.d(TAG, "请先加载广告");
            // videoErrorTips reports 0 to m_callback, and a new load is started so a later call
            // can succeed.
            videoErrorTips();
            doLoadVideo();
        }
    }

    /**
     * The dialog only dismisses itself. The failure result of 0 reaches m_callback right away,
     * without waiting for the button.
     */
    private void videoErrorTips() {
        AlertDialog alertDialog = new AlertDialog.Builder(m_Activity)
                .setCancelable(false).setTitle("提示").setMessage(REWARD_AD_FAILED)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        }).create();
        alertDialog.show();
        if (m_callback != null) {
            m_callback.onViewVideoResult(0);
        }
    }

    //显示插屏广告
    @Override
    public void doShowInterstitialAd(int adStyle) {
        if (mAdInterstitialFullManager != null) {
            mIsLoadedInterstitialFullAndShow = true;
            mAdInterstitialFullManager.loadAdWithCallback(AdKeyDefine.GROMORE_AD_INTERSTITIAL_ID);
        }
    }

    //设置横幅广告是否显示
    @Override
    public void doShowBanner(boolean visible) {
        // A visible request brings the view to the front and starts a new banner load. The ad is
        // attached later, in onAdLoaded. Hiding only changes visibility and leaves the current ad
        // in place.
        if (visible) {
            m_bannerView.bringToFront();
            m_bannerView.setVisibility(View.VISIBLE);
            mIsBannerLoadedAndShow = true;
            if (mAdBannerListener != null) {
                mAdBannerManager.loadAdWithCallback(AdKeyDefine.GROMORE_AD_BANNER_ID);
            }
        } else {
            m_bannerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This reports whether a show was requested via doShowBanner(true), not mIsLoadedBanner.
     * Hiding does not reset it.
     */
    @Override
    public boolean isLoadedBanner() {
        return mIsBannerLoadedAndShow;
    }

    @Override
    public void doMoreGames() {
        Uri uri = Uri.parse("https://www.gamestudio-cn.example");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        m_Activity.startActivity(intent);
    }

    //显示/隐藏原生视图
    @Override
    public void doShowMedium(boolean visible) {
        if (mMediumView == null) {
            return;
        }

        if (visible) {
            m_nativeView.bringToFront();
            m_nativeView.setVisibility(View.VISIBLE);
        } else {
            m_nativeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isLoadedMedium() {
        return (mMediumView != null);
    }

    @Override
    public boolean canShowExit() {
        return false;
    }

    private void doInitInterstitialFull() {
        mAdInterstitialFullManager = new AdInterstitialFullManager(m_Activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                mIsLoadInterstitialFullAdSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullAdLoad() {
                //插屏全屏广告加载成功
                mIsLoadInterstitialFullAdSuccess = true;
                Log.e(TAG, "插全屏加载成功");
                mAdInterstitialFullManager.printLoadAdInfo();
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            // The ad shows from the cache callback only when mIsLoadedInterstitialFullAndShow is
            // set. After showAd the success flag is cleared so a cached ad is shown once.
            @Override
            public void onInterstitialFullCached() {
                //插屏全屏广告缓存成功
                mIsLoadInterstitialFullAdSuccess = true;
                Log.d(TAG, "插全屏缓存成功");
                if (mIsLoadedInterstitialFullAndShow) {
                    if (mIsLoadInterstitialFullAdSuccess && null != mAdInterstitialFullManager) {
                        if (mAdInterstitialFullManager.getGMInterstitialFullAd() != null && mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()) {
                            mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(interstitialFullListener);
                            mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(m_Activity);
                            mAdInterstitialFullManager.printShowAdInfo();
                            mIsLoadInterstitialFullAdSuccess = false;
                        } else {
                            Log.d(TAG, "当前广告不满足show的条件");
                        }
                    } else {
                        Log.d(TAG, "请先加载广告");
                    }
                }
            }

        });
    }

    private void doInitInterstitial() {
        mAdInterstitialManager = new AdInterstitialManager(m_Activity, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                mIsLoadInterstitialAdSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                mAdInterstitialManager.printLoadFailAdnInfo();
            }

            // mIsLoadedInterstitialAndShow starts true, so a successful load is displayed at once.
            // printLoadAdInfo runs whether or not the show happened.
            @Override
            public void onInterstitialLoad() {
                //插屏广告加载成功
                Log.e(TAG, "load interaction ad success ! ");
                mIsLoadInterstitialAdSuccess = true;
                if (mIsLoadedInterstitialAndShow) {
                    if (null != mAdInterstitialManager) {
                        if (mAdInterstitialManager.getInterstitialAd() != null && mAdInterstitialManager.getInterstitialAd().isReady()) {
                            mAdInterstitialManager.getInterstitialAd().setAdInterstitialListener(interstitialListener);
                            mAdInterstitialManager.getInterstitialAd().showAd(m_Activity);
                            mAdInterstitialManager.printShowAdInfo();
                        } else {
                            Log.d(TAG, "当前广告不满足show的条件");

                        }
                    } else {
                        Log.d(TAG, "请先加载广告");
                    }
                }
                if (null != mAdInterstitialManager) {
                    mAdInterstitialManager.printLoadAdInfo();
                }
            }
        });
    }

    private void doInitBanner() {
        final LinearLayout banner_container = m_bannerView.findViewById(R.id.banner_container);
        // The container is drawn at 40% size, for example a 600 px wide banner appears 240 px
        // wide. Android scales around the view centre by default. setY then places its top 100 px
        // below the parent's top edge.
        banner_container.setScaleX(0.4F);
        banner_container.setScaleY(0.4F);
        banner_container.setY(100);
        mAdBannerManager = new AdBannerManager(m_Activity, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                mIsLoadedBanner = false;
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                banner_container.removeAllViews();
                mAdBannerManager.printLoadFailAdnInfo();
            }

            // The ad is attached only after doShowBanner(true) has set mIsBannerLoadedAndShow.
            // Clearing the container first keeps at most one banner view in it.
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "banner load success ");
                mIsLoadedBanner = true;
                if (mIsBannerLoadedAndShow) {
                    if (mIsLoadedBanner && null != mAdBannerManager) {
                        banner_container.removeAllViews();
                        if (mAdBannerManager.getBannerAd() != null) {
                            // An ad that is not ready returns early, which also skips
                            // printLoadAdInfo below.
                            if (!mAdBannerManager.getBannerAd().isReady()) {
                                Log.d(TAG, "广告已经无效，建议重新请求");
                                return;
                            }
                            View bannerView = mAdBannerManager.getBannerAd().getBannerView();
                            if (bannerView != null) {
                                banner_container.addView(bannerView);
                            } else {
                                Log.d(TAG, "请重新加载广告");
                            }
                        }
                    } else {
                        Log.d(TAG, "请先加载广告");
                    }
                }
                mAdBannerManager.printLoadAdInfo();
            }
        }, mAdBannerListener, mNativeToBannerListener);
    }

    /**
     * Precondition: doInitVideo has run, since mAdRewardManager is used without a null check. The
     * orientation field is passed through unchanged.
     */
    private void doLoadVideo() {
        mAdRewardManager.loadAdWithCallback(AdKeyDefine.GROMORE_AD_VIDEO_ID, orientation);
    }

    private void doInitVideo() {
        mAdRewardManager = new AdRewardManager(m_Activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                mIsLoadRewardVideoSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoAdLoad() {
                mIsLoadRewardVideoSuccess = true;
                Log.e(TAG, "load RewardVideo ad success !");
                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            // Both load and cache set the success flag. When mIsLoadedRewardVideoAndShow is set,
            // the cached ad is shown immediately, and the receipt of -1 is not read by
            // doShowVideo.
            @Override
            public void onRewardVideoCached() {
                mIsLoadRewardVideoSuccess = true;
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                if (mIsLoadedRewardVideoAndShow) {
                    doShowVideo(-1);
                }
            }

        });
    }

    /**
     * key is used as a URI with no action set. Any exception from startActivity, such as no
     * matching activity, is swallowed.
     */
    @Override
    public void doJoinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(key));
        try {
            m_Activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Values 1 to 4 pick a specific page, and any other value falls back to the privacy page.
     */
    @Override
    public void doJumpAgreement(int game) {
        Uri uri;
        switch (game) {
            case 1: // 用户协议
                uri = Uri.parse("https://www.gamestudio.example/user_agreement.html");
                break;

            case 2: // 隐私协议
                uri = Uri.parse("https://www.gamestudio.example/privacy.html");
                break;

            case 3: // 儿童隐私
                uri = Uri.parse("https://www.gamestudio.example/privacy_c.html");
                break;

            case 4: // 第三方SDK
                uri = Uri.parse("https://www.gamestudio.example/third_sdk.html");
                break;

            default:
                uri = Uri.parse("https://www.gamestudio.example/privacy.html");
                break;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        m_Activity.startActivity(intent);
    }

    @Override
    public void doJumpPrivacyPolicyUri() {
        Uri uri = Uri.parse("https://www.gamestudio.example/privacy.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        m_Activity.startActivity(intent);
    }

    /**
     * RdSdkHelper.InitSdk runs before m_callback receives "enter".
     */
    @Override
    public void doCheckPriPolicy() {
        RdSdkHelper.InitSdk();
        m_callback.onCheckPrivacyResult("enter");
    }

    @Override
    public void doShareGameLink(String shareLinkUrl) {

    }

    private void doInitMedium() {
    }

    private void doInitSplash(int receipt) {
    }
}

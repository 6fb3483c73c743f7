/*
 * Robolectric tests that drive the TapTap SDK's ad paths from a freshly started AppActivity and
 * judge them by log lines, dialogs and views. The GroMore ads here post their load and show
 * results to the main looper, so tests call idle before checking them. Reward loads are counted by
 * their success line: setup already completes one, so a count of 2 means exactly one more load
 * finished.
 */
package com.drasanix.games.sanguo;

import static com.drasanix.games.sanguo.Logs.count;
import static com.drasanix.games.sanguo.Logs.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad.manager.AdBannerManager;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.drasanix.sdk.base.RdSdkBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String SDK = "RdSdkImpl_TapTap";
    /**
     * Matched as a substring of the SDK's messages, so it counts every completed reward video
     * load.
     */
    private static final String LOADED = "load RewardVideo ad success";

    private AppActivity activity;
    private RdSdkBase sdk;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        sdk = activity.getSdk();
    }

    private static void idle() {
        // Runs everything queued on the main looper, where ad results wait; before it, only
        // synchronous effects can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoRewardsTheGameAndPreloadsTheNext() {
        // A video is already loaded from start-up, so this show must reward with 1, raise no
        // dialog and be followed by one new load.
        sdk.doShowVideo(1);
        idle();

        assertTrue(logged("AppActivity", "onViewVideoResult: 1"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, count(SDK, LOADED));
    }

    @Test
    public void videoNotLoadedShowsTheTipAndLoads() {
        // Both calls come before idle, so the tip and the 0 checked next must come synchronously
        // from the second call, and no reward of 1 may follow.
        sdk.doShowVideo(1);
        sdk.doShowVideo(1);

        assertTip();
        idle();
        assertEquals(2, count(SDK, LOADED));
    }

    @Test
    public void failedShowShowsTheTipAndLoads() {
        // finish() makes isFinishing true, so the ad's show fails on the looper; the SDK must log
        // onRewardedAdShowFail, show the tip and load again.
        activity.finish();
        sdk.doShowVideo(1);
        idle();

        assertTrue(logged(SDK, "onRewardedAdShowFail"));
        assertTip();
        assertEquals(2, count(SDK, LOADED));
    }

    private void assertTip() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请求视频失败,请稍后再试！", shadowOf(dialog).getMessage().toString());
        assertTrue(logged("AppActivity", "onViewVideoResult: 0"));
        assertFalse(logged("AppActivity", "onViewVideoResult: 1"));
    }

    @Test
    public void playAgainRewardsAndServerSideRewardsAreVerified() {
        int[] verified = {0};
        Map<String, Object> customData = new HashMap<>();
        customData.put("isGroMoreServerSideVerify", true);
        RewardItem reward = new RewardItem(customData) {
            @Override
            public void rewardVerify() {
                verified[0]++;
            }
        };

        // The private listener fields are read by reflection and called directly, so no video
        // plays; the normal and the play-again listener must each verify the reward and each
        // report 1.
        for (String listener : new String[]{"mGMRewardedAdListener", "mGMRewardedPlayAgainListener"}) {
            ReflectionHelpers.<GMRewardedAdListener>getField(sdk, listener).onRewardVerify(reward);
        }

        assertEquals(2, verified[0]);
        assertEquals(2, count("AppActivity", "onViewVideoResult: 1"));
    }

    @Test
    public void bannerShowsHidesAndCloses() {
        View bannerView = activity.findViewById(R.id.banner_view);
        LinearLayout container = activity.findViewById(R.id.banner_container);
        // Starts hidden so the VISIBLE check below can only pass if doShowBanner(true) set it.
        bannerView.setVisibility(View.INVISIBLE);

        sdk.doShowBanner(true);
        // Lets the banner load finish and its view attach, which is when this banner reports
        // onAdShow, logged by AdBannerManager as "show".
        idle();

        assertEquals(View.VISIBLE, bannerView.getVisibility());
        assertTrue(sdk.isLoadedBanner());
        assertEquals(1, container.getChildCount());
        assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(logged("AdBannerManager", "show"));

        sdk.doShowBanner(false);
        assertEquals(View.INVISIBLE, bannerView.getVisibility());

        // A click on this banner view reports onAdClosed; the SDK must remove the view, and the
        // banner the manager keeps is no longer ready.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertFalse(ReflectionHelpers.<AdBannerManager>getField(sdk, "mAdBannerManager").getBannerAd().isReady());
    }

    @Test
    public void interstitialShowsOnceCached() {
        sdk.doShowInterstitialAd(0);
        // After idle the full-screen ad has loaded, been cached, shown and closed; only that each
        // line was logged is checked, not their order.
        idle();

        assertTrue(logged(SDK, "插全屏缓存成功"));
        assertTrue(logged(SDK, "onInterstitialFullShow"));
        assertTrue(logged(SDK, "插全屏广告close"));
    }
}

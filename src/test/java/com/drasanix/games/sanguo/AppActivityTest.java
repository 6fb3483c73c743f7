/*
 * Robolectric tests of what the TapTap SDK does around AppActivity: its start-up chain, the banner
 * container's layout, the links it opens, its fixed channel answers and freeing its ads on
 * destroy. Opened links are read back as intents the activity started, and the ad managers are
 * read from the SDK's private fields by reflection, so those field names are part of what the
 * tests rely on.
 */
package com.drasanix.games.sanguo;

import static com.drasanix.games.sanguo.Logs.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.ad.manager.AdBannerManager;
import com.ad.manager.AdInterstitialFullManager;
import com.ad.manager.AdRewardManager;
import com.drasanix.sdk.base.RdSdkBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String SDK = "RdSdkImpl_TapTap";

    @Test
    public void startInitsTheSdkEntersAndSignsIn() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        LinearLayout container = activity.findViewById(R.id.banner_container);
        // Exact float checks with a delta of 0: after setup the banner container must be scaled to
        // 0.4 and placed at y 100.
        assertEquals(0.4f, container.getScaleX(), 0f);
        assertEquals(0.4f, container.getScaleY(), 0f);
        assertEquals(100f, container.getY(), 0f);
        // setup alone must produce all three: a reward video preload, the privacy result "enter",
        // and the TapTap sign-in that AppActivity starts on enter.
        assertTrue(logged(SDK, "load RewardVideo ad success"));
        assertTrue(logged("AppActivity", "onCheckPrivacyResult: enter"));
        assertTrue(logged(SDK, "TapTap authorization succeed"));
    }

    @Test
    public void webPagesStartAViewOfTheirUrl() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        RdSdkBase sdk = activity.getSdk();

        sdk.doMoreGames();
        assertView(activity, "https://www.gamestudio-cn.example");
        // pages[i] is the page expected for games[i]: 1 gives user_agreement and 4 third_sdk,
        // while 7 opens privacy just as 2 does.
        String[] pages = {"user_agreement", "privacy", "privacy_c", "third_sdk", "privacy"};
        int[] games = {1, 2, 3, 4, 7};
        for (int i = 0; i < games.length; i++) {
            sdk.doJumpAgreement(games[i]);
            assertView(activity, "https://www.gamestudio.example/" + pages[i] + ".html");
        }
        sdk.doJumpPrivacyPolicyUri();
        assertView(activity, "https://www.gamestudio.example/privacy.html");

        String key = "mqqopensdkapi://bizAgent/qm/qr?url=group";
        sdk.doJoinQQGroup(key);
        assertEquals(key, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static void assertView(AppActivity activity, String url) {
        // getNextStartedActivity removes the earliest started intent, so each assertion consumes
        // one and the checks must follow the order of the calls.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void channelAnswers() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        RdSdkBase sdk = activity.getSdk();

        assertEquals("china_taptap", sdk.doGetChannel());
        assertTrue(sdk.doGetIsShowMoreGamesButton());
        assertFalse(sdk.isMusicEnabled());
        assertFalse(sdk.canShowExit());
        // Even after a request to show, the medium ad must report not loaded.
        sdk.doShowMedium(true);
        assertFalse(sdk.isLoadedMedium());
        assertNull(sdk.getIapSDKName());
        // false from onBackPressed and onActivityResult means AppActivity falls back to the
        // platform's own handling.
        assertFalse(sdk.onShowExit());
        assertFalse(sdk.onBackPressed());
        assertFalse(sdk.onActivityResult(1, 0, null));
    }

    @Test
    public void destroyingTheActivityDestroysTheAds() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        RdSdkBase sdk = controller.get().getSdk();
        sdk.doShowBanner(true);
        sdk.doShowInterstitialAd(0);
        // A lifecycle round short of destroy must keep the preloaded reward video ready.
        controller.pause().stop().restart().resume();
        assertTrue(this.<AdRewardManager>manager(sdk, "mAdRewardManager").getGMRewardAd().isReady());

        // Destroy must leave every manager without an ad, as AdManager.destroy does when it is
        // called.
        controller.pause().stop().destroy();

        assertNull(this.<AdRewardManager>manager(sdk, "mAdRewardManager").getGMRewardAd());
        assertNull(this.<AdBannerManager>manager(sdk, "mAdBannerManager").getBannerAd());
        assertNull(this.<AdInterstitialFullManager>manager(sdk, "mAdInterstitialFullManager").getGMInterstitialFullAd());
    }

    /**
     * The type argument chosen at the call site casts the reflected field, so one helper serves
     * every manager.
     */
    private <T> T manager(RdSdkBase sdk, String field) {
        return ReflectionHelpers.getField(sdk, field);
    }
}

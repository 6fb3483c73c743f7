/*
 * Robolectric tests of TapTap sign-in and anti-addiction as AppActivity's start-up runs them.
 * TapLoginHelper sets the outcome of the next login and AntiAddictionUIKit.report feeds in a
 * status code; results are read from log lines under the SDK and kit tags and from the latest
 * AlertDialog.
 */
package com.drasanix.games.sanguo;

import static com.drasanix.games.sanguo.Logs.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.drasanix.sdk.base.RdSdkBase;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.TapLoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String SDK = "RdSdkImpl_TapTap";
    private static final String KIT = "AntiAddictionUIKit";

    private static RdSdkBase start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get().getSdk();
    }

    @Test
    public void firstStartSignsInInteractivelyAndEntersTheGame() {
        start();

        // The signed-in account's openid; the kit's startup and enterGame lines must carry it,
        // which ties anti-addiction to that account.
        String openid = TapLoginHelper.getCurrentProfile().getOpenid();
        assertTrue(logged(SDK, "TapTap authorization succeed"));
        assertTrue(logged(KIT, "startup " + openid));
        assertTrue(logged("TapTap-AntiAddiction", "玩家登录后判断当前玩家可以进行游戏"));
        assertTrue(logged(KIT, "enterGame " + openid + ": session started"));
    }

    @Test
    public void storedTokenSkipsTheInteractiveLogin() {
        RdSdkBase sdk = start();
        String openid = TapLoginHelper.getCurrentProfile().getOpenid();
        // start already signed in; clearing the log leaves only what the second doLoginSdk does.
        ShadowLog.clear();

        // With a profile already current, the SDK fetches it with the stored token and skips the
        // interactive authorization.
        sdk.doLoginSdk();

        assertTrue(logged(SDK, "fetchProfileForCurrentAccessToken success"));
        assertFalse(logged(SDK, "TapTap authorization succeed"));
        assertTrue(logged(KIT, "startup " + openid));
        assertTrue(logged(KIT, "enterGame " + openid + ": session started"));
    }

    @Test
    public void cancelledOrFailedLoginBlocksTheGame() {
        // Set before start, because setup already runs the sign-in.
        TapLoginHelper.cancelNextLogin();
        RdSdkBase sdk = start();
        assertBlockingDialog("请登陆实名认证后进入游戏！");

        TapLoginHelper.failNextLogin(new AccountGlobalError("network down"));
        sdk.doLoginSdk();
        assertBlockingDialog("登陆出错，请重试！");

        // Neither attempt left a profile, so the kit never started.
        assertNull(TapLoginHelper.getCurrentProfile());
        assertFalse(logged(KIT, "startup"));
    }

    @Test
    public void antiAddictionStopsShowBlockingDialogs() {
        start();
        AntiAddictionUIKit.report(1001);
        // Code 1001 must raise no dialog; each code after it raises its own non-cancelable dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AntiAddictionUIKit.report(1030);
        assertBlockingDialog("未成年玩家当前无法进行游戏！");
        AntiAddictionUIKit.report(1050);
        assertBlockingDialog("时长限制！");
        AntiAddictionUIKit.report(9002);
        assertBlockingDialog("未实名认证将不能进行游戏！");
    }

    @Test
    public void code1000ExitsTheUser() {
        start();
        String openid = TapLoginHelper.getCurrentProfile().getOpenid();

        // Unlike the codes above, 1000 must end the session and exit the user in the kit.
        AntiAddictionUIKit.report(1000);

        assertTrue(logged(KIT, "leaveGame " + openid + ": session ended"));
        assertTrue(logged(KIT, "exit " + openid));
    }

    @Test
    public void exitGameEndsTheSession() {
        RdSdkBase sdk = start();
        String openid = TapLoginHelper.getCurrentProfile().getOpenid();

        sdk.doExitGame(0);

        assertTrue(logged(KIT, "leaveGame " + openid + ": session ended"));
        // Ending the session is not an exit: no kit message containing "exit" may appear.
        assertFalse(logged(KIT, "exit"));
    }

    private static void assertBlockingDialog(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // Not cancelable, so back or a tap outside cannot dismiss it and the player stays blocked.
        assertFalse(shadowOf(dialog).isCancelable());
    }
}

package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.util.Log;

import com.tapsdk.antiaddiction.Config;

/**
 * Stand-in for TapTap anti-addiction (a sign-in service, not rebuilt here). startup lets every
 * player play and reports 500 to the callback given to init; enterGame and leaveGame start and
 * end the play session, exit ends the user's. A test's own call to {@link #report} sends another
 * code through that callback.
 */
public class AntiAddictionUIKit {
    private static final String TAG = "AntiAddictionUIKit";
    private static final int CODE_LOGIN_SUCCESS = 500;

    private static Config sConfig;
    private static AntiAddictionUICallback sCallback;
    private static String sUserId;
    private static boolean sInGame;

    public static void init(Activity activity, Config config, AntiAddictionUICallback callback) {
        sConfig = config;
        sCallback = callback;
        sUserId = null;
        sInGame = false;
    }

    public static void startup(Activity activity, String userId) {
        sUserId = userId;
        Log.d(TAG, "startup " + userId + " for client " + sConfig.clientId);
        report(CODE_LOGIN_SUCCESS);
    }

    public static void enterGame() {
        sInGame = sUserId != null;
        Log.d(TAG, "enterGame " + sUserId + (sInGame ? ": session started" : ": no user"));
    }

    public static void leaveGame() {
        Log.d(TAG, "leaveGame " + sUserId + (sInGame ? ": session ended" : ": no session"));
        sInGame = false;
    }

    public static void exit() {
        leaveGame();
        Log.d(TAG, "exit " + sUserId);
        sUserId = null;
    }

    public static void report(int code) {
        sCallback.onCallback(code, null);
    }
}

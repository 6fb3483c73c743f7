package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.taptap.sdk.net.Api;

import java.util.UUID;

/**
 * Stand-in for TapTap login (a sign-in service, not rebuilt here). startTapLogin signs a local
 * player in with a new openid and keeps the token in the app's SharedPreferences, where
 * fetchProfileForCurrentAccessToken finds it on a later start. A test's own call to
 * {@link #cancelNextLogin} or {@link #failNextLogin} makes the next login end that way instead.
 */
public class TapLoginHelper {
    private static final String PREFS = "taptap_login";
    private static final String KEY_KID = "kid";
    private static final String KEY_OPENID = "openid";

    private static Context sContext;
    private static String sClientId;
    private static TapLoginResultCallback sCallback;
    private static boolean sCancelNext;
    private static AccountGlobalError sNextError;

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken accessToken);

        void onLoginCancel();

        void onLoginError(AccountGlobalError accountGlobalError);
    }

    public static void init(Context context, String clientId) {
        sContext = context.getApplicationContext();
        sClientId = clientId;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        sCallback = callback;
    }

    public static void fetchProfileForCurrentAccessToken(Api.ApiCallback<Profile> callback) {
        Profile profile = getCurrentProfile();
        if (profile != null) {
            callback.onSuccess(profile);
        } else {
            callback.onError(new IllegalStateException("no access token for " + sClientId));
        }
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        if (sCancelNext) {
            sCancelNext = false;
            sCallback.onLoginCancel();
        } else if (sNextError != null) {
            AccountGlobalError error = sNextError;
            sNextError = null;
            sCallback.onLoginError(error);
        } else {
            AccessToken token = new AccessToken(UUID.randomUUID().toString());
            prefs().edit().putString(KEY_KID, token.kid)
                    .putString(KEY_OPENID, UUID.randomUUID().toString()).apply();
            sCallback.onLoginSuccess(token);
        }
    }

    public static Profile getCurrentProfile() {
        SharedPreferences prefs = prefs();
        return prefs.contains(KEY_KID) ? new Profile(prefs.getString(KEY_OPENID, null)) : null;
    }

    public static void cancelNextLogin() {
        sCancelNext = true;
    }

    public static void failNextLogin(AccountGlobalError error) {
        sNextError = error;
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

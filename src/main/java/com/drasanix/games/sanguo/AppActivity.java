/*
 * On create it builds the TapTap RdSdkBase, gives it this activity, the banner view and itself as
 * the callback, registers both with RdSdkHelper and starts the privacy check; a privacy result of
 * "enter" then starts sign-in. Back presses and activity results go to the SDK first and reach the
 * platform only when the SDK returns false.
 */
package com.drasanix.games.sanguo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drasanix.sdk.base.RdSdkBase;
import com.drasanix.sdk.base.RdSdkCallback;
import com.drasanix.sdk.base.RdSdkHelper;
import com.drasanix.sdk.impl.RdSdkImpl_TapTap;

/**
 * The launcher activity: the game's host for the channel SDK. It starts the SDK as the game does
 * and hands it its lifecycle.
 */
public class AppActivity extends Activity implements RdSdkCallback {
    private static final String TAG = "AppActivity";
    private RdSdkBase mSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        mSdk = new RdSdkImpl_TapTap();
        // init must come before doCheckPriPolicy, because it stores the callback that the privacy
        // result comes back through.
        mSdk.init(this, findViewById(R.id.banner_view), this);
        RdSdkHelper.setup(this, mSdk);
        mSdk.doCheckPriPolicy();
    }

    public RdSdkBase getSdk() {
        return mSdk;
    }

    @Override
    public void onCheckPrivacyResult(String result) {
        Log.d(TAG, "onCheckPrivacyResult: " + result);
        // Putting the constant first keeps a null result from throwing; anything other than
        // "enter" is only logged.
        if ("enter".equals(result)) {
            mSdk.doLoginSdk();
        }
    }

    @Override
    public void onViewVideoResult(int result) {
        Log.d(TAG, "onViewVideoResult: " + result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSdk.onResume();
    }

    @Override
    protected void onPause() {
        // On the way down the SDK runs before super and on the way up after it, so it sees the
        // activity before it leaves a state and after it has entered one.
        mSdk.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mSdk.onStop();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSdk.onRestart();
    }

    @Override
    protected void onDestroy() {
        mSdk.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mSdk.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!mSdk.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

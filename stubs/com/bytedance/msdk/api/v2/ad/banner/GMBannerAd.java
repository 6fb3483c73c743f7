package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * Stand-in for the GroMore ad SDK (an ad service, not rebuilt here): a banner. Its view is a
 * placeholder, one solid colour with the word 广告; it reports onAdShow once attached, and a click
 * on it stands for the viewer closing the ad (onAdClosed).
 */
public class GMBannerAd extends GMBaseAd {
    private final Activity mActivity;
    private GMBannerAdListener mListener;
    private TextView mView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId);
        mActivity = activity;
    }

    public void loadAd(GMBannerAdLoadCallback callback) {
        load(callback::onAdLoaded, null, callback::onAdFailedToLoad);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        mListener = listener;
    }

    /**
     * The listener is ignored in this stub; GroMore keeps it for native ads drawn as a banner.
     */
    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
    }

    public View getBannerView() {
        if (!isReady()) {
            return null;
        }
        if (mView == null) {
            mView = new TextView(mActivity);
            mView.setText("广告");
            mView.setTextSize(40);
            mView.setTextColor(Color.WHITE);
            mView.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
            mView.setGravity(Gravity.CENTER);
            mView.setMinHeight(150);
            mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    show(mActivity, mListener::onAdShow, mListener::onAdShowFail);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            mView.setOnClickListener(view -> mListener.onAdClosed());
        }
        return mView;
    }
}

/*
 * Stand-in for the GroMore mediation ad SDK, written from this project's calls only; not the
 * vendor's code. An ad unit id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import standin.MainThread;
import standin.ShownAdView;

public class GMInterstitialAd {
    private final String adUnitId;
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitial slot, final TTInterstitialAdLoadCallback callback) {
        MainThread.post(() -> {
            if (!TextUtils.isEmpty(adUnitId) && TextUtils.isDigitsOnly(adUnitId)) {
                callback.onInterstitialLoad();
            } else {
                callback.onInterstitialLoadFail(new AdError(404, "no ad for ad unit " + adUnitId));
            }
        });
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ShownAdView.show(activity, new View(activity), new ShownAdView.Events() {
            @Override
            public void onShow(View view) {
                listener.onInterstitialShow();
            }

            @Override
            public void onClick(View view) {
                listener.onInterstitialAdClick();
            }

            @Override
            public void onClose() {
                listener.onInterstitialClosed();
            }
        });
    }
}

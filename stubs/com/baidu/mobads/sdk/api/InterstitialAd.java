// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.MainThread;

/**
 * Interstitial. loadAd() answers onAdReady or onAdFailed. showAd() on a ready ad plays nothing and
 * reports onAdPresent, then onAdDismissed. After destroy() no callback is sent.
 */
public class InterstitialAd {
    private final String slotId;
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public InterstitialAd(Context context, String slotId) {
        this.slotId = slotId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MainThread.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (StandIn.noFill(slotId)) {
                listener.onAdFailed(StandIn.NO_FILL_MESSAGE);
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void showAd() {
        MainThread.post(() -> {
            if (destroyed || !ready || listener == null) {
                return;
            }
            listener.onAdPresent();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}

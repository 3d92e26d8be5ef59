// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.MainThread;

/** Interstitial. The show plays nothing and reports show, start, end, close and page dismiss. */
public class KsInterstitialAd {
    final KsScene scene;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    KsInterstitialAd(KsScene scene) {
        this.scene = scene;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        MainThread.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }
}

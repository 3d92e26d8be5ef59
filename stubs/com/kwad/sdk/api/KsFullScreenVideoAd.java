// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.MainThread;

/** Full-screen video. The show plays nothing and reports start, end and page dismiss. */
public class KsFullScreenVideoAd {
    final KsScene scene;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    KsFullScreenVideoAd(KsScene scene) {
        this.scene = scene;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        MainThread.post(() -> {
            if (listener != null) {
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onPageDismiss();
            }
        });
    }
}

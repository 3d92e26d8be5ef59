// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.MainThread;

/**
 * Splash. Its view reports onAdShowStart when attached, onAdClicked on click, and onAdShowEnd 5 s
 * after it was shown.
 */
public class KsSplashScreenAd {
    final KsScene scene;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogShow();

        void onSkippedAd();
    }

    KsSplashScreenAd(KsScene scene) {
        this.scene = scene;
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        MainThread.onAttach(view, () -> {
            listener.onAdShowStart();
            MainThread.postDelayed(listener::onAdShowEnd, KsLoadManager.SPLASH_MILLIS);
        });
        return view;
    }
}

/*
 * Stand-in for the Pangle (toutiao) ad SDK, written from this project's calls only; not the
 * vendor's code. A code id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.ShownAdView;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    /** The stand-in offers no app to download, so the listener never hears anything. */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String extra) {
        ShownAdView.show(activity, new View(activity), new ShownAdView.Events() {
            @Override
            public void onShow(View view) {
                listener.onAdShow();
            }

            @Override
            public void onClick(View view) {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onClose() {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}

// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.MainThread;

/**
 * Full-screen video. load() answers onAdLoaded then onVideoDownloadSuccess, or onAdFailed. show()
 * on a loaded ad plays nothing and reports onAdShow, playCompletion, onAdClose.
 */
public class FullScreenVideoAd {
    private final String slotId;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public interface FullScreenVideoAdListener {
        void playCompletion();

        void onAdSkip(float playedSeconds);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playedSeconds);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdLoaded();
    }

    public FullScreenVideoAd(Context context, String slotId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void load() {
        MainThread.post(() -> {
            if (StandIn.noFill(slotId)) {
                listener.onAdFailed(StandIn.NO_FILL_MESSAGE);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        MainThread.post(() -> {
            if (!loaded) {
                return;
            }
            listener.onAdShow();
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}

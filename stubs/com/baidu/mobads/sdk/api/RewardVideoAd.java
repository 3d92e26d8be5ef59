// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.MainThread;

/**
 * Reward video. load() answers onAdLoaded then onVideoDownloadSuccess, or onAdFailed. show() on a
 * loaded ad plays nothing and reports onAdShow, playCompletion, onRewardVerify, onAdClose; the
 * reward is verified unless the slot id contains "unverified". The setters change nothing here.
 */
public class RewardVideoAd {
    private final String slotId;
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playedSeconds);

        void onRewardVerify(boolean verified);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdLoaded();

        void onAdSkip(float playedSeconds);
    }

    public RewardVideoAd(Context context, String slotId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
    }

    public void setExtraInfo(String extraInfo) {
    }

    public void setShowDialogOnSkip(boolean show) {
    }

    public void setUseRewardCountdown(boolean use) {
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
            listener.onRewardVerify(!slotId.contains("unverified"));
            listener.onAdClose(1f);
        });
    }
}

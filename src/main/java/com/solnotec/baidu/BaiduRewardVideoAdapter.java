/*
 * Loads a Baidu reward video and plays it on request. load runs the base load and then showAd,
 * which displays nothing itself. showAd builds a RewardVideoAd with the user id and extra data
 * from adParams, forwards its callbacks to the IRewardListener and starts loading. show plays the
 * stored ad, and each showAd call replaces rewardVideoAd.
 */
package com.solnotec.baidu;

import android.app.Activity;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.evvolin.util.ULog;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.reward.IRewardListener;
import com.solnotec.adadapter.template.reward.RewardVideoAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

import java.util.HashMap;
import java.util.Map;

public class BaiduRewardVideoAdapter extends RewardVideoAdapter {
    /**
     * Null until showAd first runs; show does nothing while it is null.
     */
    private RewardVideoAd rewardVideoAd;

    @Override
    public void load(Activity activity, UniteAdParams adParams, IRewardListener listener) {
        super.load(activity, adParams, listener);
        // Logs whether an ad had already been built before this load.
        ULog.e("-------BD--loadAd " + (rewardVideoAd == null) + " ");
        showAd(activity, adParams, listener);
    }

    @Override
    public void show() {
        // show does not check whether loading finished; it plays whichever ad the last showAd
        // built.
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        }
    }

    @Override
    public void showAd(Activity activity, UniteAdParams adParams, IRewardListener rewardListener) {
        super.showAd(activity, adParams, rewardListener);
        // Of this map only extraData is read back, for setExtraInfo; the user id goes through
        // setUserId instead.
        Map<String, String> extras = new HashMap<>();
        extras.put("thirdUserId", adParams.userId);
        extras.put("extraData", adParams.extraData);
        // Every callback below guards against a null rewardListener before forwarding.
        rewardVideoAd = new RewardVideoAd(activity, adParams.placementId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                if (rewardListener != null) {
                    rewardListener.onAdExposure();
                }
            }

            @Override
            public void onAdClick() {
                ULog.e("----BD----onAdClick");
                if (rewardListener != null) {
                    rewardListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float seconds) {
                ULog.e("----BD----onAdClose");
                if (rewardListener != null) {
                    rewardListener.onAdDismiss();
                }
            }

            @Override
            public void onRewardVerify(boolean verified) {
                // Only a verified reward is reported; a false flag grants nothing.
                ULog.e("----BD----onRewardVerify");
                if (verified && rewardListener != null) {
                    rewardListener.onRewardVerify();
                }
            }

            @Override
            public void onAdFailed(String message) {
                ULog.e("----BD----onAdFailed " + message);

                if (rewardListener != null) {
                    rewardListener.onError(new ErrorInfo(-1, message, SdkConfig.Platform.BAIDU.toString()));
                }

            }

            // Load success is reported once the video is downloaded, while onAdLoaded only logs.
            @Override
            public void onVideoDownloadSuccess() {
                ULog.e("----BD----onVideoDownloadSuccess");
                if (rewardListener != null) {
                    rewardListener.onAdLoadSuccess(SdkConfig.Platform.BAIDU.toString());
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                ULog.e("----BD----onVideoDownloadFailed");
                if (rewardListener != null) {
                    // A failed download reaches the listener as an error with code -1 and a fixed
                    // message, like the other failures here.
                    rewardListener.onError(new ErrorInfo(-1, "视频下载失败", SdkConfig.Platform.BAIDU.toString()));
                }
            }

            @Override
            public void playCompletion() {
                ULog.e("----BD----playCompletion");
                if (rewardListener != null) {
                    rewardListener.onVideoPlayEnd();
                }
            }

            @Override
            public void onAdLoaded() {
                ULog.e("----BD----onAdLoaded");

            }

            // The skip time is dropped; only the event is forwarded.
            @Override
            public void onAdSkip(float seconds) {
                ULog.e("----BD----onAdSkip");
                if (rewardListener != null) {
                    rewardListener.onVideoSkip();
                }
            }
        }, false);
        rewardVideoAd.setDownloadAppConfirmPolicy(1);
        rewardVideoAd.setUserId(adParams.userId);
        rewardVideoAd.setExtraInfo(extras.get("extraData"));
        rewardVideoAd.load();
        // The skip-dialog and countdown settings are applied after load has been called on the
        // same object.
        rewardVideoAd.setShowDialogOnSkip(true);
        // 设置视频播放是否显示倒计时
        rewardVideoAd.setUseRewardCountdown(false);

    }
}

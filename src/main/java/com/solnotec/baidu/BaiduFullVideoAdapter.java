/*
 * Loads and shows a Baidu full-screen video. loadVideo runs the base load, builds a
 * FullScreenVideoAd whose callbacks are forwarded to the IVideoAdEventListener, and starts loading
 * at once. showAd later plays it if one was built, and each loadVideo replaces the stored ad.
 */
package com.solnotec.baidu;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.evvolin.util.ULog;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IVideoAdEventListener;
import com.solnotec.adadapter.template.fullvideo.FullVideoAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

public class BaiduFullVideoAdapter extends FullVideoAdapter {
    /**
     * Null until the first loadVideo; showAd does nothing while it is null.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    @Override
    public void loadVideo(Activity activity, UniteAdParams adParams, IVideoAdEventListener videoListener) {
        super.loadVideo(activity, adParams, videoListener);

        fullScreenVideoAd = new FullScreenVideoAd(activity, adParams.placementId,
                new FullScreenVideoAd.FullScreenVideoAdListener() {
                    @Override
                    public void playCompletion() { // 视频播放完成回调
                        if (videoListener != null)
                            videoListener.onVideoPlayEnd();
                    }

                    // onAdSkip and onAdClose both receive a seconds value that is dropped; only
                    // the event itself is forwarded.
                    @Override
                    public void onAdSkip(float seconds) { // 跳过视频广告回调
                        if (videoListener != null)
                            videoListener.onVideoSkip();
                    }

                    @Override
                    public void onAdShow() {
                        if (videoListener != null)
                            videoListener.onAdExposure();
                    }

                    @Override
                    public void onAdClick() {
                        ULog.e("------initEventAndAddList---BD FullVideo onAdClick ");
                        if (videoListener != null)
                            videoListener.onAdClicked();

                    }

                    @Override
                    public void onAdClose(float seconds) {
                        ULog.e("-------initEventAndAddList--BD FullVideo onAdClose ");
                        if (videoListener != null)
                            videoListener.onAdDismiss();
                    }

                    // Load errors carry a dataError tag, while a failed video download below uses
                    // renderError with a fixed message.
                    @Override
                    public void onAdFailed(String err) {
                        if (videoListener != null)
                            videoListener.onError(new ErrorInfo(-1, err,
                                    SdkConfig.Platform.BAIDU.toString(), "dataError"));
                    }

                    // Load success is reported when the video has been cached, not in onAdLoaded,
                    // which does nothing, so success is signalled only after the video file is
                    // stored.
                    @Override
                    public void onVideoDownloadSuccess() {
                        // 视频缓存成功
                        if (videoListener != null)
                            videoListener.onAdLoadSuccess(SdkConfig.Platform.BAIDU.toString());
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        if (videoListener != null)
                            videoListener.onError(new ErrorInfo(-1, "视频下载失败",
                                    SdkConfig.Platform.BAIDU.toString(), "renderError"));
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                }, false
        );
        // Loading starts immediately inside loadVideo; display needs a separate showAd call.
        fullScreenVideoAd.load();
    }

    @Override
    public void showAd() {
        // showAd does not check load state; it calls show on whatever ad the last loadVideo built.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.show();
        }
    }
}

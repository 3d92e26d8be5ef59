/*
 * Loads a Kuaishou full-screen video ad ahead of time and shows it later on request. loadVideo
 * asks the SDK's load manager for an ad on the parsed placement ID and, on success, keeps the
 * first ad in ksFullScreenAd and reports the load. showAd then passes that stored ad, the base
 * class's activity and eventListener, and no play config to showFullScreenAd. The SDK's
 * interaction events are mapped one to one onto the shared video event listener, and load or play
 * problems are turned into ErrorInfo values.
 */
package com.solnotec.ksadapter;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.fullvideo.FullVideoAdapter;
import com.solnotec.adadapter.template.IVideoAdEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.PlacementIdUtil;

import java.util.List;

/**
 * 快手全屏视频
 */

public class KsFullScreenVideoAdapter extends FullVideoAdapter {
    /**
     * Replaced by each load that returns ads; it stays null until one does, and showAd then
     * reports an error.
     */
    private KsFullScreenVideoAd ksFullScreenAd;

    /**
     * When the ad is null or isAdEnable() is false, nothing is shown and onError reports it.
     */
    private void showFullScreenAd(Activity activity, final KsFullScreenVideoAd ksFullScreenVideoAd, KsVideoPlayConfig ksVideoPlayConfig, final IVideoAdEventListener eventListener) {
        if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()) {
            // Registered before showFullScreenVideoAd, so the listener is in place when the page
            // opens.
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (eventListener != null) {
                        eventListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (eventListener != null) {
                        eventListener.onAdDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (eventListener != null) {
                        // A play error is reported with code -1 and a fixed message; the SDK's
                        // code and extra values are not passed on.
                        eventListener.onError(new ErrorInfo(-1, "没有广告", SdkConfig.Platform.KUAISHOU.name(), "renderError"));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (eventListener != null) {
                        eventListener.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (eventListener != null) {
                        eventListener.onVideoPlayStart();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (eventListener != null) {
                        eventListener.onVideoSkip();
                    }
                }
            });
            ksFullScreenVideoAd.showFullScreenVideoAd(activity, ksVideoPlayConfig);
        } else if (eventListener != null) {
            eventListener.onError(new ErrorInfo(-1, "没有广告", SdkConfig.Platform.KUAISHOU.name(), "renderError"));
        }
    }

    @Override
    public void loadVideo(Activity activity, UniteAdParams adParams, final IVideoAdEventListener eventListener) {
        super.loadVideo(activity, adParams, eventListener);
        // The string placement ID is parsed into the number the SDK scene needs, and the play page
        // follows the activity's requested orientation at load time.
        KsScene ksScene = new KsScene.Builder(PlacementIdUtil.parsePlacementId(adParams.placementId))//设置广告位ID
                .screenOrientation(activity.getRequestedOrientation())//设置全屏视频播放页面方向
                .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(ksScene, new KsLoadManager.FullScreenVideoAdListener() {
            //加载错误回调
            @Override
            public void onError(int code, String msg) {
                if (eventListener != null) {
                    eventListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.KUAISHOU.name(), "dataError"));
                }
            }

            //请求结果回调
            @Override
            public void onRequestResult(int adNumber) {

            }

            //视频资源加载完成回调
            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                // A null or empty list is reported as an error.
                if (adList != null && adList.size() > 0) {
                    // Only the first ad is kept; any others in the list are discarded.
                    ksFullScreenAd = adList.get(0);
                    if (eventListener != null) {
                        eventListener.onAdLoadSuccess(SdkConfig.Platform.KUAISHOU.toString());
                    }
                } else if (eventListener != null) {
                    eventListener.onError(new ErrorInfo(-1, "没有广告", SdkConfig.Platform.KUAISHOU.name(), "dataError"));
                }
            }
        });
    }

    @Override
    public void showAd() {
        // activity and eventListener are fields of the base class; no play config is built here,
        // unlike the interstitial show path.
        showFullScreenAd(activity, ksFullScreenAd, null, eventListener);
    }
}

/*
 * Loads a Kuaishou interstitial ad and shows it when show is called. loadInterstitial saves the
 * event listener in listener, then requests an ad; the load callback keeps the first ad in
 * ksInterstitialAd and reports success. show builds a play config with sound on and landscape
 * chosen from the activity's requested orientation. It then hands the stored ad and listener to
 * showInterstitialAd, which wires the SDK's interaction events to the listener before showing.
 * Video events reach the listener only when it also implements IVideoAdEventListener.
 */
package com.solnotec.ksadapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.evvolin.util.ULog;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.interstitial.InterstitialAdapter;
import com.solnotec.adadapter.template.IAdEventListener;
import com.solnotec.adadapter.template.IVideoAdEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.PlacementIdUtil;

import java.util.List;

/**
 * 快手插屏
 */

public class KsInterstitialAdapter extends InterstitialAdapter {
    /**
     * Null until a load returns ads; after that it holds the first ad of the latest such load.
     */
    KsInterstitialAd ksInterstitialAd;
    /**
     * Saved by loadInterstitial; the load callbacks and show both read it.
     */
    IAdEventListener listener;

    /**
     * A null ad means no load has succeeded yet, and it produces a "renderError" instead of a
     * show.
     */
    private void showInterstitialAd(Activity activity, KsInterstitialAd ksInterstitialAd, KsVideoPlayConfig videoPlayConfig, final IAdEventListener adEventListener) {
        if (ksInterstitialAd != null) {
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    ULog.eNoClassName("-------KS ", "onAdClicked");
                    if (adEventListener != null) {
                        adEventListener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (adEventListener != null) {
                        adEventListener.onAdExposure();
                    }
                }

                // Closing only logs; the listener's dismiss event comes from onPageDismiss.
                @Override
                public void onAdClosed() {
                    ULog.eNoClassName("-------KS ", "onAdClosed");

                }

                @Override
                public void onPageDismiss() {
                    ULog.eNoClassName("-------KS ", "onPageDismiss");
                    if (adEventListener != null) {
                        adEventListener.onAdDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (adEventListener != null) {
                        // The error message is the SDK's extra value turned into text; for
                        // example, extra 5 gives "5".
                        adEventListener.onError(new ErrorInfo(code, extra + "", SdkConfig.Platform.KUAISHOU.name(), "renderError"));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    // Video start, end and skip are forwarded only to a listener that implements
                    // IVideoAdEventListener; other listeners never receive them.
                    if (adEventListener != null && adEventListener instanceof IVideoAdEventListener) {
                        ((IVideoAdEventListener) adEventListener).onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (adEventListener != null && adEventListener instanceof IVideoAdEventListener) {
                        ((IVideoAdEventListener) adEventListener).onVideoPlayStart();
                    }
                }

                @Override
                public void onSkippedAd() {
                    if (adEventListener != null && adEventListener instanceof IVideoAdEventListener) {
                        ((IVideoAdEventListener) adEventListener).onVideoSkip();
                    }
                }
            });
            ksInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            if (adEventListener != null) {
                adEventListener.onError(new ErrorInfo(-1, "暂无可用插屏广告，请等待缓存加载或者重新刷新", SdkConfig.Platform.KUAISHOU.name(), "renderError"));
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void loadInterstitial(Activity activity, UniteAdParams adParams, final IAdEventListener interstitialEventListener) {
        // Stored before the request starts, so the load callbacks, which read the field, find it.
        this.listener = interstitialEventListener;
        super.loadInterstitial(activity, adParams, interstitialEventListener);

        KsScene ksScene = new KsScene.Builder(PlacementIdUtil.parsePlacementId(adParams.placementId))
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(ksScene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.KUAISHOU.name(), "dataError"));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                if (list != null && list.size() > 0) {
                    ksInterstitialAd = list.get(0);
                    // Concatenating with "" gives the platform's toString, the same name the other
                    // adapters report.
                    listener.onAdLoadSuccess(SdkConfig.Platform.KUAISHOU + "");

                }
            }
        });
    }

    @Override
    public void show() {
        super.show();

        // showLandscape is true only for SCREEN_ORIENTATION_LANDSCAPE itself; a requested
        // orientation such as sensor landscape or reverse landscape yields false.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .build();

        // activity is the base class's field; the ad comes from the last successful load, or is
        // null when there was none.
        showInterstitialAd(activity, ksInterstitialAd, videoPlayConfig, listener);
    }


}

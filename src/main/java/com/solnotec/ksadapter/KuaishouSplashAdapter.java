/*
 * Loads a KsAdSDK splash ad and places its view in the caller's container. loadSplash passes the
 * call to the base class and requests a splash for the parsed placement id with the mini window
 * turned off. When the ad loads, it reports success and then shows the ad only if the activity is
 * still running and the container still has childCount children. showSplashAd builds the ad view
 * with a listener that maps click, end, error, start and skip events, then adds the view stretched
 * to fill the container. Load errors and exceptions thrown while starting the request become
 * "dataError"; display failures become "renderError".
 */
package com.solnotec.ksadapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.evvolin.util.ULog;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.splash.BaseSplashAdapter;
import com.solnotec.adadapter.template.splash.SplashEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.PlacementIdUtil;

public class KuaishouSplashAdapter extends BaseSplashAdapter {


    private void showSplashAd(Activity activity, KsSplashScreenAd splashScreenAd, ViewGroup container, SplashEventListener splashListener) {
        // The splash listener can only receive these events once this view has been created. The
        // download tips dialog events are ignored.
        View splashView = splashScreenAd.getView(activity.getBaseContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (null != splashListener) {
                    splashListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowEnd() {
                // The end of the display is reported to the splash listener as a dismissal.
                if (null != splashListener) {
                    splashListener.onAdDismiss();
                }
            }

            @Override
            public void onAdShowError(int code, String msg) {
                if (null != splashListener) {
                    splashListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.KUAISHOU.name(), "renderError"));
                }
            }

            @Override
            public void onAdShowStart() {
                if (null != splashListener) {
                    splashListener.onAdExposure();
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onSkippedAd() {
                if (null != splashListener) {
                    splashListener.onSplashAdSkip();
                }
            }
        });
        if (splashView != null) {
            container.addView(splashView);
            // These lines run after addView because the view has layout params
            // only once it has been added.
            splashView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            splashView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // When the SDK gives no view, the caller still gets a render error with code -1 rather
            // than silence.
            if (null != splashListener) {
                splashListener.onError(new ErrorInfo(-1,"没有广告", SdkConfig.Platform.KUAISHOU.name(), "renderError"));
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void loadSplash(Activity activity, int childCount, UniteAdParams adParam, ViewGroup container, SplashEventListener splashListener) {
        super.loadSplash(activity, childCount, adParam, container, splashListener);
        // Exceptions thrown while parsing the id, building the scene or starting the request are
        // turned into a dataError with code -1.
        try {
            KsScene scene = new KsScene.Builder(PlacementIdUtil.parsePlacementId(adParam.placementId)).needShowMiniWindow(false).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    ULog.e("---------KS onError " + msg);
                    if (splashListener != null) {
                        splashListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.KUAISHOU.name(), "dataError"));
                    }
                }

                @Override
                public void onRequestResult(int adNumber) {

                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                    // The logged value is true when nothing has been added to the container since
                    // childCount was recorded.
                    Log.e("--------", "----KS addView " + (container.getChildCount() == childCount));
                    if (splashListener != null) {
                        // Success is reported before the check below. For example, if childCount
                        // was 1 and another adapter's view has raised the count to 2, the caller
                        // gets load success but no view is added.
                        splashListener.onAdLoadSuccess(SdkConfig.Platform.KUAISHOU.toString());
                    }
                    // show only while no other view has been added to the container
                    if (activity != null && !activity.isFinishing() && container.getChildCount() == childCount) {
                        showSplashAd(activity, splashScreenAd, container, splashListener);
                    }

                }
            });
        } catch (Exception e) {
            if(null != splashListener) {
                // getMessage() can return null, and this concatenation then turns it into the text
                // "null".
                splashListener.onError(new ErrorInfo(-1, "" + e.getMessage(), SdkConfig.Platform.KUAISHOU.name(), "dataError"));
            }
        }

    }


}

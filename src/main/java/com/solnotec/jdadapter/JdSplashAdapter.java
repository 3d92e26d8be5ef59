/*
 * Requests a splash ad from the JD ad SDK and relays its load, render, exposure, click and dismiss
 * events to splashListener, a listener field of the base class. loadSplash builds the placement
 * parameters from adParams, creates the JadSplash with an anonymous listener, stores it in
 * jdSplash and only then starts the request, so the callbacks can read the field. The render
 * callback puts the rendered ad view into the caller's container itself, under the checks made
 * there. destroy uses jdSplash, so it is only valid after loadSplash has run.
 */
package com.solnotec.jdadapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.splash.JadSplash;
import com.jd.ad.sdk.work.JadPlacementParams;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.splash.BaseSplashAdapter;
import com.solnotec.adadapter.template.splash.SplashEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

/**
 * 京媒开屏适配器
 */

public class JdSplashAdapter extends BaseSplashAdapter {
    /**
     * Set by each loadSplash call; read by the load callback and by destroy.
     */
    private JadSplash jdSplash;

    @Override
    public void destroy() {
        jdSplash.destroy();
    }

    @Override
    public void loadSplash(final Activity activity, final int childCount, UniteAdParams adParams, final ViewGroup container, SplashEventListener splashEventListener) {
        super.loadSplash(activity, childCount, adParams, container, splashEventListener);
        // The skip time comes from adParams.showTime, and the click area type is left for the
        // server to decide.
        JadPlacementParams params = new JadPlacementParams.Builder()
                .setPlacementId(adParams.placementId)
                .setSize(adParams.width, adParams.height)
                .setTolerateTime(adParams.tolerateTime)
                .setSkipTime(adParams.showTime)
                .setSplashAdClickAreaType(JadPlacementParams.ClickAreaType.SERVER.getType())
                .build();

        jdSplash = new JadSplash(activity, params, new JadListener() {

            @Override
            public void onAdLoadSuccess() {
                if (jdSplash.getJadExtra() != null) {
                    jdSplash.getJadExtra().getPrice();
                }
                if (splashListener != null) {
                    splashListener.onAdLoadSuccess(SdkConfig.Platform.JINGMEI.toString());
                }

            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                if (splashListener != null) {
                    // Load failures are tagged "dataError", while render failures below are tagged
                    // "renderError".
                    splashListener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "dataError"));
                }
            }

            @Override
            public void onAdRenderSuccess(View view) {
                Log.e("-----JD", "--onAdRenderSuccess " + (container.getChildCount() == childCount) + " " + container.getChildCount());
                // The tag is set before the activity check, so even a view that is never added
                // carries it.
                view.setTag("JD");
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // childCount is the child count the caller passed at load time; if the container
                // has gained or lost children since, the ad is not added. For example, loading
                // with 1 child and finding 2 now skips the view.
                if (container.getChildCount() == childCount) {
                    container.addView(view);
                }

            }

            @Override
            public void onAdRenderFailed(int code, String message) {
                if (splashListener != null) {
                    splashListener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "renderError"));
                }
            }

            @Override
            public void onAdExposure() {
                if (splashListener != null) {
                    splashListener.onAdExposure();
                }

            }

            @Override
            public void onAdDismissed() {
                if (splashListener != null) {
                    splashListener.onAdDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (splashListener != null) {
                    splashListener.onAdClicked();
                }
            }
        });
        jdSplash.loadAd();
    }
}

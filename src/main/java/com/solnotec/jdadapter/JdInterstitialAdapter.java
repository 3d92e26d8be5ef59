/*
 * Loads a JD interstitial for the placement and displays it only when show() is called. Events go
 * to eventListener, the inherited field, rather than the adListener parameter. Load and render
 * failures are tagged JINGMEI with dataError or renderError. The rendered view is ignored, because
 * display goes through JadInterstitial.showAd with the inherited activity. destroy releases the
 * interstitial of the latest load.
 */
package com.solnotec.jdadapter;

import android.app.Activity;
import android.view.View;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.interstitial.JadInterstitial;
import com.jd.ad.sdk.work.JadPlacementParams;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IAdEventListener;
import com.solnotec.adadapter.template.interstitial.InterstitialAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

/**
 * 京媒插屏适配器: loads on loadInterstitial; InterstitialManger calls show() on the first success.
 */
public class JdInterstitialAdapter extends InterstitialAdapter {
    private JadInterstitial jadInterstitial;

    @Override
    public void destroy() {
        if (jadInterstitial != null) {
            jadInterstitial.destroy();
        }
    }

    @Override
    public void loadInterstitial(Activity activity, UniteAdParams adParams, IAdEventListener adListener) {
        super.loadInterstitial(activity, adParams, adListener);
        JadPlacementParams params = new JadPlacementParams.Builder()
                .setPlacementId(adParams.placementId)
                .setSize(adParams.width, adParams.height)
                .build();
        jadInterstitial = new JadInterstitial(activity, params, new JadListener() {
            @Override
            public void onAdLoadSuccess() {
                if (eventListener != null) {
                    eventListener.onAdLoadSuccess(SdkConfig.Platform.JINGMEI.name());
                }
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                if (eventListener != null) {
                    eventListener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "dataError"));
                }
            }

            // Left empty: the interstitial is displayed by showAd, not added to any layout here.
            @Override
            public void onAdRenderSuccess(View view) {
            }

            @Override
            public void onAdRenderFailed(int code, String message) {
                if (eventListener != null) {
                    eventListener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "renderError"));
                }
            }

            @Override
            public void onAdExposure() {
                if (eventListener != null) {
                    eventListener.onAdExposure();
                }
            }

            @Override
            public void onAdDismissed() {
                if (eventListener != null) {
                    eventListener.onAdDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (eventListener != null) {
                    eventListener.onAdClicked();
                }
            }
        });
        // Loading starts once the listener is attached; displaying waits for a later show().
        jadInterstitial.loadAd();
    }

    @Override
    public void show() {
        // The base show runs even when the JD ad cannot be displayed.
        super.show();
        // Before any loadInterstitial, jadInterstitial is null, so only the base show runs; a null
        // or finishing activity also skips showAd.
        if (activity != null && !activity.isFinishing() && jadInterstitial != null) {
            jadInterstitial.showAd(activity);
        }
    }
}

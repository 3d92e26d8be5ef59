/*
 * Loads and shows a Baidu interstitial. loadInterstitial stores the event listener, destroys any
 * earlier ad and calls prepare. prepare builds a new InterstitialAd for the activity held by the
 * base class, forwards its callbacks to the listener and starts loading; show displays it later.
 */
package com.solnotec.baidu;

import android.app.Activity;

import com.baidu.mobads.sdk.api.InterstitialAd;
import com.baidu.mobads.sdk.api.InterstitialAdListener;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IAdEventListener;
import com.solnotec.adadapter.template.interstitial.InterstitialAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

public class BaiduInterstitialAdapter extends InterstitialAdapter {
    private InterstitialAd interstitialAd;
    /**
     * Read by the ad callbacks each time they fire, so it must be assigned before prepare starts a
     * load.
     */
    private IAdEventListener listener;


    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void loadInterstitial(Activity activity, UniteAdParams adParams, IAdEventListener eventListener) {
        super.loadInterstitial(activity, adParams, listener);
        listener = eventListener;
        // The previous ad is released before a new one replaces the field, so only one
        // interstitial is live per adapter.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        prepare(adParams.placementId);
    }

    @Override
    public void prepare(String placementId) {
        super.prepare(placementId);

        // Uses the inherited activity field rather than a parameter.
        interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setListener(new InterstitialAdListener() {
            @Override
            public void onAdReady() {
                if (listener != null) {
                    listener.onAdLoadSuccess(SdkConfig.Platform.BAIDU + "");
                }
            }

            @Override
            public void onAdPresent() {
                if (listener != null) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onAdClick(InterstitialAd interstitialAd) {
                if (listener != null) {
                    listener.onAdClicked();
                }

            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdFailed(String message) {
                if (listener != null) {
                    listener.onError(new ErrorInfo(-1, message, SdkConfig.Platform.BAIDU.toString()));
                }
            }
        });
        interstitialAd.loadAd();

    }

    @Override
    public void show() {
        super.show();
        // Showing is skipped if the activity is gone or finishing or no ad was prepared, and no
        // callback reports the skip.
        if (activity != null && !activity.isFinishing()) {
            if (interstitialAd != null) {
                interstitialAd.showAd();
            }
        }
    }
}

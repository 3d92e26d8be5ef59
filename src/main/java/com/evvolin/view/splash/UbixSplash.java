package com.evvolin.view.splash;

import android.app.Activity;

import com.evvolin.AdParams;
import com.evvolin.network.CallBackUtil;
import com.evvolin.network.RequestSender;
import com.evvolin.pb.api.Ad;

/**
 * Desc : 开屏广告. loadData fetches the ad; showAd renders it in a SplashAdView, which reaches the
 * host through onAdRenderSuccess.
 */
public class UbixSplash {
    private final Activity activity;
    private final AdParams adParams;
    private final UbixSplashActionListener listener;
    private Ad ad;
    private SplashAdView splashAdView;

    public UbixSplash(Activity activity, AdParams adParams, UbixSplashActionListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    /**
     * The ad is kept before showPrice, because the host may call showAd from there.
     */
    public void loadData() {
        RequestSender.requestAd(activity, adParams.placementId, new CallBackUtil.AdCallback() {
            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }

            @Override
            public void onResponse(Ad response) {
                ad = response;
                if (listener != null) {
                    listener.showPrice(ad.getPrice());
                    listener.onAdLoadSuccess();
                }
            }
        });
    }

    /**
     * Does nothing before an ad has loaded.
     */
    public void showAd() {
        if (ad == null) return;
        splashAdView = new SplashAdView(activity, adParams.placementId, ad.getClickRegion());
        splashAdView.setUbixSplashActionListener(ad.getMaterialMeta(), ad.getExtra(), listener);
    }

    public void onDestroy() {
        if (splashAdView != null) {
            splashAdView.onDestroy();
        }
    }
}

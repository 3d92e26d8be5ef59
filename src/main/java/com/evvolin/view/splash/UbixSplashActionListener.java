package com.evvolin.view.splash;

import android.view.View;

/**
 * The events of a UbixSplash, on the main thread.
 */
public interface UbixSplashActionListener {
    void onAdClicked(View view);

    void onAdExposure();

    void onAdLoadSuccess();

    void onAdRenderSuccess(View view);

    void onAdSkip();

    void onAdTimeOver();

    void onError(int code, String msg);

    /**
     * The loaded ad's bid price; comes before onAdLoadSuccess.
     */
    void showPrice(long price);
}

/*
 * Stand-in for the GroMore mediation ad SDK, written from this project's calls only; not the
 * vendor's code. An ad unit id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialShowFail(AdError error);

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}

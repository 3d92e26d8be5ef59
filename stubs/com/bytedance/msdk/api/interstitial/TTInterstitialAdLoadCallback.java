/*
 * Stand-in for the GroMore mediation ad SDK, written from this project's calls only; not the
 * vendor's code. An ad unit id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoad();

    void onInterstitialLoadFail(AdError error);
}

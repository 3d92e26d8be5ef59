// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

public interface InterstitialAdListener {
    void onAdReady();

    void onAdPresent();

    void onAdClick(InterstitialAd ad);

    void onAdDismissed();

    void onAdFailed(String reason);
}

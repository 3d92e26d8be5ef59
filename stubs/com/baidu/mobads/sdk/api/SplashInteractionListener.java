// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdPresent();

    void onAdFailed(String message);

    void onLpClosed();

    void onAdClick();

    void onAdDismissed();
}

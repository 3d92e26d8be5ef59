// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.imp;

import android.view.View;

public interface JadListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(int code, String message);

    void onAdRenderSuccess(View view);

    void onAdRenderFailed(int code, String message);

    void onAdExposure();

    void onAdDismissed();

    void onAdClicked();
}

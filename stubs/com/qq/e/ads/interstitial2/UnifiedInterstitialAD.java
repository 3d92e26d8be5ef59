/*
 * Stand-in for the GDT ad SDK, written from this project's calls only; not the vendor's code.
 * A position id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.MainThread;
import standin.ShownAdView;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        MainThread.post(() -> {
            if (!TextUtils.isEmpty(posId) && TextUtils.isDigitsOnly(posId)) {
                listener.onADReceive();
                listener.onRenderSuccess();
            } else {
                listener.onNoAD(new AdError(404, "no ad for position " + posId));
            }
        });
    }

    public void show(Activity activity) {
        ShownAdView.show(activity, new View(activity), new ShownAdView.Events() {
            @Override
            public void onShow(View view) {
                listener.onADOpened();
                listener.onADExposure();
            }

            @Override
            public void onClick(View view) {
                listener.onADClicked();
            }

            @Override
            public void onClose() {
                listener.onADClosed();
            }
        });
    }
}

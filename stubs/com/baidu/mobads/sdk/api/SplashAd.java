// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.MainThread;

/**
 * Splash. load() answers onADLoaded or onAdFailed. show(container) adds a plain view that reports
 * onAdPresent when attached, onAdClick on click, and onAdDismissed 5 s after it was presented.
 */
public class SplashAd {
    private final Context context;
    private final String slotId;
    private final SplashInteractionListener listener;
    private boolean destroyed;

    public SplashAd(Context context, String slotId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void load() {
        MainThread.post(() -> {
            if (destroyed) {
                return;
            }
            if (StandIn.noFill(slotId)) {
                listener.onAdFailed(StandIn.NO_FILL_MESSAGE);
            } else {
                listener.onADLoaded();
            }
        });
    }

    public void show(ViewGroup container) {
        View view = new View(context);
        view.setOnClickListener(v -> listener.onAdClick());
        MainThread.onAttach(view, () -> {
            listener.onAdPresent();
            MainThread.postDelayed(() -> {
                if (!destroyed) {
                    listener.onAdDismissed();
                }
            }, StandIn.SPLASH_MILLIS);
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Stops any callback that has not been sent yet. */
    public void destroy() {
        destroyed = true;
    }
}

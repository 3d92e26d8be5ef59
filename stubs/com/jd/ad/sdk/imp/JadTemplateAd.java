// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.imp;

import android.content.Context;
import android.view.View;

import com.jd.ad.sdk.work.JadPlacementParams;

import standin.MainThread;

/**
 * What the banner, feed and interstitial have in common. loadAd() posts its answer to the main
 * looper: a placement id that is null, empty or contains "nofill" gets onAdLoadFailed(204, "no
 * fill"); any other gets onAdLoadSuccess, then onAdRenderSuccess with a plain view that reports
 * onAdExposure once attached (posted) and onAdClicked on click.
 */
public class JadTemplateAd {
    protected final Context context;
    protected final JadPlacementParams params;
    protected final JadListener listener;
    /** The rendered ad, or null before a load succeeded. */
    protected View view;
    protected boolean destroyed;

    public JadTemplateAd(Context context, JadPlacementParams params, JadListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        MainThread.post(() -> {
            if (destroyed) {
                return;
            }
            String id = params.getPlacementId();
            if (id == null || id.isEmpty() || id.contains("nofill")) {
                listener.onAdLoadFailed(204, "no fill");
                return;
            }
            view = new View(context);
            view.setOnClickListener(v -> listener.onAdClicked());
            MainThread.onAttach(view, () -> MainThread.post(() -> {
                if (!destroyed) {
                    listener.onAdExposure();
                }
            }));
            listener.onAdLoadSuccess();
            listener.onAdRenderSuccess(view);
        });
    }

    /** Stops any callback that has not been sent yet. */
    public void destroy() {
        destroyed = true;
    }
}

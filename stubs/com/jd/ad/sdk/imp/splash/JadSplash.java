// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.imp.splash;

import android.content.Context;
import android.view.View;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

import standin.MainThread;

/**
 * Splash. loadAd() posts its answer to the main looper: a placement id that is null, empty or
 * contains "nofill" gets onAdLoadFailed(204, "no fill"); any other gets onAdLoadSuccess, then
 * onAdRenderSuccess with a plain view. That view reports onAdExposure when attached, onAdClicked on
 * click, and onAdDismissed once the skip time (in seconds) has passed after the exposure.
 */
public class JadSplash {
    /** Price that ads loaded from now on report; settable for tests. */
    public static int price = 100;

    private final Context context;
    private final JadPlacementParams params;
    private final JadListener listener;
    private JadExtra extra;
    private boolean destroyed;

    /** Bidding data of a loaded ad. */
    public static class JadExtra {
        private final int price;

        public JadExtra(int price) {
            this.price = price;
        }

        public int getPrice() {
            return price;
        }
    }

    public JadSplash(Context context, JadPlacementParams params, JadListener listener) {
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
            extra = new JadExtra(price);
            listener.onAdLoadSuccess();
            View view = new View(context);
            view.setOnClickListener(v -> listener.onAdClicked());
            MainThread.onAttach(view, () -> {
                listener.onAdExposure();
                MainThread.postDelayed(() -> {
                    if (!destroyed) {
                        listener.onAdDismissed();
                    }
                }, Math.max(0, params.getSkipTime()) * 1000L);
            });
            listener.onAdRenderSuccess(view);
        });
    }

    /** The loaded ad's bidding data, or null before a load succeeded. */
    public JadExtra getJadExtra() {
        return extra;
    }

    /** Stops any callback that has not been sent yet. */
    public void destroy() {
        destroyed = true;
    }
}

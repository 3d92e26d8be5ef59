// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.core.an;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.imp.splash.JadSplash;
import com.jd.ad.sdk.work.JadPlacementParams;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.MainThread;

/**
 * Self-rendered ad request. loadAd() posts its answer to the main looper: a placement id that is
 * null, empty or contains "nofill" gets onLoadFailure(204, "no fill"); any other gets one ad whose
 * content is built from the placement id. registerNativeView reports onExposure once the container
 * is on screen and onClick for a click on any of the given views; after no fill it does nothing.
 */
public class JadNative {
    public interface LoadListener {
        void onLoadSuccess(JadNativeAd ad);

        void onLoadFailure(int code, String message);
    }

    public interface InteractionListener {
        void onClick(View view);

        void onExposure();
    }

    private final JadPlacementParams params;
    private final LoadListener listener;
    private boolean destroyed;
    private boolean noFill;

    public JadNative(Context context, JadPlacementParams params, LoadListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        MainThread.post(() -> {
            if (destroyed) {
                return;
            }
            final String id = params.getPlacementId();
            if (id == null || id.isEmpty() || id.contains("nofill")) {
                noFill = true;
                listener.onLoadFailure(204, "no fill");
                return;
            }
            final JadMaterialData material = new JadMaterialData() {
                public List<String> getAdImages() {
                    return Collections.singletonList("image-" + id);
                }

                public String getAdTitle() {
                    return "title-" + id;
                }

                public String getAdDescription() {
                    return "description-" + id;
                }

                public String getAdVideo() {
                    return null;
                }
            };
            final JadSplash.JadExtra extra = new JadSplash.JadExtra(JadSplash.price);
            listener.onLoadSuccess(new JadNativeAd() {
                public List<JadMaterialData> getDataList() {
                    return Collections.singletonList(material);
                }

                public JadSplash.JadExtra getJadExtra() {
                    return extra;
                }
            });
        });
    }

    public void registerNativeView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, final InteractionListener interactionListener) {
        if (noFill) {
            return;
        }
        for (List<View> views : Arrays.asList(clickViews, creativeViews)) {
            if (views != null) {
                for (View v : views) {
                    v.setOnClickListener(clicked -> {
                        if (!destroyed) {
                            interactionListener.onClick(clicked);
                        }
                    });
                }
            }
        }
        MainThread.onAttach(container, () -> {
            if (!destroyed) {
                interactionListener.onExposure();
            }
        });
    }

    /** Stops any callback that has not been sent yet. */
    public void destroy() {
        destroyed = true;
    }
}

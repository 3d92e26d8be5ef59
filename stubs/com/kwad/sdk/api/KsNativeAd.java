// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import standin.MainThread;

/**
 * Self-rendered ad, its texts built from the posId and its index in the load. Its ECPM is the value
 * of {@link #ecpm} when it was loaded. registerViewForInteraction reports onAdShow when the container
 * is attached and onAdClicked when a click view is clicked.
 */
public class KsNativeAd {
    /** ECPM that ads loaded from now on report; settable for tests. */
    public static int ecpm = 100;

    final KsScene scene;
    private final String name;
    private final int adEcpm;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
    }

    /** An image of the ad. */
    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return url;
        }
    }

    KsNativeAd(KsScene scene, int index) {
        this.scene = scene;
        this.name = scene.posId + "-" + index;
        this.adEcpm = ecpm;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        MainThread.onAttach(container, () -> listener.onAdShow(this));
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return new View(context);
    }

    public int getECPM() { return adEcpm; }
    public int getMaterialType() { return 0; }
    public int getInteractionType() { return 0; }
    public List<Image> getImageList() { return Collections.singletonList(new Image("image-" + name)); }
    public Image getVideoCoverImage() { return null; }
    public String getActionDescription() { return "open"; }
    public String getAdDescription() { return "desc-" + name; }
    public String getVideoUrl() { return null; }
    public String getAppName() { return ""; }
    public String getAppIconUrl() { return "icon-" + name; }
    public Bitmap getSdkLogo() { return null; }

    /** The stand-in downloads nothing, so the listener is never called. */
    public void setDownloadListener(KsAppDownloadListener listener) {
    }
}

// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.MainThread;

/**
 * One native ad, its texts built from the slot id. registerViewForInteraction reports onADExposed
 * when the container is attached and onAdClick when a click view is clicked.
 */
public class NativeResponse {
    private final String slotId;

    public interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onAdUnionClick();

        void onADStatusChanged();

        void onADExposureFailed(int reason);
    }

    NativeResponse(String slotId) {
        this.slotId = slotId;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
        }
        MainThread.onAttach(container, listener::onADExposed);
    }

    public List<String> getMultiPicUrls() { return Collections.singletonList(getImageUrl()); }
    public Map<String, String> getExtras() { return new HashMap<>(); }
    public String getImageUrl() { return "image-" + slotId; }
    public String getTitle() { return "title-" + slotId; }
    public String getDesc() { return "desc-" + slotId; }
    public String getVideoUrl() { return null; }
    public String getActButtonString() { return "open"; }
    public String getAdLogoUrl() { return "logo-" + slotId; }
    public String getAdMaterialType() { return "normal"; }
    public String getAppVersion() { return ""; }
    public String getBrandName() { return "brand-" + slotId; }
    public String getIconUrl() { return "icon-" + slotId; }
    public String getPublisher() { return ""; }
    public int getAdActionType() { return 0; }
    public int getContainerHeight() { return 0; }
    public int getContainerWidth() { return 0; }
    public int getDuration() { return 0; }
    public int getDownloadStatus() { return 0; }
    public long getAppSize() { return 0; }
    public WebView getWebView() { return null; }
}

package com.jalbero.ads.view;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Load callback for kuaishou.
 */
public class LYInteractionView$6 implements KsLoadManager.InterstitialAdListener {

    public final LYInteractionView outerView;
    public final String slotId;

    public LYInteractionView$6(LYInteractionView interactionView, String id) {
        this.outerView = interactionView;
        this.slotId = id;
    }

    @Override
    public void onError(int i, String s) {
        // Here the message comes before the code, the reverse of the other platforms.
        this.outerView.loadFailed("kuaishou", slotId, s + "_" + i, false);
    }

    @Override
    public void onRequestResult(int i) {
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // Only the first ad is kept. An empty or null list counts as a failed slot.
        if (list != null && list.size() > 0) {
            this.outerView.kuaishouAd = list.get(0);
            if (this.outerView.listener != null) {
                this.outerView.listener.onADLoad();
            }
        } else {
            this.outerView.loadFailed("kuaishou", slotId, "未拉取到广告", false);
        }

    }
}

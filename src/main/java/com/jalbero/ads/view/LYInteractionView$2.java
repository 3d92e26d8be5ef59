package com.jalbero.ads.view;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.jalbero.base.utils.LYLog;

/**
 * Load callback for GroMore. A failure passes gromore as true, so the next attempt uses the rate
 * draw rather than the exclusion list, and this id is not recorded as failed.
 */
public class LYInteractionView$2 implements TTInterstitialAdLoadCallback {

    public final LYInteractionView outerView;
    public final String slotId;

    public LYInteractionView$2(LYInteractionView interactionView, String id) {
        outerView = interactionView;
        slotId = id;
    }

    @Override
    public void onInterstitialLoad() {
        LYLog.d(this.outerView.tag, "loadGromore onInterstitialLoad");
        if (this.outerView.listener != null) {
            this.outerView.listener.onADLoad();
        }

    }

    @Override
    public void onInterstitialLoadFail(AdError loadAdError) {
        LYLog.d(this.outerView.tag, "loadGromore onInterstitialLoadFail: " + loadAdError.code + "_" + loadAdError.message);
        this.outerView.loadFailed("gromore", this.slotId, loadAdError.code + "_" + loadAdError.message, true);
    }
}

package com.jalbero.ads.view;

import com.jalbero.ads.LYAdManagerFactory;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Listener for gdt, passed at construction, so it receives both load and display events; show()
 * only calls gdtAd.show.
 */
public class LYInteractionView$5 implements UnifiedInterstitialADListener {

    public final LYInteractionView outerView;
    public final String slotId;

    public LYInteractionView$5(LYInteractionView interactionView, String id) {
        outerView = interactionView;
        slotId = id;
    }

    @Override
    public void onADReceive() {
        if (this.outerView.listener != null) {
            this.outerView.listener.onADLoad();
        }

    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError adError) {
        // The error text is the code, then the message, joined by an underscore.
        this.outerView.loadFailed("gdt", this.slotId, adError.getErrorCode() + "_" + adError.getErrorMsg(), false);
    }

    @Override
    public void onADOpened() {
    }

    /**
     * Every exposure sends a show report (type 1).
     */
    @Override
    public void onADExposure() {
        if (this.outerView.listener != null) {
            this.outerView.listener.onAdShow();
        }

        if (LYAdManagerFactory.getLYAdManager().c() != null) {
            LYAdManagerFactory.getLYAdManager().c().onAdReport("gdt", "chaping", 1);
        }

    }

    @Override
    public void onADClicked() {
        if (this.outerView.listener != null) {
            this.outerView.listener.onAdClicked();
        }

        // Clicks are reported once per instance, through the shared clicked flag.
        if (LYAdManagerFactory.getLYAdManager().c() != null && !outerView.clicked) {
            outerView.clicked = true;
            LYAdManagerFactory.getLYAdManager().c().onAdReport("gdt", "chaping", 2);
        }

    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        if (this.outerView.listener != null) {
            this.outerView.listener.onAdDismissed();
        }

    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }
}

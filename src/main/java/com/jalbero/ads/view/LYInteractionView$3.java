package com.jalbero.ads.view;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jalbero.base.utils.LYLog;

/**
 * Load callback for the toutiao full-screen video path.
 */
public class LYInteractionView$3 implements TTAdNative.FullScreenVideoAdListener {

    public final LYInteractionView outerView;
    public final String slotId;

    public LYInteractionView$3(LYInteractionView interactionView, String id) {
        outerView = interactionView;
        slotId = id;
    }

    @Override
    public void onError(int i, String s) {
        outerView.loadFailed("toutiao", slotId, i + "_" + s, false);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // A null ad counts as a failed slot, so the next slot is tried.
        if (ttFullScreenVideoAd != null) {
            LYLog.d(outerView.tag, "loadTouTiaoExpress onFullScreenVideoAdLoad");
            outerView.toutiaoFullScreenAd = ttFullScreenVideoAd;
            if (outerView.listener != null) {
                outerView.listener.onADLoad();
            }
        } else {
            outerView.loadFailed("toutiao", slotId, "广告数量为0", false);
        }

    }

    /**
     * The caching callbacks only log. onADLoad has already fired on load, before the video is
     * cached.
     */
    @Override
    public void onFullScreenVideoCached() {
        LYLog.d(outerView.tag, "loadTouTiaoExpress onFullScreenVideoCached");

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

    }
}

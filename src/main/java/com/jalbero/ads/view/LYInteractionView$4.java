package com.jalbero.ads.view;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalbero.base.utils.LYLog;

import java.util.List;

/**
 * Load callback for the toutiao interaction express path.
 */
public class LYInteractionView$4 implements TTAdNative.NativeExpressAdListener {

    public final LYInteractionView outerView;
    public final String slotId;

    public LYInteractionView$4(LYInteractionView interactionView, String id) {
        this.outerView = interactionView;
        this.slotId = id;
    }

    @Override
    public void onError(int i, String s) {
        this.outerView.loadFailed("toutiao", slotId, i + "_" + s, false);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Only the first ad is kept, which matches setAdCount(1). An empty or null list counts as
        // a failed slot.
        if (list != null && list.size() > 0) {
            LYLog.d(this.outerView.tag, "loadTouTiaoExpress onNativeExpressAdLoad: " + list.size());
            this.outerView.toutiaoExpressAd = list.get(0);
            if (this.outerView.listener != null) {
                this.outerView.listener.onADLoad();
            }
        } else {
            this.outerView.loadFailed("toutiao", slotId, "广告数量为0", false);
        }

    }
}

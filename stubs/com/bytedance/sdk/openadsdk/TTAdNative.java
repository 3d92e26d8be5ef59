/*
 * Stand-in for the Pangle (toutiao) ad SDK, written from this project's calls only; not the
 * vendor's code. A code id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import standin.MainThread;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        MainThread.post(() -> {
            if (!hasAd(slot)) {
                listener.onError(404, "no ad for code id " + slot.getCodeId());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            // Both cached callbacks fire here straight after the load, with no video downloaded,
            // whereas the real SDK calls them only once the video has been cached.
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadInteractionExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        MainThread.post(() -> {
            if (!hasAd(slot)) {
                listener.onError(404, "no ad for code id " + slot.getCodeId());
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
        });
    }

    private static boolean hasAd(AdSlot slot) {
        return !TextUtils.isEmpty(slot.getCodeId()) && TextUtils.isDigitsOnly(slot.getCodeId());
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}

// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

import standin.MainThread;

/**
 * Banner view. It loads once its listener is set: onAdReady, or onAdFailed for a slot with no ad.
 * Once ready it reports onAdShow when attached, onAdClick on each click, and onAdClose on a long
 * click (the user closing the banner). After destroy() no callback is sent.
 */
public class AdView extends View {
    private final String slotId;
    private AdViewListener listener;
    private boolean ready;
    private boolean destroyed;

    public AdView(Context context, String slotId) {
        super(context);
        this.slotId = slotId;
    }

    public void setListener(final AdViewListener listener) {
        this.listener = listener;
        setOnClickListener(v -> {
            if (ready) {
                listener.onAdClick(new JSONObject());
            }
        });
        setOnLongClickListener(v -> {
            if (ready) {
                listener.onAdClose(new JSONObject());
            }
            return ready;
        });
        MainThread.post(() -> {
            if (destroyed) {
                return;
            }
            if (StandIn.noFill(slotId)) {
                listener.onAdFailed(StandIn.NO_FILL_MESSAGE);
                return;
            }
            ready = true;
            listener.onAdReady(AdView.this);
            if (isAttachedToWindow()) {
                listener.onAdShow(new JSONObject());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ready && listener != null) {
            listener.onAdShow(new JSONObject());
        }
    }

    public void destroy() {
        ready = false;
        destroyed = true;
    }
}

/*
 * Stand-in for the Pangle (toutiao) ad SDK, written from this project's calls only; not the
 * vendor's code. A code id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.MainThread;
import standin.ShownAdView;

public class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = new View(context);
    }

    /** The stand-in offers no app to download, so the listener never hears anything. */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        MainThread.post(() -> listener.onRenderSuccess(view, 320, 320));
    }

    public void showInteractionExpressAd(Activity activity) {
        ShownAdView.show(activity, view, new ShownAdView.Events() {
            @Override
            public void onShow(View view) {
                listener.onAdShow(view, 0);
            }

            @Override
            public void onClick(View view) {
                listener.onAdClicked(view, 0);
            }

            @Override
            public void onClose() {
                listener.onAdDismiss();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}

package com.solnotec.jdadapter;

import android.app.Activity;
import android.view.View;

import com.jd.ad.sdk.core.an.JadNative;
import com.jd.ad.sdk.core.an.JadNativeAd;
import com.jd.ad.sdk.work.JadPlacementParams;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

/**
 * Load and event forwarding shared by the JD self-render adapters (splash, banner, interstitial,
 * feed).
 */
final class JdNativeLoader {
    private JdNativeLoader() {
    }

    /**
     * Starts a load for the slot in adParams. The ad arrives as one NativeAdBean built by
     * NativeAdConverter.fromJdAd; an ad without material is reported as an error.
     */
    static JadNative load(Activity activity, UniteAdParams adParams, final INativeLoadCallbackListener listener) {
        JadPlacementParams params = new JadPlacementParams.Builder()
                .setPlacementId(adParams.placementId)
                .setSize(adParams.width, adParams.height)
                .build();
        JadNative jadNative = new JadNative(activity, params, new JadNative.LoadListener() {
            @Override
            public void onLoadSuccess(JadNativeAd ad) {
                NativeAdBean bean = NativeAdConverter.fromJdAd(ad);
                if (listener == null) {
                    return;
                }
                if (bean != null) {
                    listener.nativeAdLoad(bean);
                } else {
                    listener.onError(new ErrorInfo(-1, "没有广告", SdkConfig.Platform.JINGMEI.name(), "dataError"));
                }
            }

            @Override
            public void onLoadFailure(int code, String message) {
                if (listener != null) {
                    listener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "dataError"));
                }
            }
        });
        jadNative.loadAd();
        return jadNative;
    }

    /**
     * The SDK's click and exposure events, handed to the manager's listener.
     */
    static JadNative.InteractionListener forward(final INativeAdActionListener actionListener) {
        return new JadNative.InteractionListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.nativeAdClick(view);
                }
            }

            @Override
            public void onExposure() {
                if (actionListener != null) {
                    actionListener.nativeAdExposure();
                }
            }
        };
    }
}

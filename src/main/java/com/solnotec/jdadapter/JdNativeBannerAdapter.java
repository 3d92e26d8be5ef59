/*
 * Loads a JD self-rendered banner through JdNativeLoader, which returns the JadNative that is kept
 * for binding. Later calls bind the host's container, click views and creative views to that
 * JadNative. The action listener is passed through JdNativeLoader.forward before it reaches the
 * SDK. destroy releases the kept ad.
 */
package com.solnotec.jdadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.core.an.JadNative;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.SelfRenderAdapter;

import java.util.List;

/**
 * 京媒自渲染横幅适配器
 */
public class JdNativeBannerAdapter extends SelfRenderAdapter {
    private JadNative jadNative;

    @Override
    public void destroy() {
        if (jadNative != null) {
            jadNative.destroy();
        }
    }

    @Override
    public void loadNativeAd(Activity activity, UniteAdParams adParams, INativeLoadCallbackListener listener) {
        // The base init is given the activity and placement id before any request is made.
        init(activity, adParams.placementId);
        jadNative = JdNativeLoader.load(activity, adParams, listener);
    }

    /**
     * Binds the app's rendered views of the loaded ad; before a load it does nothing.
     */
    @Override
    public void registerNativeView(Activity activity, ViewGroup parentLayout, List<View> clickViews, List<View> creativeViews, INativeAdActionListener actionListener) {
        if (jadNative != null) {
            jadNative.registerNativeView(activity, parentLayout, clickViews, creativeViews, JdNativeLoader.forward(actionListener));
        }
    }
}

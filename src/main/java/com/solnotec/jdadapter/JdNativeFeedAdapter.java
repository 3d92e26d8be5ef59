/*
 * Loads one JD self-rendered ad through JdNativeLoader and reports it to the feed listener. The
 * single-bean callback is turned into a list, and errors are passed on unchanged. Binding uses the
 * inherited activity field rather than a parameter, and the action listener goes through
 * JdNativeLoader.forward.
 */
package com.solnotec.jdadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.core.an.JadNative;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.adadapter.selfrendering.feed.INativeFeedLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.feed.NativeFeedAdapter;
import com.solnotec.bean.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 京媒自渲染信息流适配器: one ad a load (NativeFeedManger asks for one), delivered as a one-bean
 * list at index 0.
 */
public class JdNativeFeedAdapter extends NativeFeedAdapter {
    private JadNative jadNative;

    @Override
    public void destroy() {
        if (jadNative != null) {
            jadNative.destroy();
        }
    }

    @Override
    public void loadFeedAd(Activity activity, UniteAdParams unitParams, final INativeFeedLoadCallbackListener feedListener) {
        init(activity, unitParams.placementId);
        // The wrapper adapts the single-ad callback to the feed listener. If the feed listener is
        // null, results and errors are dropped.
        jadNative = JdNativeLoader.load(activity, unitParams, new INativeLoadCallbackListener() {
            @Override
            public void nativeAdLoad(NativeAdBean bean) {
                List<NativeAdBean> beans = new ArrayList<>();
                beans.add(bean);
                if (feedListener != null) {
                    feedListener.nativeAdLoad(beans);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (feedListener != null) {
                    feedListener.onError(errorInfo);
                }
            }
        });
    }

    @Override
    public void registerNativeView(int positionInFeed, ViewGroup adContainer, List<View> clickableViews, List<View> creativeViewList, INativeAdActionListener actionListener) {
        // Example: positionInFeed 1 binds nothing, since the only bean sits at index 0; a call
        // before any load also does nothing.
        if (jadNative != null && positionInFeed == 0) {
            jadNative.registerNativeView(activity, adContainer, clickableViews, creativeViewList, JdNativeLoader.forward(actionListener));
        }
    }
}

/*
 * Feed loads deliver a list of beans; JdNativeFeedAdapter sends a one-bean list.
 */
package com.solnotec.adadapter.selfrendering.feed;

import com.solnotec.adadapter.IBaseListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;

import java.util.List;

/**
 * 自渲染信息流加载回调
 */
public interface INativeFeedLoadCallbackListener extends IBaseListener {
    void nativeAdLoad(List<NativeAdBean> nativeAdBeans);
}

/*
 * One loaded ad arrives as a bean; failures arrive through onError.
 */
package com.solnotec.adadapter.selfrendering;

import com.solnotec.adadapter.IBaseListener;

/**
 * 自渲染广告加载回调
 */
public interface INativeLoadCallbackListener extends IBaseListener {
    void nativeAdLoad(NativeAdBean nativeAdBean);
}

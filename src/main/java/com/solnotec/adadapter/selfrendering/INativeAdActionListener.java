/*
 * Click and close pass the view involved; exposure carries no view.
 */
package com.solnotec.adadapter.selfrendering;

import android.view.View;

/**
 * 自渲染广告的交互回调
 */
public interface INativeAdActionListener {
    void nativeAdClick(View view);

    void nativeAdClose(View view);

    void nativeAdExposure();
}

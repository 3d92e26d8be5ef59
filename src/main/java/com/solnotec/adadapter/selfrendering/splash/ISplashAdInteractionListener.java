/*
 * Adds a countdown tick, in milliseconds left, to the native ad events.
 */
package com.solnotec.adadapter.selfrendering.splash;

import com.solnotec.adadapter.selfrendering.INativeAdActionListener;

/**
 * 自渲染开屏交互回调，另有倒计时
 */
public interface ISplashAdInteractionListener extends INativeAdActionListener {
    void nativeSplashCountdown(int millisUntilFinished);
}

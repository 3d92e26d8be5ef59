/*
 * Loads a JD self-render splash ad through JdNativeLoader, binds the app's own views to it, and
 * runs a show-time countdown that starts at exposure. loadNativeAd must come before
 * registerNativeView, because registerNativeView returns without binding while jadNative is still
 * null. Each exposure starts a CountDownTimer that reports ticks through nativeSplashCountdown and
 * calls nativeAdClose(null) when it ends. destroy stops the timer and releases the SDK object.
 */
package com.solnotec.jdadapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.core.an.JadNative;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.splash.ISplashAdInteractionListener;
import com.solnotec.adadapter.selfrendering.splash.NativeSplashAdapter;

import java.util.List;

/**
 * 京媒自渲染开屏适配器. The app renders the splash; from its exposure this adapter counts the
 * show time down (nativeSplashCountdown once a second) and closes it when the time is up.
 */
public class JdNativeSplashAdapter extends NativeSplashAdapter {
    /**
     * Null until loadNativeAd runs; registerNativeView and destroy both check for null before
     * using it.
     */
    private JadNative jadNative;
    /**
     * Holds the timer started by the latest exposure; it is replaced on every exposure.
     */
    private CountDownTimer countDownTimer;
    /**
     * Show time in seconds; UniteAdParams' own default of 5 when the app's Builder left it at 0.
     */
    private int showTime = 5;

    /**
     * Cancelling the timer stops any later tick or close callback from reaching a listener after
     * the ad is torn down.
     */
    @Override
    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (jadNative != null) {
            jadNative.destroy();
        }
    }

    @Override
    public void loadNativeAd(Activity activity, UniteAdParams uniteAdParams, INativeLoadCallbackListener listener) {
        init(activity, uniteAdParams.placementId);
        // A value of 0 or less keeps the default of 5; for example, a showTime of 3 gives a 3000
        // ms timer.
        if (uniteAdParams.showTime > 0) {
            showTime = uniteAdParams.showTime;
        }
        jadNative = JdNativeLoader.load(activity, uniteAdParams, listener);
    }

    @Override
    public void registerNativeView(Activity activity, ViewGroup nativeAdRef, List<View> clickViews, List<View> noSkipViewList, final ISplashAdInteractionListener listener) {
        if (jadNative == null) {
            return;
        }
        // noSkipViewList goes to the SDK unchanged; this adapter does not read it.
        jadNative.registerNativeView(activity, nativeAdRef, clickViews, noSkipViewList, new JadNative.InteractionListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.nativeAdClick(view);
                }
            }

            @Override
            public void onExposure() {
                if (listener != null) {
                    listener.nativeAdExposure();
                }
                // The countdown starts after the exposure callback, so a second exposure restarts
                // it from the full show time.
                startCountdown(listener);
            }
        });
    }

    private void startCountdown(final ISplashAdInteractionListener listener) {
        // Without this cancel, two timers could run at once, and each would call nativeAdClose.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The total is the show time in milliseconds with a 1000 ms interval; for example, 5
        // seconds gives 5000 ms and about five ticks before onFinish.
        countDownTimer = new CountDownTimer(showTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    // The value passed is the milliseconds left, cast to int, for example close to
                    // 4000 a second into a 5 s show.
                    listener.nativeSplashCountdown((int) millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    // There is no view to pass, because this close comes from the timer and not
                    // from a tap.
                    listener.nativeAdClose(null);
                }
            }
        };
        countDownTimer.start();
    }
}

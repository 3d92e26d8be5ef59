/*
 * Adds the bid price and the shown view to the splash events.
 */
package com.solnotec.adadapter.template.splash;

import android.view.View;

/**
 * Ubix 开屏回调：另有竞价价格与展示的 View
 */
public interface SplashUbixEventListener extends SplashEventListener {
    void showPrice(long price);

    void onAdShow(View view);
}

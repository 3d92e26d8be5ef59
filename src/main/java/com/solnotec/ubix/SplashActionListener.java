/*
 * Forwards UbixSplash events to the splash listener held by a SplashCreator. All state is read
 * through that creator: the listener, activity, container, expected child count and owning
 * adapter. A rendered view is attached only while the container still has the child count recorded
 * at load time. The time-over event uses the adapter's dismissed flag, so a dismissal is reported
 * at most once per load.
 */
package com.solnotec.ubix;

import android.view.View;

import com.evvolin.view.splash.UbixSplashActionListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

class SplashActionListener implements UbixSplashActionListener {

    final SplashCreator creator;

    SplashActionListener(SplashCreator splashCreator) {
        this.creator = splashCreator;
    }

    @Override
    public void onAdClicked(View view) {
        if (creator.listener != null) {
            creator.listener.onAdClicked();
        }
    }

    @Override
    public void onAdExposure() {
        creator.adapter.log("------ubxi splash ", "onAdExposure");
        if (creator.listener != null) {
            creator.listener.onAdExposure();
        }

    }

    @Override
    public void onAdLoadSuccess() {
        if (creator.listener != null) {
            creator.listener.onAdLoadSuccess(SdkConfig.Platform.UBIX.name());
        }
    }

    @Override
    public void onAdRenderSuccess(View view) {
        // A missing or finishing activity drops the rendered view without any callback.
        if (creator.activity == null || creator.activity.isFinishing()) {
            return;
        }
        // attach only while no other view has been added to the container
        if (creator.container.getChildCount() == creator.childCount) {
            creator.container.addView(view);
            // The tag records that the container now holds this platform's view.
            creator.container.setTag(SdkConfig.Platform.UBIX.name());
        }
    }

    @Override
    public void onAdSkip() {
        if (creator.listener != null) {
            creator.listener.onSplashAdSkip();
        }
    }

    @Override
    public void onAdTimeOver() {
        // dismissed is reset to false by each UbixSplashAdapter.loadSplash, so only the first
        // time-over of a load reaches the listener.
        if (creator.listener != null && !creator.adapter.dismissed) {
            creator.listener.onAdDismiss();
            creator.adapter.dismissed = true;
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (creator.listener != null) {
            creator.listener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.UBIX.toString(), "dataError"));
        }
    }

    @Override
    public void showPrice(long price) {
        if (creator.listener != null) {
            creator.listener.showPrice(price);
        }
    }
}

package com.solnotec.ubix;

import android.app.Activity;
import android.view.ViewGroup;

import com.evvolin.AdParams;
import com.evvolin.view.splash.UbixSplash;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.splash.BaseSplashAdapter;
import com.solnotec.adadapter.template.splash.SplashEventListener;
import com.solnotec.adadapter.template.splash.SplashUbixEventListener;

public class UbixSplashAdapter extends BaseSplashAdapter {
    /**
     * Makes sure onAdDismiss fires at most once per load. It is reset at the start of each load.
     */
    boolean dismissed = false;

    /**
     * Assigned by SplashCreator when it runs on the UI thread; until then it stays null or holds
     * the previous load's ad.
     */
    UbixSplash splashAd;

    @Override
    public void release() {
        if (splashAd != null) {
            splashAd.onDestroy();
        }
    }

    @Override
    public void loadSplash(Activity activity, int childCount, UniteAdParams adParam, ViewGroup ubixContainer, SplashEventListener splashListener) {
        super.loadSplash(activity, childCount, adParam, ubixContainer, splashListener);
        dismissed = false;
        // The caller must pass a SplashUbixEventListener, or this cast throws ClassCastException.
        SplashUbixEventListener ubixListener = (SplashUbixEventListener) splashListener;
        AdParams  adParams  = new AdParams.Builder().setPlacementId(adParam.placementId).build();
        SplashCreator splashCreator = new SplashCreator(this, activity, adParams, ubixListener, ubixContainer, childCount);
                // loadData runs right after run() has set splashAd, on the UI thread, whatever
                // thread loadSplash is called on.
                activity.runOnUiThread(() -> {
                    splashCreator.run();
                    splashAd.loadData();
                });

    }

    @Override
    public void show() {
        super.show();
        // Does nothing when no splash has been created.
        if (splashAd != null) {
            splashAd.showAd();
        }
    }

}

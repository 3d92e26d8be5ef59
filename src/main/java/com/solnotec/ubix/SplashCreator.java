/*
 * Holds everything needed to build a UbixSplash. When run, it creates the splash with a
 * SplashActionListener that reads these same fields, and stores the result in the adapter's
 * splashAd. UbixSplashAdapter runs it on the UI thread just before calling loadData on the new ad.
 */
package com.solnotec.ubix;

import android.app.Activity;
import android.view.ViewGroup;

import com.evvolin.AdParams;
import com.evvolin.view.splash.UbixSplash;
import com.solnotec.adadapter.template.splash.SplashUbixEventListener;

class SplashCreator implements Runnable {

    final Activity activity;
    final AdParams adParams;
    final SplashUbixEventListener listener;
    final ViewGroup container;
    /**
     * Number of children the container had when loading started. The listener adds its view only
     * while the count still matches.
     */
    final int childCount;
    final UbixSplashAdapter adapter;

    SplashCreator(UbixSplashAdapter adapter, Activity activity, AdParams adParams, SplashUbixEventListener listener, ViewGroup container, int childCount) {
        this.adapter = adapter;
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
        this.container = container;
        this.childCount = childCount;
    }

    @Override
    public void run() {
        adapter.splashAd = new UbixSplash(activity, adParams, new SplashActionListener(this));
    }
}

/*
 * Base for splash adapters: loadSplash passes the activity and placement id to the inherited init
 * and keeps the listener in splashListener, through which subclasses report events; show does
 * nothing here.
 */
package com.solnotec.adadapter.template.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;

public abstract class BaseSplashAdapter extends BaseAdAdapter {
    protected SplashEventListener splashListener;

    public void loadSplash(Activity activity, int activityHash, UniteAdParams adParams, ViewGroup containerView, SplashEventListener listener) {
        init(activity, adParams.placementId);
        this.splashListener = listener;
    }

    public void show() {
    }
}

/*
 * Base class for interstitial platform adapters: loadInterstitial initializes the base adapter
 * with the placement id and keeps the listener, while show and prepare do nothing unless a
 * subclass overrides them.
 */
package com.solnotec.adadapter.template.interstitial;

import android.app.Activity;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IAdEventListener;

public abstract class InterstitialAdapter extends BaseAdAdapter {

    protected IAdEventListener eventListener;

    public void loadInterstitial(Activity activity, UniteAdParams placement, IAdEventListener adListener) {
        init(activity,  placement.placementId);
        this.eventListener = adListener;
    }

    public void show() {

    }

    public void prepare(String appId) {
    }
}

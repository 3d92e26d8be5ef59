/*
 * Base class for full-screen video platform adapters: loadVideo initializes the base adapter with
 * the placement's slot id and keeps the listener, and each subclass supplies showAd to display a
 * loaded video.
 */
package com.solnotec.adadapter.template.fullvideo;

import android.app.Activity;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IVideoAdEventListener;

public abstract class FullVideoAdapter extends BaseAdAdapter {

    protected IVideoAdEventListener eventListener;

    public void loadVideo(Activity activity, UniteAdParams placement, IVideoAdEventListener videoAdEventListener) {
        init(activity,  placement.placementId);
        this.eventListener = videoAdEventListener;
    }

    public abstract void showAd();

}

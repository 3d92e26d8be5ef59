/*
 * Declares the contract each reflectively loaded feed platform adapter fulfils: load one
 * self-rendered feed ad and report it through a load callback, then bind the loaded ad to host
 * views with an action listener.
 */
package com.solnotec.adadapter.selfrendering.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;

import java.util.List;

public abstract class NativeFeedAdapter extends BaseAdAdapter {
    public abstract void loadFeedAd(final Activity activity, final UniteAdParams unitParams, final INativeFeedLoadCallbackListener feedLoadListener);

    public abstract void registerNativeView(int templateInfoId, ViewGroup adContainer, List<View> clickableViews, List<View> creativeViewList, INativeAdActionListener adlistener);


}

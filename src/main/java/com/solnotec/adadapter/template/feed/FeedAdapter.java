/*
 * Base for the platform feed adapters: startLoad initialises with the placement id from params and
 * keeps the listener the subclass reports to.
 */
package com.solnotec.adadapter.template.feed;

import android.app.Activity;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;

public abstract class FeedAdapter extends BaseAdAdapter {


    protected LoadFeedEventListener loadListener;

    public void startLoad(Activity activity, UniteAdParams params, LoadFeedEventListener loadEventListener) {
        init(activity, params.placementId);
        loadListener = loadEventListener;
    }

}

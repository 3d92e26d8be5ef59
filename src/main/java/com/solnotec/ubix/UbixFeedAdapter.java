/*
 * Loads one Ubix feed ad and reports it through the feed listener, which must also be a
 * LoadFeedUbixEventListener because startLoad casts it. The placement id is passed through as
 * given, without parsing. On success, the ad's single view goes into a list and an action listener
 * is attached that forwards close, click and show events. Price, load success and render success
 * are then reported, in that order. Load failures are reported as "renderError".
 */
package com.solnotec.ubix;

import android.app.Activity;
import android.view.View;

import com.evvolin.AdParams;
import com.evvolin.view.feed.IUbixFeedAd;
import com.evvolin.view.feed.UbixFeed;
import com.evvolin.view.feed.UbixFeedActionListener;
import com.evvolin.view.feed.UbixFeedLoadListener;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.feed.FeedAdapter;
import com.solnotec.adadapter.template.feed.LoadFeedEventListener;
import com.solnotec.adadapter.template.feed.LoadFeedUbixEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;

public class UbixFeedAdapter extends FeedAdapter {
    @Override
    public void release() {

    }

    @Override
    public void startLoad(Activity activity, UniteAdParams adParam, LoadFeedEventListener feedListener) {
        super.startLoad(activity, adParam, feedListener);
        // A listener of any other type makes this cast throw ClassCastException before any request
        // is made. A null listener passes the cast and leaves ubixListener null, so no success
        // callbacks fire.
        LoadFeedUbixEventListener ubixListener = (LoadFeedUbixEventListener) feedListener;
        AdParams adParams = new AdParams.Builder().setPlacementId(adParam.placementId).build();
        // The request starts only when load() is called on this UbixFeed, and the instance itself
        // is not kept.
        new UbixFeed(activity, adParams, new UbixFeedLoadListener() {
            @Override
            public void onFailure(int code, String msg) {
                if (null != feedListener) {
                    feedListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.UBIX.name(), "renderError"));
                }
            }

            @Override
            public void loadSucess(IUbixFeedAd ubixFeedAd) {
                List<View> ubixfeeds = new ArrayList<>();
                ubixfeeds.add(ubixFeedAd.getView());
                ubixFeedAd.setUbixFeedActionListener(new UbixFeedActionListener() {
                    @Override
                    public void onAdClosed() {
                        if (null != feedListener) {
                            feedListener.onAdDismiss();
                        }
                    }

                    @Override
                    public void onAdItemClick() {
                        // Clicks go through ubixListener, while close and show go through
                        // feedListener; after the cast both refer to the same object.
                        if (null != ubixListener) {
                            ubixListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (null != feedListener) {
                            feedListener.onAdExposure();
                        }
                    }
                });
                if(null != ubixListener) {
                    // The bid price is sent before load and render success, so the listener
                    // already has it when those calls arrive.
                    ubixListener.showPrice(ubixFeedAd.getBidPrice());
                    ubixListener.onAdLoadSuccess();
                    ubixListener.onAdRenderSuccess(ubixfeeds);
                }

            }
        }).load();

    }


}

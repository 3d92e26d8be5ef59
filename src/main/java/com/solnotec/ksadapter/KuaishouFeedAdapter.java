/*
 * Loads feed ads through KsAdSDK for the placement in adParam and hands their views to the feed
 * listener. startLoad first calls the base class, then parses the placement id and stops when the
 * result is negative; otherwise it requests adParam.adNum ads. When the ads arrive, each non-null
 * ad adds one view built for the calling activity and gets an interaction listener that forwards
 * clicks, shows and dislikes. All collected views are then reported together in one render-success
 * call. Load errors are reported as "dataError" with the SDK's code and message.
 */
package com.solnotec.ksadapter;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.feed.FeedAdapter;
import com.solnotec.adadapter.template.feed.LoadFeedEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.PlacementIdUtil;

import java.util.ArrayList;
import java.util.List;

public class KuaishouFeedAdapter extends FeedAdapter {

    @Override
    public void release() {

    }

    @Override
    public void startLoad(Activity activity, UniteAdParams adParam, LoadFeedEventListener feedListener) {
        super.startLoad(activity, adParam, feedListener);
        long id = PlacementIdUtil.parsePlacementId(adParam.placementId);
        // Negative ids are rejected before any request is made, and in that case no listener
        // callback fires for this load.
        if(id < 0 ) {
            return;
        }
        KsScene scene = new KsScene.Builder(id).adNum(adParam.adNum)
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (null != feedListener) {
                    feedListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.KUAISHOU.name(), "dataError"));
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // Views keep the order in which the SDK returned the ads, and null entries are
                // skipped. The list can therefore be shorter than the ad list, or empty, and an
                // empty list is still passed to onAdRenderSuccess.
                List<View> feedViews = new ArrayList<>();
                for (KsFeedAd ksFeedAd : list) {
                    if (null == ksFeedAd) {
                        continue;
                    }
                    feedViews.add(ksFeedAd.getFeedView(activity));
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (null != feedListener) {
                                feedListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (null != feedListener) {
                                feedListener.onAdExposure();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            // A dislike is reported to the feed listener as a dismissal, not as a
                            // separate event.
                            if (null != feedListener) {
                                feedListener.onAdDismiss();
                            }
                        }
                    });
                }

                if(null != feedListener) {
                    feedListener.onAdRenderSuccess(feedViews);
                }
            }

        });

    }


}

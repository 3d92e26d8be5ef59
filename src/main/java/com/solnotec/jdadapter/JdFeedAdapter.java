/*
 * Loads a JD template feed ad at the params' width and height and relays its events to the
 * LoadFeedEventListener. A load success is forwarded without a platform name, unlike in the banner
 * and interstitial adapters. Load and render failures both reach onError tagged JINGMEI and are
 * told apart by dataError and renderError. Exposure, dismiss and click pass straight through.
 * destroy releases the JadFeed of the latest load.
 */
package com.solnotec.jdadapter;

import android.app.Activity;
import android.view.View;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.feed.JadFeed;
import com.jd.ad.sdk.work.JadPlacementParams;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.feed.FeedAdapter;
import com.solnotec.adadapter.template.feed.LoadFeedEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 京媒模板信息流适配器: the rendered view is handed on as a one-view list.
 */
public class JdFeedAdapter extends FeedAdapter {
    private JadFeed jadFeed;

    @Override
    public void destroy() {
        if (jadFeed != null) {
            jadFeed.destroy();
        }
    }

    @Override
    public void startLoad(Activity activity, UniteAdParams adParam, final LoadFeedEventListener feedListener) {
        super.startLoad(activity, adParam, feedListener);
        JadPlacementParams params = new JadPlacementParams.Builder()
                .setPlacementId(adParam.placementId)
                .setSize(adParam.width, adParam.height)
                .build();
        // The listener is captured here and null-checked at each event, so a null listener just
        // drops events while the ad still loads and renders.
        jadFeed = new JadFeed(activity, params, new JadListener() {
            @Override
            public void onAdLoadSuccess() {
                if (feedListener != null) {
                    feedListener.onAdLoadSuccess();
                }
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                if (feedListener != null) {
                    feedListener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "dataError"));
                }
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // The SDK hands over a single view, and each render wraps it in a fresh
                // one-element list to fit the list-taking callback.
                List<View> views = new ArrayList<>();
                views.add(view);
                if (feedListener != null) {
                    feedListener.onAdRenderSuccess(views);
                }
            }

            @Override
            public void onAdRenderFailed(int code, String message) {
                if (feedListener != null) {
                    feedListener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "renderError"));
                }
            }

            @Override
            public void onAdExposure() {
                if (feedListener != null) {
                    feedListener.onAdExposure();
                }
            }

            @Override
            public void onAdDismissed() {
                if (feedListener != null) {
                    feedListener.onAdDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (feedListener != null) {
                    feedListener.onAdClicked();
                }
            }
        });
        // Loading starts only after the callbacks are in place.
        jadFeed.loadAd();
    }
}

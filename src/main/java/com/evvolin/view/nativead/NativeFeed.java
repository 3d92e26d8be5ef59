/*
 * Requests one ad for the params' placement id and hands the result to the load listener. On
 * success the ad arrives wrapped in a UbixNativeFeedAd tied to that placement; on failure the
 * listener gets the code and message.
 */
package com.evvolin.view.nativead;

import android.app.Activity;

import com.evvolin.AdParams;
import com.evvolin.network.CallBackUtil;
import com.evvolin.network.RequestSender;
import com.evvolin.pb.api.Ad;

/**
 * Desc : 自渲染信息流广告
 */
public class NativeFeed {
    private final Activity activity;

    public NativeFeed(Activity activity) {
        this.activity = activity;
    }

    public void loadNativeFeedView(final AdParams adParams, final NativeFeedLoadListener listener) {
        // A null listener still sends the request, and its result is then dropped.
        RequestSender.requestAd(activity, adParams.placementId, new CallBackUtil.AdCallback() {
            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onFailure(code, msg);
            }

            @Override
            public void onResponse(Ad ad) {
                if (listener != null) listener.onLoadSuccess(new UbixNativeFeedAd(ad, adParams.placementId));
            }
        });
    }
}

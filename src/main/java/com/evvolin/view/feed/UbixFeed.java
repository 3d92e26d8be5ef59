/*
 * load chains two asynchronous steps: it first asks RequestSender for one ad, then downloads the
 * ad's first image into the view's ImageView. The listener gets loadSucess only after that image
 * has been set. A failure from either step goes to onFailure, and both callbacks arrive on the
 * main thread, where the view is built.
 */
package com.evvolin.view.feed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evvolin.AdParams;
import com.evvolin.image.ImageLoader;
import com.evvolin.network.CallBackUtil;
import com.evvolin.network.RequestSender;
import com.evvolin.pb.api.Ad;

/**
 * Desc : 信息流模板广告. load fetches the ad and its image; loadSucess hands over the view.
 */
public class UbixFeed {
    private final Activity activity;
    private final AdParams adParams;
    private final UbixFeedLoadListener listener;

    public UbixFeed(Activity activity, AdParams adParams, UbixFeedLoadListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void load() {
        RequestSender.requestAd(activity, adParams.placementId, new CallBackUtil.AdCallback() {
            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) listener.onFailure(code, msg);
            }

            @Override
            public void onResponse(Ad ad) {
                // An ad with no images is refused with -1 before any view is created.
                if (ad.getMaterialMeta().getImageCount() == 0) {
                    // This calls the AdCallback's own onFailure, so the listener is notified the
                    // same way as for a request failure.
                    onFailure(-1, "素材加载失败");
                    return;
                }
                // The view is created before the download so ImageLoader can set the bitmap
                // straight into its imageView.
                final UbixFeedView view = new UbixFeedView(activity, ad, adParams.placementId);
                new ImageLoader(activity).load(ad.getMaterialMeta().getImage(0).getUrl(), view.imageView, new CallBackUtil.CallBackBitmap() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The loader's code and message are dropped; the listener gets -1 and the
                        // same message as for an ad with no images.
                        if (listener != null) listener.onFailure(-1, "素材加载失败");
                    }

                    @Override
                    public void onResponse(Bitmap bitmap) {
                        if (listener != null) listener.loadSucess(view);
                    }
                });
            }
        });
    }
}

/*
 * Wraps one fetched ad for self-rendering. getNativeFeedBean copies the ad's title, description,
 * image URLs and price into a new bean, and registerNativeView wires the host's views to
 * reporting. Every click and creative view reports a click against the container and calls onClick
 * only when FeedAdReports.click returns true. Exposure is reported once per wrapper: right away if
 * the container is already attached, otherwise on its next attach.
 */
package com.evvolin.view.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.evvolin.bean.NativeFeedBean;
import com.evvolin.pb.api.Ad;
import com.evvolin.view.FeedAdReports;

import java.util.ArrayList;
import java.util.List;

class UbixNativeFeedAd implements IUbixNativeFeedAd {
    private final Ad ad;
    private final String adPosId;
    /**
     * Shared by all registrations, so after the first exposure no later container or listener
     * hears onAdShow.
     */
    private boolean shown;

    UbixNativeFeedAd(Ad ad, String adPosId) {
        this.ad = ad;
        this.adPosId = adPosId;
    }

    @Override
    public long getBidPrice() {
        return ad.getPrice();
    }

    @Override
    public NativeFeedBean getNativeFeedBean() {
        NativeFeedBean bean = new NativeFeedBean();
        bean.title = ad.getMaterialMeta().getTitle();
        bean.description = ad.getMaterialMeta().getDescription();
        for (Ad.MaterialMeta.Image image : ad.getMaterialMeta().getImageList()) {
            bean.imageList.add(image.getUrl());
        }
        bean.price = ad.getPrice();
        return bean;
    }

    @Override
    public void registerNativeView(final ViewGroup container, List<View> clickViews, List<View> creativeViews, final NativeFeedActionListener listener) {
        // Merging the two lists gives both kinds of view the same click handling. A null list is
        // skipped, and a view that appears in both lists just has its listener set twice.
        List<View> views = new ArrayList<>();
        if (clickViews != null) views.addAll(clickViews);
        if (creativeViews != null) views.addAll(creativeViews);
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FeedAdReports.click(container, ad, adPosId) && listener != null) {
                        listener.onClick();
                    }
                }
            });
        }
        if (container.isAttachedToWindow()) {
            show(container, listener);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    show(container, listener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void show(View container, NativeFeedActionListener listener) {
        if (shown) return;
        shown = true;
        FeedAdReports.show(container, ad, adPosId);
        if (listener != null) listener.onAdShow();
    }
}

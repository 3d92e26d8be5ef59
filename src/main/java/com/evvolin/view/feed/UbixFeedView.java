/*
 * Builds a feed ad view from the ubixview_feed_view layout, showing the ad's image with a close
 * control. The first time the view is attached to a window, it reports exposure through
 * FeedAdReports.show and calls onAdShow. A tap on the view is reported by FeedAdReports.click and
 * passed on as onAdItemClick only when that call returns true. The close control reports through
 * FeedAdReports.close and then calls onAdClosed. The action listener is optional and is read only
 * when an event happens, so a listener set after the first attach never hears onAdShow.
 */
package com.evvolin.view.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evvolin.pb.api.Ad;
import com.evvolin.sdk.R;
import com.evvolin.view.FeedAdReports;

/**
 * Desc : 信息流View: the ad's image with a close control. Exposure is reported on the first
 * attach, a tap on the view is a click.
 */
class UbixFeedView extends FrameLayout implements IUbixFeedAd {
    final ImageView imageView;
    private final Ad ad;
    private final String adPosId;
    private UbixFeedActionListener actionListener;
    /**
     * Set on the first attach, so a later detach and reattach reports nothing.
     */
    private boolean shown;

    UbixFeedView(Context context, Ad ad, String adPosId) {
        super(context);
        this.ad = ad;
        this.adPosId = adPosId;
        LayoutInflater.from(context).inflate(R.layout.ubixview_feed_view, this);
        imageView = findViewById(R.id.feedImg);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FeedAdReports.click(UbixFeedView.this, UbixFeedView.this.ad, UbixFeedView.this.adPosId) && actionListener != null) {
                    actionListener.onAdItemClick();
                }
            }
        });
        findViewById(R.id.feedClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedAdReports.close(UbixFeedView.this, UbixFeedView.this.ad, UbixFeedView.this.adPosId);
                // The close is reported to FeedAdReports even when no listener is set.
                if (actionListener != null) actionListener.onAdClosed();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown) {
            shown = true;
            FeedAdReports.show(this, ad, adPosId);
            if (actionListener != null) actionListener.onAdShow();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setUbixFeedActionListener(UbixFeedActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public long getBidPrice() {
        return ad.getPrice();
    }
}

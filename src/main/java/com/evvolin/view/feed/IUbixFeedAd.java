package com.evvolin.view.feed;

import android.view.View;

/**
 * A loaded template feed ad.
 */
public interface IUbixFeedAd {
    View getView();

    void setUbixFeedActionListener(UbixFeedActionListener listener);

    long getBidPrice();
}

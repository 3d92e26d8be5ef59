/*
 * The listener setter is named setUbixFeedActionListener but takes a FeedEventListener.
 */
package com.solnotec.adadapter.template.feed;

import android.view.View;

/**
 * 一条信息流广告：平台、View 与交互回调
 */
public interface IFeedAd {
    String getType();

    View getView();

    void setUbixFeedActionListener(FeedEventListener eventListener);
}

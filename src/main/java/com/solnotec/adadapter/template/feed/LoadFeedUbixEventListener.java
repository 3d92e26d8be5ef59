/*
 * Adds the Ubix bid price, as a long, to the feed load events.
 */
package com.solnotec.adadapter.template.feed;

/**
 * Ubix 信息流回调：另有竞价价格
 */
public interface LoadFeedUbixEventListener extends LoadFeedEventListener {
    void showPrice(long price);
}

/*
 * Callbacks a UbixFeedView sends on close, click and first show.
 */
package com.evvolin.view.feed;

public interface UbixFeedActionListener {
    void onAdClosed();

    void onAdItemClick();

    void onAdShow();
}

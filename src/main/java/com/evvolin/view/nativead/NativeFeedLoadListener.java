/*
 * Result of NativeFeed.loadNativeFeedView: the wrapped ad, or a failure.
 */
package com.evvolin.view.nativead;

public interface NativeFeedLoadListener {
    void onLoadSuccess(IUbixNativeFeedAd nativeFeedAd);

    void onFailure(int code, String msg);
}

package com.evvolin.view.feed;

public interface UbixFeedLoadListener {
    void onFailure(int code, String msg);

    /**
     * The ad with its image shown.
     */
    void loadSucess(IUbixFeedAd ubixFeedAd);
}

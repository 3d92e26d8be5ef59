/*
 * Adds playback start, end and skip to the template ad events.
 */
package com.solnotec.adadapter.template;

/**
 * 视频广告回调
 */
public interface IVideoAdEventListener extends IAdEventListener {
    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoSkip();
}

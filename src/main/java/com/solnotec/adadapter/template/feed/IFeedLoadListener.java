/*
 * Success brings every loaded feed ad at once; failures go through onError.
 */
package com.solnotec.adadapter.template.feed;

import com.solnotec.adadapter.IBaseListener;

import java.util.List;

/**
 * 信息流加载回调
 */
public interface IFeedLoadListener extends IBaseListener {
    void onSucess(List<IFeedAd> feedAds);
}

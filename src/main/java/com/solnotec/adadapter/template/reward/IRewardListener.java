/*
 * Callbacks for a rewarded video ad, adding reward-grant and skip-to-end events to the video event
 * listener.
 */
package com.solnotec.adadapter.template.reward;

import com.solnotec.adadapter.template.IVideoAdEventListener;

public interface IRewardListener extends IVideoAdEventListener{
    /**
     * 发放奖励时回调
     */
    public void onRewardVerify();

    /**
     * 跳过广告时回调
     */
    public void onVideoSkipToEnd(long playTime);
}

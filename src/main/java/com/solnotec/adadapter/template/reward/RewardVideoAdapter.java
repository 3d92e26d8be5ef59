/*
 * Base for platform rewarded video adapters. load stores the request parameters and initializes
 * with their placement id, and each subclass supplies show to present the loaded ad.
 */
package com.solnotec.adadapter.template.reward;

import android.app.Activity;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;

/**
 * 激励视频广告适配器基类
 */
public abstract class RewardVideoAdapter extends BaseAdAdapter {

    protected UniteAdParams adParams;

    public void load(Activity activity, UniteAdParams adParams, IRewardListener listener) {
        this.adParams = adParams;
        init(activity, adParams.placementId);
    }

    public abstract void show();

    public void showAd(Activity activity, UniteAdParams params, IRewardListener listener){};

}

/*
 * Base type for the banner adapters that BannerManger creates by class name; the default
 * loadBannerAd only calls init with the context and the params' placementId.
 */
package com.solnotec.adadapter.template.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IAdEventListener;

public abstract class BannerAdapter extends BaseAdAdapter {
    /**
     * 加载横幅广告
     *
     * @param container 横幅
     */
    public void loadBannerAd(Activity context, int childNum, UniteAdParams adParams, ViewGroup container,final IAdEventListener listener) {
        init(context, adParams.placementId);
    }

}

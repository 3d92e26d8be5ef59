package com.solnotec.adadapter.template;

import com.solnotec.adadapter.IBaseListener;

/**
 * 模板广告回调
 */
public interface IAdEventListener extends IBaseListener {
    //加载成功回调，platformName 为加载成功的平台
    void onAdLoadSuccess(String platformName);

    //曝光回调
    void onAdExposure();

    //点击回调
    void onAdClicked();

    //关闭回调
    void onAdDismiss();
}

package com.solnotec.adadapter.template.splash;

import com.solnotec.adadapter.template.IAdEventListener;

/**
 * 广告接口回调
 *
 */
public interface SplashEventListener extends IAdEventListener {
    //点击跳过
    void onSplashAdSkip();
}

package com.solnotec.adadapter.template.feed;

import android.view.View;

import com.solnotec.bean.ErrorInfo;

import java.util.List;

/**
 *
 * 信息流广告的回调监听
 */

public interface LoadFeedEventListener {

    //曝光回调
    void onAdExposure();

    //关闭回调
    void onAdDismiss();
    //点击回调
    void onAdClicked();

    //加载成功回调
    void onAdLoadSuccess();

    //渲染成功回调
    void onAdRenderSuccess(List<View> views);

    /**
     * 加载失败的错误信息通过ErrorInfo告知开发者
     *
     * @param errorInfo 错误信息
     */
    void onError(ErrorInfo errorInfo);



}

/*
 * Abstract contract for self-rendered splash adapters: a load call that reports through
 * INativeLoadCallbackListener, and a view registration that passes events such as countdown,
 * exposure, click and close through ISplashAdInteractionListener. NativeSplashManger creates a
 * concrete subclass by reflection, calls loadNativeAd first and registerNativeView afterwards.
 */
package com.solnotec.adadapter.selfrendering.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;

import java.util.List;

public abstract class NativeSplashAdapter extends BaseAdAdapter {

    /**
     * 自渲染-广告加载
     */
    public abstract void loadNativeAd(Activity activity, UniteAdParams uniteAdParams, INativeLoadCallbackListener listener);

    /**
     * 自渲染-注册事件
     *
     * @param activity    当前的Activity
     * @param nativeAdRef 广告容器
     * @param clickViews  广告的点击区域集合
     * @param listener    广告的监听事件
     */
    public abstract void registerNativeView(Activity activity, ViewGroup nativeAdRef, List<View> clickViews, List<View> noSkipViewList, ISplashAdInteractionListener listener);
}

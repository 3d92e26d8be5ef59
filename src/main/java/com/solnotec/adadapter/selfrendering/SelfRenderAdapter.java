package com.solnotec.adadapter.selfrendering;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solnotec.adadapter.BaseAdAdapter;
import com.solnotec.adadapter.UniteAdParams;

import java.util.List;

/**
 * 自渲染接口
 *
 */
public abstract class SelfRenderAdapter extends BaseAdAdapter {
    /**
     * 加载广告
     */
    public abstract void loadNativeAd(Activity activity, UniteAdParams mAdParams, INativeLoadCallbackListener nativeAdCallbackListener);

    /**
     *  自渲染注册View
     *
     * @param parentLayout 父布局
     * @param clickViews   点击View
     */
    public abstract void registerNativeView(Activity activity, ViewGroup parentLayout, List<View> clickViews, List<View> creativeViews, INativeAdActionListener actionListener);


}

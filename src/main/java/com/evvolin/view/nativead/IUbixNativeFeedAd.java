package com.evvolin.view.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.evvolin.bean.NativeFeedBean;

import java.util.List;

/**
 * A loaded native (self-rendered) ad; the host renders it from the bean and registers its views.
 */
public interface IUbixNativeFeedAd {
    long getBidPrice();

    NativeFeedBean getNativeFeedBean();

    /**
     * A tap on any of the click or creative views is a click; exposure is reported once the
     * container is attached.
     */
    void registerNativeView(ViewGroup container, List<View> clickViews, List<View> creativeViews, NativeFeedActionListener listener);
}

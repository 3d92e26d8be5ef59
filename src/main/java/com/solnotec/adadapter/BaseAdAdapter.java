/*
 * Common base for ad adapters. init stores the Activity for subclasses, destroy delegates to
 * release (empty here), and log sends both strings to ULog.e.
 */
package com.solnotec.adadapter;

import android.app.Activity;

import com.evvolin.util.ULog;

/**
 * Adapter基类
 *
 */
public abstract class BaseAdAdapter {
    protected Activity activity;

    /**
     * 销毁广告
     */
    public void destroy() {
        release();
    }

    /**
     * 释放广告资源，由 destroy 调用
     */
    public void release() {
    }

    /**
     * adPlacementName is ignored at this level.
     */
    public void init(Activity activity, String adPlacementName) {
        this.activity = activity;
    }

    public void log(String reason, String appName) {
        ULog.e(reason, appName);
    }
}

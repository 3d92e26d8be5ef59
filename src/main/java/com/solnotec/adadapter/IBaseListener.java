/*
 * Extended by the load and event listeners; a failure arrives as one ErrorInfo.
 */
package com.solnotec.adadapter;

import com.solnotec.bean.ErrorInfo;

/**
 * 各类广告监听的公共部分：失败回调
 */
public interface IBaseListener {
    void onError(ErrorInfo errorInfo);
}

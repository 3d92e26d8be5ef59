/*
 * Init adapters report onSuccess, or onError with the platform's failure.
 */
package com.solnotec.adadapter.init;

import com.solnotec.bean.ErrorInfo;

/**
 * 单个平台SDK初始化结果
 */
public interface InitCallbackListener {
    void onSuccess();

    void onError(ErrorInfo errorInfo);
}

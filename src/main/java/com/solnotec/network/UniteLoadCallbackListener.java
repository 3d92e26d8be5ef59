/*
 * Result callback for initSdk: exactly one of the two methods is called, on the main thread.
 */
package com.solnotec.network;

/**
 * 初始化结果回调：lanuchSDK 与各管理器的重试初始化
 */
public interface UniteLoadCallbackListener {
    void onSuccess();

    void onError(int code, String msg);
}

package com.evvolin.view;

/**
 * The outcome of UbixAdManger.lanuchSDK.
 */
public interface AdLoadCallbackListener {
    void onError(int code, String msg);

    void onSuccess();
}

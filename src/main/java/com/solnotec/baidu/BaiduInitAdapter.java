/*
 * Builds a BDAdConfig from the source info and runs its init. Any exception thrown there becomes
 * an ErrorInfo tagged BAIDU and dataError.
 */
package com.solnotec.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.evvolin.util.ULog;
import com.solnotec.adadapter.AdSourceInfo;
import com.solnotec.adadapter.init.BaseInitAdapter;
import com.solnotec.adadapter.init.InitCallbackListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

/**
 * Initialises the Baidu SDK with the source's appId and appName and forwards the outcome to
 * initListener, which may be null.
 */
public class BaiduInitAdapter extends BaseInitAdapter {

    @Override
    public void init(Context context, AdSourceInfo sourceInfo, InitCallbackListener initListener) {
        try {
            new BDAdConfig.Builder()
                    .setAppName(sourceInfo.appName)
                    .setAppsid(sourceInfo.appId)
                    .build(context)
                    .init();
            // Success is reported as soon as init returns without throwing.
            if (initListener != null) {
                initListener.onSuccess();
            }
        } catch (Exception e) {
            ULog.e("-------initAd BaiduInitAdapter onError " + e.getMessage());
            if (initListener != null) {
                // String.valueOf turns a null exception message into the text null, so msg is
                // never null; the code here is always -1.
                initListener.onError(new ErrorInfo(-1, String.valueOf(e.getMessage()), SdkConfig.Platform.BAIDU.name(), "dataError"));
            }
        }
    }
}

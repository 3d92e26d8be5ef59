/*
 * Starts the Ubix SDK with the app id from sourceInfo and passes the outcome to initListener.
 * Success becomes onSuccess, and failure becomes an ErrorInfo tagged "renderError" that carries
 * the SDK's code and message. Both outcomes are also logged at error level.
 */
package com.solnotec.ubix;

import android.content.Context;

import com.evvolin.UbixAdManger;
import com.evvolin.util.ULog;
import com.evvolin.view.AdLoadCallbackListener;
import com.solnotec.adadapter.AdSourceInfo;
import com.solnotec.adadapter.init.BaseInitAdapter;
import com.solnotec.adadapter.init.InitCallbackListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

public class UbixInitAdapter extends BaseInitAdapter {


    @Override
    public void init(Context context, AdSourceInfo sourceInfo, InitCallbackListener initListener) {
        // The same context is used both to get the manager instance and in the launch call.
        UbixAdManger.getInstance(context).lanuchSDK(context, sourceInfo.appId, new AdLoadCallbackListener() {
            @Override
            public void onError(int code, String msg) {
                ULog.e("-------initAd code onError "+msg );
                if (initListener != null) {
                    initListener.onError(new ErrorInfo(code,msg,SdkConfig.Platform.UBIX.name(),"renderError"));
                }
            }

            @Override
            public void onSuccess() {
                ULog.e("-------initAd UbixInitAdapter onSuccess " );
                if (initListener != null) {
                    initListener.onSuccess();
                }
            }
        });

    }

}

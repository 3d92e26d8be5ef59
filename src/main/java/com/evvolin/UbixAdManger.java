package com.evvolin;

import android.content.Context;

import com.evvolin.bean.AdConstant;
import com.evvolin.network.ApiEndpoints;
import com.evvolin.network.CallBackUtil;
import com.evvolin.network.NetworkResponse;
import com.evvolin.network.RequestSender;
import com.evvolin.util.AndroidUtils;
import com.evvolin.util.USharePreUtil;
import com.evvolin.view.AdLoadCallbackListener;

/**
 * The UBIX SDK's entry point.
 */
public class UbixAdManger {
    public enum NetEnvironment {
        ONLINE, TEST
    }

    /**
     * Chooses the production or the test ad endpoint (ApiEndpoints.getEndpoint).
     */
    public static NetEnvironment netEnvironment = NetEnvironment.ONLINE;

    private static UbixAdManger instance;

    public static UbixAdManger getInstance(Context context) {
        synchronized (UbixAdManger.class) {
            if (instance == null) {
                instance = new UbixAdManger();
            }
        }
        return instance;
    }

    /**
     * Keeps the app id for the reports, counts the launch ("firsttime" once, "opentimes" each
     * time) and asks the init URL; its outcome goes to the listener on the main thread.
     */
    public void lanuchSDK(Context context, String appId, final AdLoadCallbackListener listener) {
        if (AndroidUtils.context == null) {
            AndroidUtils.context = context.getApplicationContext();
        }
        AdConstant.appId = appId;
        if (USharePreUtil.getLong(context, "firsttime") == 0) {
            USharePreUtil.putLong(context, "firsttime", System.currentTimeMillis());
        }
        USharePreUtil.putInt(context, "opentimes", USharePreUtil.getInt(context, "opentimes", 0) + 1);
        RequestSender.requestUrl(ApiEndpoints.getInitUrl(appId), new CallBackUtil.RequestCallback() {
            @Override
            public void onFailure(int respCode, String body) {
                if (listener != null) listener.onError(respCode, body);
            }

            @Override
            public void onResponse(NetworkResponse response) {
                if (listener != null) listener.onSuccess();
            }
        });
    }
}

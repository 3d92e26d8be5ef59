package com.solnotec.jdadapter;

import android.content.Context;

import com.jd.ad.sdk.JadSdk;
import com.solnotec.adadapter.AdSourceInfo;
import com.solnotec.adadapter.init.BaseInitAdapter;
import com.solnotec.adadapter.init.InitCallbackListener;

/**
 * 京媒SDK初始化适配器
 */
public class JdInitAdapter extends BaseInitAdapter {
    @Override
    public void init(Context context, AdSourceInfo sourceInfo, InitCallbackListener listener) {
        // InitManger hands the JD app id in sourceId; appId is not set for this platform.
        JadSdk.init(context, sourceInfo.sourceId);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}

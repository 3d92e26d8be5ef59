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
        // InitManger hands the JD app id in sourceId (and appId, which the launch report reads).
        JadSdk.init(context, sourceInfo.sourceId);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}

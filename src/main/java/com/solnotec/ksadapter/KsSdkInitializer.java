package com.solnotec.ksadapter;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.solnotec.adadapter.AdSourceInfo;
import com.solnotec.adadapter.init.BaseSdkInitializer;
import com.solnotec.adadapter.init.InitCallbackListener;

public class KsSdkInitializer extends BaseSdkInitializer {
    @Override
    public void init(Context context, AdSourceInfo adSourceInfo, InitCallbackListener initCallbackListener) {
        // Any exception thrown by init is printed and swallowed. initCallbackListener is not
        // invoked in this method, whatever the outcome.
        try {
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(adSourceInfo.appId)
                    .appName(adSourceInfo.appName)
                    .appKey(adSourceInfo.appKey)
                    .appWebKey(adSourceInfo.appWebKey)
                    .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
                    .showNotification(adSourceInfo.showNotification)
                    .debug(adSourceInfo.debug)
                    .build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

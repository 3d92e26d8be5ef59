/*
 * Initializes the Kuaishou SDK with the app ID, name, keys and the notification and debug flags
 * from adSourceInfo, plus a fixed night-theme style file name. The Kuaishou SdkConfig is imported
 * by its simple name, so the project's own platform enum is imported separately as Platform.
 */
package com.solnotec.ksadapter;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.solnotec.adadapter.AdSourceInfo;
import com.solnotec.adadapter.init.BaseSdkInitializer;
import com.solnotec.adadapter.init.InitCallbackListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig.Platform;

public class KsSdkInitializer extends BaseSdkInitializer {
    @Override
    public void init(Context context, AdSourceInfo adSourceInfo, InitCallbackListener initCallbackListener) {
        // The outcome goes to initCallbackListener, which may be null; an exception thrown by init
        // is printed and reported as an error.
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
            if (initCallbackListener != null) {
                // Success is reported as soon as init returns without throwing.
                initCallbackListener.onSuccess();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (initCallbackListener != null) {
                // String.valueOf turns a null exception message into the text "null".
                initCallbackListener.onError(new ErrorInfo(-1, String.valueOf(ex.getMessage()), Platform.KUAISHOU.name(), "dataError"));
            }
        }
    }
}

/*
 * Process-wide holder for SDK start-up. lanuchSDK stores the app id, key and application context,
 * initializes ThreadUtil, sets AndroidUtils.context and hands the work and callback to
 * SdkInitializer. retryLanuchSDK reuses the stored values, so it depends on an earlier lanuchSDK.
 * application and initialized are static, so they are shared beyond the singleton. onDestory
 * clears the response and the initialized flag.
 */
package com.solnotec;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.evvolin.util.AndroidUtils;
import com.evvolin.util.ULog;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.Response;
import com.solnotec.util.ThreadUtil;

public class UniteAdInitManger {

    private static UniteAdInitManger instance;

    public static Application application;
    private Response response;
    private Context context;
    private String appId="";
    private String appKey="";

    private UniteAdInitManger() {

    }

    /**
     * Created on first call; the inner check under the class lock covers two threads that both saw
     * null.
     */
    public static UniteAdInitManger getInstance() {
        if (instance == null) {
            synchronized (UniteAdInitManger.class) {
                if (instance == null) {
                    instance = new UniteAdInitManger();
                }
            }
        }
        return instance;
    }

    public Response getResponse() {
        return response;
    }

    public static Boolean initialized = false;

    /**
     * 判断是否初始化了
     */
    public boolean isInit() {
        return initialized;
    }

    /**
     * 初始化SDK
     *
     * @param initsdkHandler 初始化状态回调
     */
    public void lanuchSDK(Context context, String appId, String appKey, UniteLoadCallbackListener initsdkHandler) {
        // registerApplication should run first; otherwise start-up only logs a warning and
        // continues.
        if (application == null) {
            Log.w("------", "如果使用京东广告，请先在Application中进行 registerApplication调用");
        }
        this.appId=appId;
        this.appKey=appKey;
        this.context = context.getApplicationContext();
        ThreadUtil.init(context.getApplicationContext());
        // This stores the context as passed, not the application context stored above.
        AndroidUtils.context = context;
        SdkInitializer.getInstance(context).initSdk(appId, appKey, initsdkHandler);
    }

    /**
     * 清空配置并重置初始化状态
     */
    public void onDestory() {
        // appId and appKey are kept, so retryLanuchSDK still has them after this.
        response = null;
        initialized = false;
    }

    public void registerApplication(Application app) {
        application = app;
    }

    /**
     * 外部重试初始化
     */
    public void retryLanuchSDK(UniteLoadCallbackListener initsdkHandler) {
        // Before lanuchSDK this passes a null context and empty id and key.
        SdkInitializer.getInstance(context).initSdk(appId, appKey, initsdkHandler);
    }

    public void setDebugLog(boolean debug) {
        ULog.setDebug(debug);
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}

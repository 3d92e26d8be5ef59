/*
 * Initialises third-party ad SDKs through a single shared instance. initSdk looks up a source ID
 * for each of four platforms in the given map. For each one present, it builds an AdSourceInfo,
 * loads that platform's BaseInitAdapter by class name, calls init, then records a launch event.
 * Each platform step catches its own exceptions, so a missing adapter class or a failing init is
 * logged and the next platform still runs. The instance keeps the Context from the first
 * getInstance call, and the initialized flag lets initSdk do its work only once.
 */
package com.solnotec.adadapter.init;

import android.content.Context;

import com.evvolin.util.AndroidUtils;
import com.evvolin.util.ULog;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.AdSourceInfo;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.pb.api.SdkConfig;

import java.util.HashMap;

/**
 * 初始化管理器
 *
 */
public class InitManger {
    /**
     * Created lazily by getInstance; every later call reuses it.
     */
    private static InitManger instance;

    /**
     * 已初始化标记
     */
    private boolean initialized = false;

    private Context context;

    private InitManger(Context context) {
        this.context = context;
    }

    /**
     * Sets AndroidUtils.context before calling getAppName and passes that context to init. The one
     * ID is used as both sourceId and appId.
     */
    private void initBaidu(String appId) {
        try {
            AndroidUtils.context = context;
            AdSourceInfo sourceInfo = new AdSourceInfo.Builder().sourceId(appId)
                    .appName(AndroidUtils.getAppName()).appId(appId).enabled(true).autoLoad(true).build();

            // Reflection means the platform class only has to exist at run time. A
            // ClassNotFoundException or a failed cast lands in the catch, which also skips the
            // launch report.
            BaseInitAdapter adapter = (BaseInitAdapter) Class.forName("com.solnotec.baidu.BaiduInitAdapter").newInstance();

            // A null listener means the outcome of init is not observed here.
            adapter.init(AndroidUtils.context, sourceInfo, null);
            // 上报
            EventReporter.getInstance(context).recordEvent(REPORT_ID_MD_SDK_LAUNCH, AdReportParams.buildAdSourceParams(sourceInfo, "" + SdkConfig.Platform.BAIDU_VALUE));
        } catch (Exception e) {
            ULog.e("--------initKS e " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Event name recorded once per platform whose init call returns without throwing.
     */
    static final String REPORT_ID_MD_SDK_LAUNCH = "status_md_sdk_launch";

    /**
     * 京媒
     */
    private void initJingmei(String sourceId) {
        try {
            // Built without appName or autoLoad, so those stay null and false. Unlike the other
            // platforms, init receives UniteAdInitManger.application instead of the stored
            // context.
            AdSourceInfo sourceInfo = new AdSourceInfo.Builder().sourceId(sourceId).appId(sourceId).enabled(true).build();
            BaseInitAdapter adapter = (BaseInitAdapter) Class.forName("com.solnotec.jdadapter.JdInitAdapter").newInstance();
            adapter.init(UniteAdInitManger.application, sourceInfo, null);
            // 上报
            EventReporter.getInstance(context).recordEvent(REPORT_ID_MD_SDK_LAUNCH, AdReportParams.buildAdSourceParams(sourceInfo, "" + SdkConfig.Platform.JINGMEI_VALUE));
        } catch (Exception e) {
            ULog.e("--------initJD e " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void initKuaishou(String appId) {
        try {
            AndroidUtils.context = context;

            AdSourceInfo sourceInfo = new AdSourceInfo.Builder().sourceId(appId)
                    .appName(AndroidUtils.getAppName()).appId(appId).enabled(true).autoLoad(true).build();

            BaseInitAdapter adapter = (BaseInitAdapter) Class.forName("com.solnotec.ksadapter.KsSdkInitializer").newInstance();

            adapter.init(context, sourceInfo, null);
            // 上报
            EventReporter.getInstance(context).recordEvent(REPORT_ID_MD_SDK_LAUNCH, AdReportParams.buildAdSourceParams(sourceInfo, "" + SdkConfig.Platform.KUAISHOU_VALUE));
        } catch (Exception e) {
            ULog.e("--------initKS e " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void initUbix(String appId) {
        try {
            AdSourceInfo sourceInfo = new AdSourceInfo.Builder().sourceId(appId)
                    .appName(AndroidUtils.getAppName()).appId(appId).enabled(true).autoLoad(true).build();

            BaseInitAdapter adapter = (BaseInitAdapter) Class.forName("com.solnotec.ubix.UbixInitAdapter").newInstance();

            // The callbacks do nothing. The launch report below runs as soon as init returns, not
            // when onSuccess fires.
            adapter.init(context, sourceInfo, new InitCallbackListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(ErrorInfo error) {

                }
            });
            // 上报
            EventReporter.getInstance(context).recordEvent(REPORT_ID_MD_SDK_LAUNCH, AdReportParams.buildAdSourceParams(sourceInfo, "" + SdkConfig.Platform.UBIX_VALUE));
        } catch (Exception e) {
            ULog.e("--------initKS e " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Double-checked creation. The context argument matters only on the first call; later calls
     * ignore it.
     */
    public static InitManger getInstance(Context context) {
        if (instance == null) {
            synchronized (InitManger.class) {
                if (instance == null) {
                    instance = new InitManger(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化各平台SDK
     */
    public void initSdk(HashMap<String, String> sourceIds) {
        // Once set, later calls return at once, even when they pass a different map.
        if (initialized) {
            return;
        }

        // Keys are the string form of each platform constant; a missing key or a null value skips
        // that platform. Platforms run in a fixed order: Ubix, Jingmei, Kuaishou, Baidu.
        if (sourceIds.get(SdkConfig.Platform.UBIX + "") != null) {
            initUbix(sourceIds.get(SdkConfig.Platform.UBIX + ""));
        }
        if (sourceIds.get(SdkConfig.Platform.JINGMEI + "") != null) {
            initJingmei(sourceIds.get(SdkConfig.Platform.JINGMEI + ""));
        }
        if (sourceIds.get(SdkConfig.Platform.KUAISHOU + "") != null) {
            initKuaishou(sourceIds.get(SdkConfig.Platform.KUAISHOU + ""));
        }
        if (sourceIds.get(SdkConfig.Platform.BAIDU + "") != null) {
            initBaidu(sourceIds.get(SdkConfig.Platform.BAIDU + ""));
        }
        // Set even when some platform steps threw, since each step swallowed its own exception.
        initialized = true;
    }
}

/*
 * Fetches the aggregation config as a protobuf POST, then stores it and initialises each platform
 * SDK. initSdk runs the network work on a new thread: it builds a Request from the app, device and
 * mobile beans, the screen size and the location, posts it, and parses the Response. The result
 * goes to setResponse on the main thread. setResponse records the status, gives the response to
 * UniteAdInitManger, marks initialisation done, and passes one app id per platform to InitManger.
 * getInstance must have been given a non-null Context before initSdk runs, because buildRequest
 * and setResponse both use it.
 */
package com.solnotec.network;

import android.content.Context;
import android.text.TextUtils;

import com.evvolin.bean.AdConstant;
import com.evvolin.bean.AppBean;
import com.evvolin.bean.DeviceIdBean;
import com.evvolin.bean.MobileBean;
import com.evvolin.util.UGPSUtils;
import com.evvolin.util.ULog;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.init.InitManger;
import com.solnotec.pb.api.DeviceId;
import com.solnotec.pb.api.Request;
import com.solnotec.pb.api.Response;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.ScreenUtil;
import com.solnotec.util.ThreadUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 聚合SDK初始化：向配置服务请求聚合配置（protobuf Request/Response），保存配置并初始化各平台SDK
 */
public class SdkInitializer {
    /**
     * 最近一次配置的状态：1 广告开启，2 广告关闭
     */
    public static int lastStatus = 1;
    /**
     * 非空时替换内置的聚合配置地址
     */
    public static String configUrlOverride = "";

    /**
     * A single instance is created lazily by getInstance; context fills in separately.
     */
    private static SdkInitializer instance;
    private Context context;

    /**
     * The first non-null Context is kept (a retry before any launch passes null); later ones are
     * ignored.
     */
    public static SdkInitializer getInstance(Context context) {
        // The check outside the lock skips synchronising once the instance exists; the check
        // inside stops two threads from each creating one.
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        // A first call with a null context leaves the field empty, and a later non-null call fills
        // it in.
        if (instance.context == null && context != null) {
            // Storing the application context keeps the singleton from holding on to an Activity.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public static String getConfigUrl() {
        String url = "https://entry.adsdk.example/mob/sdk/v1/mediation";
        //替换为私有服务地址
        if (!TextUtils.isEmpty(configUrlOverride)) {
            url = configUrlOverride;
        }
        return url;
    }

    /**
     * Fetches the config off the main thread. On success the response is held and every platform
     * with an app id is initialised before onSuccess; on failure the response stays null and
     * onError is called. Both callbacks come on the main thread.
     */
    public void initSdk(final String appId, final String appKey, final UniteLoadCallbackListener listener) {
        // The HTTP call needs a background thread because Android forbids network I/O on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Response response;
                try {
                    // A failure at any step, whether building the URL, connecting, a non-200
                    // status or a parse error, ends up in the catch below.
                    response = Response.parseFrom(post(getConfigUrl(), buildRequest(appId).toByteArray()));
                } catch (final Exception e) {
                    ULog.e("------- mediation config failed " + e);
                    // Errors reach the listener on the main thread, the same as success.
                    ThreadUtil.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(-1, "初始化失败 " + e.getMessage());
                            }
                        }
                    });
                    return;
                }
                ThreadUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // setResponse runs before onSuccess, so the listener already sees the
                        // stored config and the started SDKs.
                        setResponse(response);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
            }
        }).start();
    }

    private void setResponse(Response response) {
        // Assigned straight from the response's status.
        lastStatus = response.getStatus();
        UniteAdInitManger.getInstance().setResponse(response);
        UniteAdInitManger.initialized = true;
        HashMap<String, String> appIds = new HashMap<>();
        // Both the bidding and the waterfall sources of every strategy are collected.
        for (Response.Strategy strategy : response.getStrategyList()) {
            for (SdkConfig config : strategy.getBiddingAdSourcesList()) {
                putAppId(appIds, config);
            }
            for (SdkConfig config : strategy.getWaterfallAdSourcesList()) {
                putAppId(appIds, config);
            }
        }
        // InitManger gets one entry per platform that had a non-empty app id.
        InitManger.getInstance(context).initSdk(appIds);
    }

    private static void putAppId(HashMap<String, String> appIds, SdkConfig config) {
        // Empty or null app ids are skipped. The key is the platform enum's name, so when two
        // strategies both give a JINGMEI app id, the one read last wins.
        if (!TextUtils.isEmpty(config.getAppId())) {
            appIds.put(config.getPlatformId() + "", config.getAppId());
        }
    }

    private Request buildRequest(String appId) {
        AppBean appBean = new AppBean();
        DeviceIdBean deviceIdBean = new DeviceIdBean();
        MobileBean mobileBean = new MobileBean();
        // Index 0 is the latitude and index 1 the longitude, as used in setGeo below.
        double[] geo = UGPSUtils.getInstance(context).getLatAndLog();
        // Every string is passed through text, because protobuf builders throw on a null string.
        return Request.newBuilder()
                .setSdkVersion("1.1.81")
                .setApp(Request.App.newBuilder().setAppId(text(appId)).setPackageName(text(appBean.package_name)).setVersion(text(appBean.version)))
                .setDevice(Request.Device.newBuilder()
                        .setDid(DeviceId.newBuilder().setImei(text(deviceIdBean.imei)).setOaid(text(deviceIdBean.oaid))
                                .setAid(text(deviceIdBean.android_id)).setMac(text(deviceIdBean.mac)).setWifiMac(text(deviceIdBean.wifi_mac))
                                .setSsid(text(deviceIdBean.ssid)).setImsi(text(deviceIdBean.imsi)))
                        .setDeviceType(mobileBean.device_type)
                        .setOsType(mobileBean.os_type)
                        .setOsVersion(text(mobileBean.os_version))
                        .setVendor(text(mobileBean.vendor))
                        .setModel(text(mobileBean.model))
                        .setLanguage(text(mobileBean.language))
                        .setConnType(mobileBean.conn_type)
                        .setScreenSize(Request.Size.newBuilder().setWidth(ScreenUtil.getScreenWidth(context)).setHeight(ScreenUtil.getScreenHeight(context)))
                        .setDpi(mobileBean.dpi)
                        .setOrientation(mobileBean.orientation)
                        .setCarrierCode(mobileBean.carrier_code)
                        .setUa(text(AdConstant.userAgent))
                        .setGeo(Request.Device.Geo.newBuilder().setLatitude(geo[0]).setLongitude(geo[1])))
                .setTimestamp("" + System.currentTimeMillis())
                .build();
    }

    /**
     * Maps null to an empty string and leaves every other value as is.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Connect and read each time out after 5 s. The body is written before the status code is
     * read, because reading the status sends the request.
     */
    private static byte[] post(String url, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Any status other than 200 throws, which becomes onError(-1, ...) in initSdk.
            if (connection.getResponseCode() != 200) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[4096];
                // Reads in 4 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return bytes.toByteArray();
        } finally {
            // Runs on success and failure alike, so the connection is released either way.
            connection.disconnect();
        }
    }
}

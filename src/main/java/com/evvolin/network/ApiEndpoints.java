/*
 * Builds the three service URLs the SDK calls: a config endpoint whose default host depends on the
 * network environment, an init URL with app and device query parameters, and a report URL. Each
 * default is replaced by its matching static override field when that field holds a non-empty
 * string, so an override must be assigned before the getter runs to affect that call.
 */
package com.evvolin.network;

import android.text.TextUtils;

import com.evvolin.UbixAdManger;
import com.evvolin.bean.MobileBean;

public class ApiEndpoints {
    /**
     * A non-empty value replaces the endpoint in both the online and the test environment.
     */
    public static String endpointOverride = "";
    public static String reportUrlOverride = "";
    public static String initUrlOverride = "";

    public static String getEndpoint() {
        String api;
        // Any environment other than ONLINE falls through to the test host.
        if (UbixAdManger.netEnvironment == UbixAdManger.NetEnvironment.ONLINE) {
            api = "https://entry.adsdk.example/mob/sdk/v1/endpoint";
            //替换为私有服务地址
            if (!TextUtils.isEmpty(endpointOverride)) {
                api = endpointOverride;
            }
        } else {
            api = "https://entry-test.adsdk.example/mob/sdk/v1/endpoint";
            //替换为私有服务地址
            if (!TextUtils.isEmpty(endpointOverride)) {
                api = endpointOverride;
            }
        }
        return api;
    }

    /**
     * This URL does not depend on netEnvironment or endpointOverride; a non-empty initUrlOverride
     * replaces its address. The version in the query is fixed.
     */
    public static String getInitUrl(String appId) {
        MobileBean mobileBean = new MobileBean();
        String initUrl = "https://entry.adsdk.example/mob/sdk/v1/init";
        //替换为私有服务地址
        if (!TextUtils.isEmpty(initUrlOverride)) {
            initUrl = initUrlOverride;
        }
        // The query is sv, aid, dt, os in that order, with appId joined as given: appId "123"
        // gives ".../init?sv=1.1.81&aid=123&dt=" plus the device type and "&os=android".
        return initUrl + "?sv=1.1.81&aid=" + appId + "&dt=" + mobileBean.device_type + "&os=android";
    }

    public static String getReportUrl() {
        String reportUrl = "https://sdk-data.adsdk.example/ssp";
        //替换为私有服务地址
        if (!TextUtils.isEmpty(reportUrlOverride)) {
            reportUrl = reportUrlOverride;
        }
        return reportUrl;
    }
}

package com.evvolin.bean;

import com.solnotec.UbixAdSetting;

/**
 * Values that the SDK reports with its events.
 */
public class AdConstant {
    /**
     * 媒体ID, kept by UbixAdManger.lanuchSDK
     */
    public static String appId = "";
    public static String userAgent = System.getProperty("http.agent", "");
    public static UbixAdSetting adSetting = new UbixAdSetting();
    /**
     * 2 turns collection off: no event upload and no tracking pings.
     */
    public static int collectStatus = 0;
}

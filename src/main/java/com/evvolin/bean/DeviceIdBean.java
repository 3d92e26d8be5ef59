package com.evvolin.bean;

import android.provider.Settings;

import com.evvolin.util.AndroidUtils;

/**
 * Device identifiers. Only the Android id can be read without extra permissions; the others stay
 * empty.
 */
public class DeviceIdBean {
    public String imei = "";
    public String oaid = "";
    public String android_id = "";
    public String mac = "";
    public String imsi = "";
    public String wifi_mac = "";
    public String ssid = "";

    public DeviceIdBean() {
        try {
            String id = Settings.Secure.getString(AndroidUtils.context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null) {
                android_id = id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

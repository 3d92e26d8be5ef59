/*
 * Describes the device for ad requests. The field initializers read Build and the default Locale.
 * The constructor then fills the display, SIM and network fields from AndroidUtils.context.
 * Without a context it returns at once, leaving dpi, carrier_code, conn_type and orientation at 0
 * and device_type at 1. An exception part way through is printed, and the fields after it keep
 * their defaults.
 */
package com.evvolin.bean;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.evvolin.util.AndroidUtils;

import java.util.Locale;

/**
 * The device, read from Build and AndroidUtils.context.
 */
public class MobileBean {
    /**
     * 1 phone, 2 tablet
     */
    public int device_type = 1;
    public String vendor = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    public String model = Build.MODEL == null ? "" : Build.MODEL;
    /**
     * 1 Android
     */
    public int os_type = 1;
    public String os_version = Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    public String language = Locale.getDefault().getLanguage();
    public int dpi;
    /**
     * MCC and MNC of the SIM operator, 0 when unknown
     */
    public int carrier_code;
    /**
     * 0 unknown, 1 wifi, 2 mobile, 3 other
     */
    public int conn_type;
    /**
     * Configuration.ORIENTATION_*
     */
    public int orientation;

    public MobileBean() {
        Context context = AndroidUtils.context;
        if (context == null) return;
        try {
            Configuration configuration = context.getResources().getConfiguration();
            dpi = context.getResources().getDisplayMetrics().densityDpi;
            orientation = configuration.orientation;
            // Large and xlarge screen layouts both fall at or above SCREENLAYOUT_SIZE_LARGE, so
            // either counts as a tablet.
            if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                device_type = 2;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager == null ? null : telephonyManager.getSimOperator();
            // A SIM operator such as "12345" gives carrier_code 12345; an empty or non-digit
            // operator leaves 0. A digit string beyond int range throws; the catch absorbs it but
            // skips the network check below.
            if (!TextUtils.isEmpty(operator) && TextUtils.isDigitsOnly(operator)) {
                carrier_code = Integer.parseInt(operator);
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                // A network that is missing or not connected leaves conn_type at 0.
                conn_type = info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

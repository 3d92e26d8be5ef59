package com.evvolin.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.evvolin.pb.api.Ad;

public class AndroidUtils {
    /**
     * The application context; set by the mediation launch and by UbixAdManger.
     */
    public static Context context;

    private static long lastClickTime = 0;

    public static Context getContext() {
        return context;
    }

    /**
     * "" before a context is set.
     */
    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }

    public static String getAppName() {
        if (context == null) return "";
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getClientId() {
        return EncryptionUtil.generateClientId();
    }

    /**
     * "widthxheight" of the screen in pixels.
     */
    public static String getScreenSizeX() {
        return ScreenUtil.getInstance().getScreenWidth(context) + "x" + ScreenUtil.getInstance().getScreenHeight(context);
    }

    /**
     * False for a click within 500 ms of the last accepted one.
     */
    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Opens the material's landing page. adType, adPosId and extra name the ad for the log.
     */
    public static void adClickAction(Ad.MaterialMeta meta, String adType, String adPosId, Context context, String extra) {
        if (meta == null || TextUtils.isEmpty(meta.getLandingUrl())) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(meta.getLandingUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ULog.e("adClickAction", adType + " " + adPosId + " " + extra + " " + e);
        }
    }
}

/*
 * Reads the screen size in pixels from a context's display metrics, and converts pixels to dp
 * using the system density.
 */
package com.solnotec.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸（px）与 px 转 dp
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dp(int px) {
        // Adding 0.5 rounds to the nearest dp: 301 px at density 2.0 gives 150.5 + 0.5 = 151.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

package com.evvolin.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {
    private static final ScreenUtil instance = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return instance;
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The status bar height in pixels, 0 when the system does not say.
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The region is "left_top_right_bottom" in percent of the screen's width and height, as the ad
     * gives it. A region that does not parse holds no point.
     */
    public boolean isInArea(Context context, String region, float rawX, float rawY) {
        try {
            String[] bounds = region.split("_");
            float width = getScreenWidth(context) / 100f;
            float height = getScreenHeight(context) / 100f;
            return rawX >= Float.parseFloat(bounds[0]) * width && rawY >= Float.parseFloat(bounds[1]) * height
                    && rawX <= Float.parseFloat(bounds[2]) * width && rawY <= Float.parseFloat(bounds[3]) * height;
        } catch (Exception e) {
            return false;
        }
    }
}

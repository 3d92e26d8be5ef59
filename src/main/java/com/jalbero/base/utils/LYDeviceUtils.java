package com.jalbero.base.utils;

import android.app.Activity;

public final class LYDeviceUtils {

    private LYDeviceUtils() {
    }

    /**
     * True when the activity is gone, finishing or destroyed.
     */
    public static boolean isActivityFinished(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}

/*
 * Runs tasks on the main thread through one shared Handler bound to the main looper, and tells
 * whether an Activity can still be used.
 */
package com.solnotec.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 主线程调度与 Activity 存活判断
 */
public class ThreadUtil {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context appContext) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 已在主线程时直接执行，否则投递到主线程
     */
    public static void runOnMainThread(Runnable task) {
        // On the main thread, the task runs synchronously before this method returns; from any
        // other thread, it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * null、正在结束或已销毁的 Activity 不算存活
     */
    public static boolean isActivityAlive(Activity activity) {
        // Null is checked first, so the Activity methods are never called on null.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

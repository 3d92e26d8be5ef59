package com.evvolin.util;

import android.util.Log;

/**
 * Log output, off until setDebug(true). e(...) tags with the calling class's simple name.
 */
public class ULog {
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        ULog.debug = debug;
    }

    public static void e(String msg) {
        if (debug) Log.e(callerName(), msg);
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(callerName(), tag + " " + msg);
    }

    public static void eNoClassName(String tag, String msg) {
        if (debug) Log.e(tag, msg);
    }

    public static void d(String msg) {
        if (debug) Log.d(callerName(), msg);
    }

    private static String callerName() {
        // [0] getStackTrace, [1] callerName, [2] the ULog method, [3] its caller
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String name = trace.length > 3 ? trace[3].getClassName() : "ULog";
        return name.substring(name.lastIndexOf('.') + 1);
    }
}

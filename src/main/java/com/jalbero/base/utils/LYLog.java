/*
 * Thin wrappers that send debug and verbose messages to Android's Log.
 */
package com.jalbero.base.utils;

import android.util.Log;

public final class LYLog {

    private LYLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}

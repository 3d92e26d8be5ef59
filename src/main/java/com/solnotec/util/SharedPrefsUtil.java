/*
 * Reads and writes int and long values in one private SharedPreferences file, named from the
 * package name when the class loads; each call looks that file up again through the given Context.
 */
package com.solnotec.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvolin.util.AndroidUtils;

public class SharedPrefsUtil {
    //-- SharedPreferences 文件名 --//
    protected static final String prefsName = AndroidUtils.getPackageName() + "_ubix_sp";

    /**
     * @return The specified key not found, return the default value
     */
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing key yields 0, so a stored 0 cannot be told apart from an absent key.
        return sp.getLong(key, 0L);
    }

    public static Boolean putLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        // commit writes synchronously and reports success, boxed into the Boolean return.
        return editor.commit();
    }
}

/*
 * Stores the SDK's values in the preferences file named by SharedPrefsUtil's prefsName. Ints are
 * written directly. Objects go through Java serialization and are stored as Base64 text with no
 * line breaks; getObject reverses both steps. Every write uses commit, so it finishes on the
 * calling thread before the method returns.
 */
package com.evvolin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.solnotec.util.SharedPrefsUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The SDK's preferences, in SharedPrefsUtil's file. Objects are stored Java-serialized, as
 * Base64 text.
 */
public class USharePreUtil extends SharedPrefsUtil {

    public static void putInt(Context context, String key, int value) {
        // commit writes to disk synchronously, so a value read right after this call sees the new
        // int.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * @return null when the key is missing or its value cannot be read back
     */
    public static Object getObject(Context context, String key) {
        String value = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) return null;
        // Decodes with NO_WRAP to match putObject. Text that is not valid Base64, or a class that
        // no longer deserializes, is printed and gives null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null value removes the key.
     */
    public static void putObject(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // A value that is not Serializable throws here; the method then returns without
                // commit, so the stored value under key is unchanged.
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(value);
                }
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Commits either the removal or the new string, whichever branch ran.
        editor.commit();
    }
}

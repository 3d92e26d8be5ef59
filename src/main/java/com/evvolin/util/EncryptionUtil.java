package com.evvolin.util;

import android.util.Base64;

import com.evvolin.bean.DeviceIdBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncryptionUtil {

    public static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * A stable id for this app on this device: the MD5 hex of the Android id and the package name.
     */
    public static String generateClientId() {
        String source = new DeviceIdBean().android_id + AndroidUtils.getPackageName();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return source;
        }
    }
}

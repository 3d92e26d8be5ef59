/*
 * Reads the host app's package name and version name when it is constructed. Any failure is
 * printed, and the fields not yet set keep their empty-string defaults.
 */
package com.evvolin.bean;

import android.content.pm.PackageInfo;

import com.evvolin.util.AndroidUtils;

/**
 * The host app, read from AndroidUtils.context.
 */
public class AppBean {
    public String package_name = "";
    public String version = "";

    public AppBean() {
        try {
            package_name = AndroidUtils.getPackageName();
            PackageInfo info = AndroidUtils.context.getPackageManager().getPackageInfo(package_name, 0);
            // versionName can be null, so version then stays "".
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

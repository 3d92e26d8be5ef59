// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk;

import android.content.Context;

/** SDK start: keeps the app id and context it is given. */
public class JadSdk {
    public static String appId;
    public static Context context;

    public static void init(Context context, String appId) {
        JadSdk.context = context;
        JadSdk.appId = appId;
    }
}

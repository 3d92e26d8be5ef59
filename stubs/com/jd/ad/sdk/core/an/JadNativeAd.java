// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.core.an;

import android.graphics.Bitmap;

import com.jd.ad.sdk.imp.splash.JadSplash;

import java.util.List;

/** A self-rendered ad; the project only reads one. */
public interface JadNativeAd {
    List<JadMaterialData> getDataList();

    JadSplash.JadExtra getJadExtra();

    /** The ad mark; the stand-in has no art for it. */
    static Bitmap getLogo() {
        return null;
    }
}

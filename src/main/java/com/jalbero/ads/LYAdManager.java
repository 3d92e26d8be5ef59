package com.jalbero.ads;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * What the host app hands to the LY ads: the ad-event reporter, the download callback, Pangle's
 * TTAdManager and the value that picks the toutiao ad kind. Each may stay unset (null or 0).
 */
public final class LYAdManager {

    public AdReportListener adReportListener;
    public DownloadListener downloadListener;
    /** Pangle's manager, from the host app's Pangle setup; null when Pangle is not there. */
    public TTAdManager ttAdManager;
    /** Above 3600, toutiao slots load a full-screen video ad instead of an interaction express ad. */
    public long toutiaoValue;

    public AdReportListener getAdReportListener() {
        return adReportListener;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public TTAdManager getTtAdManager() {
        return ttAdManager;
    }

    public long getToutiaoValue() {
        return toutiaoValue;
    }

    /**
     * Ad events: event 1 is a show, 2 a click.
     */
    public interface AdReportListener {
        void onAdReport(String platform, String adType, int event);
    }

    /**
     * Download progress of an app an ad offers.
     */
    public interface DownloadListener {
        void onDownloadFinished(String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }
}

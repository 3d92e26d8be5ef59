/*
 * Plain holder of a self-rendered ad's materials, filled field by field. The image list and the
 * extra map start empty rather than null, so readers can iterate them, and writers can add to
 * them, without null checks. All other reference fields start null and the numbers start at 0
 * until a platform conversion sets them.
 */
package com.solnotec.adadapter.selfrendering;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自渲染广告素材，由各平台广告转换而来，开发者据此自行渲染
 */
public class NativeAdBean {
    public String platformName;
    public int price;
    public String title;
    public String description;
    public List<String> imgList = new ArrayList<>();
    public Bitmap logoBitmap;
    public String logoUrl;
    public int materialType;
    public int interactionType;
    public String videoUrl;
    public String videoCoverImageUrl;
    public String actButtonString;
    public String appName;
    public String appDesc;
    public String appIcon;
    public String appVersion;
    public long appSize;
    public String brandName;
    public String iconUrl;
    public String publisher;
    public int containerHeight;
    public int cntainerWidth;
    public int duration;
    public int downloadStatus;
    public Map<String, String> extraMap = new HashMap<>();
    public DownloadListener downloadListener;
    public IAdViews iAdViews;

    /**
     * Leaves every field at its default, with price 0 and platformName null.
     */
    public NativeAdBean() {
    }

    /**
     * Sets only price and platform name; every other field keeps its default.
     */
    public NativeAdBean(int price, String platformName) {
        this.price = price;
        this.platformName = platformName;
    }

    /**
     * 下载类广告的下载进度回调
     */
    public interface DownloadListener {
        void onIdle();

        void onProgressUpdate(int progress);

        void onDownloadStarted();

        void onDownloadFinished();

        void onDownloadFailed();

        void onInstalled();
    }

    /**
     * 平台提供的视频或网页 View
     */
    public interface IAdViews {
        View getVideoView();

        WebView getWebView();
    }
}

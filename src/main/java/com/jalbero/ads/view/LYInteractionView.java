/*
 * Loads one interstitial ad for a configured slot id and shows it later, across several ad SDKs.
 * loadAd fetches the slot configuration and, when a mediation slot exists, tries loadGromore;
 * otherwise loadNextSlot draws a direct platform by rate. Each platform loader stores its ad in
 * its own field and reports success through OnInteractionListener.onADLoad. Load failures reported
 * by an SDK, or caused by a null SDK handle, go through loadFailed back into loadNextSlot, which
 * records failed ids in failedSlotIds and picks another slot until none qualifies. show() is meant
 * to follow onADLoad; it displays the first non-null ad field and forwards show, click and close
 * events to the listener and the report listener.
 */
package com.jalbero.ads.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.jalbero.ads.LYAdManagerFactory;
import com.jalbero.base.utils.LYDeviceUtils;
import com.jalbero.base.utils.LYLog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lyads.config.AdConfigManager;
import lyads.model.AdSlotConfig;

/**
 * One instance serves one load-and-show cycle: clicked is only ever set to true and failedSlotIds
 * only grows, so a second loadAd on the same object starts with the earlier failures excluded and
 * sends no further click report.
 */
public final class LYInteractionView {

    public String tag = "LYInteractionView";
    /**
     * App-level slot key handed to AdConfigManager; the platform ids actually loaded are the id
     * fields of the configs found under it.
     */
    public String adSlotId; // 代码位
    /**
     * When non-empty, the rate draw takes the first config whose platform equals this value. After
     * a direct-platform failure no replacement is drawn, so the load ends with onAdFailed.
     */
    public String forcedPlatform; //强制
    public Activity activity;
    public OnInteractionListener listener;

    /**
     * show() checks these five fields in the order toutiao express, toutiao full screen, gdt,
     * kuaishou, gromore, and displays only the first non-null one.
     */
    public TTNativeExpressAd toutiaoExpressAd;
    public TTFullScreenVideoAd toutiaoFullScreenAd;
    public UnifiedInterstitialAD gdtAd;
    public GMInterstitialAd gromoreAd;
    public KsInterstitialAd kuaishouAd;

    /**
     * Platform ids that failed on the direct-platform path. loadNextSlot adds to it before each
     * exclusion draw, and the mediation path never adds to it.
     */
    public List<String> failedSlotIds = new ArrayList<>();

    /**
     * Keeps the click report (code 2) to at most once per instance while listener.onAdClicked
     * still fires on every click; for example three clicks give three onAdClicked calls and one
     * report.
     */
    public boolean clicked = false;

    /**
     * Without a forced platform, the first pick is made by configured rate and any pick after a
     * failure is random among the slots not yet failed.
     */
    public LYInteractionView(Activity activity, String adSlotId, OnInteractionListener listener) {
        this.adSlotId = adSlotId;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Forces selection to the given platform name, which is compared with AdSlotConfig.platform by
     * equals.
     */
    public LYInteractionView(Activity activity, String platform, String adSlotId, OnInteractionListener listener) {
        this.adSlotId = adSlotId;
        this.forcedPlatform = platform;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The result arrives later through listener.onADLoad or listener.onAdFailed, unless the
     * activity finishes during the fallback chain, in which case loadFailed stops without calling
     * either.
     */
    public void loadAd() {
        // A null activity fails at once, before any configuration request, since the SDK loaders
        // below all build their requests from it.
        if (activity == null) {
            if (listener != null) {
                listener.onAdFailed("activity is null");
            }
            return;
        }
        AdConfigManager.getInstance(activity).requestAdSlot(adSlotId, new AdConfigManager.OnAdSlotResultListener() {
            @Override
            public void onAdSlotResult(List<AdSlotConfig> configs) {
                // A mediation slot takes precedence. Only when getGromoreSlot returns null does
                // the rate draw run, and it is started with gromore set to true so that the empty
                // id is not added to failedSlotIds.
                AdSlotConfig gromoreSlot = AdConfigManager.getInstance(activity).getGromoreSlot(adSlotId);
                if (gromoreSlot != null) {
                    loadGromore(gromoreSlot.id);
                    return;
                }
                //未配置GroMore时按流量分配选取平台
                loadNextSlot("", true);
            }
        });
    }


    /**
     * Called before any ad field is set, it reports onAdFailed straight away. The toutiao express
     * ad is displayed only once rendering succeeds, while the other platforms are shown
     * immediately.
     */
    public void show() {
        if (toutiaoExpressAd != null) {
            // The download listener is attached only when getDownloadListener() is non-null, because its
            // finish and install callbacks forward to getDownloadListener().
            if (LYAdManagerFactory.getLYAdManager() != null && LYAdManagerFactory.getLYAdManager().getDownloadListener() != null) {
                toutiaoExpressAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        LYLog.d(tag, "onIdle");
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        LYLog.d(tag, "onDownloadActive: appName=" + appName + "_" +
                                "fileName=" + fileName + "_" + "totalBytes=" + totalBytes + "_" + "currBytes=" + currBytes);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LYLog.d(tag, "onDownloadPaused: appName=" + appName + "_" +
                                "fileName=" + fileName + "_" + "totalBytes=" + totalBytes + "_" + "currBytes=" + currBytes);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LYLog.d(tag, "onDownloadFailed: appName=" + appName + "_" +
                                "fileName=" + fileName + "_" + "totalBytes=" + totalBytes + "_" + "currBytes=" + currBytes);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LYLog.d(tag, "onDownloadFinished: appName=" + appName + "_" +
                                "fileName=" + fileName + "_" + "totalBytes=" + totalBytes);
                        LYAdManagerFactory.getLYAdManager().getDownloadListener().onDownloadFinished(fileName, appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LYLog.d(tag, "onInstalled: appName=" + appName + "_" + "fileName=" + fileName);
                        LYAdManagerFactory.getLYAdManager().getDownloadListener().onInstalled(fileName, appName);
                    }
                });
            }
            // The interaction listener is set before render() below, because its onRenderSuccess
            // is what displays the ad.
            toutiaoExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdDismiss() {
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }

                @Override
                public void onAdClicked(View view, int type) {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    // The clicked flag is shared by all platforms, so only the first click on this
                    // instance is reported, whichever ad received it.
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        if (!clicked) {
                            clicked = true;
                            LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("toutiao", "chaping", 2);
                        }
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    // Unlike clicks, the show report (code 1) is sent on every onAdShow callback.
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("toutiao", "chaping", 1);
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // This is the only place the express ad is displayed, so nothing appears until
                    // render() completes successfully.
                    toutiaoExpressAd.showInteractionExpressAd(activity);
                }
            });
            // render() starts the rendering whose success callback above shows the ad.
            toutiaoExpressAd.render();
        } else if (this.toutiaoFullScreenAd != null) {
            // Download progress is only logged; finished and installed events are also forwarded
            // to the manager's download listener.
            this.toutiaoFullScreenAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    LYLog.d(tag, "onIdle");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    LYLog.d(tag, "onDownloadActive: appName=" + appName + "_" +
                            "fileName=" + fileName + "_" + "totalBytes=" + totalBytes + "_" + "currBytes=" + currBytes);
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    LYLog.d(tag, "onDownloadPaused: appName=" + appName + "_" +
                            "fileName=" + fileName + "_" + "totalBytes=" + totalBytes + "_" + "currBytes=" + currBytes);
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    LYLog.d(tag, "onDownloadFailed: appName=" + appName + "_" +
                            "fileName=" + fileName + "_" + "totalBytes=" + totalBytes + "_" + "currBytes=" + currBytes);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    LYLog.d(tag, "onDownloadFinished: appName=" + appName + "_" +
                            "fileName=" + fileName + "_" + "totalBytes=" + totalBytes);
                    LYAdManagerFactory.getLYAdManager().getDownloadListener().onDownloadFinished(fileName, appName);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    LYLog.d(tag, "onInstalled: appName=" + appName + "_" + "fileName=" + fileName);
                    LYAdManagerFactory.getLYAdManager().getDownloadListener().onInstalled(fileName, appName);
                }
            });
            // Close, bar click and show map to onAdDismissed, onAdClicked and onAdShow; video
            // completion and skip produce no listener callback.
            this.toutiaoFullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClose() {
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        if (!clicked) {
                            clicked = true;
                            LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("toutiao", "chaping", 2);
                        }
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("toutiao", "chaping", 1);
                    }
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            // The full-screen ad is shown with the GAME_GIFT_BONUS scene and a null custom scene
            // string.
            this.toutiaoFullScreenAd.showFullScreenVideoAd(this.activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        } else if (gdtAd != null) {
            // For gdt, show, click and close events come from the listener given at load time
            // (in loadGDT), not from here.
            gdtAd.show(activity);
        } else if (kuaishouAd != null) {
            // Default play configuration, built with no options set.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            // Closing reaches the listener through onAdClosed; onPageDismiss and the video
            // callbacks produce nothing.
            kuaishouAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        if (!clicked) {
                            clicked = true;
                            LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("kuaishou", "chaping", 2);
                        }
                    }
                }

                @Override
                public void onPageDismiss() {

                }

                @Override
                public void onVideoPlayError(int code, int extra) {

                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onSkippedAd() {

                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("kuaishou", "chaping", 1);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }
            });
            kuaishouAd.showInterstitialAd(activity, playConfig);
        } else if (gromoreAd != null) {
            // Show, click and close map to onAdShow, onAdClicked and onAdDismissed, with the same
            // once-only click report as the other platforms.
            gromoreAd.setAdInterstitialListener(new GMInterstitialAdListener() {
                @Override
                public void onInterstitialShow() {
                    //插屏广告展示
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("gromore", "chaping", 1);
                    }
                }

                @Override
                public void onInterstitialShowFail(AdError error) {
                    //插屏广告展示失败回调
                }

                @Override
                public void onInterstitialAdClick() {
                    //插屏广告点击回调
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                        if (!clicked) {
                            clicked = true;
                            LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("gromore", "chaping", 2);
                        }
                    }
                }

                @Override
                public void onInterstitialClosed() {
                    //插屏广告关闭回调
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }

                @Override
                public void onAdOpened() {
                    //内部页面打开回调
                }

                @Override
                public void onAdLeftApplication() {
                    //广告离开应用回调
                }
            });
            // showAd runs only after the listener above is set, so the display events reach this
            // instance.
            gromoreAd.showAd(activity);
        } else {
            // Reached when no load has stored an ad, including after onAdFailed or when show() is
            // called before onADLoad.
            if (this.listener != null) {
                this.listener.onAdFailed("播放失败");
            }
        }

    }

    /**
     * 加载GroMore
     */
    public final void loadGromore(String id) {
        // Without a loaded mediation configuration no request is made; the failure goes through
        // loadFailed with gromore true, so the rate draw runs as the fallback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            LYLog.d(tag, "loadGromore onError:" + "广告插件加载失败");
            loadFailed("gromore", id, "广告插件加载失败", true);
            return;
        }
        // 初始化插屏广告
        gromoreAd = new GMInterstitialAd(activity, id);
        // Requests 600 by 600 image ads and passes the default Baidu and GDT options built by
        // GMAdOptionUtil.
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .build();
        // Success only notifies the listener; the ad is displayed later by show().
        // A failure passes gromore as true, so the next attempt uses the rate draw rather than the
        // exclusion list, and this id is not recorded as failed.
        gromoreAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                LYLog.d(tag, "loadGromore onInterstitialLoad");
                if (listener != null) {
                    listener.onADLoad();
                }

            }

            @Override
            public void onInterstitialLoadFail(AdError loadAdError) {
                LYLog.d(tag, "loadGromore onInterstitialLoadFail: " + loadAdError.code + "_" + loadAdError.message);
                // The SDK code and message are joined as code_message only for the log line in
                // loadFailed.
                loadFailed("gromore", id, loadAdError.code + "_" + loadAdError.message, true);
            }
        });

    }

    /**
     * 加载头条
     */
    private void loadTouTiaoExpress(final String id) {
        LYLog.d(tag, "loadTouTiaoExpress id: " + id);
        // A null manager from getTtAdManager() counts as a failed toutiao slot, so the next slot is tried.
        final TTAdManager ttAdManager = LYAdManagerFactory.getLYAdManager().getTtAdManager();
        if (ttAdManager == null) {
            loadFailed("toutiao", id, "广告插件加载失败", false);
            return;
        }
        // When getToutiaoValue() is above 3600 a full-screen video ad is requested, otherwise an interaction
        // express ad. Each kind lands in its own field, and show() picks it from there.
        if (LYAdManagerFactory.getLYAdManager().getToutiaoValue() > 3600) {
            TTAdNative adNative = ttAdManager.createAdNative(this.activity);
            // Asks for a single ad with a 320 by 320 dp express view and a 600 by 320 image size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(id)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    //期望模板广告view的size,单位dp
                    .setExpressViewAcceptedSize(320, 320)
                    .setOrientation(1)
                    .setImageAcceptedSize(600, 320)
                    .build();
            // Success only stores the ad and notifies the listener; the caching callbacks log or
            // do nothing.
            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    loadFailed("toutiao", id, code + "_" + message, false);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // A null ad counts as a load failure, so this id joins the exclusion list and
                    // another slot is drawn.
                    if (ttFullScreenVideoAd != null) {
                        LYLog.d(tag, "loadTouTiaoExpress onFullScreenVideoAdLoad");
                        toutiaoFullScreenAd = ttFullScreenVideoAd;
                        if (listener != null) {
                            listener.onADLoad();
                        }
                    } else {
                        loadFailed("toutiao", id, "广告数量为0", false);
                    }

                }

                @Override
                public void onFullScreenVideoCached() {
                    LYLog.d(tag, "loadTouTiaoExpress onFullScreenVideoCached");

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                }
            });
        } else {
            TTAdNative adNative = ttAdManager.createAdNative(activity);
            // Same request as the full-screen branch, without the orientation setting.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(id)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(320, 320)
                    .setImageAcceptedSize(600, 320)
                    .build();
            adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    loadFailed("toutiao", id, code + "_" + message, false);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // Only the first ad in the list is kept; a null or empty list is treated as a
                    // load failure.
                    if (list != null && list.size() > 0) {
                        LYLog.d(tag, "loadTouTiaoExpress onNativeExpressAdLoad: " + list.size());
                        toutiaoExpressAd = list.get(0);
                        if (listener != null) {
                            listener.onADLoad();
                        }
                    } else {
                        loadFailed("toutiao", id, "广告数量为0", false);
                    }

                }
            });
        }
    }

    /**
     * 加载优量汇
     */
    private void loadGDT(final String id) {
        LYLog.d(tag, "loadGdt id: " + id);
        // The listener keeps this instance and the id, so a failure in loadAD feeds back into
        // loadFailed for this slot.
        // The listener receives both load and display events; show() only calls gdtAd.show.
        gdtAd = new UnifiedInterstitialAD(activity, id, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (listener != null) {
                    listener.onADLoad();
                }

            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                // The failed ad is dropped, so that show() does not pick it before an ad that loads later.
                gdtAd = null;
                loadFailed("gdt", id, adError.getErrorCode() + "_" + adError.getErrorMsg(), false);
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADExposure() {
                if (listener != null) {
                    listener.onAdShow();
                }

                if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null) {
                    LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("gdt", "chaping", 1);
                }

            }

            @Override
            public void onADClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }

                if (LYAdManagerFactory.getLYAdManager().getAdReportListener() != null && !clicked) {
                    clicked = true;
                    LYAdManagerFactory.getLYAdManager().getAdReportListener().onAdReport("gdt", "chaping", 2);
                }

            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                if (listener != null) {
                    listener.onAdDismissed();
                }

            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        });
        // Video options are set on the ad before loadAD is called below; autoplay is muted.
        gdtAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        gdtAd.setVideoPlayPolicy(1);
        // Starts the request; its result comes back through onADReceive or onNoAD in the listener
        // above.
        gdtAd.loadAD();
    }

    /**
     * 加载快手
     */
    private void loadKuaiShou(final String id) {
        LYLog.d(tag, "loadKuaiShow slotId: " + id);
        // A null load manager is treated as an SDK initialisation failure and moves on to the next
        // slot.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            loadFailed("kuaishou", id, "SDK初始化失败", false);
            return;
        }
        // The platform id must be a decimal long: a non-numeric id makes Long.parseLong throw
        // NumberFormatException before any request is made.
        KsScene scene = new KsScene.Builder(Long.parseLong(id)).build();
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                loadFailed("kuaishou", id, message + "_" + code, false);
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // Only the first ad in the list is kept; a null or empty list is treated as a load
                // failure.
                if (list != null && list.size() > 0) {
                    kuaishouAd = list.get(0);
                    if (listener != null) {
                        listener.onADLoad();
                    }
                } else {
                    loadFailed("kuaishou", id, "未拉取到广告", false);
                }

            }
        });
    }

    /**
     * 单个代码位加载失败
     *
     * @param platform 平台
     * @param id       代码位对应的平台id
     * @param error    失败原因
     */
    public final void loadFailed(String platform, String id, String error, boolean gromore) {
        // gromore is passed through unchanged, so a mediation failure leads to the rate draw and a
        // direct-platform failure leads to the exclusion draw.
        LYLog.d(tag, "loadFail: adId=" + adSlotId + "|platform=" + platform + "|id=" + id + "|error=" + error);
        //判断activity已经销毁就不用继续了
        if (!LYDeviceUtils.isActivityFinished(activity)) {
            loadNextSlot(id, gromore);
        } else {
            // Once the activity has finished, the chain stops here without calling
            // listener.onAdFailed.
            LYLog.v(tag, "activity distroy");
        }
    }

    /**
     * 读取下一个广告平台
     *
     * @param id     上一个平台的id
     * @param gromore 是否来自gromore
     */
    public final void loadNextSlot(String id, boolean gromore) {
        // Stays null when no slot qualifies, which ends the load with onAdFailed.
        AdSlotConfig item = null;
        if (!gromore) {
            // The id is recorded before the draw, so the slot that just failed is among the
            // excluded ids passed to getSlotsExcluding below.
            failedSlotIds.add(id);
            // With a forced platform no replacement is drawn, so any direct-platform failure ends
            // with onAdFailed.
            if (TextUtils.isEmpty(forcedPlatform)) {
                //从未失败的代码位中随机取一个
                List<AdSlotConfig> items = AdConfigManager.getInstance(activity).getSlotsExcluding(adSlotId, failedSlotIds);
                if (items != null && items.size() > 0) {
                    // A uniform pick: with three remaining slots, nextInt(3) returns 0, 1 or 2,
                    // each with equal chance.
                    item = items.get(new Random().nextInt(items.size()));
                }
            }
        } else {
            //传统流量分配
            List<AdSlotConfig> slots = AdConfigManager.getInstance(activity).getSlots(adSlotId);
            if (slots != null && slots.size() > 0) {
                // random lies in 0 to 99, and the loop takes the first config in list order whose
                // rate exceeds it. With rates 30, 70 and 100 and random 45, the test 45 < 30 fails
                // and 45 < 70 picks the second config. With rates 30 and 50 and random 80, nothing
                // matches and the load ends with onAdFailed.
                int random = new Random().nextInt(100);
                LYLog.d(tag, "random: " + random);
                for (AdSlotConfig candidate : slots) {
                    // A forced platform ignores the rates and takes the first config whose
                    // platform matches.
                    if (!TextUtils.isEmpty(forcedPlatform)) {
                        if (forcedPlatform.equals(candidate.platform)) {
                            item = candidate;
                            break;
                        }
                    } else if (random < candidate.rate) {
                        item = candidate;
                        break;
                    }
                }
            }
        }
        if (item == null) {
            LYLog.v(tag, "onAdFailed");
            if (this.listener != null) {
                this.listener.onAdFailed("没有合适的广告位了");
            }
            return;
        }
        LYLog.d(tag, "platform=" + item.platform + "|id=" + item.id);
        // Only these three platform names have loaders here; any other name goes to loadFailed
        // below as unsupported.
        if ("toutiao".equals(item.platform)) {
            //加载头条
            loadTouTiaoExpress(item.id);
        } else if ("gdt".equals(item.platform)) {
            //加载优量汇
            loadGDT(item.id);
        } else if ("kuaishou".equals(item.platform)) {
            //加载快手
            loadKuaiShou(item.id);
        } else {
            // The unsupported id is recorded as failed like any direct-platform failure, and
            // another slot is drawn, or the load ends when a platform is forced.
            loadFailed(item.platform, item.id, "未支持的广告位", false);
        }
    }

    /**
     * Receives load results from the loaders and display events from show() or from the gdt load
     * listener. onAdFailed gets a short message from this class, while SDK error codes go only to
     * the log.
     */
    public interface OnInteractionListener {
        /**
         * 插屏加载成功
         */
        void onADLoad();

        /**
         * 插屏加载失败
         */
        void onAdFailed(String msg);

        /**
         * 插屏展示
         */
        void onAdShow();

        /**
         * 插屏点击
         */
        void onAdClicked();

        /**
         * 插屏关闭
         */
        void onAdDismissed();
    }
}

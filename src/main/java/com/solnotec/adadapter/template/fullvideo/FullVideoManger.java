/*
 * Runs one full-screen video request over a waterfall of platform sources taken from the init
 * response, loading each source through an adapter created by class name and showing the first
 * video that loads. loadVideo resets the per-request state, builds the strategy for ad type 6 and
 * starts the first batch through loadAd. Each source's callbacks pass through a wrapper from
 * getVideoAdEventListener, which records report events and forwards them to the caller's listener.
 * A failure before any video is shown calls loadOther for the next range, and the caller gets an
 * error once the started loads have all failed or no source is usable.
 */
package com.solnotec.adadapter.template.fullvideo;

import android.app.Activity;

import com.solnotec.StrategyConfig;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.BaseTemplateAdManager;
import com.solnotec.adadapter.template.IVideoAdEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.SdkConfig;

import java.util.UUID;

/**
 * 全屏视频
 */
public class FullVideoManger extends BaseTemplateAdManager {


    /**
     * One params object is shared by the loads of a request; loadAd overwrites its placementId
     * with each source's slot id just before handing it to an adapter.
     */
    private UniteAdParams uniteAdParams;

    /**
     * Newest adapter created for each platform; every load of that platform replaces it.
     */
    private FullVideoAdapter bdFullVideoAdapter;
    private FullVideoAdapter ksFullVideoAdapter;

    /**
     * Failures reported in the current request; loadVideo resets it, and onError compares it with
     * the number of loads started.
     */
    public int loadFailedTimes = 0;

    /**
     * Set once the first successful load is shown; later successes are only reported, and failures
     * stop moving down the waterfall.
     */
    private volatile boolean isShowVideo = false;

    /**
     * Keeps the exposure report and callback to one per request; loadVideo clears it.
     */
    private volatile boolean hasExposure = false;

    public FullVideoManger(Activity mActivity) {
        this.mActivity = mActivity;
    }



    /**
     * The adapter class is loaded by name through reflection. Any failure, including a missing
     * class, is printed and reported to the listener as this source's failure.
     */
    private void loadBDVideo(UniteAdParams params, IVideoAdEventListener videoAdEventListener) {
        // loadAd calls this only once uniteAdParams is non-null; a null argument returns without
        // starting a load or reporting anything.
        if (params == null) return;

        try {
            bdFullVideoAdapter = (FullVideoAdapter) Class.forName("com.solnotec.baidu.BaiduFullVideoAdapter").newInstance();
            // The wrapper is built after the field is assigned, so it captures this new adapter
            // and can show it on success.
            bdFullVideoAdapter.loadVideo(mActivity, params, getVideoAdEventListener(videoAdEventListener));
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh wrapper reports the failure, so it counts toward loadFailedTimes and can
            // move the waterfall on like any load failure.
            getVideoAdEventListener(videoAdEventListener).onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.BAIDU.toString(), "dataError"));
        }
    }



    private void loadKSVideo(UniteAdParams params, IVideoAdEventListener videoAdEventListener) {
        if (params == null) return;

        try {
            ksFullVideoAdapter = (FullVideoAdapter) Class.forName("com.solnotec.ksadapter.KsFullScreenVideoAdapter").newInstance();
            ksFullVideoAdapter.loadVideo(mActivity, params, getVideoAdEventListener(videoAdEventListener));
        } catch (Exception e) {
            e.printStackTrace();
            getVideoAdEventListener(videoAdEventListener).onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.KUAISHOU.toString(), "dataError"));
        }
    }



    /**
     * Wraps the caller's listener for one source load: it records report events, forwards
     * callbacks through isCanCallback, shows the first video that loads and drives the waterfall
     * on failure.
     */
    public IVideoAdEventListener getVideoAdEventListener(IVideoAdEventListener listener) {
        // The adapters as they are when this wrapper is made, so a success shows the adapter that
        // loaded with it even after a later source of the same platform replaced the field.
        final FullVideoAdapter bdAdapter = bdFullVideoAdapter;
        final FullVideoAdapter ksAdapter = ksFullVideoAdapter;

        return new IVideoAdEventListener() {

            @Override
            public void onAdLoadSuccess(String platformName) {
                // Only the first success of a request is shown; a later one, say a slower source
                // from the first batch, is reported as a redirect success only.
                if (!isShowVideo) {
                    addRedirectShowSuccEvent(platformName);
                    EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ", AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 0, startTime));

                    // The caller hears of the success before the adapter's showAd runs.
                    if (listener != null && isCanCallback(listener)) {
                        listener.onAdLoadSuccess(platformName);
                    }

                    // The platform name sent by the adapter picks which captured adapter is shown;
                    // a name matching neither platform shows nothing but still sets isShowVideo.
                    if (SdkConfig.Platform.BAIDU.toString().equals(platformName)) {

                        bdAdapter.showAd();
                    }


                    if (SdkConfig.Platform.KUAISHOU.toString().equals(platformName)) {

                        ksAdapter.showAd();
                    }


                    isShowVideo = true;

                } else {
                    addRedirectSuccEvent(platformName);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

                // Every failure before a video is shown tries the next waterfall range. When
                // failures equal the loads started and none was started here, the whole request
                // has failed and the error goes to the caller.
                loadFailedTimes++;
                addRedirectFailEvent(errorInfo);

                int started = loadConcurrenttimes + loadOthertimes;
                if (!isShowVideo) {
                    loadOther(listener);
                }
                // Example: two loads started and the waterfall has nothing left. The first failure
                // makes loadFailedTimes 1 against 2 started; the second makes it 2, loadOther
                // starts nothing, so started stays 2 and the caller gets the error.
                if (started == loadConcurrenttimes + loadOthertimes && started == loadFailedTimes) {
                    addAllFailed(errorInfo);
                    if (isCanCallback(listener)) {
                        listener.onError(errorInfo);
                    }
                }
            }

            @Override
            public void onAdExposure() {

                if (!hasExposure) {
                    showLog(logTag, "广告曝光 " + sucessConfig.getPlatformId().name());
                    EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                    if (isCanCallback(listener)) {
                        listener.onAdExposure();
                    }
                    hasExposure = true;
                }

            }

            // Click, close and skip each record an event; the play start and end callbacks only
            // log and forward.
            @Override
            public void onAdClicked() {
                showLog(logTag, "点击广告 " + sucessConfig.getPlatformId().name());
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                if (isCanCallback(listener)) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                showLog(logTag, "关闭广告 " + sucessConfig.getPlatformId().name());
                // Close and skip record the same interaction event, told apart by the close or
                // skip argument.
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "close"));
                if (isCanCallback(listener)) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onVideoPlayStart() {
                showLog(logTag, "开始播放 " + sucessConfig.getPlatformId().name());
                if (isCanCallback(listener)) {
                    listener.onVideoPlayStart();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                showLog(logTag, "广告播放完成 " + sucessConfig.getPlatformId().name());
                if (isCanCallback(listener)) {
                    listener.onVideoPlayEnd();
                }
            }

            @Override
            public void onVideoSkip() {
                showLog(logTag, "点击跳过 " + sucessConfig.getPlatformId().name());
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "skip"));

                if (isCanCallback(listener)) {
                    listener.onVideoSkip();
                }
            }
        };
    }


    /**
     * Loads waterfall sources start to end-1. Mode 0 marks the first concurrent batch and 1 a
     * later range from loadOther; the mode changes only the log text and what timesAdd is given.
     */
    public void loadAd(int mode, int start, int end, IVideoAdEventListener listener) {

        if (uniteAdParams != null) {
            for (int i = start; i < end; i++) {

                // The loop stops at the first index isOutOfRange rejects, and then the totalFailed
                // check below is skipped.
                if (isOutOfRange(i)) {
                    return;
                }

                SdkConfig config = loadConfig.waterfallSources.get(i);
                // Set before the adapter is created, since the adapter's loadVideo passes
                // placementId to init at once.
                uniteAdParams.placementId = config.getSlotId();
                showLog(logTag, (mode == 0 ? "并发加载 平台 " : "非并发---平台  ") + config.getPlatformId().name() + " 价格 " + config.getBidPrice() + " 并发数： " + loadConfig.concurrentCount);

                // A source whose render method is not renderTemp, or whose platform has no adapter
                // here, is not loaded and adds to totalFailed.
                boolean supportRender = config.getRenderMethod() == renderTemp;

                if (supportRender) {
                    if (SdkConfig.Platform.KUAISHOU.equals(config.getPlatformId())) {
                        // timesAdd is called before the load starts, so its bookkeeping is done
                        // even when the load fails inside the call.
                        timesAdd(mode, config);
                        loadKSVideo(uniteAdParams, listener);
                    } else if (SdkConfig.Platform.BAIDU.equals(config.getPlatformId())) {
                        timesAdd(mode, config);
                        loadBDVideo(uniteAdParams, listener);
                    } else {
                        totalFailed = totalFailed + 1;
                    }
                } else {
                    totalFailed = totalFailed + 1;
                }
            }

            // totalFailed builds up over the loadAd calls of a request. Example: three sources,
            // none using the template render method, give totalFailed 3 and the caller gets the
            // configuration error.
            if (totalFailed == loadConfig.waterfallSources.size()) {

                if (isCanCallback(listener))
                    listener.onError(new ErrorInfo(-1, "没有获取到全屏视频正确配置，请检查管理后台配置", "", "dataError"));

            }

        }
    }


    /**
     * Loads the range chosen by getStartAndEnd. concurrentLoad advances before the loads start, so
     * the next call, even one made by a failure reported during these loads, moves further down
     * the waterfall.
     */
    public void loadOther(IVideoAdEventListener listener) {

        getStartAndEnd();

        concurrentLoad++;

        loadAd(1, start, end, listener);
    }

    public void onDestroy() {


    }

    public void loadVideo(UniteAdParams uniteAdParams, IVideoAdEventListener listener) {

        this.uniteAdParams = uniteAdParams;

        logTag = "-------全屏视频 ";

        // These resets run before any early return, so a retried or stopped request does not carry
        // old counts.
        hasExposure = false;
        loadFailedTimes = 0;
        loadConcurrenttimes = 0;
        loadOthertimes = 0;
        totalFailed = 0;
        requestId = UUID.randomUUID().toString().replace("-", "");

        if (isClose(listener)) return;

        // When the SDK status is 1 but initialization is not done, init is retried first and the
        // whole request runs again on success.
        if (SdkInitializer.lastStatus == 1 && !isInit()) {

            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadVideo(FullVideoManger.this.uniteAdParams, listener);
                }

                @Override
                public void onError(int code, String msg) {
                    showInitError(listener);
                }
            });

            return;
        }

        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 6);

        if (noAds(6)) {
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            return;
        }


        isShowVideo = false;
        concurrentLoad = 1;


        // Example: concurrentCount 5 with 3 sources becomes 3, so the first batch covers the whole
        // list.
        if (loadConfig.concurrentCount > loadConfig.waterfallSources.size()) {
            loadConfig.concurrentCount = loadConfig.waterfallSources.size();
        }


        // Full video excludes both JINGMEI and UBIX, while the interstitial manager excludes only
        // UBIX.
        excludedPlatforms.add(SdkConfig.Platform.JINGMEI.name());
        excludedPlatforms.add(SdkConfig.Platform.UBIX.name());

        excluding(excludedPlatforms);

        // Taken before the first batch starts. The load-success report is built from this value.
        startTime = System.currentTimeMillis();

        loadAd(0, 0, loadConfig.concurrentCount, listener);

        // With concurrentCount 0 the first batch starts nothing, so loadOther begins the waterfall
        // with a later range.
        if (loadConfig.concurrentCount == 0) {
            loadOther(listener);
        }


    }
}

/*
 * Runs one interstitial request over a waterfall of platform sources for ad type 5, creating each
 * platform's adapter by class name and showing the first one that loads. loadInterstitial resets
 * the counters and starts the first batch; loadAd turns each supported source into a load, and the
 * wrapper from setAdEventListener routes adapter callbacks back here. Failures before a success
 * step on through loadOther, and notifyLoadSuccess sets hasLoaded so only the first success is
 * shown and passed to the caller. preLoad can prepare a Baidu adapter ahead of time, which
 * loadBaiduAd then reuses.
 */
package com.solnotec.adadapter.template.interstitial;

import android.app.Activity;

import com.solnotec.StrategyConfig;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.BaseTemplateAdManager;
import com.solnotec.adadapter.template.IAdEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.SdkConfig;

import java.util.UUID;

public class InterstitialManger extends BaseTemplateAdManager {


    /**
     * Shared params object; loadAd writes each source's slot id into its placementId, and
     * getPlatformId rewrites it as well.
     */
    private UniteAdParams adParams;

    /**
     * One adapter field per platform. The KUAISHOU and JINGMEI adapters are created anew on each
     * load; the Baidu one is kept and reused.
     */
    private InterstitialAdapter jingmeiAdapter;
    private InterstitialAdapter kuaishouAdapter;
    private InterstitialAdapter baiduAdapter;


    /**
     * Failures reported in the current request, compared in onError with the number of loads
     * started.
     */
    private int failedCount = 0;

    /**
     * Set by notifyLoadSuccess on the first success; it blocks further shows and stops failures
     * from loading more ranges.
     */
    private volatile boolean hasLoaded = false;

    public InterstitialManger(Activity mActivity) {
        this.mActivity = mActivity;
    }



    /**
     * The adapter is created through reflection by class name. Failures are printed and reported
     * to the listener as this source's failure.
     */
    private void loadKuaishouAd(UniteAdParams params, IAdEventListener listener) {
        try {
            kuaishouAdapter = (InterstitialAdapter) Class.forName("com.solnotec.ksadapter.KsInterstitialAdapter").newInstance();
            kuaishouAdapter.loadInterstitial(mActivity, params, setAdEventListener(params, listener));
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh wrapper reports the failure, so it counts in failedCount and can load the
            // next range.
            setAdEventListener(params, listener).onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.KUAISHOU.name(), "dataError"));
        }
    }

    private void loadJingmeiAd(UniteAdParams params, IAdEventListener listener) {
        try {
            jingmeiAdapter = (InterstitialAdapter) Class.forName("com.solnotec.jdadapter.JdInterstitialAdapter").newInstance();
            jingmeiAdapter.loadInterstitial(mActivity, params, setAdEventListener(params, listener));
        } catch (Exception e) {
            e.printStackTrace();
            setAdEventListener(params, listener).onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.JINGMEI.name(), "dataError"));
        }
    }

    /**
     * Unlike the other two loads, this reuses an existing Baidu adapter, such as the one preLoad
     * prepared, and creates one only when none exists.
     */
    private void loadBaiduAd(UniteAdParams params, IAdEventListener listener) {

        try {
            if (baiduAdapter == null) {
                baiduAdapter = (InterstitialAdapter) Class.forName("com.solnotec.baidu.BaiduInterstitialAdapter").newInstance();
            }

            baiduAdapter.loadInterstitial(mActivity, params,  setAdEventListener(params, listener));
        } catch (Exception e) {
            e.printStackTrace();
            setAdEventListener(params, listener).onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.BAIDU.name(), "dataError"));
        }
    }



    /**
     * Returns the slot id of the first waterfall source whose platform name equals platformName,
     * or an empty string when none does. Each visited slot id is written into
     * adParams.placementId, so the field ends holding the match or the last source's id. It reads
     * loadConfig and adParams, which loadInterstitial sets.
     */
    public String getPlatformId(String platformName) {
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            SdkConfig slotConfig = loadConfig.waterfallSources.get(i);
            adParams.placementId = slotConfig.getSlotId();
            if (slotConfig.getPlatformId().name().equals(platformName)) {
                return adParams.placementId;
            }
        }
        return "";
    }

    /**
     * Creates a Baidu adapter and prepares it with the Baidu slot id; the next loadBaiduAd reuses
     * this instance. Any failure, including a missing class, is only printed.
     */
    public void preLoad() {


        try {
            baiduAdapter = (InterstitialAdapter) Class.forName("com.solnotec.baidu.BaiduInterstitialAdapter").newInstance();
            baiduAdapter.prepare(getPlatformId(SdkConfig.Platform.BAIDU.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Loads sources start to end-1; mode 0 is the first concurrent batch and 1 a range from
     * loadOther, used in the log and by timesAdd. params is the object the adParams field holds,
     * so the slot id set on it reaches the adapter.
     */
    public void loadAd(int mode, int start, int end, UniteAdParams params, IAdEventListener listener) {

        for (int i = start; i < end; i++) {

            if (isOutOfRange(i)) {
                return;
            }

            SdkConfig config = loadConfig.waterfallSources.get(i);
            adParams.placementId = config.getSlotId();

            showLog(logTag, (mode == 0 ? "并发加载 平台 " : "非并发---平台  ") + config.getPlatformId().name() + " 价格 " + config.getBidPrice() + " 并发数： " + loadConfig.concurrentCount);


            boolean supportRender = config.getRenderMethod() == renderTemp;

            // Non-template sources and platforms without an adapter here are not loaded and add to
            // totalFailed; unlike full video, JINGMEI is loaded.
            if (!supportRender) {
                totalFailed = totalFailed + 1;
            } else if (SdkConfig.Platform.KUAISHOU.equals(config.getPlatformId())) {
                timesAdd(mode, config);
                loadKuaishouAd(params, listener);

            } else if (SdkConfig.Platform.JINGMEI.equals(config.getPlatformId())) {
                timesAdd(mode, config);
                loadJingmeiAd(params, listener);
            } else if (SdkConfig.Platform.BAIDU.equals(config.getPlatformId())) {
                timesAdd(mode, config);
                loadBaiduAd(params, listener);
            } else {
                totalFailed = totalFailed + 1;
                showLog(logTag,  "聚合暂不支持 " + config.getPlatformId().name());
            }

            // Checked after each source, so the error goes out as soon as the count is reached.
            // Example: two sources, both non-template: after the second one totalFailed is 2 and
            // the caller gets the configuration error.
            if (totalFailed == loadConfig.waterfallSources.size()) {
                listener.onError(new ErrorInfo(-1, "没有获取到插屏广告正确配置，请检查管理后台配置", "", "dataError"));
            }
        }

    }


    public void loadInterstitial( UniteAdParams uniteAdParams, IAdEventListener listener) {

        hasLoaded = false;
        requestId = UUID.randomUUID().toString().replace("-", "");

        logTag = "-------插屏广告 ";

        adParams = uniteAdParams;

        if (isClose(listener)) return;


        // Reset before the init check, so a retried request also starts from the first range
        // and counts only its own sources.
        concurrentLoad = 1;
        loadConcurrenttimes = 0;
        loadOthertimes = 0;
        failedCount = 0;
        totalFailed = 0;

        // When the SDK status is 1 and init is not done, init is retried and the whole request
        // restarts on success.
        if (SdkInitializer.lastStatus == 1 && !isInit()) {

            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadInterstitial(uniteAdParams, listener);
                }

                @Override
                public void onError(int code, String msg) {
                    showInitError(listener);
                }
            });

            return;
        }



        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 5);


        if (noAds(5)) {
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            return;
        }


        // Example: concurrentCount 4 with 2 sources becomes 2, so the first batch loads both.
        if (loadConfig.concurrentCount > loadConfig.waterfallSources.size()) {
            loadConfig.concurrentCount = loadConfig.waterfallSources.size();
        }

        // Only UBIX is excluded here; JINGMEI stays because this manager has an interstitial
        // adapter for it.
        excludedPlatforms.add(SdkConfig.Platform.UBIX.name());

        excluding(excludedPlatforms);

        // Set before the first loads start. The load-success report is built from this value.
        startTime = System.currentTimeMillis();

        loadAd(0, 0, loadConfig.concurrentCount, uniteAdParams, listener);

        // With concurrentCount 0 nothing starts in the first batch, so loadOther picks the first
        // range.
        if (loadConfig.concurrentCount == 0) {
            loadOther(uniteAdParams, listener);
        }

    }



    public void loadOther(UniteAdParams params, IAdEventListener listener) {

        getStartAndEnd();

        // Advanced before the loads start, so a failure reported during them loads the next range.
        concurrentLoad++;

        loadAd(1, start, end, params, listener);

    }



    /**
     * Only the JINGMEI adapter is destroyed here.
     */
    public void onDestroy() {
        if (jingmeiAdapter != null) {
            jingmeiAdapter.destroy();
        }
    }


    /**
     * Wraps the caller's listener for one source load: it logs and records events, forwards
     * callbacks through isCanCallback, shows the first interstitial that loads and moves the
     * waterfall on failure.
     */
    public IAdEventListener setAdEventListener(UniteAdParams adParams, IAdEventListener listener) {
        // The adapters as they are when this wrapper is made, so a success shows the adapter that
        // loaded with it even after a later source of the same platform replaced the field.
        final InterstitialAdapter jingmeiAdapter = this.jingmeiAdapter;
        final InterstitialAdapter kuaishouAdapter = this.kuaishouAdapter;
        final InterstitialAdapter baiduAdapter = this.baiduAdapter;

        return new IAdEventListener() {

            @Override
            public void onAdClicked() {

                // sucessConfig guards only the log line; the event is still recorded and forwarded
                // when it is null.
                if (sucessConfig != null) {
                    showLog(logTag, "点击广告 " + sucessConfig.getPlatformId().name());
                }


                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));


                if (isCanCallback(listener)) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {

                if (sucessConfig != null) {
                    showLog(logTag, "关闭广告 " + sucessConfig.getPlatformId().name());
                }

                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "close"));

                if (isCanCallback(listener)) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdExposure() {

                if (sucessConfig != null) {
                    showLog(logTag, "广告曝光 " + sucessConfig.getPlatformId().name());
                }



                EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));


                if (isCanCallback(listener)) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onAdLoadSuccess(String platformId) {

                // The show happens before notifyLoadSuccess sets hasLoaded, so the first success
                // shows its adapter and a later one, with hasLoaded true, shows nothing.
                if (jingmeiAdapter != null && !hasLoaded && SdkConfig.Platform.JINGMEI.name().equals(platformId)) {
                    jingmeiAdapter.show();
                }

                if (kuaishouAdapter != null && !hasLoaded && SdkConfig.Platform.KUAISHOU.name().equals(platformId)) {
                    kuaishouAdapter.show();
                }

                if (baiduAdapter != null && !hasLoaded && SdkConfig.Platform.BAIDU.name().equals(platformId)) {
                    baiduAdapter.show();
                }


                notifyLoadSuccess(listener, platformId);

            }

            @Override
            public void onError(ErrorInfo errorInfo) {

                failedCount++;

                addRedirectFailEvent(errorInfo);

                // Every failure before the first success loads the next waterfall range. When
                // failures equal the loads started and none was started here, the caller gets the
                // error.
                int started = loadConcurrenttimes + loadOthertimes;
                if (!hasLoaded) {
                    // Here adParams is this method's parameter, not the field; the callers pass
                    // the same object.
                    loadOther(adParams, listener);
                }
                // Example: three loads started and the waterfall is used up. The first two
                // failures leave failedCount below 3; the third makes it 3, loadOther starts
                // nothing, and the caller gets the error.
                if (started == loadConcurrenttimes + loadOthertimes && started == failedCount) {
                    addAllFailed(errorInfo);
                    if (isCanCallback(listener)) {
                        listener.onError(errorInfo);
                    }
                }

            }
        };
    }


    /**
     * Sends the caller the first success only, along with its redirect report and a
     * request-success event built from startTime; later successes are recorded as redirect
     * successes.
     */
    private void notifyLoadSuccess(IAdEventListener listener, String platformId) {

        if (!hasLoaded) {

            if (isCanCallback(listener)) {
                listener.onAdLoadSuccess(platformId);
            }

            addRedirectShowSuccEvent(platformId);

            EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ", AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 0, startTime));

            hasLoaded = true;

        } else {

            addRedirectSuccEvent(platformId);
        }

    }

}

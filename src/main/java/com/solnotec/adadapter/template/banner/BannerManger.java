/*
 * Loads a banner into a container for one request. loadBanner checks the closed and initialization
 * state, resets the per-load counters, builds loadConfig for ad type 4 and starts the first
 * concurrentCount waterfall sources. Each supported source gets a reflectively created adapter and
 * a wrapping listener from getAdEventListener. That wrapper reports every event, forwards at most
 * one load success and one exposure, and on each failure before a success loads the next window
 * through loadOther. The caller gets an error when every started source has failed, or when every
 * waterfall source was skipped.
 */
package com.solnotec.adadapter.template.banner;

import android.app.Activity;
import android.view.ViewGroup;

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
import com.solnotec.util.ScreenUtil;

import java.util.Map;
import java.util.UUID;

public class BannerManger extends BaseTemplateAdManager {

    /**
     * Holds the most recently created adapter; each load replaces it, and onDestroy destroys only
     * this one.
     */
    private BannerAdapter bannerAdapter;
    /**
     * The container's child count when loadBanner ran, passed through to the adapter.
     */
    private int childNum = 0;
    /**
     * These flags make exposure and load success reach the caller at most once per load;
     * loadBanner resets them.
     */
    private boolean hasAdExposure = false;
    private boolean hasLoadBack = false;

    public BannerManger(Activity mActivity) {
        this.mActivity = mActivity;
    }

    private void loadJDBanner(final ViewGroup container, UniteAdParams adParams, final IAdEventListener listener) {
        try {
            // The adapter is created reflectively by class name. Any failure is printed and
            // reported to the listener as this source's failure.
            bannerAdapter = (BannerAdapter) Class.forName("com.solnotec.jdadapter.JdBannerAdapter").newInstance();
            bannerAdapter.loadBannerAd(mActivity,childNum, adParams, container, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.JINGMEI.name(), "dataError"));
        }
    }

    private void loadBDBanner(ViewGroup container, UniteAdParams adParams, IAdEventListener listener) {
        try {
            // Same pattern as loadJDBanner: a creation or load failure is reported through the
            // listener under this source's platform name.
            bannerAdapter = (BannerAdapter) Class.forName("com.solnotec.baidu.BaiduBannerAdapter").newInstance();
            bannerAdapter.loadBannerAd(mActivity,childNum, adParams, container, listener);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.BAIDU.name(), "dataError"));
        }
    }


    /**
     * SDK广告加载
     */
    private void loadSdk(final ViewGroup container, final IAdEventListener listener) {
        // The concurrent batch is waterfall indexes [0, concurrentCount), counted with mode 0.
        loadAd(0, 0, loadConfig.concurrentCount, container, listener);
        // With a count of 0 the first call starts nothing, so loadOther is called right away.
        if (loadConfig.concurrentCount == 0) {
            //如果并发量为0 继续加载下个渠道
            loadOther(container, listener);
        }
    }


    /**
     * 确定对应的平台方法
     */
    public void loadAd(int mode, int start, int end, final ViewGroup container, final IAdEventListener listener) {
        // mode 0 marks the concurrent batch and any other value a sequential load; timesAdd
        // uses it to pick which counter to increment.
        for (int i = start; i < end; i++) {
            // Stops at the end of the waterfall list, so a window that reaches past it ends early.
            if (isOutOfRange(i)) {
                return;
            }
            SdkConfig config = loadConfig.waterfallSources.get(i);
            showLog(logTag, mode == 0 ? "并发加载 平台 " + config.getPlatformId().name() + " 价格 " + config.getBidPrice() + " 并发数： " + loadConfig.concurrentCount : "非并发---平台  " + config.getPlatformId().name() + " 价格 " + config.getBidPrice() + " 并发数： " + loadConfig.concurrentCount);

            // Each slot asks for the full screen width in dp and a height of 100.
            UniteAdParams slotParams = new UniteAdParams.Builder().setWidth(ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mActivity))).setHeight(100)
                    .setPlacementId(config.getSlotId()).build();
            // Only sources with template rendering (renderTemp) are loaded; all others count
            // toward totalFailed.
            boolean canLoad = config.getRenderMethod() == renderTemp;

            if (canLoad) {
                if (SdkConfig.Platform.JINGMEI.equals(config.getPlatformId())) {
                    //京媒
                    timesAdd(mode, config);
                    // timesAdd runs before the adapter starts, so an error reported from within
                    // this call already finds the source in the started count.
                    loadJDBanner(container, slotParams, getAdEventListener(container, listener));
                } else if (SdkConfig.Platform.BAIDU.equals(config.getPlatformId())) {
                    //百度
                    timesAdd(mode, config);
                    loadBDBanner(container, slotParams, getAdEventListener(container, listener));
                } else {
                    // An unsupported platform is counted as failed without being started, so it
                    // never produces an onError.
                    totalFailed++;
                    showLog(logTag, "聚合暂不支持 " + config.getPlatformId().name());
                }
            } else {
                totalFailed++;
            }
        }
        // totalFailed accumulates across windows within one load; for example 3 sources that all
        // use render method 1 make it 3, and the configuration error is sent.
        if (totalFailed == loadConfig.waterfallSources.size()) {
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "没有获取到全屏视频正确配置，请检查管理后台配置", "", "dataError"));
            }
        }
    }

    public void loadBanner(final ViewGroup container, final IAdEventListener listener) {
        if (isClose(listener)) {
            //广告关闭提前返回
            return;
        }
        // A fresh 32-character hex id per call; the retried call after re-initialization generates
        // a new one.
        requestId = UUID.randomUUID().toString().replace("-", "");
        logTag = "-------横幅Banner ";
        // With lastStatus 1 and no response yet, initialization is retried: on success loadBanner
        // runs again from the start, and on failure the listener gets an init error.
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadBanner(container, listener);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    showInitError(listener);
                }
            });
            return;
        }

        //加载时默认初始出现的第一组上传数据
        concurrentLoad = 1;
        hasLoadBack = false;
        hasAdExposure = false;
        // The counters are per load, so an earlier load's sources do not skew this one's count.
        loadConcurrenttimes = 0;
        loadOthertimes = 0;
        loadFailedTimes = 0;
        totalFailed = 0;
        childNum = container.getChildCount();
        // Ad type 4 selects the strategy here and is also written into the noAds failure report.
        this.loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 4);
        if (noAds(4)) {
            //广告没有配置
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            return;
        }
        // Example: a count of 5 with 3 sources becomes 3, so the batch is [0, 3) and later windows
        // start at 3; when only bidding sources exist the count is left unchanged.
        if (loadConfig.concurrentCount > loadConfig.waterfallSources.size() && loadConfig.waterfallSources.size() > 0) {
            loadConfig.concurrentCount = loadConfig.waterfallSources.size();
        }
        // Set after the configuration checks, so reported durations start at the first source
        // load.
        startTime = System.currentTimeMillis();
        loadSdk(container, listener);
    }


    /**
     * loadSdk leaves concurrentLoad at 1, so the first call loads the window right after the
     * concurrent batch. It advances before the loads start, so a failure reported during them
     * loads the window after.
     */
    public void loadOther(final ViewGroup container, final IAdEventListener listener) {
        getStartAndEnd();
        concurrentLoad++;
        // Mode 1 makes timesAdd count these starts in loadOthertimes.
        loadAd(1, start, end, container, listener);
    }

    public void onDestroy() {
        // Destroys only the last adapter created, then drops the activity reference held by this
        // manager.
        if (bannerAdapter != null) {
            bannerAdapter.destroy();
        }
        mActivity = null;
    }

    /**
     * The wrapper captures the container and the caller's listener, while the manager's flags and
     * counters are shared by every source of the load.
     */
    private IAdEventListener getAdEventListener(final ViewGroup container, final IAdEventListener listener) {
        return new IAdEventListener() {

            @Override
            public void onAdClicked() {
                // Click and dismiss reports use sucessConfig, the source recorded by the first
                // forwarded load success.
                showLog(logTag, "广告点击 " + sucessConfig.getPlatformId().name());
                Map<String, String> params = AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig);
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", params);
                if (isCanCallback(listener)) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {

                showLog(logTag, "广告关闭 " + sucessConfig.getPlatformId().name());
                Map<String, String> params = AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "close");
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", params);

                if (isCanCallback(listener)) {
                    listener.onAdDismiss();
                }
            }


            @Override
            public void onAdExposure() {

                if (!hasAdExposure) {
                    hasAdExposure=true;
                    //保证一次的准确性
                    showLog(logTag, "广告曝光 " + sucessConfig.getPlatformId());
                    Map<String, String> params = AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig);
                    EventReporter.getInstance(mActivity).recordEvent("show_md_ad", params);
                    if (isCanCallback(listener)) {
                        listener.onAdExposure();
                    }
                }
            }


            @Override
            public void onError(ErrorInfo errorInfo) {
                // Each failure before the first success starts the next window of up to
                // concurrentCount sources. The caller gets the error when every started source has
                // failed and none was started here.
                loadFailedTimes++;
                addRedirectFailEvent(errorInfo);
                // Example: concurrentCount 2 with 2 sources. The first failure sees 2 started and
                // 1 failed; loadOther's window is empty. The second sees 2 started and 2 failed,
                // so the error is sent and the overall failure recorded.
                int started = loadConcurrenttimes + loadOthertimes;
                if (!hasLoadBack) {
                    loadOther(container, listener);
                }
                if (started == loadConcurrenttimes + loadOthertimes && started == loadFailedTimes) {
                    if (isCanCallback(listener)) {
                        listener.onError(errorInfo);
                    }
                    addAllFailed(errorInfo);
                }
            }

            @Override
            public void onAdLoadSuccess(String platform) {
                // Only the first success that can reach the listener is forwarded and fixes
                // sucessConfig; later successes, or ones arriving when the listener cannot be
                // called, only record a redirect success and leave hasLoadBack unchanged.
                if (isCanCallback(listener) && !hasLoadBack) {
                    addRedirectShowSuccEvent(platform);
                    listener.onAdLoadSuccess(platform);
                    hasLoadBack =true;
                    //加载成功后，将成功的渠道返回
                    Map<String, String> params = AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 0, startTime);
                    EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ", params);
                } else {
                    addRedirectSuccEvent(platform);
                }
            }
        };
    }
}

/*
 * Runs a waterfall load of rewarded video ads across Baidu and Kuaishou sources. loadVideo resets
 * per-request state, builds the strategy config and starts the concurrent batch through loadAd,
 * and loadOther starts later ranges. Each platform load creates its adapter by reflection and
 * hands it a wrapper from createListener. The wrapper counts failures, starts the next range once
 * every started load has failed, and passes success, events and the final failure on to the
 * caller. The first success wins: it is reported, sets loadSucceeded and shows that adapter at
 * once, while later successes are only recorded. Counters and config inherited from the base class
 * are shared by the manager methods and every wrapper.
 */
package com.solnotec.adadapter.template.reward;

import android.app.Activity;

import com.evvolin.util.ULog;
import com.solnotec.StrategyConfig;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.BaseTemplateAdManager;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.SdkConfig;

import java.util.UUID;

public class RewardManger extends BaseTemplateAdManager {
    /**
     * Parameters of the current loadVideo call. loadAd and getPlatformId overwrite its placementId
     * with each source's slot id.
     */
    private UniteAdParams requestParams;
    /**
     * Latest Kuaishou adapter, replaced on every Kuaishou load.
     */
    private RewardVideoAdapter ksAdapter;
    /**
     * Baidu adapter, created on first use and then reused by later Baidu loads.
     */
    private RewardVideoAdapter bdAdapter;
    /**
     * Set by the first success of a request so that later successes are only recorded; loadVideo
     * clears it.
     */
    private volatile boolean loadSucceeded = false;
    /**
     * Keeps the caller from hearing onAdExposure more than once per request; loadVideo clears it.
     */
    private volatile boolean exposed = false;
    private boolean keepRequestId = false;

    /**
     * Keeps the activity used for adapter loads and event reporting.
     */
    public RewardManger(Activity mActivity) {
        super();
        this.mActivity = mActivity;
    }

    /**
     * Wraps the caller's listener so every adapter event goes through this manager's counting and
     * event reporting before the caller hears it. Each load and each caught load error gets its
     * own wrapper.
     */
    private IRewardListener createListener(final IRewardListener callback) {
        // The adapters as they are when this wrapper is made, so a success shows the adapter that
        // loaded with it even after a later Kuaishou source replaced the field.
        final RewardVideoAdapter bdAdapter = this.bdAdapter;
        final RewardVideoAdapter ksAdapter = this.ksAdapter;
        return new IRewardListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Each failing load adds one, whether the error came from an adapter or from a
                // loader's catch path.
                loadFailedTimes++;
                addRedirectFailEvent(errorInfo);
                // Starts the next range once as many failures as started loads have arrived. For
                // example, with 2 concurrent loads, the second failure triggers it.
                int started = loadConcurrenttimes + loadOthertimes;
                if (loadConfig != null &&loadFailedTimes == started) {
                    loadOther(requestParams, callback);
                }
                // The caller hears onError only after every started load has failed and none was
                // started here. For example, 2 concurrent loads plus 3 remaining loads means the
                // fifth failure.
                if (started == loadConcurrenttimes + loadOthertimes && started == loadFailedTimes) {
                    //全部失败
                    addAllFailed(errorInfo);
                    if (isCanCallback(callback)) {
                        callback.onError(errorInfo);
                    }
                }
            }

            @Override
            public void onAdLoadSuccess(String platformId) {
                if (!loadSucceeded) {
                    addRedirectShowSuccEvent(platformId);
                    EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ", AdReportParams.buildCompletedParams(mActivity,requestId,loadConfig.getCurrentStrategy(),sucessConfig,0,startTime));
                    if (isCanCallback(callback)) {
                        callback.onAdLoadSuccess(platformId);
                    }
                    loadSucceeded = true;
                    // The platform id picks which captured adapter to show; an id matching neither
                    // Baidu nor Kuaishou shows nothing.
                    if (SdkConfig.Platform.BAIDU.toString().equals(platformId)) {
                        bdAdapter.show();
                    } else if (SdkConfig.Platform.KUAISHOU.toString().equals(platformId)) {
                        ksAdapter.show();
                    }
                } else {
                    // A later success from another concurrent source is recorded as a redirect
                    // success, and its ad is never shown.
                    addRedirectSuccEvent(platformId);
                }

            }

            @Override
            public void onAdDismiss() {
                if (sucessConfig != null) {
                    showLog(logTag, "广告关闭 " + sucessConfig.getPlatformId());
                }
                // Closing is recorded as an interaction event with the trigger "close".
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity,requestId,loadConfig.getCurrentStrategy(),sucessConfig,"close"));
                if (isCanCallback(callback)) {
                    callback.onAdDismiss();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                if (sucessConfig != null) {
                    showLog(logTag, "播放结束 " + sucessConfig.getPlatformId());
                }
                // Play end and play start are only logged and forwarded; no event is recorded for
                // them.
                if (isCanCallback(callback)) {
                    callback.onVideoPlayEnd();
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (sucessConfig != null) {
                    showLog(logTag, "开始播放 " + sucessConfig.getPlatformId());
                }
                if (isCanCallback(callback)) {
                    callback.onVideoPlayStart();
                }
            }

            @Override
            public void onAdClicked() {
                if (sucessConfig != null) {
                    showLog(logTag, "广告点击 " + sucessConfig.getPlatformId());
                }
                // Every click is recorded and forwarded, with no once-only guard like the one
                // exposure has.
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity,requestId,loadConfig.getCurrentStrategy(),sucessConfig));
                if (isCanCallback(callback)) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdExposure() {
                // The show event is recorded on every exposure callback, while the caller hears
                // only the first one.
                EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity,requestId,loadConfig.getCurrentStrategy(),sucessConfig));
                if (!exposed) {
                    showLog(logTag, "广告曝光 " + sucessConfig.getPlatformId());
                    if (isCanCallback(callback)) {
                        callback.onAdExposure();
                    }

                    exposed = true;
                }
            }

            @Override
            public void onVideoSkip() {
                if (sucessConfig != null) {
                    showLog(logTag, "跳过广告 " + sucessConfig.getPlatformId());
                }

                // Skipping is recorded as the same interaction event as closing, with the trigger
                // "skip".
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity,requestId,loadConfig.getCurrentStrategy(),sucessConfig,"skip"));
                if (isCanCallback(callback)) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify() {
                if (sucessConfig != null) {
                    showLog(logTag, "发放奖励 " + sucessConfig.getPlatformId());
                }
                EventReporter.getInstance(mActivity).recordEvent("status_md_ad_reward", AdReportParams.buildSuccessParams(mActivity,requestId,loadConfig.getCurrentStrategy(),sucessConfig,"skip"));
                if (isCanCallback(callback)) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onVideoSkipToEnd(long playTime) {
                if (sucessConfig != null) {
                    showLog(logTag, "跳过广告 " + sucessConfig.getPlatformId());
                }
                if (isCanCallback(callback)) {
                    callback.onVideoSkipToEnd(playTime);
                }
            }
        };

    }

    /**
     * Loads the current source through the Baidu adapter with a new wrapper. A null params returns
     * with neither a load nor a failure report.
     */
    private void loadBaiduVideo(UniteAdParams params, IRewardListener listener) {
        if (params == null) {
            return;
        }
        ULog.e("-----loadBDVideo " + (params == null));
        try {
            if (bdAdapter == null) {
                // The adapter is created by reflection. Any exception, including a missing class,
                // is logged and reported to the listener as this source's failure.
                bdAdapter = (RewardVideoAdapter) Class.forName("com.solnotec.baidu.BaiduRewardVideoAdapter").newInstance();
            }
            // The adapter reads its placement from params.placementId, which loadAd set to this
            // source's slot id just before this call.
            bdAdapter.load(mActivity, params, createListener(listener));
        } catch (Exception e) {
            ULog.e("---------loadBDVideo e " + e.getMessage());
            e.printStackTrace();
            // A fresh wrapper delivers the failure, so it goes through the same counting and range
            // advance as an adapter error.
            createListener(listener).onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.BAIDU.toString(), "dataError"));
        }


    }

    /**
     * Loads the current source through a new Kuaishou adapter. A null params returns with neither
     * a load nor a failure report.
     */
    private void loadKuaishouVideo(UniteAdParams params, IRewardListener listener) {
        ULog.e("-----loadKSVideo " + (params == null));
        if (params == null) {
            return;
        }
        try {
            // Unlike Baidu, this adapter is recreated on every load; the listener made here keeps
            // this instance for show().
            ksAdapter = (RewardVideoAdapter) Class.forName("com.solnotec.ksadapter.KuaishouRewardAdapter").newInstance();
            ksAdapter.load(mActivity, params, createListener(listener));

        } catch (Exception e) {
            e.printStackTrace();
            createListener(listener).onError(new ErrorInfo(-1, e.toString(), SdkConfig.Platform.KUAISHOU.toString(), "dataError"));
        }
    }

    /**
     * Returns the slot id of the first waterfall source whose platform enum name() equals
     * platformId, or "" if none does. Each source checked along the way is written into
     * requestParams.placementId. For example, with sources BAIDU then KUAISHOU and "KUAISHOU", it
     * returns the second source's slot id.
     */
    public String getPlatformId(String platformId) {
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            SdkConfig sdkConfig = loadConfig.waterfallSources.get(i);
            requestParams.placementId = sdkConfig.getSlotId();
            if (sdkConfig.getPlatformId().name().equals(platformId)) {
                return requestParams.placementId;
            }
        }
        return "";
    }

    /**
     * The body is empty, so neither adapter is released here.
     */
    public void onDestroy() {

    }


    /**
     * Starts sources from startIndex up to, but not including, endIndex. isOther is 0 for the
     * concurrent batch and 1 for the remaining ones. Sources with the wrong render method or an
     * unhandled platform count toward totalFailed. JINGMEI is skipped without being counted.
     */
    public void loadAd(int isOther, int startIndex, int endIndex, UniteAdParams params, IRewardListener listener) {
        for (int i = startIndex; i < endIndex; i++) {
            // An index past the sources ends the whole pass, so the all-failed check below is not
            // reached on that path.
            if (isOutOfRange(i)) {
                return;
            }
            SdkConfig sdkConfig = loadConfig.waterfallSources.get(i);
            // In the calls from loadVideo and loadOther, params is this same requestParams, so the
            // loader below passes this source's slot id to its adapter.
            requestParams.placementId = sdkConfig.getSlotId();
            boolean isRightType = sdkConfig.getRenderMethod() == renderTemp;
            if (isRightType) {
                if (SdkConfig.Platform.KUAISHOU.equals(sdkConfig.getPlatformId())) {
                    timesAdd(isOther, sdkConfig);
                    // A loader's catch path calls onError before returning here, so failure
                    // counting and even loadOther can run in the middle of this loop.
                    loadKuaishouVideo(params, listener);
                    continue;
                }
                if (SdkConfig.Platform.JINGMEI.equals(sdkConfig.getPlatformId())) {
                    continue;
                }
                if (SdkConfig.Platform.BAIDU.equals(sdkConfig.getPlatformId())) {
                    timesAdd(isOther, sdkConfig);
                    loadBaiduVideo(params, listener);
                    continue;
                }
            }
            totalFailed++;
        }
        // totalFailed builds up across loadAd calls and is compared with all sources, not this
        // range. For example, with 4 sources where 2 are unusable in the first range and 2 in the
        // next, the error fires on the second call.
        if (totalFailed == loadConfig.waterfallSources.size()) {
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "没有获取到激励视频正确配置，请检查管理后台配置", "", "dataError"));
            }
        }
    }

    /**
     * Loads the start..end range as non-concurrent loads. concurrentLoad advances first, so a
     * failure reported during these loads moves on to the next range.
     */
    public void loadOther(UniteAdParams params, IRewardListener listener) {
        getStartAndEnd();
        concurrentLoad++;
        loadAd(1, start, end, params, listener);
    }

    /**
     * 加载激励视频
     */
    public void loadVideo(UniteAdParams params, IRewardListener listener) {
        this.requestParams = params;
        // Both flags are cleared so the new request can again report its first exposure and its
        // first success.
        exposed = false;
        loadSucceeded = false;
        if (keepRequestId) {
            keepRequestId = false;
        } else {
            requestId = UUID.randomUUID().toString().replace("-", "");
        }
        requestId = UUID.randomUUID().toString().replace("-", "");
        // When isClose holds, this returns before any counter or config is reset.
        if (isClose(listener)) {
            return;
        }

        concurrentLoad = 1;
        // The counters are per load, so an earlier load's sources do not skew this one's count.
        loadConcurrenttimes = 0;
        loadOthertimes = 0;
        loadFailedTimes = 0;
        totalFailed = 0;
        // When SdkInitializer.lastStatus is 1 and isInit is false, initialization is retried. On
        // success loadVideo starts over with a new requestId, and on failure showInitError reports
        // to the listener.
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadVideo(params, listener);
                }

                @Override
                public void onError(int code, String msg) {
                    showInitError(listener);
                }
            });
            return;
        }
        // Builds the strategy from the stored init response under this request's id, with 3, the
        // same value that noAds checks next.
        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 3);
        if (noAds(3)) {
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            return;
        }
        // Caps the concurrent batch at the number of sources. For example, concurrentCount 5 with
        // 3 sources loads indexes 0 to 2.
        if (loadConfig.concurrentCount > loadConfig.waterfallSources.size()) {
            loadConfig.concurrentCount = loadConfig.waterfallSources.size();
        }
        //排除 JINGMEI 和 UBIX 平台
        excludedPlatforms.add(SdkConfig.Platform.JINGMEI.name());
        excludedPlatforms.add(SdkConfig.Platform.UBIX.name());

        excluding(excludedPlatforms);
        // startTime feeds the success event that onAdLoadSuccess records.
        startTime = System.currentTimeMillis();
        //循环加载并发和剩余
        loadAd(0, 0, loadConfig.concurrentCount, requestParams, listener);
        // If loadConcurrenttimes is still 0 after the concurrent batch, loadOther starts the next
        // range at once instead of waiting for it to start from onError.
        if (loadConcurrenttimes == 0) {
            loadOther(requestParams, listener);
        }

    }


}

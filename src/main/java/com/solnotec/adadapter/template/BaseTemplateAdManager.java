/*
 * Shared state and reporting helpers for template ad loading. A subclass fills loadConfig from the
 * strategy response, then loads waterfall sources in windows whose bounds getStartAndEnd derives
 * from concurrentCount and concurrentLoad. Each reporting method finds the SdkConfig whose
 * platform id string matches a platform name, checking waterfall sources and then bidding sources,
 * so a bidding match overrides a waterfall one. It then records an event with parameters built by
 * AdReportParams. The load counters let a subclass tell when every started source has failed, and
 * the guard methods check the listener, the activity, a closed configuration and initialization
 * before a load begins.
 */
package com.solnotec.adadapter.template;

import android.app.Activity;

import com.solnotec.StrategyConfig;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.IBaseListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseTemplateAdManager {
    /**
     * timesAdd increments this for concurrent-batch starts and loadOthertimes for all other
     * starts; subclasses compare their sum with loadFailedTimes.
     */
    protected int loadConcurrenttimes = 0;
    protected int loadOthertimes = 0;
    protected int loadFailedTimes = 0;
    public Activity mActivity;
    protected String requestId;
    public StrategyConfig loadConfig;
    /**
     * addRedirectShowSuccEvent sets this to the source of the first load success, and later click,
     * dismiss and exposure reports read it, so it stays unset until a success arrives.
     */
    protected SdkConfig sucessConfig;
    /**
     * Half-open window [start, end) into waterfallSources, written by getStartAndEnd.
     */
    protected int start, end;
    /**
     * These values are compared with a source's render method; BannerManger loads only sources
     * whose render method equals renderTemp.
     */
    protected int renderSelf = 1;
    protected int renderTemp = 2;
    /**
     * Counts sources that were skipped without starting; a subclass compares it with the waterfall
     * size to detect that nothing could load.
     */
    protected int totalFailed = 0;
    /**
     * Set just before a load starts and passed into every report that is built for it.
     */
    protected long startTime = 0;
    //现在执行的并发加载
    protected int concurrentLoad = 1;
    //log tag 前缀
    public String logTag = "------- ";
    /**
     * noAds appends to this list; excluding() removes waterfall sources whose platform enum name
     * appears in a given list.
     */
    protected List<String> excludedPlatforms = new ArrayList<>();

    /**
     * 日志输出，默认为空实现
     */
    public void showLog(String TAG, String msg) {

    }

    /**
     * Records the overall request failure; config stays null when no source matches the error's
     * platform name, and that null is passed on to buildCompletedParams.
     */
    protected void addAllFailed(ErrorInfo errorInfo) {
        SdkConfig config = null;
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            if (errorInfo.platformName.equals(loadConfig.waterfallSources.get(i).getPlatformId().toString())) {
                config = loadConfig.waterfallSources.get(i);
                break;
            }
        }
        // The bidding loop runs even after a waterfall match, so a platform found in both lists
        // reports its bidding config.
        for (int i = 0; i < loadConfig.biddingSources.size(); i++) {
            if (errorInfo.platformName.equals(loadConfig.biddingSources.get(i).getPlatformId().toString())) {
                config = loadConfig.biddingSources.get(i);
                break;
            }
        }
        showLog(logTag, "status_md_request_fail  " + "广告加载失败 " + errorInfo.toString());

        Map<String, String> failparams = AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), config, 0, startTime);
        EventReporter.getInstance(mActivity).recordEvent("status_md_request_fail", failparams);
    }

    /**
     * 重定向失败
     */
    protected void addRedirectFailEvent(ErrorInfo errorInfo) {
        // Any exception while matching or reporting is printed and swallowed, so reporting never
        // throws into the load flow.
        try {

            SdkConfig config = null;
            for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
                if (errorInfo.platformName.equals(loadConfig.waterfallSources.get(i).getPlatformId().toString())) {
                    config = loadConfig.waterfallSources.get(i);
                    break;
                }
            }

            for (int i = 0; i < loadConfig.biddingSources.size(); i++) {
                if (errorInfo.platformName.equals(loadConfig.biddingSources.get(i).getPlatformId().toString())) {
                    config = loadConfig.biddingSources.get(i);
                    break;
                }
            }
            //先判断类型
            if ("renderError".equals(errorInfo.errorType)) {
                showLog(logTag, "status_md_request_fail  " + "广告加载失败 " + errorInfo.toString());
                Map<String, String> failparams = AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), config, 0, startTime);
                EventReporter.getInstance(mActivity).recordEvent("status_md_request_fail", failparams);
            } else {
                Map<String, String> params = AdReportParams.buildStatusParams(mActivity, requestId, loadConfig.getCurrentStrategy(),
                        config, -1, startTime);
                showLog(logTag, "status_md_redirect_fail  " + "广告加载失败 " + errorInfo.toString());
                EventReporter.getInstance(mActivity).recordEvent("status_md_redirect_fail", params);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 重定向成功，并记录成功的渠道配置
     */
    public void addRedirectShowSuccEvent(String platform) {
        try {
            showLog(logTag, "redirectSucc 首先加载成功广告 " + platform);
            for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
                if (platform.equals(loadConfig.waterfallSources.get(i).getPlatformId().toString())) {
                    // Unlike addRedirectSuccEvent, this writes the match into the sucessConfig
                    // field; if no source matches, the field keeps its earlier value.
                    sucessConfig = loadConfig.waterfallSources.get(i);
                    break;
                }
            }
            for (int i = 0; i < loadConfig.biddingSources.size(); i++) {
                if (platform.equals(loadConfig.biddingSources.get(i).getPlatformId().toString())) {
                    sucessConfig = loadConfig.biddingSources.get(i);
                    break;
                }
            }

            Map<String, String> params = AdReportParams.buildStatusParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 200, startTime);
            EventReporter.getInstance(mActivity).recordEvent("status_md_redirect_succ", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重定向成功
     */
    public void addRedirectSuccEvent(String platform) {
        try {
            // This local shadows the field, so a later success is reported without changing the
            // config that later click and exposure events use.
            SdkConfig sucessConfig = null;
            for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
                if (platform.equals(loadConfig.waterfallSources.get(i).getPlatformId().toString())) {
                    sucessConfig = loadConfig.waterfallSources.get(i);
                    break;
                }
            }
            for (int i = 0; i < loadConfig.biddingSources.size(); i++) {
                if (platform.equals(loadConfig.biddingSources.get(i).getPlatformId().toString())) {
                    sucessConfig = loadConfig.biddingSources.get(i);
                    break;
                }
            }

            Map<String, String> params = AdReportParams.buildStatusParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 200, startTime);
            EventReporter.getInstance(mActivity).recordEvent("status_md_redirect_succ", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void getStartAndEnd() {
        // Example: with concurrentCount 2, concurrentLoad 1 and 5 waterfall sources, start is 2
        // and end is 4; at concurrentLoad 2 the window is [4, 5); from concurrentLoad 3 on, both
        // clamp to 5 and the window is empty.
        start = loadConfig.concurrentCount * concurrentLoad < loadConfig.waterfallSources.size() ? loadConfig.concurrentCount * concurrentLoad : loadConfig.waterfallSources.size();
        end = loadConfig.concurrentCount * (concurrentLoad + 1) < loadConfig.waterfallSources.size() ? loadConfig.concurrentCount * (concurrentLoad + 1) : loadConfig.waterfallSources.size();
    }

    public boolean isCanCallback(IBaseListener listener) {

        // Returns false when the listener is null or ThreadUtil reports the activity as not alive;
        // callers skip the callback but may still record events.
        if (listener == null || !ThreadUtil.isActivityAlive(mActivity)) {
            //SDK结束生命周期，不再返回结果
            return false;
        }
        return true;
    }

    protected void retryInit(UniteLoadCallbackListener callbackListener) {
        UniteAdInitManger.getInstance().retryLanuchSDK(callbackListener);
    }

    public boolean isClose(IBaseListener listener) {
        // A lastStatus of 2 stops the load: the listener, if it can be called back, gets an error,
        // and true tells the caller to return.
        if (SdkInitializer.lastStatus == 2) {
            //广告关闭
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "广告配置已关闭,请检查管理后台配置"));
            }
            return true;
        }
        return false;
    }

    protected boolean isInit() {
        // Initialization counts as done once the init manager holds a non-null response, the same
        // response that StrategyConfig.fromResponse reads.
        if (UniteAdInitManger.getInstance().getResponse() != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isOutOfRange(int from) {
        // True when the index is at or past the waterfall size; loadAd stops its loop there.
        if (from >= loadConfig.waterfallSources.size() || loadConfig == null || loadConfig.waterfallSources == null) {
            return true;
        }
        return false;
    }

    protected void showInitError(IBaseListener listener) {
        if (isCanCallback(listener)) {
            listener.onError(new ErrorInfo(-1, "初始化失败", "", "dataError"));
        }
    }

    /**
     * True only when both the waterfall and bidding lists are empty. Each call also appends two
     * platform names to excludedPlatforms.
     */
    protected boolean noAds(int adType) {
        boolean isNo = false;
        excludedPlatforms.add(SdkConfig.Platform.GDT.name());
        excludedPlatforms.add(SdkConfig.Platform.PANGLE.name());
        // An empty list on both sides is reported with a null config and ad_slot_id "UNKNOWN",
        // because no source exists to describe.
        if (loadConfig.waterfallSources.size() == 0 && loadConfig.biddingSources.size() == 0) {
            isNo = true;
        }
        if (isNo) {
            Map<String, String> failparams = AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), null, 0, startTime);
            failparams.put("ad_type", "" + adType);
            failparams.put("ad_slot_id", "" + "UNKNOWN");
            EventReporter.getInstance(mActivity).recordEvent("status_md_request_fail", failparams);
        }
        return isNo;
    }

    protected void noAd() {
        // The error has an empty platform name, so addAllFailed matches no source and reports with
        // a null config.
        addAllFailed(new ErrorInfo(-1, "没有获取到自渲染插屏正确配置，请检查管理后台配置", "", "dataError"));
    }


    /**
     * 上报渠道开始加载，并累计加载次数
     *
     * @param loadType 0 并发加载，其他为非并发加载
     */
    protected void timesAdd(int loadType, SdkConfig config) {
        try {
            // Resets the shared static bid price to 0 before each start is reported.
            AdReportParams.bidCpm = 0;
            // The start event is recorded only when both the strategy and the config are non-null,
            // but the counters below increment either way, so failure totals still match started
            // totals.
            if (loadConfig.getCurrentStrategy() != null && config != null) {
                Map<String, String> params = AdReportParams.buildSdkParams(mActivity, requestId, loadConfig.getCurrentStrategy(), config);
                EventReporter.getInstance(mActivity).recordEvent("status_md_redirect_start", params);
            }
            if (loadType == 0) {
                loadConcurrenttimes++;
            } else {
                loadOthertimes++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void excluding(List<String> excluding) {

        // Null arguments are ignored. The i-- after a removal re-checks the index that the next
        // element shifted into, so adjacent matching sources are all removed.
        if (excluding != null && loadConfig != null && loadConfig.waterfallSources != null) {

            for (int e = 0; e < excluding.size(); e++) {
                for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
                    if (excluding.get(e).equals(loadConfig.waterfallSources.get(i).getPlatformId().name())) {
                        loadConfig.waterfallSources.remove(i);
                        i--;
                    }
                }
            }
        }

    }

}

/*
 * Loads a splash ad into a container, either from a Ubix bidding source first or straight from the
 * waterfall of configured platforms. loadSplash resets all per-request state and must run before
 * any callback path. Each platform adapter is created by reflection and receives a listener built
 * by setListener. That listener reports events and, on error, decides whether to load the next
 * waterfall batch, show the already-priced Ubix ad, or pass the failure on. A Timer started at
 * load reports a failure if no exposure cancels it first; onDestroy releases the adapters and
 * clears mActivity, which stops later UI posts.
 */
package com.solnotec.adadapter.template.splash;

import android.app.Activity;
import android.view.ViewGroup;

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
import com.solnotec.util.ScreenUtil;
import com.solnotec.util.ThreadUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 开屏广告管理类，主要实现加载、展示
 * 有Ubix竞价配置时先加载Ubix，瀑布流最高价不低于Ubix价格时再按瀑布流加载，否则展示Ubix
 */
public class SplashManger extends BaseTemplateAdManager {
    /**
     * The Kuaishou load stores its adapter here and the JD load in jdAdapter, so onDestroy
     * destroys both.
     */
    private BaseSplashAdapter ksAdapter;
    private BaseSplashAdapter jdAdapter;
    /**
     * Held so that showUbix can display a Ubix ad loaded earlier; showUbix does nothing while this
     * is null.
     */
    private BaseSplashAdapter ubixAdapter;
    /**
     * cancelTimeout cancels both the task and the timer, and scheduleTimeout creates a new Timer
     * each time, because a cancelled java.util.Timer cannot schedule again.
     */
    private TimerTask timeoutTask;
    private Timer timeoutTimer = new Timer();
    /**
     * The Ubix entry from the bidding sources; it stays null when no Ubix bidding is configured,
     * and while set, Ubix errors are not counted in loadFailedTimes.
     */
    SdkConfig ubixConfig = null;
    /**
     * Shared by every adapter load; placementId is overwritten with each source's slot id before
     * that source loads.
     */
    private UniteAdParams adParams;
    /**
     * Decides whether a dismiss is reported as "nodisappear" or "disappear".
     */
    boolean adClicked = false;
    /**
     * Created fresh by each loadSplash and set once the first success is forwarded, so later
     * successes only record redirect events.
     */
    private AtomicBoolean loadDoneFlag;

    /**
     * Runs on exposure, after the final error decision, and in onDestroy, so the timeout task
     * cannot report a failure afterwards.
     */
    private void cancelTimeout() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }


    private BaseSplashAdapter baiduAdapter;

    /**
     * The activity stored here is read by LoadTimeoutTask and UbixEventForwarder and is cleared by
     * onDestroy.
     */
    public SplashManger(Activity mActivity) {
        logTag = "-------开屏广告";
        this.mActivity = mActivity;

    }

    /**
     * Child count of the container when loading starts; a higher count later means an ad view was
     * added, and further errors and successes are then ignored.
     */
    private int containerChildCount = 0;
    /**
     * Stays -1 until UbixEventForwarder.showPrice stores a bid; the waterfall loads a Ubix entry
     * while it is -1 and shows the loaded Ubix ad once it is set.
     */
    long ubixPrice = -1;
    /**
     * Set by showUbix; UbixEventForwarder forwards a Ubix dismiss only while this is true.
     */
    boolean ubixShown = false;

    /**
     * 包装回调：上报事件后再转发给外部监听
     */
    public SplashEventListener setListener(ViewGroup group, SplashEventListener listener) {
        // Each call builds a new wrapper, but all wrappers share the manager's counters and flags,
        // so failures from different adapters add up in the same loadFailedTimes.
        return new SplashEventListener() {
            @Override
            public void onAdClicked() {
                showLog(logTag, "---------广告点击 ");
                // Set before the dismiss arrives so onAdDismiss can tell a dismiss caused by a
                // click from one where the ad simply went away.
                adClicked = true;
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                if (isCanCallback(listener))
                    ThreadUtil.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdClicked();
                        }
                    });

            }

            @Override
            public void onAdExposure() {
                showLog(logTag, "---------广告曝光 ");
                // Exposure means an ad is on screen, so the pending timeout must not report a
                // failure afterwards.
                cancelTimeout();
                EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                if (isCanCallback(listener))
                    ThreadUtil.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdExposure();
                        }
                    });
            }

            @Override
            public void onAdDismiss() {
                // After a click the interaction is recorded only for a non-Ubix winner; without a
                // click it is always recorded as "disappear".
                if (adClicked) {
                    if (sucessConfig != null && !SdkConfig.Platform.UBIX.name().equals(sucessConfig.getPlatformId().name()))
                        EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "nodisappear"));
                } else {
                    EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "disappear"));
                }
                showLog(logTag, "---------广告关闭 ");

                if (isCanCallback(listener))
                    ThreadUtil.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdDismiss();
                        }
                    });
            }

            @Override

            public void onError(ErrorInfo error) {
                // Errors from the Ubix bidding load are left out of the count, because that load
                // is not one of the waterfall attempts being compared here.
                if (ubixConfig == null || !SdkConfig.Platform.UBIX.name().equals(error.platformName))
                    loadFailedTimes++;
                addRedirectFailEvent(error);

                // Once an ad view has entered the container, or there is no listener, later errors
                // change nothing.
                if (group.getChildCount() > containerChildCount || listener == null) {
                    return;
                }
                // Example: with 5 waterfall sources and 2 failures so far, 2 < 5, so the next
                // concurrent batch is loaded.
                if (loadConfig != null && loadFailedTimes < loadConfig.waterfallSources.size()) {
                    loadConcurrent(group, listener);
                } else {
                    if (ubixPrice == -1)
                        loadConcurrenttimes--;
                    // When loadOthertimes plus loadConcurrenttimes equals loadFailedTimes, every
                    // started load has failed: a priced Ubix ad is shown if the activity is alive,
                    // otherwise the error is forwarded; the timeout is cancelled either way.
                    if (loadConfig != null && (loadOthertimes + loadConcurrenttimes) == loadFailedTimes) {
                        if (group != null && ThreadUtil.isActivityAlive(mActivity) && ubixPrice != -1) {
                            showUbix(group, listener);
                        } else {
                            if (isCanCallback(listener))
                                ThreadUtil.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(error);
                                    }
                                });
                        }
                        cancelTimeout();
                    } else {
                        // When the counts differ, the failure is recorded with addAllFailed and
                        // forwarded on the main thread.
                        if (isCanCallback(listener)) {
                            addAllFailed(error);
                            ThreadUtil.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(error);
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void onAdLoadSuccess(String platformName) {
                showLog(logTag, "----onAdLoadSuccess " + platformName);
                // Only the first success that arrives while the container is still untouched is
                // forwarded; loadDoneFlag then blocks the rest, which take the redirect branch
                // below.
                if (isCanCallback(listener) && group.getChildCount() == containerChildCount && !loadDoneFlag.get()) {
                    addRedirectShowSuccEvent(platformName);

                    ThreadUtil.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdLoadSuccess(platformName);
                        }
                    });
                    loadDoneFlag.set(true);
                    EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ", AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 0, startTime));

                    // When a waterfall ad wins after Ubix returned a positive price, Ubix is also
                    // recorded as a redirect success.
                    if (ubixPrice > 0 && !SdkConfig.Platform.UBIX.name().equals(platformName)) {
                        addRedirectSuccEvent(SdkConfig.Platform.UBIX.name());
                    }

                } else {
                    addRedirectSuccEvent(platformName);
                }
            }

            @Override
            public void onSplashAdSkip() {
                showLog(logTag, "---------广告点击跳过 ");
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "skip"));
                // The skip is posted to the activity's UI thread and from there to ThreadUtil's
                // main thread before reaching the listener.
                if (isCanCallback(listener))
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ThreadUtil.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSplashAdSkip();
                                }
                            });
                        }
                    });
            }
        };
    }

    /**
     * Loads the waterfall sources at indexes start up to end - 1, stopping as soon as isOutOfRange
     * reports an index; type is passed to timesAdd, with 0 for the first batch and 1 for later
     * batches.
     */
    private void loadPlatformRange(int type, int start, int end, ViewGroup group, SplashEventListener listener) {
        SdkConfig current;
        for (int i = start; i < end; i++) {
            if (isOutOfRange(i)) {
                return;
            }

            current = loadConfig.waterfallSources.get(i);
            if (adParams == null) {
                // Default params: a 3 s show time, tolerateTime 6f, and the screen size in dp.
                adParams = new UniteAdParams.Builder().showTime(3).tolerateTime(6f).setWidth(ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mActivity))).setHeight(ScreenUtil.px2dp(ScreenUtil.getScreenHeight(mActivity))).build();
            }

            adParams.placementId = current.getSlotId();
            // Only template-rendered sources are loaded; any other render method, or an unmatched
            // platform, adds to totalFailed.
            if (current.getRenderMethod() == renderTemp) {
                showLog(logTag, "---正在加载 平台 " + current.getPlatformId().name() + " 价格 " + current.getBidPrice() + " 并发数： " + loadConfig.concurrentCount);

                if (SdkConfig.Platform.KUAISHOU.equals(current.getPlatformId())) {
                    timesAdd(type, current);
                    loadKSSplash(group, containerChildCount, adParams, listener);
                } else if (SdkConfig.Platform.JINGMEI.equals(current.getPlatformId())) {
                    timesAdd(type, current);
                    loadJDSplash(group, containerChildCount, adParams, listener);
                } else if (SdkConfig.Platform.BAIDU.equals(current.getPlatformId())) {
                    timesAdd(type, current);
                    loadBDSplash(group, containerChildCount, adParams, listener);
                } else if (SdkConfig.Platform.UBIX.equals(current.getPlatformId()) && ubixPrice == -1) {
                    showLog(logTag, "加载Ubix " + i);
                    timesAdd(type, current);
                    loadUbix(group, false, containerChildCount, adParams, listener);
                } else if (SdkConfig.Platform.UBIX.equals(current.getPlatformId()) && ubixPrice != -1) {
                    showLog(logTag, "展示Ubix " + i);
                    showUbix(group, setListener(group, listener));
                } else totalFailed++;
            } else totalFailed++;
        }
    }

    /**
     * The batch bounds start and end are read right after getStartAndEnd; concurrentLoad counts
     * the batches and is reset to 1 by loadSplash.
     */
    private void loadConcurrent(ViewGroup group, SplashEventListener listener) {
        this.getStartAndEnd();
        loadPlatformRange(1, start, end, group, listener);
        concurrentLoad++;
    }

    @SuppressWarnings("deprecation")
    private void loadUbix(ViewGroup group, boolean needCompare, int containerCount, UniteAdParams params, SplashEventListener listener) {
        try {
            //利用反射动态加载或者创建一个类的对象
            SplashEventListener wrapped = setListener(group, listener);
            ubixAdapter = (BaseSplashAdapter) Class.forName("com.solnotec.ubix.UbixSplashAdapter").newInstance();
            ubixAdapter.loadSplash(mActivity, containerCount, params, group, new UbixEventForwarder(this, needCompare, group, wrapped, listener));
        } catch (Exception e) {
            // In bidding mode a Ubix load that cannot start falls back to the waterfall before the
            // error goes through a new wrapper.
            if (needCompare) {
                loadFallback(group, listener);
            }
            if (isCanCallback(listener))
                setListener(group, listener).onError(new ErrorInfo(-1, "没有开通或配置Ubix ", SdkConfig.Platform.UBIX.name(), "dataError"));
            e.printStackTrace();
        }

    }

    @SuppressWarnings("deprecation")
    public void loadBDSplash(ViewGroup group, int containerCount, UniteAdParams params, SplashEventListener listener) {
        try {
            //利用反射动态加载或者创建一个类的对象
            showLog("-----bd", "load");
            // The adapter class is looked up by name, so a missing class or failed cast lands in
            // the catch block and is reported through a wrapper, which counts the failure and may
            // move to the next batch.
            baiduAdapter = (BaseSplashAdapter) Class.forName("com.solnotec.baidu.BaiduSplashAdapter").newInstance();
            baiduAdapter.loadSplash(mActivity, containerCount, params, group, setListener(group, listener));
        } catch (Exception e) {
            if (isCanCallback(listener))
                setListener(group, listener).onError(new ErrorInfo(-1, "没有开通或配置百度 " + e.getMessage(), "baidu", "dataError"));
            e.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    public void loadJDSplash(ViewGroup group, int containerCount, UniteAdParams params, SplashEventListener listener) {
        try {
            //利用反射动态加载或者创建一个类的对象
            jdAdapter = (BaseSplashAdapter) Class.forName("com.solnotec.jdadapter.JdSplashAdapter").newInstance();
            jdAdapter.loadSplash(mActivity, containerCount, params, group, setListener(group, listener));

        } catch (Exception e) {
            if (isCanCallback(listener))
                setListener(group, listener).onError(new ErrorInfo(-1, "没有开通或配置京媒" + e.getMessage(), SdkConfig.Platform.JINGMEI.name(), "dataError"));
            e.printStackTrace();
        }
    }

    /**
     * 接入快手平台
     */
    @SuppressWarnings("deprecation")
    public void loadKSSplash(ViewGroup group, int containerCount, UniteAdParams params, SplashEventListener listener) {
        try {
            //利用反射动态加载或者创建一个类的对象
            ksAdapter = (BaseSplashAdapter) Class.forName("com.solnotec.ksadapter.KuaishouSplashAdapter").newInstance();
            ksAdapter.loadSplash(mActivity, containerCount, params, group, setListener(group, listener));

        } catch (Exception e) {
            if (isCanCallback(listener))
                setListener(group, listener).onError(new ErrorInfo(-1, "没有开通或配置快手" + e.getMessage(), SdkConfig.Platform.KUAISHOU.name(), "dataError"));
            e.printStackTrace();
        }
    }


    /**
     * Requires the container to be non-null, because its child count is read as the baseline.
     */
    public void loadSplash(ViewGroup group, SplashEventListener listener) {
        if (isClose(listener)) {
            return;
        }
        // Every per-request field is reset here, so this method starts a new request even when it
        // is re-entered after an init retry.
        loadDoneFlag = new AtomicBoolean(false);
        ubixShown = false;
        loadOthertimes = 0;
        loadConcurrenttimes = 0;
        loadFailedTimes = 0;
        concurrentLoad = 1;
        ubixConfig = null;
        ubixPrice = -1;
        adClicked = false;
        excludedPlatforms.clear();
        // A UUID without its four hyphens, giving 32 hex characters.
        requestId = UUID.randomUUID().toString().replace("-", "");
        // The timeout is scheduled before the init check, so a retried load re-enters here and
        // schedules a fresh timer.
        scheduleTimeout(listener);

        showLog(logTag, " 加载 广告 ");
        //先初始化
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadSplash(group, listener);

                }

                @Override
                public void onError(int code, String msg) {
                    showInitError(listener);
                }
            });
            return;
        }

        this.loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 1);
        // Taken after the config is built and before any adapter loads, so every view an adapter
        // adds shows up as growth past this count.
        containerChildCount = group.getChildCount();
        startTime = System.currentTimeMillis();
        // Example: a concurrency of 5 with 3 waterfall sources is reduced to 3.
        if (loadConfig.concurrentCount > loadConfig.waterfallSources.size()) {
            loadConfig.concurrentCount = loadConfig.waterfallSources.size();
        }

        if (noAds(1) && isCanCallback(listener)) {
            // This error goes straight to the caller's listener, not through a wrapper, so it is
            // neither counted nor reported.
            listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            return;
        }
        showLog(logTag, " 加载 广告 000 ");

        if (loadConfig.biddingSources.size() > 0) {
            for (int i = 0; i < loadConfig.biddingSources.size(); i++) {
                // The loop does not stop at the first match, so the last Ubix bidding entry is the
                // one used.
                if (SdkConfig.Platform.UBIX.equals(loadConfig.biddingSources.get(i).getPlatformId())) {
                    ubixConfig = loadConfig.biddingSources.get(i);
                    if (adParams != null)
                        adParams.placementId = ubixConfig.getSlotId();
                    else
                        adParams = new UniteAdParams.Builder().setPlacementId(ubixConfig.getSlotId()).showTime(3).tolerateTime(6f).setWidth(ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mActivity))).setHeight(ScreenUtil.px2dp(ScreenUtil.getScreenHeight(mActivity))).build();
                }
            }
        }
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            // Self-rendered sources cannot be shown by this template manager, so their platforms
            // are excluded.
            if (loadConfig.waterfallSources.get(i) != null && loadConfig.waterfallSources.get(i).getRenderMethod() == renderSelf) {
                excludedPlatforms.add(loadConfig.waterfallSources.get(i).getPlatformId().name());
            }
        }
        // With Ubix bidding, Ubix is counted as a first-batch attempt, excluded from the waterfall
        // and loaded in bidding mode; the waterfall then starts only from UbixEventForwarder.
        if (ubixConfig != null) {
            timesAdd(0, ubixConfig);
            showLog(logTag, " 加载Ubix 广告 ");
            excludedPlatforms.add(SdkConfig.Platform.UBIX.name());
            excluding(excludedPlatforms);
            loadUbix(group, true, containerChildCount, adParams, listener);
        } else {

            showLog(logTag, " 加载瀑布流 ");
            excluding(excludedPlatforms);
            loadFallback(group, listener);

        }

    }

    /**
     * Caller-supplied params replace the defaults and feed both the timeout length and every
     * adapter load.
     */
    public void loadSplash(UniteAdParams adParams, ViewGroup group, SplashEventListener listener) {
        this.adParams = adParams;
        loadSplash(group, listener);
    }

    /**
     * Example: tolerateTime 5000 gives a 5000 ms timeout, while the default 6f or any value up to
     * 3000 leaves it at 8000 ms.
     */
    private void scheduleTimeout(SplashEventListener listener) {
        int timeoutMs = 8000;
        if (adParams != null && adParams.tolerateTime > 3000) {
            timeoutMs = (int) adParams.tolerateTime;
        }

        timeoutTask = new LoadTimeoutTask(this, listener);
        timeoutTimer = new Timer();
        timeoutTimer.schedule(timeoutTask, timeoutMs);
    }

    /**
     * Clearing mActivity makes LoadTimeoutTask and UbixEventForwarder.onError skip their UI posts.
     */
    public void onDestroy() {
        if (ksAdapter != null) {
            ksAdapter.destroy();
        }
        if (jdAdapter != null) {
            jdAdapter.destroy();
        }
        if (ubixAdapter != null) {
            ubixAdapter.destroy();
        }
        if (baiduAdapter != null) {
            baiduAdapter.destroy();
        }
        cancelTimeout();
        mActivity = null;
    }


    /**
     * Starts the waterfall with indexes 0 up to concurrentCount - 1; a concurrency of 0 loads
     * nothing there, so it goes straight to the batched loader.
     */
    final void loadFallback(ViewGroup group, SplashEventListener listener) {
        loadPlatformRange(0, 0, loadConfig.concurrentCount, group, listener);
        if (loadConfig.concurrentCount == 0) {
            loadConcurrent(group, listener);
        }
    }

    /**
     * Shows Ubix only when its adapter exists, the activity is alive and the container is still
     * untouched; ubixShown is set first so the later dismiss is forwarded.
     */
    final void showUbix(ViewGroup group, SplashEventListener listener) {
        showLog(logTag, " showUbix " + (group.getChildCount() == containerChildCount));
        if (ubixAdapter != null && ThreadUtil.isActivityAlive(mActivity) && group.getChildCount() == containerChildCount) {
            ubixShown = true;
            if (isCanCallback(listener)) {
                showLog(logTag, " show Ubix " + " callback");
                // Through a wrapper this success passes the loadDoneFlag check and records the
                // request success.
                listener.onAdLoadSuccess(SdkConfig.Platform.UBIX.name());
            }
            showLog(logTag, "  Ubix show  ");
            ubixAdapter.show();
        }
    }
}

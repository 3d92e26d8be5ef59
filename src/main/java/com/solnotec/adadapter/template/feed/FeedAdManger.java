/*
 * Loads feed ads for one request from several ad platforms and delivers them to the caller once.
 * loadFeed resets the per-load state, builds the strategy and hands off to loadFeedConfig, which
 * either requests a UBIX bid first or starts the waterfall directly. loadAd starts the first batch
 * of concurrentCount sources in mode 0. When the failure count reaches loadConcurrenttimes,
 * loadOther starts the remaining sources in mode 1. Adapter callbacks pass through
 * setFeedEventListener, which turns rendered views into IFeedAd objects and reports events. They
 * then pass through the setFeedLoadListener wrapper, which answers the caller at most once, counts
 * failures and reports total failure; fields such as isCallback, price, isShowUbix and feedAds are
 * shared by these callbacks and are reset when loadFeed starts a new load.
 */
package com.solnotec.adadapter.template.feed;

import android.app.Activity;
import android.view.View;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * 信息流管理类，做竞价对比处理与瀑布流
 */

public class FeedAdManger extends BaseTemplateAdManager {


    private String logTag = "-------信息流广告 ";
    private static FeedAdManger manger;

    private FeedAdapter jdFeedAdapter;

    /**
     * True once the load has been answered; the render and wrapper callbacks check it so only the
     * first result reaches the caller, and volatile makes a write from one callback thread visible
     * to the others.
     */
    private volatile boolean isCallback = false;

    /**
     * Set through IFeedAd.setUbixFeedActionListener; there is one field for all ads, so the
     * listener set last receives the events of every delivered ad.
     */
    private FeedEventListener actionListener;
    /**
     * Set when the UBIX bid beats the top waterfall price, or when loadAd reaches the UBIX entry;
     * showUbix delivers only while it is true.
     */
    private boolean isShowUbix = false;
    /**
     * True when this load began with a UBIX bidding source; it keeps loadAd from loading UBIX
     * again as a waterfall source.
     */
    private boolean isLoadBidingUbix = false;
    List<IFeedAd> feedAds = new ArrayList<>();
    private SdkConfig ubixConfig = null;
    /**
     * UBIX bid price from showPrice, or -1 while none has arrived; -1 also decides which UBIX
     * branch loadAd takes.
     */
    private int price = -1;
    /**
     * Views from the UBIX render; showUbix needs them as well as isShowUbix, so a UBIX ad appears
     * only after both the price and the render have arrived.
     */
    private List<View> adViews = null;

    public FeedAdManger(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Only the JD adapter is kept in a field, so it is the only adapter released here.
     */
    public void onDestroy() {
        if (jdFeedAdapter != null) jdFeedAdapter.destroy();
        mActivity = null;

    }


    /**
     * 加载信息流广告
     *
     * @param params
     * @param callback
     */
    public void loadFeed(UniteAdParams params, IFeedLoadListener callback) {
        // Resets the per-load state shared by the callbacks; a stale isCallback or price from the
        // previous load would otherwise suppress or misroute this one.
        isCallback = false;
        isLoadBidingUbix = false;
        isShowUbix = false;
        loadFailedTimes = 0;
        concurrentLoad = 1;
        price = -1;
        ubixConfig = null;
        // A UUID without its four dashes, so 32 hex characters; every event report of this load
        // carries it.
        requestId = UUID.randomUUID().toString().replace("-", "");
        if (isClose(callback)) {
            return;
        }

        // When the initializer's last status is 1 and initialization is not done, init is retried;
        // on success loadFeed runs again with the same arguments and repeats the reset above.
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadFeed(params, callback);
                }

                @Override
                public void onError(int code, String msg) {
                    showInitError(callback);
                }
            });
            return;
        }


        // A new list, so ads from an earlier load are not delivered again with this one and the
        // list already handed to the caller stays as it is.
        feedAds = new ArrayList<>();
        // The strategy for this request; noAds, the source lists and concurrentCount below all
        // come from it.
        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 2);

        // 没有配置该类型广告时回调错误
        if (noAds(2)) {
            if (isCanCallback(callback)) {
                callback.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
                return;
            }
        }

        // Example: concurrentCount 5 with 3 waterfall sources becomes 3; with no sources it is
        // left as it is.
        if (loadConfig.concurrentCount > loadConfig.waterfallSources.size() && loadConfig.waterfallSources.size() > 0) {
            loadConfig.concurrentCount = loadConfig.waterfallSources.size();
        }


        // Self-rendered waterfall platforms and BAIDU are added to excludedPlatforms, which
        // loadFeed does not clear, so names from earlier loads stay in it.
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            if (loadConfig.waterfallSources.get(i).getRenderMethod() == renderSelf) {
                excludedPlatforms.add(loadConfig.waterfallSources.get(i).getPlatformId().name());
            }
        }
        excludedPlatforms.add(SdkConfig.Platform.BAIDU.name());

        excluding(excludedPlatforms);

        startTime = System.currentTimeMillis();

        loadFeedConfig(params, callback);


    }


    private void loadFeedConfig(UniteAdParams params, IFeedLoadListener callback) {
        // Takes the first bidding source that is UBIX with template rendering; only that one is
        // bid on.
        if (loadConfig.biddingSources.size() > 0) {
            for (int i = 0; i < loadConfig.biddingSources.size(); i++) {
                if (SdkConfig.Platform.UBIX.equals(loadConfig.biddingSources.get(i).getPlatformId()) && loadConfig.biddingSources.get(i).getRenderMethod() == renderTemp) {
                    ubixConfig = loadConfig.biddingSources.get(i);
                    break;
                }
            }
        }
        excludedPlatforms.add(SdkConfig.Platform.BAIDU.name());

        if (ubixConfig != null) {
            ULog.eNoClassName(logTag, "--------加载Biding Ubix ");

            // params is one shared object, so placementId must be set right before each startLoad,
            // because FeedAdapter.startLoad reads it during init.
            params.placementId = ubixConfig.getSlotId();

            isLoadBidingUbix = true;
            excludedPlatforms.add(SdkConfig.Platform.UBIX.name());

            excluding(excludedPlatforms);

            // Both paths wrap callback with setFeedLoadListener, so every adapter result goes
            // through the same once-only answer and failure count.
            loadUbix(ubixConfig, params, setFeedLoadListener(params, callback));
        } else {
            excluding(excludedPlatforms);
            ULog.e(logTag, "--------无Biding 加载瀑布流广告 ");
            loadSdk(params, setFeedLoadListener(params, callback));
        }
    }


    /**
     * 加载顺位
     *
     * @param mode      是并发还是顺位
     * @param startSite 开始位置
     * @param total     结束位置
     * @param params
     * @param defineCallback 加载后回调
     */
    public void loadAd(int mode, int startSite, int total, final UniteAdParams params, IFeedLoadListener defineCallback) {
        // Starts every source in [startSite, total) within this loop without waiting for any
        // result; mode is passed to timesAdd and picks the log text.
        for (int i = startSite; i < total; i++) {
            // isOutOfRange ends the whole loop, not just this index.
            if (isOutOfRange(i)) return;
            SdkConfig sdkConfig = loadConfig.waterfallSources.get(i);
            params.placementId = sdkConfig.getSlotId();

            showLog(logTag,  String.format("%s%s \u4ef7\u683c %s \u5e76\u53d1\u6570\uff1a %s",(mode == 0) ? "并发加载 平台 " : "非并发---平台  ", sdkConfig.getPlatformId().name(), sdkConfig.getBidPrice(), loadConfig.concurrentCount));


            // Only template-rendered KUAISHOU and JINGMEI sources load directly; everything else
            // falls through to the UBIX checks.
            boolean isRenderMethod = sdkConfig.getRenderMethod() == renderTemp;
            if (SdkConfig.Platform.KUAISHOU.equals(sdkConfig.getPlatformId()) && isRenderMethod) {
                loadKSFeed(params, defineCallback);

            } else if (SdkConfig.Platform.JINGMEI.equals(sdkConfig.getPlatformId()) && isRenderMethod) {
                loadJDFeed(params, defineCallback);

            } else {
                // Ubix 的加载次数在 loadUbix 内部统计，其余平台不计数
                if (SdkConfig.Platform.UBIX.equals(sdkConfig.getPlatformId()) && !isLoadBidingUbix && isRenderMethod && price == -1) {
                    loadUbix(sdkConfig, params, defineCallback);
                } else if (SdkConfig.Platform.UBIX.equals(sdkConfig.getPlatformId()) && price != -1) {
                    showLog(logTag,"----SHow Ubix ");
                    isShowUbix = true;
                    showUbix(defineCallback);
                } else {
                    ULog.e("-------- Feed getPlatformId " + sdkConfig.getPlatformId());
                }
                // continue skips timesAdd, so UBIX and unsupported entries are not counted at this
                // point.
                continue;
            }
            timesAdd(mode, sdkConfig);

        }
    }


    /**
     * 加载快手信息流广告
     *
     * @param params
     * @param defineCallback
     */
    private void loadKSFeed(UniteAdParams params, IFeedLoadListener defineCallback) {
        try {
            if (params == null) {
                return;
            }
            ULog.e("------loadKSFeed ");

            // The adapter class is loaded by name; if it is missing, the catch reports an error
            // through defineCallback, so the source counts as failed.
            FeedAdapter feedAdapter = (FeedAdapter) Class.forName("com.solnotec.ksadapter.KuaishouFeedAdapter").newInstance();
            feedAdapter.startLoad(mActivity, params, setFeedEventListener(SdkConfig.Platform.KUAISHOU.name(), defineCallback));
        } catch (Exception e) {
            ULog.e("------loadKSFeed e " + e.getMessage());
            if (defineCallback != null) {
                defineCallback.onError(new ErrorInfo(-1, "没有开通快手", SdkConfig.Platform.KUAISHOU.name(), "dataError"));
            }
            e.printStackTrace();
        }
    }

    /**
     * 加载ubix信息流广告
     *
     * @param sdkConfig      具体渠道配置
     * @param params
     * @param defineCallback
     */
    private void loadUbix(final SdkConfig sdkConfig, final UniteAdParams params, final IFeedLoadListener defineCallback) {
        if (params == null) {
            return;
        }
        timesAdd(0, sdkConfig);
        try {
            FeedAdapter feedAdapter = (FeedAdapter) Class.forName("com.solnotec.ubix.UbixFeedAdapter").newInstance();
            feedAdapter.startLoad(mActivity, params, new LoadFeedUbixEventListener() {
                @Override
                public void onAdExposure() {
                    // UBIX events are reported the same way as in setFeedEventListener, with
                    // sucessConfig and this load's requestId.
                    EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                    if (actionListener != null) {
                        actionListener.onAdExposure();
                    }
                }

                @Override
                public void onAdDismiss() {
                    EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "close"));
                    if (actionListener != null) {
                        actionListener.onAdDismiss();
                    }
                }

                @Override
                public void onAdClicked() {
                    EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                    if (actionListener != null) {
                        actionListener.onAdClicked();
                    }
                }

                @Override
                public void onAdLoadSuccess() {
                    if (actionListener != null) {
                        actionListener.onAdLoadSuccess();
                    }
                }

                @Override
                public void showPrice(long price) {
                    ULog.eNoClassName(logTag,  String.format("-----price %s price: %s", price, (loadConfig != null && loadConfig.waterfallSources.size() > 0) ? loadConfig.waterfallSources.get(0).getBidPrice() : "none"));

                    // Stored so that loadAd and onError can tell a priced UBIX ad from one still
                    // pending.
                    FeedAdManger.this.price = (int) price;
                    if (loadConfig != null && loadConfig.waterfallSources.size() > 0) {
                        // Only index 0 is compared, so the waterfall list is taken to be ordered
                        // highest bid first.
                        if (loadConfig.waterfallSources.get(0).getBidPrice() < price) {
                            isShowUbix = true;
                            AdReportParams.bidCpm = price;
                        } else {
                            addRedirectSuccEvent(SdkConfig.Platform.UBIX.name());
                            if (ubixConfig != null) {
                                loadConfig.waterfallSources.add(ubixConfig);
                                // Inside the comparator, price is the showPrice argument, not the
                                // field; the list is sorted by bid, highest first. Example:
                                // waterfall bids 300 and 200 and a UBIX bid of 250 give 300, UBIX,
                                // 200, so UBIX comes up only after the 300 source fails.
                                Collections.sort(loadConfig.waterfallSources, new Comparator<SdkConfig>() {
                                    @Override
                                    public int compare(SdkConfig o1, SdkConfig o2) {
                                        if (SdkConfig.Platform.UBIX.name().equals(o1.getPlatformId().name())) {
                                            return (int) (o2.getBidPrice() - price);
                                        } else {
                                            return (int) ((SdkConfig.Platform.UBIX.name().equals(o2.getPlatformId().name()) ? price : o2.getBidPrice()) - o1.getBidPrice());
                                        }
                                    }
                                });
                            }
                            isShowUbix = false;
                            // The lost bid ends without a failure, so it no longer counts as a
                            // load still running.
                            loadConcurrenttimes--;
                            // Runs the waterfall while the UBIX ad is held back; it is shown when
                            // loadAd reaches its entry.
                            loadSdk(params, defineCallback);
                        }
                    } else {
                        // With no waterfall sources the bid wins by default.
                        isShowUbix = true;
                    }
                }

                @Override
                public void onAdRenderSuccess(List<View> views) {
                    adViews = views;
                    // Shows the ad only if isShowUbix is already set; otherwise the views wait in
                    // adViews.
                    showUbix(defineCallback);
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    // A failed bid starts the first batch; its failure then counts against the
                    // bid's own count, so the sequential pass waits for that batch.
                    if (isLoadBidingUbix && price == -1) loadAd(0, 0, loadConfig.concurrentCount, params, defineCallback);
                    if (isCanCallback(defineCallback)) {
                        defineCallback.onError(errorInfo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Handled like a failed load: a bid starts the first batch, and the load counted
            // above ends with this error.
            if (isLoadBidingUbix && price == -1) loadAd(0, 0, loadConfig.concurrentCount, params, defineCallback);
            if (defineCallback != null) {
                defineCallback.onError(new ErrorInfo(-1, "没有开通Ubix", SdkConfig.Platform.UBIX.name(), "dataError"));
            }
        }
    }

    private void showUbix(IFeedLoadListener feedLoadListener) {
        // Delivers only when the bid has won or its waterfall entry came up, and the UBIX views
        // have rendered.
        if (isShowUbix && adViews != null) {
            addRedirectSuccEvent(SdkConfig.Platform.UBIX.name());
            if (adViews != null && adViews.size() > 0) {
                IFeedAd iFeedAd = new IFeedAd() {
                    @Override
                    public String getType() {
                        return SdkConfig.Platform.UBIX.name();
                    }

                    @Override
                    public View getView() {
                        // Reads adViews when called, so a later UBIX render changes the view this
                        // ad returns.
                        return adViews.get(0);
                    }

                    @Override
                    public void setUbixFeedActionListener(FeedEventListener eventListener) {
                        actionListener = eventListener;
                    }
                };
                feedAds.add(iFeedAd);
            }
            // An empty adViews still reaches the listener with feedAds as it is.
            if (isCanCallback(feedLoadListener)) {
                feedLoadListener.onSucess(feedAds);
            }
        }
    }

    /**
     * 加载京东信息流广告
     *
     * @param params
     * @param defineCallback
     */
    private void loadJDFeed(UniteAdParams params, IFeedLoadListener defineCallback) {
        if (params == null) {
            return;
        }
        try {
            // Kept in jdFeedAdapter so onDestroy can release it; a second JD load replaces the
            // reference.
            jdFeedAdapter = (FeedAdapter) Class.forName("com.solnotec.jdadapter.JdFeedAdapter").newInstance();
            jdFeedAdapter.startLoad(mActivity, params, setFeedEventListener(SdkConfig.Platform.JINGMEI.name(), defineCallback));
        } catch (Exception e) {
            if (defineCallback != null) {
                defineCallback.onError(new ErrorInfo(-1, "没有开通京媒", SdkConfig.Platform.JINGMEI.name(), "dataError"));
            }
            e.printStackTrace();
        }
    }


    /**
     * 以SDK为主加载
     *
     * @param params
     * @param defineCallback already wrapped by setFeedLoadListener
     */
    private void loadSdk(final UniteAdParams params, IFeedLoadListener defineCallback) {
        // With concurrentCount 0 the loop in loadAd runs no iteration, and the sequential pass
        // starts at once.
        loadAd(0, 0, loadConfig.concurrentCount, params, defineCallback);
        if (loadConfig.concurrentCount == 0) {
            loadOther(params, defineCallback);
        }
    }

    /**
     * 顺位加载其他平台广告
     *
     * @param params
     * @param defineCallback
     */
    public void loadOther(UniteAdParams params, IFeedLoadListener defineCallback) {
        // Starts every source after the first batch under mode 1; concurrentLoad counts how often
        // this pass has run.
        getStartAndEnd();
        loadAd(1, loadConfig.concurrentCount, loadConfig.waterfallSources.size(), params, defineCallback);
        concurrentLoad++;
    }


    /**
     * Forwards adapter events to reporting and to actionListener. Adapter errors also go to
     * feedLoadListener, which counts them in loadFailedTimes.
     */
    public LoadFeedEventListener setFeedEventListener(String type, IFeedLoadListener feedLoadListener) {
        return new LoadFeedEventListener() {
            @Override
            public void onAdExposure() {
                // sucessConfig may still be null, so only the log is guarded; the report below
                // still receives it.
                if (sucessConfig != null)
                    showLog(logTag, sucessConfig.getPlatformId().name() + " 广告曝光  ");
                EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));

                if (actionListener != null) {
                    actionListener.onAdExposure();
                }
            }

            @Override
            public void onAdDismiss() {
                if (sucessConfig != null)
                    showLog(logTag, sucessConfig.getPlatformId().name() + " 广告关闭  ");
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "close"));

                if (actionListener != null) {
                    actionListener.onAdDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (sucessConfig != null)
                    showLog(logTag, sucessConfig.getPlatformId().name() + " 广告点击  ");
                EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));

                if (actionListener != null) {
                    actionListener.onAdClicked();
                }
            }

            @Override
            public void onAdLoadSuccess() {
                if (actionListener != null) {
                    actionListener.onAdLoadSuccess();
                }
            }

            @Override
            public void onAdRenderSuccess(List<View> views) {
                // Every rendered view becomes its own ad. All of them share one actionListener, so
                // the listener set last gets the events of every ad. Once ads were delivered, a
                // later render leaves the delivered list as it is.
                if (isCallback) return;
                for (View view : views) {
                    IFeedAd iFeedAd = new IFeedAd() {
                        @Override
                        public String getType() {
                            return type;
                        }

                        @Override
                        public View getView() {
                            return view;
                        }

                        @Override
                        public void setUbixFeedActionListener(FeedEventListener eventListener) {
                            actionListener = eventListener;
                        }
                    };
                    feedAds.add(iFeedAd);
                }
                if (!isCallback && isCanCallback(feedLoadListener)) {
                    feedLoadListener.onSucess(feedAds);
                    isCallback = true;
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (sucessConfig != null)
                    showLog(logTag, sucessConfig.getPlatformId().name() + " 广告加载失败  ");
                if (actionListener != null) {
                    actionListener.onError(errorInfo);
                }
                // In the shown calls this is the setFeedLoadListener wrapper, where the error is
                // counted as a failed source.
                if (feedLoadListener != null) feedLoadListener.onError(errorInfo);
            }
        };

    }


    public IFeedLoadListener setFeedLoadListener(UniteAdParams params, IFeedLoadListener defineCallback) {
        return new IFeedLoadListener() {
            @Override
            public void onSucess(List<IFeedAd> feedAds) {
                // The first success ends the load; a null or empty list also sets isCallback
                // without calling defineCallback, so later results are dropped.
                if (!isCallback) {
                    if (feedAds != null && feedAds.size() > 0) {
                        addRedirectSuccEvent(feedAds.get(0).getType());
                        defineCallback.onSucess(feedAds);
                    }
                    isCallback = true;
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                loadFailedTimes++;
                addRedirectFailEvent(errorInfo);
                ULog.e("--------Feed onError " + errorInfo.toString() + loadConfig.concurrentCount + " " + loadFailedTimes);
                // Example: with 2 sources counted in the first batch, the second failure makes
                // loadFailedTimes 2 and starts loadOther with this wrapper, so the failures of
                // that pass come back here. If loadOthertimes is still 0 afterward, the check
                // below matches in the same call and the caller gets this error.
                if (!isCallback && loadConcurrenttimes == loadFailedTimes) {
                    loadOther(params, this);
                }

                if (!isCallback && loadConcurrenttimes + loadOthertimes == loadFailedTimes) {
                    addAllFailed(errorInfo);
                    if (isCanCallback(defineCallback)) {
                        defineCallback.onError(errorInfo);
                    }

                }
            }
        };
    }


}

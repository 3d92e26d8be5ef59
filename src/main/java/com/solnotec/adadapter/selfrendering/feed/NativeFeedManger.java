/*
 * Loads one self-rendered native feed ad from several ad platforms, then binds it to the host's
 * views. loadNativeFeed resets the per-request state and builds the strategy config. It then
 * either starts a Ubix bid, when a self-rendered Ubix bidding source exists, or goes straight to
 * the waterfall, where loadAd creates a platform adapter by reflection for each entry. Every
 * source reports through a wrapper from setFeedLoadListener, which delivers the first success,
 * records its platform in platformName, and counts failures to decide whether to load more or give
 * up. registerNativeView must follow a successful load, because it picks the source by
 * platformName.
 */
package com.solnotec.adadapter.selfrendering.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evvolin.AdParams;
import com.evvolin.bean.NativeFeedBean;
import com.evvolin.util.BeanUtil;
import com.evvolin.util.ULog;
import com.evvolin.view.nativead.IUbixNativeFeedAd;
import com.evvolin.view.nativead.NativeFeed;
import com.evvolin.view.nativead.NativeFeedActionListener;
import com.evvolin.view.nativead.NativeFeedLoadListener;
import com.solnotec.StrategyConfig;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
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

public class NativeFeedManger extends BaseTemplateAdManager {

    /**
     * The adapters are created by reflection in the load methods, and each is replaced on every
     * attempt for its platform. registerNativeView uses the one whose platform matches
     * platformName.
     */
    private NativeFeedAdapter jdNativeFeedAdapter;
    private NativeFeedAdapter bdNativeFeedAdapter;
    private NativeFeedAdapter ksNativeFeedAdapter;
    /**
     * Holds the ad from the last successful Ubix bid load, so it can still be delivered by a UBIX
     * waterfall entry or once every other source has failed.
     */
    private IUbixNativeFeedAd ubixNativeFeedAd;
    /**
     * Counts failures reported to the wrapper listener for the current request. It is reset by
     * loadNativeFeed and compared against the waterfall and bidding source counts.
     */
    public int loadFailedTimes = 0;
    /**
     * Counts adapter load attempts, including attempts whose adapter class could not be created;
     * it is reset per request.
     */
    private int loadAds = 0;
    /**
     * The self-rendered Ubix bidding source found by loadNativeFeed. It is merged into the
     * waterfall when the Ubix bid loses.
     */
    private SdkConfig ubixConfig;
    private String logTag = "-------信息流自渲染 ";
    /**
     * Empty until the first successful load, then holds the winning platform. Once set, later
     * successes become plain events, later errors are ignored, and registerNativeView uses it to
     * pick the source.
     */
    private String platformName = "";
    /**
     * -1 means no Ubix bid has loaded. Otherwise it is the bid price of the Ubix ad, used to rank
     * that ad against waterfall prices.
     */
    private long ubixPrice = -1;

    public NativeFeedManger(Activity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Wraps the caller's listener so that each click, close and exposure is first reported as an
     * event, but only when a winning config and a current strategy exist, and is then forwarded. A
     * null caller listener still gets the reporting.
     */
    private INativeAdActionListener getNativeAdActionListener(INativeAdActionListener adlistener) {
        return new INativeAdActionListener() {
            @Override
            public void nativeAdClick(View view) {
                if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                    showLog(logTag, "广告点击" + sucessConfig.getPlatformId().name());
                    EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId,
                            loadConfig.getCurrentStrategy(), sucessConfig));
                }

                if (adlistener != null) {
                    adlistener.nativeAdClick(view);
                }
            }

            @Override
            public void nativeAdClose(View view) {
                if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                    showLog(logTag, "广告关闭" + sucessConfig.getPlatformId().name());
                    EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId,
                            loadConfig.getCurrentStrategy(), sucessConfig, "close"));
                }
                if (adlistener != null) {
                    adlistener.nativeAdClose(view);
                }
            }

            @Override
            public void nativeAdExposure() {
                if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                    showLog(logTag, "广告曝光" + sucessConfig.getPlatformId().name());
                    EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId,
                            loadConfig.getCurrentStrategy(), sucessConfig));
                }
                if (adlistener != null) {
                    adlistener.nativeAdExposure();
                }
            }
        };
    }


    /**
     * The adapter is created by reflection. If the class is absent or cannot be instantiated, a
     * dataError goes to the counting wrapper instead of an exception, like a failed load. loadAds
     * counts the attempt even when it fails.
     */
    private void loadBDNativeFeed(final UniteAdParams unitParams, final INativeFeedLoadCallbackListener adlistener) {
        try {
            loadAds++;
            bdNativeFeedAdapter = (NativeFeedAdapter) Class.forName("com.solnotec.baidu.BaiduFeedAdapter").newInstance();
            bdNativeFeedAdapter.loadFeedAd(mActivity, unitParams, setFeedLoadListener(unitParams, adlistener));
        } catch (Exception e) {
            if (isCanCallback(adlistener)) {
                // A new wrapper is built here, but it shares the manager's counters, so this error
                // counts toward loadFailedTimes exactly like a real load failure.
                setFeedLoadListener(unitParams, adlistener).onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            e.printStackTrace();
        }

    }


    /**
     * Follows the same pattern as the Baidu loader, for the Jingmei adapter class.
     */
    private void loadJDNativeFeed(final UniteAdParams unitParams, final INativeFeedLoadCallbackListener adlistener) {
        try {
            loadAds++;
            jdNativeFeedAdapter = (NativeFeedAdapter) Class.forName("com.solnotec.jdadapter.JdNativeFeedAdapter").newInstance();
            jdNativeFeedAdapter.loadFeedAd(mActivity, unitParams, setFeedLoadListener(unitParams, adlistener));
        } catch (Exception e) {
            if (isCanCallback(adlistener)) {
                setFeedLoadListener(unitParams, adlistener).onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as the Baidu loader, for the Kuaishou adapter class.
     */
    private void loadKSNativeFeed(final UniteAdParams unitParams, final INativeFeedLoadCallbackListener adlistener) {
        try {
            loadAds++;
            ksNativeFeedAdapter = (NativeFeedAdapter) Class.forName("com.solnotec.ksadapter.KsNativeFeedAdapter").newInstance();
            ksNativeFeedAdapter.loadFeedAd(mActivity, unitParams, setFeedLoadListener(unitParams, adlistener));
        } catch (Exception e) {
            if (isCanCallback(adlistener)) {
                setFeedLoadListener(unitParams, adlistener).onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            e.printStackTrace();
        }
    }

    /**
     * Starts the waterfall at index 0 with status 0 and requests as many entries as
     * concurrentCount, which loadNativeFeed has already capped at the waterfall size.
     */
    private void loadSdk(final UniteAdParams unitParams, final INativeFeedLoadCallbackListener adlistener) {
        loadAd(0, 0, loadConfig.concurrentCount, unitParams, adlistener);

    }

    /**
     * Requests the Ubix ad for the bidding slot. On success its price is compared with the first
     * waterfall entry's price: a higher Ubix bid is delivered at once, otherwise the waterfall
     * runs with Ubix ranked among its entries.
     */
    private void loadUbix(String placementId, final UniteAdParams unitParams, final INativeFeedLoadCallbackListener adlistener) {
        NativeFeed mNativeFeed = new NativeFeed(mActivity);
        mNativeFeed.loadNativeFeedView(new AdParams.Builder(
                ).setPlacementId(placementId)
                        .build(),
                new NativeFeedLoadListener() {
                    @Override
                    public void onLoadSuccess(IUbixNativeFeedAd nativeFeedAd) {
                        // The price is stored before any comparison, so the comparator and a later
                        // UBIX waterfall entry can read it.
                        ubixPrice = nativeFeedAd.getBidPrice();
                        INativeFeedLoadCallbackListener adlistenerTemp = setFeedLoadListener(unitParams, adlistener);
                        ubixNativeFeedAd = nativeFeedAd;

                        // The first entry is treated as the highest waterfall price, so the
                        // comparison depends on the list already being ordered that way.
                        if (loadConfig != null && loadConfig.waterfallSources.size() > 0) {
                            showLog(logTag, "进行竞价 ubix  price " + ubixPrice + " 瀑布流最高价 " + loadConfig.waterfallSources.get(0).getBidPrice());


                            // Ubix bid beats the highest waterfall price: deliver the Ubix ad directly
                            if (loadConfig.waterfallSources.get(0).getBidPrice() < ubixPrice) {

                                if (isCanCallback(adlistener)) {
                                    setUbix(ubixNativeFeedAd, adlistenerTemp);
                                }

                            } else {
                                // Ubix lost or tied, so it is reported as a redirect success, and
                                // its config joins the waterfall to compete at its bid price.
                                addRedirectSuccEvent(SdkConfig.Platform.UBIX.name());
                                if (ubixConfig != null) {
                                    loadConfig.waterfallSources.add(ubixConfig);
                                    // Sort by price descending, using the live Ubix bid for the Ubix entry
                                    Collections.sort(loadConfig.waterfallSources, new Comparator<SdkConfig>() {
                                                @Override
                                                public int compare(SdkConfig o1, SdkConfig o2) {
                                                    // The Ubix entry is ranked by ubixPrice rather than
                                                    // its configured price, in descending order.
                                                    // Example: waterfall prices 500 and 300 with
                                                    // ubixPrice 400 sort to 500, Ubix, 300.
                                                    if (SdkConfig.Platform.UBIX.name().equals(o1.getPlatformId().name())) {
                                                        return (int) (o2.getBidPrice() - ubixPrice);
                                                    }
                                                    if (SdkConfig.Platform.UBIX.name().equals(o2.getPlatformId().name())) {
                                                        return (int) (ubixPrice - o1.getBidPrice());
                                                    }


                                                    return (int) (o2.getBidPrice() - o1.getBidPrice());
                                                }
                                            }
                                    );
                                }
                                // The first batch now comes from the re-sorted list, so a Ubix
                                // entry ranked within concurrentCount is delivered in its turn by
                                // loadAd.
                                loadSdk(unitParams, adlistener);
                            }
                        } else if (isCanCallback(adlistener)) {
                            // With no waterfall to compete against, the Ubix ad is delivered.
                            setUbix(ubixNativeFeedAd, adlistenerTemp);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The waterfall starts as if Ubix had lost, and the failure is counted.
                        loadSdk(unitParams, adlistener);
                        // This failure is one of the bidding sources counted in the wrapper's
                        // all-failed check.
                        setFeedLoadListener(unitParams, adlistener).onError(new ErrorInfo(code, msg, SdkConfig.Platform.UBIX.name(), "dataError"));
                    }
                });

    }


    /**
     * Each call returns a new wrapper, but all wrappers share platformName and loadFailedTimes.
     * The first success across every source therefore wins, and every failure adds to one count.
     */
    private INativeFeedLoadCallbackListener setFeedLoadListener(UniteAdParams unitParams, INativeFeedLoadCallbackListener adlistener) {
        return new INativeFeedLoadCallbackListener() {
            @Override
            public void nativeAdLoad(List<NativeAdBean> list) {
                // A null or empty list counts as neither a success nor a failure.
                if (list != null && list.size() > 0) {
                    // On the first success, a request-success event is recorded with startTime,
                    // the platform is stored, and the list is forwarded to the caller.
                    if (TextUtils.isEmpty(platformName)) {
                        addRedirectShowSuccEvent(list.get(0).platformName);
                        EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ", AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 0, startTime));
                        showLog(logTag, "首先 加载成功 " + list.get(0).platformName + " " + list.size());
                        platformName = list.get(0).platformName;
                        adlistener.nativeAdLoad(list);
                    } else {
                        showLog(logTag, "加载成功 " + list.get(0).platformName);
                        addRedirectSuccEvent(list.get(0).platformName);
                    }
                }

            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                showLog(logTag, "加载失败 " + BeanUtil.toString(errorInfo));
                // Once an ad has been delivered, later failures are ignored and not counted.
                if (!TextUtils.isEmpty(platformName)) {
                    return;

                }
                loadFailedTimes++;
                addRedirectFailEvent(errorInfo);
                // While there have been fewer failures than waterfall entries, each failure loads
                // another batch through loadOther. Example: with 3 entries, the first and second
                // failures load more and the third does not.
                if (loadConfig != null && loadConfig.waterfallSources.size() > loadFailedTimes) {
                    loadOther(unitParams, adlistener);
                }
                // All sources have failed when the count equals bidding plus waterfall entries;
                // for example, 1 bidding and 3 waterfall sources need 4 failures. A Ubix ad that
                // loaded earlier is then delivered in place of the error.
                if (loadConfig.biddingSources.size() + loadConfig.waterfallSources.size() == loadFailedTimes) {
                    if (ubixNativeFeedAd != null) {
                        setUbix(ubixNativeFeedAd, adlistener);
                    } else {
                        if (isCanCallback(adlistener)) {
                            addAllFailed(errorInfo);
                            adlistener.onError(errorInfo);
                        }

                    }
                }
            }
        };

    }


    /**
     * Copies the Ubix ad's title, description, images and price (cast to int) into a single
     * NativeAdBean tagged UBIX. The list goes to whichever listener is given, so a wrapper counts
     * it as a normal success and the caller's own listener bypasses the wrapper.
     */
    private void setUbix(IUbixNativeFeedAd ubixNativeFeedAd, INativeFeedLoadCallbackListener adlistener) {
        NativeFeedBean nativeFeedBean = ubixNativeFeedAd.getNativeFeedBean();
        List<NativeAdBean> list = new ArrayList<>();
        NativeAdBean bean = new NativeAdBean();
        bean.title = nativeFeedBean.title;
        bean.description = nativeFeedBean.description;
        bean.imgList.addAll(nativeFeedBean.imageList);
        bean.price = (int) (nativeFeedBean.price);
        bean.platformName = SdkConfig.Platform.UBIX.name();
        list.add(bean);
        adlistener.nativeAdLoad(list);
    }


    /**
     * Loads waterfall entries from index start up to end - 1 and stops early if isOutOfRange flags
     * an index. status goes to timesAdd: 0 for the first batch, 1 for batches from loadOther.
     */
    public void loadAd(int status, int start, int end, final UniteAdParams unitParams, final INativeFeedLoadCallbackListener adlistener) {
        for (int i = start; i < end; i++) {
            if (isOutOfRange(i)) {
                break;
            }
            SdkConfig sdkConfig = loadConfig.waterfallSources.get(i);
            // The shared params are overwritten before each adapter is created, so each adapter's
            // load call is made right after its own entry's slot is written.
            unitParams.placementId = sdkConfig.getSlotId();
            showLog(logTag, "加载 " + sdkConfig.getPlatformId().name() + " 价格 " + sdkConfig.getBidPrice() + " 并发数： " + loadConfig.concurrentCount);

            if (SdkConfig.Platform.KUAISHOU.equals(sdkConfig.getPlatformId())) {
                timesAdd(status, sdkConfig);

                loadKSNativeFeed(unitParams, adlistener);
            } else if (SdkConfig.Platform.JINGMEI.equals(sdkConfig.getPlatformId())) {
                timesAdd(status, sdkConfig);

                loadJDNativeFeed(unitParams, adlistener);
            } else if (SdkConfig.Platform.BAIDU.equals(sdkConfig.getPlatformId())) {
                timesAdd(status, sdkConfig);

                loadBDNativeFeed(unitParams, adlistener);
            } else if (SdkConfig.Platform.UBIX.equals(sdkConfig.getPlatformId())) {
                // Ubix is never requested from the waterfall. A bid that has already loaded
                // (ubixPrice not -1) is delivered through a wrapper; otherwise the entry is
                // skipped and not counted as a failure.
                if (ubixPrice != -1) {
                    setUbix(ubixNativeFeedAd, setFeedLoadListener(unitParams, adlistener));
                }
            }
        }
    }


    /**
     * Runs once per request: it resets counters and platformName and creates a fresh requestId
     * before choosing the bid path or the plain waterfall.
     */
    public void loadNativeFeed(final UniteAdParams unitParams, final INativeFeedLoadCallbackListener adlistener) {
        loadFailedTimes = 0;
        loadAds = 0;
        String slotId = "";
        platformName = "";
        requestId = UUID.randomUUID().toString().replace("-", "");

        if (isClose(adlistener)) {
            return;
        }


        // When SdkInitializer.lastStatus is 1 and this manager is not initialized, initialization
        // is retried. On success this method reruns, which resets the request again.
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadNativeFeed(unitParams, adlistener);
                }

                @Override
                public void onError(int code, String msg) {
                    showInitError(adlistener);
                }
            });
            return;
        }

        // Builds the strategy for ad type 2, the same value noAds checks.
        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 2);
        if (noAds(2) && isCanCallback(adlistener)) {
            adlistener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            return;
        }
        // Caps concurrency at the waterfall size, so with 3 requested and 2 entries the first
        // batch asks for 2.
        if (loadConfig.concurrentCount > loadConfig.waterfallSources.size()) {
            loadConfig.concurrentCount = loadConfig.waterfallSources.size();
        }

        // adNum is forced to 1 whatever the caller set.
        unitParams.adNum = 1;
        if (loadConfig.biddingSources.size() > 0) {
            for (int i = 0; i < loadConfig.biddingSources.size(); i++) {
                // Only a Ubix bidding source with renderSelf qualifies, and if several match, the
                // last one wins.
                if (SdkConfig.Platform.UBIX.equals(loadConfig.biddingSources.get(i).getPlatformId()) && loadConfig.biddingSources.get(i).getRenderMethod() == renderSelf) {
                    ubixConfig = loadConfig.biddingSources.get(i);
                    slotId = loadConfig.biddingSources.get(i).getSlotId();
                }
            }
        }
        startTime = System.currentTimeMillis();


        // A non-empty slotId means a Ubix bidding source was found. The waterfall then starts only
        // from the Ubix callbacks.
        if (!TextUtils.isEmpty(slotId)) {
            excludedPlatforms.add(SdkConfig.Platform.UBIX.name());
            excluding(excludedPlatforms);
            // Before the request, the Ubix source gets the same timesAdd record with status 0 that
            // loadAd gives each first-batch entry.
            timesAdd(0, ubixConfig);
            ULog.eNoClassName(logTag, "--------加载Biding Ubix ");
            loadUbix(slotId, unitParams, adlistener);
        } else {
            ULog.e(logTag, "--------无Biding 加载瀑布流广告 ");
            excluding(excludedPlatforms);
            loadSdk(unitParams, adlistener);
        }


    }

    /**
     * Loads the next batch after a failure. getStartAndEnd sets the start and end fields, the
     * batch loads with status 1, and concurrentLoad is incremented only afterwards.
     */
    public void loadOther(UniteAdParams unitParams, INativeFeedLoadCallbackListener adlistener) {
        getStartAndEnd();
        loadAd(1, start, end, unitParams, adlistener);
        concurrentLoad++;
    }

    /**
     * Only the Jingmei adapter is destroyed here; the activity reference is also cleared.
     */
    public void onDestroy() {
        if (jdNativeFeedAdapter != null) {
            jdNativeFeedAdapter.destroy();
        }

        mActivity = null;
    }


    /**
     * Dispatches to the source whose platform matches platformName, so nothing is registered while
     * it is empty. Adapter-backed ads report events through getNativeAdActionListener, while the
     * Ubix branch reports its own events.
     */
    public void registerNativeView(int templateInfoId, ViewGroup adContainer, List<View> clickableViews, List<View> creativeViewList, INativeAdActionListener adlistener) {
        ULog.eNoClassName(logTag, "-----registerNativeView " + platformName);
        if (jdNativeFeedAdapter != null && SdkConfig.Platform.JINGMEI.name().equals(platformName)) {
            ULog.eNoClassName(logTag, "-----registerNativeView " + platformName);
            jdNativeFeedAdapter.registerNativeView(templateInfoId, adContainer, clickableViews, creativeViewList, getNativeAdActionListener(adlistener));
        }

        if (ksNativeFeedAdapter != null && SdkConfig.Platform.KUAISHOU.name().equals(platformName)) {
            ksNativeFeedAdapter.registerNativeView(templateInfoId, adContainer, clickableViews, creativeViewList, getNativeAdActionListener(adlistener));
        }

        if (bdNativeFeedAdapter != null && SdkConfig.Platform.BAIDU.name().equals(platformName)) {
            bdNativeFeedAdapter.registerNativeView(templateInfoId, adContainer, clickableViews, creativeViewList, getNativeAdActionListener(adlistener));
        }

        if (ubixNativeFeedAd != null && SdkConfig.Platform.UBIX.name().equals(platformName)) {

            // For Ubix, exposure is recorded at registration time, not in onAdShow, which only
            // forwards to the caller.
            if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId,
                        loadConfig.getCurrentStrategy(), sucessConfig));
            }
            ubixNativeFeedAd.registerNativeView(adContainer, clickableViews, creativeViewList, new NativeFeedActionListener() {
                @Override
                public void onClose() {
                    if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                        EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId,
                                loadConfig.getCurrentStrategy(), sucessConfig, "close"));
                    }
                    if (adlistener != null) {
                        // The Ubix callbacks carry no view, so null is forwarded as the view.
                        adlistener.nativeAdClose(null);
                    }
                }

                @Override
                public void onAdShow() {
                    if (adlistener != null) {
                        adlistener.nativeAdExposure();
                    }
                }

                @Override
                public void onClick() {
                    if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                        EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId,
                                loadConfig.getCurrentStrategy(), sucessConfig));
                    }
                    if (adlistener != null) {
                        adlistener.nativeAdClick(null);
                    }
                }
            });
        }
    }

}

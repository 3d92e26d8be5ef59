/*
 * Loads a self-rendered banner ad and binds the host's views to it. loadNativeBanner starts a new
 * request ID, retries SDK initialisation when needed and reads the strategy config for type 4. For
 * each waterfall source that is self-rendered on the Jingmei platform, it loads a
 * JdNativeBannerAdapter created by reflection; other sources only count as failures. Load results
 * reach the caller's listener together with report events. registerNativeView binds to the adapter
 * that delivered an ad, so it only acts after a successful load. onDestroy destroys every adapter
 * created across all loads.
 */
package com.solnotec.adadapter.selfrendering.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solnotec.StrategyConfig;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.adadapter.selfrendering.SelfRenderAdapter;
import com.solnotec.adadapter.template.BaseTemplateAdManager;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NativeBannerManger extends BaseTemplateAdManager {

    /**
     * The adapter that delivered the latest ad; registerNativeView binds the views to it.
     */
    private SelfRenderAdapter jdNativeBannerAdapter;
    /**
     * Every adapter this manager has created, so onDestroy releases each of them.
     */
    private final List<SelfRenderAdapter> createdAdapters = new ArrayList<>();
    /**
     * Set back to false by each loadNativeBanner call, and set true when the first exposure is
     * reported.
     */
    private boolean hasExposure = false;

    /**
     * The Activity is used for loading ads and for each EventReporter call.
     */
    public NativeBannerManger(Activity activity) {
        mActivity = activity;
    }

    /**
     * Wraps the caller's listener so that an adapter becomes jdNativeBannerAdapter only when it
     * delivers an ad. When several loads run at once, the last one to deliver is the one that
     * registerNativeView uses.
     */
    private void loadJDNativeBanner(UniteAdParams params, INativeLoadCallbackListener listener) {
        try {
            // Kept before loading starts, so onDestroy() can reach this adapter even while its
            // load is pending.
            final SelfRenderAdapter adapter = (SelfRenderAdapter) Class.forName("com.solnotec.jdadapter.JdNativeBannerAdapter").newInstance();
            createdAdapters.add(adapter);
            adapter.loadNativeAd(mActivity, params, new INativeLoadCallbackListener() {
                @Override
                public void nativeAdLoad(NativeAdBean adBean) {
                    jdNativeBannerAdapter = adapter;
                    listener.nativeAdLoad(adBean);
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    listener.onError(errorInfo);
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                // A failed reflective load (class absent or not a SelfRenderAdapter) reports the
                // same "check this ad type is configured" error as an empty config.
                listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            e.printStackTrace();
        }
    }

    public void loadNativeBanner(UniteAdParams params, INativeLoadCallbackListener callback) {
        // When isClose holds, the call ends before any per-request state is reset.
        if (isClose(callback)) {
            return;
        }
        totalFailed = 0;
        hasExposure = false;
        // A 36-character UUID minus its four hyphens gives a 32-character ID that ties together
        // all events of this load.
        requestId = UUID.randomUUID().toString().replace("-", "");
        logTag = "-------Banner 自渲染 ";

        // If the last init status is 1 and the SDK is not initialised, init is retried. On success
        // this method runs again from the start with the same params and callback, which creates a
        // new request ID. On failure the caller gets the init error.
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadNativeBanner(params, callback);
                }

                @Override
                public void onError(int errorCode, String errorReason) {
                    showInitError(callback);
                }
            });
            return;
        }

        // Rebuilt on every load with the current request ID, so callbacks that read loadConfig
        // later see the strategy of the most recent load.
        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 4);
        // The early return needs both conditions. When noAds(4) holds but isCanCallback is false,
        // the loop below still runs.
        if (noAds(4) && isCanCallback(callback)) {
            callback.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "",
                    "dataError"));
            return;
        }

        // Taken once before the loop, so the success event measures time from here whichever
        // source delivers.
        startTime = System.currentTimeMillis();
        // Every matching source is started in the loop without waiting for earlier results.
        // The source that delivers an ad is the one later registered; all are destroyed.
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            // Returns from the whole method, which also skips the all-failed check after the loop.
            if (isOutOfRange(i)) {
                return;
            }
            SdkConfig adx = loadConfig.waterfallSources.get(i);
            // Only sources that are self-rendered and on Jingmei load. For example, a Jingmei
            // template source or a self-rendered source on another platform both fall to the else
            // branch.
            boolean renderIsSelf = adx.getRenderMethod() == renderSelf;
            if (renderIsSelf && SdkConfig.Platform.JINGMEI.equals(adx.getPlatformId())) {
                //统计并发次数
                timesAdd(0, adx);
                showLog(logTag, "并发加载 平台 " + adx.getPlatformId().name()
                        + " 价格 " + adx.getBidPrice() + " 并发数： " + loadConfig.concurrentCount);

                // The caller's params object is changed in place, so after the loop it holds the
                // slot ID of the last matched source.
                params.placementId = adx.getSlotId();

                loadJDNativeBanner(params, new INativeLoadCallbackListener() {
                    @Override
                    public void nativeAdLoad(NativeAdBean adBean) {
                        //上报ADX打开成功
                        addRedirectShowSuccEvent(adBean.platformName);
                        // Redirect success is recorded for every source that delivers, but the
                        // caller hears about it only while isCanCallback allows.
                        if (isCanCallback(callback)) {
                            //上报申请广告成功
                            EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ", AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, 0, startTime));
                            callback.nativeAdLoad(adBean);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        //上报ADX打开失败
                        addRedirectFailEvent(errorInfo);
                        // The error is forwarded and counted in addAllFailed only while the
                        // callback may still be called.
                        if (callback != null && isCanCallback(callback)) {
                            callback.onError(errorInfo);
                            addAllFailed(errorInfo);
                        }
                    }
                });
            } else {
                // Counts sources that cannot load here, for the all-failed check below.
                totalFailed++;
            }
        }
        // With three sources and no self-rendered Jingmei one, totalFailed reaches 3, which equals
        // 3, so the error fires. With one match the count is 2 and the outcome arrives through
        // that source's listener. An empty source list gives 0 equal to 0, so the error also
        // fires.
        if (totalFailed == loadConfig.waterfallSources.size()) {
            ErrorInfo errorInfo = new ErrorInfo(-1, "没有获取到自渲染Banner正确配置，请检查管理后台配置", "", "dataError");
            callback.onError(errorInfo);
            addAllFailed(errorInfo);
        }
    }

    /**
     * Destroys every adapter created, then drops the Activity reference.
     */
    public void onDestroy() {
        for (SelfRenderAdapter adapter : createdAdapters) {
            adapter.destroy();
        }
        // Cleared only after the adapters are destroyed, because they were loaded with this
        // Activity.
        mActivity = null;
    }

    public void registerNativeView(Activity activity, ViewGroup parentLayout,
                                   List<View> clickViews,
                                   List<View> creativeViews,
                                   final INativeAdActionListener actionListener) {
        // Does nothing until a load has delivered an ad.
        if (jdNativeBannerAdapter != null) {
            // Wraps the host's listener so that each click, close or exposure is reported before
            // being passed on.
            jdNativeBannerAdapter.registerNativeView(activity, parentLayout, clickViews, creativeViews, new INativeAdActionListener() {
                @Override
                public void nativeAdClick(View view) {
                    // The click is reported only when sucessConfig and the current strategy are
                    // both set; the host listener is notified either way.
                    if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                        showLog(logTag, "广告点击 " + sucessConfig.getPlatformId().name());
                        EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click", AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                    }
                    if (actionListener != null) {
                        actionListener.nativeAdClick(view);
                    }
                }

                @Override
                public void nativeAdClose(View view) {
                    // Reported as a "close" interaction under the same conditions as a click; the
                    // host is always notified.
                    if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                        showLog(logTag, "广告关闭 " + sucessConfig.getPlatformId().name());
                        EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction", AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "close"));
                    }
                    if (actionListener != null) {
                        actionListener.nativeAdClose(view);
                    }
                }

                @Override
                public void nativeAdExposure() {
                    // Exposure is reported and forwarded at most once per load, because
                    // hasExposure is reset only by a new load. If sucessConfig is still null, the
                    // flag stays false and the listener can be notified again.
                    if (!hasExposure) {
                        if (sucessConfig != null && loadConfig.getCurrentStrategy() != null) {
                            showLog(logTag, "广告曝光 " + sucessConfig.getPlatformId().name());
                            hasExposure = true;
                            EventReporter.getInstance(mActivity).recordEvent("show_md_ad", AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                        }
                        if (actionListener != null) {
                            actionListener.nativeAdExposure();
                        }
                    }
                }
            });
        }
    }
}

/*
 * Loads a self-rendered interstitial ad by walking the configured waterfall and, for each source
 * on the JINGMEI platform that uses the renderSelf method, creating an adapter by reflection and
 * asking it to load. loadNativeInterstitial must run first. It sets requestId, loadConfig and
 * startTime, and stores the adapter that registerNativeView later wraps and onDestroy releases.
 * registerNativeView wraps the caller's listener so that exposure, click and close are reported
 * through EventReporter before being passed on. Load results reach the caller through the
 * INativeLoadCallbackListener passed in.
 */
package com.solnotec.adadapter.selfrendering.interstitial;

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

import java.util.List;
import java.util.UUID;

public class NativeInterstitialManger extends BaseTemplateAdManager {

    /**
     * Set as soon as reflection creates the adapter, even if its loadNativeAd call then throws;
     * registerNativeView and onDestroy act only when it is non-null.
     */
    private SelfRenderAdapter selfRenderAdapter;

    public NativeInterstitialManger(final Activity context) {
        mActivity = context;
    }

    private void loadSelfRenderAd(UniteAdParams params, INativeLoadCallbackListener listener) {
        try {
            // The adapter is created from its class name, so it only has to be present at runtime.
            // A missing class, a failed cast or an exception thrown by loadNativeAd all land in
            // the catch below and reach the listener as a configuration error.
            selfRenderAdapter = (SelfRenderAdapter) Class.forName("com.solnotec.jdadapter.JdNativeInterstitialAdapter").newInstance();
            selfRenderAdapter.loadNativeAd(mActivity, params, listener);
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            e.printStackTrace();
        }
    }

    /**
     * 自渲染插屏
     */
    public void loadNativeInterstitial(final UniteAdParams params, final INativeLoadCallbackListener listener) {
        if (isClose(listener)) {
            return;
        }
        // Counts the waterfall sources skipped in this request; the loop's total is compared with
        // the source count afterwards.
        totalFailed = 0;
        logTag = "-------插屏广告自渲染 ";
        // A random UUID such as 123e4567-e89b-12d3-a456-426614174000 becomes the 32-character id
        // 123e4567e89b12d3a456426614174000, which tags every event reported for this load.
        requestId = UUID.randomUUID().toString().replace("-", "");
        //校验是否初始化成功
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadNativeInterstitial(params, listener);

                }

                @Override
                public void onError(int code, String message) {
                    showInitError(listener);
                }
            });
            return;
        }
        //获取广告配置
        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 5);
        // If noAds(5) holds but isCanCallback refuses, the method does not return here and goes on
        // into the loop.
        if (noAds(5) && isCanCallback(listener)) {
            listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            return;
        }
        startTime=System.currentTimeMillis();
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            // Returns from the whole method, so the all-skipped check after the loop is not
            // reached.
            if (isOutOfRange(i)) return;
            SdkConfig datum = loadConfig.waterfallSources.get(i);
            // 自渲染开启
            showLog(logTag, "-----load " + datum.getPlatformId()+" "+datum.getRenderMethod());
            // Only self-rendered JINGMEI sources are requested; every other source adds to
            // totalFailed.
            if (datum.getRenderMethod() == renderSelf && SdkConfig.Platform.JINGMEI.equals(datum.getPlatformId())) {
                timesAdd(0,datum);
                // params is shared across iterations, so after the loop its placementId holds the
                // slot of the last matching source.
                params.placementId = datum.getSlotId();
                loadSelfRenderAd(params, new INativeLoadCallbackListener() {

                    @Override
                    public void nativeAdLoad(NativeAdBean bean) {
                        showLog(logTag, "nativeAdLoad " + bean.platformName);
                        addRedirectShowSuccEvent(bean.platformName);
                        // The success event is recorded before isCanCallback is checked, so it is
                        // logged even when the caller is not notified.
                        EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ",
                                AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig,0,startTime));
                        if (isCanCallback(listener)) {
                            listener.nativeAdLoad(bean);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        showLog(logTag, "onError " + info);
                        // The fail event is added in every case, while addAllFailed and the
                        // caller's onError happen only when isCanCallback allows.
                        addRedirectFailEvent(info);
                        if (isCanCallback(listener)) {
                            addAllFailed(info);
                            listener.onError(info);
                        }
                    }
                });
            } else {
                totalFailed++;
            }
        }
        // With three sources and none matching, totalFailed reaches 3 and the caller gets a
        // configuration error. With one match among three it stops at 2 and nothing is sent here.
        if (totalFailed == loadConfig.waterfallSources.size()) {
            ErrorInfo info = new ErrorInfo(-1, "没有获取到自渲染插屏正确配置，请检查管理后台配置", "", "dataError");
            listener.onError(info);
            addAllFailed(info);
        }
    }

    /**
     * Destroys the adapter if one was created and drops the activity reference held by the base
     * manager.
     */
    public void onDestroy() {
        if (selfRenderAdapter != null) {
            selfRenderAdapter.destroy();
        }
        mActivity = null;
    }

    /**
     * 自渲染-注册事件
     *
     * @param activity    当前的Activity
     * @param nativeAdRef 广告容器
     * @param clickViews  广告的点击区域集合
     * @param listener    广告的监听事件
     */
    public void registerNativeView(Activity activity, ViewGroup nativeAdRef, List<View> clickViews, List<View> noSkipViewList, INativeAdActionListener listener) {
        // Does nothing when no adapter exists, so it must follow a load that created one.
        if (selfRenderAdapter != null) {
            selfRenderAdapter.registerNativeView(activity, nativeAdRef, clickViews, noSkipViewList, new INativeAdActionListener() {
                @Override
                public void nativeAdExposure() {
                    // Reporting is skipped when sucessConfig or the current strategy is null, but
                    // the caller's exposure callback still fires.
                    if (sucessConfig != null&&loadConfig.getCurrentStrategy()!=null) {
                        showLog(logTag, "广告曝光" + sucessConfig.getPlatformId().name());
                        EventReporter.getInstance(mActivity).recordEvent("show_md_ad",
                                AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                    }
                    if (listener != null) {
                        listener.nativeAdExposure();
                    }
                }

                @Override
                public void nativeAdClick(View view) {
                    if (sucessConfig != null&&loadConfig.getCurrentStrategy()!=null) {
                        showLog(logTag, "广告点击" + sucessConfig.getPlatformId().name());
                        EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click",
                                AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                    }
                    if (listener != null) {
                        listener.nativeAdClick(view);
                    }
                }

                @Override
                public void nativeAdClose(View view) {
                    if (sucessConfig != null&&loadConfig.getCurrentStrategy()!=null) {
                        showLog(logTag, "广告关闭" + sucessConfig.getPlatformId().name());
                        EventReporter.getInstance(mActivity).recordEvent("click_md_ad_interaction",
                                AdReportParams.buildTriggerParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig, "close"));
                    }
                    if (listener != null) {
                        listener.nativeAdClose(view);
                    }
                }
            });
        }
    }
}

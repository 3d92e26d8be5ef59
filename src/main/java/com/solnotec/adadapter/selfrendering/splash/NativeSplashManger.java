/*
 * Loads a self-rendered splash ad by walking the configured waterfall and, for every JINGMEI
 * source that uses the self-render method, creating a NativeSplashAdapter by reflection and asking
 * it to load. loadNativeSplash sets the requestId, loadConfig and startTime that
 * registerNativeView shares. registerNativeView wraps the caller's ISplashAdInteractionListener so
 * that exposure, click and close are logged and reported before being passed on, and countdown
 * ticks are passed on after logging. onDestroy releases the adapter and the activity reference.
 */
package com.solnotec.adadapter.selfrendering.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solnotec.StrategyConfig;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.adadapter.template.BaseTemplateAdManager;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.SdkConfig;

import java.util.List;
import java.util.UUID;

public class NativeSplashManger extends BaseTemplateAdManager {

    /**
     * Set when reflection creates the adapter, even if loadNativeAd then throws.
     * registerNativeView calls it directly, so loadNativeSplash must have created it first.
     */
    private NativeSplashAdapter jdNativeSplashAdapter;

    public NativeSplashManger(final Activity context) {
        mActivity = context;
    }

    private void loadJDSplash(UniteAdParams params, INativeLoadCallbackListener listener) {
        try {
            // A missing class, a failed cast or an exception from loadNativeAd is caught below and
            // reported as a configuration error, but only when isCanCallback allows.
            jdNativeSplashAdapter = (NativeSplashAdapter) Class.forName("com.solnotec.jdadapter.JdNativeSplashAdapter").newInstance();
            jdNativeSplashAdapter.loadNativeAd(mActivity, params, listener);
        } catch (Exception e) {
            if (isCanCallback(listener)) {
                listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            }
            e.printStackTrace();
        }
    }

    /**
     * 加载自渲染开屏
     */
    public void loadNativeSplash(final UniteAdParams params, final INativeLoadCallbackListener listener) {
        if (isClose(listener)) {
            return;
        }
        logTag = "-------开屏自渲染 ";
        requestId = UUID.randomUUID().toString().replace("-", "");
        //校验是否初始化成功
        if (SdkInitializer.lastStatus == 1 && !isInit()) {
            retryInit(new UniteLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    loadNativeSplash(params, listener);
                }

                @Override
                public void onError(int code, String message) {
                    showInitError(listener);
                }
            });
            return;
        }
        //获取广告配置
        loadConfig = StrategyConfig.fromResponse(mActivity, requestId, UniteAdInitManger.getInstance().getResponse(), 1);
        // If isCanCallback refuses, the method does not return even when noAds(1) holds, and it
        // goes on to the loop.
        if (noAds(1) && isCanCallback(listener)) {
            listener.onError(new ErrorInfo(-1, "请检查是否配置该类型广告", "", "dataError"));
            return;
        }
        startTime=System.currentTimeMillis();
        // Stays true until a JINGMEI self-render source has been requested.
        boolean noSourceLoaded = true;
        for (int i = 0; i < loadConfig.waterfallSources.size(); i++) {
            // Returns from the method, skipping the no-source check below.
            if (isOutOfRange(i)) return;
            SdkConfig datum = loadConfig.waterfallSources.get(i);
            // 自渲染开启
            boolean isSelfRender = datum.getRenderMethod() == renderSelf;
            if (SdkConfig.Platform.JINGMEI.equals(datum.getPlatformId()) && isSelfRender) {
                timesAdd(0,datum);
                // params is reused, so after the loop its placementId holds the slot of the last
                // matching source.
                params.placementId = datum.getSlotId();
                loadJDSplash(params, new INativeLoadCallbackListener() {

                    @Override
                    public void nativeAdLoad(NativeAdBean bean) {
                        addRedirectShowSuccEvent(bean.platformName);
                        // The success event is recorded only when isCanCallback allows, unlike the
                        // interstitial manager, which records it first.
                        if (isCanCallback(listener)) {
                            EventReporter.getInstance(mActivity).recordEvent("status_md_request_succ",
                                    AdReportParams.buildCompletedParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig,0,startTime));
                            listener.nativeAdLoad(bean);
                        }

                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        // The fail event is recorded in every case; the caller hears of it only
                        // through isCanCallback.
                        addRedirectFailEvent(info);
                        if (isCanCallback(listener)) {
                            addAllFailed(info);
                            listener.onError(info);
                        }
                    }
                });
                // Cleared even when the reflective load failed, so that failure is not reported a
                // second time by the no-source error below.
                noSourceLoaded = false;
            }
        }
        //没有可用的自渲染配置时回调失败
        if (noSourceLoaded) {
            // With two sources on other platforms, the flag stays true and this single error is
            // sent.
            listener.onError(new ErrorInfo(-1, "没有开通或配置广告 ", "", "dataError"));
        }
    }

    public void onDestroy() {
        if (jdNativeSplashAdapter != null) {
            jdNativeSplashAdapter.destroy();
        }
        mActivity = null;
    }

    /**
     * 注册自渲染开屏视图
     *
     * @param activity     当前的Activity
     * @param splashAdView 自渲染开屏容器
     * @param clickViews   广告的点击区域集合
     * @param listener     广告的监听事件
     */
    public void registerNativeView(Activity activity, ViewGroup splashAdView, List<View> clickViews, List<View> noSplashViewList, ISplashAdInteractionListener listener) {
        // Each wrapped callback checks sucessConfig before logging; exposure, click and close also
        // need the current strategy before an event is recorded.
        jdNativeSplashAdapter.registerNativeView(activity, splashAdView, clickViews, noSplashViewList, new ISplashAdInteractionListener() {
            @Override
            public void nativeSplashCountdown(int millisUntilFinished) {
                if (sucessConfig != null)
                    showLog(logTag, "广告倒计时 " + sucessConfig.getPlatformId().name());
                if (listener != null) {
                    listener.nativeSplashCountdown(millisUntilFinished);
                }
            }

            @Override
            public void nativeAdExposure() {
                if (sucessConfig != null)
                    showLog(logTag, "广告曝光 " + sucessConfig.getPlatformId().name());
                if (sucessConfig != null&&loadConfig.getCurrentStrategy()!=null) {
                    EventReporter.getInstance(mActivity).recordEvent("show_md_ad",
                            AdReportParams.buildConfigParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                }
                if (listener != null) {
                    listener.nativeAdExposure();
                }
            }

            @Override
            public void nativeAdClick(View view) {
                if (sucessConfig != null)
                    showLog(logTag, "广告点击 " + sucessConfig.getPlatformId().name());
                if (sucessConfig != null&&loadConfig.getCurrentStrategy()!=null) {
                    EventReporter.getInstance(mActivity).recordEvent("click_md_ad_click",
                            AdReportParams.buildClickParams(mActivity, requestId, loadConfig.getCurrentStrategy(), sucessConfig));
                }
                if (listener != null) {
                    listener.nativeAdClick(view);
                }
            }

            @Override
            public void nativeAdClose(View view) {
                if (sucessConfig != null)
                    showLog(logTag, "广告关闭 " + sucessConfig.getPlatformId().name());
                if (sucessConfig != null&&loadConfig.getCurrentStrategy()!=null) {
                    // Close is reported as a trigger event with the action "close", and then
                    // passed on to the caller's listener.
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

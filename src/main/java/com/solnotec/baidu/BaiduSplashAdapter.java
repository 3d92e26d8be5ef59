/*
 * Loads a Baidu splash ad into a container and shows it there once loaded. loadSplash runs the
 * base load, which stores the listener in splashListener. It then builds a SplashAd with fixed
 * request extras and a listener that reports load, exposure, click, failure and dismissal. The ad
 * is loaded only while the activity is not finishing. It is shown only when the activity is still
 * running and the container's child count still matches the passed count.
 */
package com.solnotec.baidu;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.evvolin.util.ULog;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.splash.BaseSplashAdapter;
import com.solnotec.adadapter.template.splash.SplashEventListener;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

public class BaiduSplashAdapter extends BaseSplashAdapter {

    SplashAd splashAd;

    /**
     * Every request gets the same fixed string extras; none depend on adParams.
     */
    private RequestParameters.Builder buildRequestParams() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("timeout", "6000");
        builder.addExtra("displayDownloadInfo", "true");
        builder.addExtra("region_click", "false");
        builder.addExtra("display_region", "true");
        builder.addExtra("use_dialog_frame", "true");
        return builder;
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
            // Nulling the field makes a second destroy a no-op.
            splashAd = null;
        }
    }

    @Override
    public void loadSplash(Activity activity, int childCount, UniteAdParams adParams, final ViewGroup containerView, SplashEventListener listener) {
        super.loadSplash(activity, childCount, adParams, containerView, listener);
        log("---------BD loadSplash ", "id " + adParams.placementId);
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                log("----BD---- ", " onADLoaded ");
                // The container is tagged with the enum constant name before the listener is told
                // of success.
                containerView.setTag(SdkConfig.Platform.BAIDU.name());
                if (splashListener != null) {
                    splashListener.onAdLoadSuccess(SdkConfig.Platform.BAIDU.toString());
                }
                // Load success is always reported, but the ad is shown only if the activity is
                // still running and the container's child count equals childCount.
                if (!activity.isFinishing() && childCount == containerView.getChildCount()) {

                    // splashAd is the field assigned below before load, so it is set here unless
                    // destroy ran in between.
                    splashAd.show(containerView);
                }
            }

            /**
             * 广告成功展示时调用
             */
            @Override
            public void onAdPresent() {
                ULog.e("----BD----onAdPresent ");
                if (splashListener != null) {
                    splashListener.onAdExposure();
                }
            }

            /**
             * 广告失败时调用
             *
             * @param message 错误信息
             */
            @Override
            public void onAdFailed(String message) {
                log("--------BD onAdFailed ", "err " + message);
                if (splashListener != null) {
                    splashListener.onError(new ErrorInfo(-1, message, SdkConfig.Platform.BAIDU.toString(), "dataError"));
                }
            }

            /**
             * 全屏落地页关闭时调用
             */
            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged; it is not forwarded to splashListener.
                log("----BD---- ", " onLpClosed ");
            }

            /**
             * 点击广告时调用
             */
            @Override
            public void onAdClick() {
                ULog.e("----BD----onAdClick ");
                if (splashListener != null) {
                    splashListener.onAdClicked();
                }
            }

            /**
             * 广告关闭时调用
             */
            @Override
            public void onAdDismissed() {
                log("----BD---- ", " onAdDismissed ");
                if (splashListener != null) {
                    splashListener.onAdDismiss();
                }
            }
        };
        // The field must be assigned before load so the onADLoaded callback can show it.
        splashAd = new SplashAd(activity, adParams.placementId, buildRequestParams().build(),
                splashInteractionListener);
        // When the activity is finishing, nothing is loaded and the listener receives no callback.
        if (!activity.isFinishing()) {
            splashAd.load();
        }

    }
}

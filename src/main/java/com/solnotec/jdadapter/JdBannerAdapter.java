/*
 * Loads a JD banner for the placement at the params' width and height and forwards its events to
 * the IAdEventListener. Load and render failures both go to onError, tagged JINGMEI and told apart
 * by the errorType dataError or renderError. A rendered view is added to the container only while
 * the activity is alive and the container still holds exactly childNum children. The listener is
 * not told about the render itself. destroy releases the JadBanner from the latest load.
 */
package com.solnotec.jdadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.banner.JadBanner;
import com.jd.ad.sdk.work.JadPlacementParams;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IAdEventListener;
import com.solnotec.adadapter.template.banner.BannerAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

/**
 * 京媒横幅适配器
 */
public class JdBannerAdapter extends BannerAdapter {
    private JadBanner jadBanner;

    @Override
    public void destroy() {
        if (jadBanner != null) {
            jadBanner.destroy();
        }
    }

    @Override
    public void loadBannerAd(final Activity activity, final int childNum, UniteAdParams adParams, final ViewGroup container, final IAdEventListener listener) {
        super.loadBannerAd(activity, childNum, adParams, container, listener);
        JadPlacementParams params = new JadPlacementParams.Builder()
                .setPlacementId(adParams.placementId)
                .setSize(adParams.width, adParams.height)
                .build();
        jadBanner = new JadBanner(activity, params, new JadListener() {
            @Override
            public void onAdLoadSuccess() {
                if (listener != null) {
                    listener.onAdLoadSuccess(SdkConfig.Platform.JINGMEI.name());
                }
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                if (listener != null) {
                    listener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "dataError"));
                }
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // A null or finishing activity drops the view silently, and no error reaches the
                // listener.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Attached only if no other source has filled the container since the load began.
                if (container.getChildCount() == childNum) {
                    // Example: with childNum 0 and an empty container, the view is added. If
                    // another view arrived first, the count is 1, not 0, and this view is dropped.
                    container.addView(view);
                }
            }

            @Override
            public void onAdRenderFailed(int code, String message) {
                if (listener != null) {
                    listener.onError(new ErrorInfo(code, message, SdkConfig.Platform.JINGMEI.name(), "renderError"));
                }
            }

            @Override
            public void onAdExposure() {
                if (listener != null) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        // The callbacks are wired in the constructor before loadAd, so none of them can fire
        // before the listener is in place.
        jadBanner.loadAd();
    }
}

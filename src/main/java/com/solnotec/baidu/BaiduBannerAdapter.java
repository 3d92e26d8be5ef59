/*
 * Shows a Baidu banner. loadBannerAd runs the base load and then loadBannerView, which creates an
 * AdView and forwards its callbacks to the given IAdEventListener. It then adds the view to the
 * top of the container, sized to a 7:3 ratio of the shorter screen side. The adView field keeps
 * the last created view so destroy can release it.
 */
package com.solnotec.baidu;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.IAdEventListener;
import com.solnotec.adadapter.template.banner.BannerAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;

import org.json.JSONObject;

public class BaiduBannerAdapter extends BannerAdapter {
    /**
     * Set on the first onAdShow and never reset, so exposure is reported at most once per adapter
     * instance, even across later loads.
     */
    private boolean exposureReported = false;
    private AdView adView;

    private void loadBannerView(Activity act, int childCount, ViewGroup containerView, String adPlacementId, int width, int height, IAdEventListener eventListener) {
        // The view and its listener are created before the activity and child-count checks, so a
        // skipped add still leaves adView set for destroy.
        adView = new AdView(act, adPlacementId);
        adView.setListener(new AdViewListener() {

            @Override
            public void onAdReady(AdView adView) {
                if (eventListener != null)
                    eventListener.onAdLoadSuccess(SdkConfig.Platform.BAIDU.toString());
            }

            @Override
            public void onAdShow(JSONObject info) {
                if (!exposureReported) {
                    exposureReported = true;
                    if (eventListener != null)
                        eventListener.onAdExposure();
                }
            }

            @Override
            public void onAdClick(JSONObject info) {
                if (eventListener != null)
                    eventListener.onAdClicked();
            }

            @Override
            public void onAdFailed(String message) {
                if (eventListener != null)
                    eventListener.onError(new ErrorInfo(-1, message, SdkConfig.Platform.BAIDU.toString()));
            }

            @Override
            public void onAdSwitch() {
            }

            @Override
            public void onAdClose(JSONObject info) {
                if (eventListener != null)
                    eventListener.onAdDismiss();
            }
        });

        if (act == null || act.isFinishing())
            return;
        // childCount is compared with the container's current child count; any mismatch returns
        // without adding the banner.
        if (childCount != containerView.getChildCount())
            return;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The shorter display side is used, so the width is the same in portrait and landscape.
        // For example, 1080x2340 gives 1080, and with width 7 and height 3 the height is 1080*3/7
        // = 462 after integer division; width must be non-zero.
        int broadWidth = Math.min(dm.widthPixels, dm.heightPixels);
        int broadHeight = broadWidth * height / width;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(broadWidth, broadHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        containerView.addView(adView, params);
    }


    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void loadBannerAd(Activity activity, int childCount, UniteAdParams adParams, ViewGroup containerView, IAdEventListener listener) {
        super.loadBannerAd(activity, childCount, adParams, containerView, listener);
        // 7 and 3 are the width and height ratio handed to loadBannerView for sizing the banner.
        loadBannerView(activity, childCount, containerView, adParams.placementId, 7, 3, listener);
    }
}

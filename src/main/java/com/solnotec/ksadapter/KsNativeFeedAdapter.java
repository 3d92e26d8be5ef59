/*
 * Loads a batch of Kuaishou native feed ads for self-rendered layouts and later binds each one to
 * the host's views. loadFeedAd requests adParams.adNum ads; the load callback keeps every non-null
 * ad in ksNativeAds, converts it to a NativeAdBean with a video view supplier and passes the bean
 * list to feedListener. The host then calls registerNativeView with a bean's position so that the
 * SDK tracks clicks and exposure on that ad's views. Each new load replaces the stored ads, so
 * positions refer to the latest batch.
 */
package com.solnotec.ksadapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.adadapter.selfrendering.feed.INativeFeedLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.feed.NativeFeedAdapter;
import com.solnotec.jdadapter.NativeAdConverter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.PlacementIdUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手信息流广告位
 */

public class KsNativeFeedAdapter extends NativeFeedAdapter {
    /**
     * The non-null ads of the latest load, indexed by positionIndex in registerNativeView. Its
     * positions match the bean list, because nulls are skipped in both.
     */
    private List<KsNativeAd> ksNativeAds;

    @Override
    public void release() {

    }

    @Override
    public void registerNativeView(int positionIndex, ViewGroup container, List<View> clickViews, List<View> creativeViews, final INativeAdActionListener actionListener) {
        // A negative or out-of-range position, or a call before any load, registers nothing and
        // reports nothing. For example, with 3 ads, position 3 is ignored.
        if (positionIndex >= 0 && ksNativeAds != null && ksNativeAds.size() > positionIndex) {
            ksNativeAds.get(positionIndex).registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    if (actionListener != null) {
                        actionListener.nativeAdClick(view);
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ad) {
                    if (actionListener != null) {
                        actionListener.nativeAdExposure();
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }
            });
        }
    }

    @Override
    public void loadFeedAd(final Activity activity, final UniteAdParams adParams, final INativeFeedLoadCallbackListener feedListener) {
        // A missing adParams or a placement ID that parses to a negative number ends the call
        // without any callback to feedListener.
        if (adParams == null || PlacementIdUtil.parsePlacementId(adParams.placementId) < 0) {
            return;
        }

        final KsScene ksScene = new KsScene.Builder(PlacementIdUtil.parsePlacementId(adParams.placementId))
                .adNum(adParams.adNum)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(ksScene, new KsLoadManager.NativeAdListener() {
            //请求失败回调
            @Override
            public void onError(int code, String msg) {
                if (feedListener != null) {
                    // This error uses the three-argument ErrorInfo, with no error type, and
                    // toString for the platform.
                    feedListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.KUAISHOU.toString()));
                }
            }

            //请求成功回调
            @Override
            public void onNativeAdLoad(List<KsNativeAd> ads) {
                // Fresh lists replace the previous batch, so positions from an earlier load now
                // point into the new one.
                ksNativeAds = new ArrayList<>();
                List<NativeAdBean> list = new ArrayList<>();


                for (final KsNativeAd ad : ads) {
                    if (ad == null) {
                        continue;
                    }
                    ksNativeAds.add(ad);

                    NativeAdBean bean = NativeAdConverter.fromKsAd(ad);
                    // Sound and data-network autoplay come from adParams and apply to every ad of
                    // the batch.
                    final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoSoundEnable(adParams.videoSoundEnable).dataFlowAutoStart(adParams.dataFlowAutoStart).build();

                    bean.iAdViews = new NativeAdBean.IAdViews() {
                        @Override
                        public View getVideoView() {

                            // A video view is created from the captured activity each time the
                            // host asks for one.
                            return ad.getVideoView(activity, config);
                        }

                        @Override
                        public WebView getWebView() {
                            return null;
                        }
                    };
                    list.add(bean);
                }

                // If every ad was null, the host receives an empty list.
                feedListener.nativeAdLoad(list);

            }
        });
    }

}

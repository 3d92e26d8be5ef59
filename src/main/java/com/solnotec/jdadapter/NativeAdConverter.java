/*
 * Converts native ads from three SDKs (Kuaishou, Baidu and JD) into the shared NativeAdBean model
 * that self-rendered layouts read. Each static method copies the SDK's text, image, video and logo
 * fields into a new bean, tags it with its platform name and returns it, or returns null when
 * there is no input ad. Kuaishou download events and the Baidu web view reach the bean through
 * callbacks that read the SDK object later, so those beans stay tied to their source ad.
 */
package com.solnotec.jdadapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.jd.ad.sdk.core.an.JadMaterialData;
import com.jd.ad.sdk.core.an.JadNativeAd;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsNativeAd;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.pb.api.SdkConfig;

public class NativeAdConverter {

    /**
     * Ks
     */
    public static NativeAdBean fromKsAd(final KsNativeAd ksNativeAd) {
        if (ksNativeAd != null) {
            // The bean's price is the ad's eCPM as the SDK reports it.
            final NativeAdBean bean = new NativeAdBean(ksNativeAd.getECPM(), SdkConfig.Platform.KUAISHOU.toString());
            for (int i = 0; i < ksNativeAd.getImageList().size(); i++) {
                bean.imgList.add(ksNativeAd.getImageList().get(i).getImageUrl());
            }
            // Kuaishou's action description becomes the description, and its ad description fills
            // both title and appDesc.
            bean.description = ksNativeAd.getActionDescription();
            bean.title = ksNativeAd.getAdDescription();
            bean.logoBitmap = ksNativeAd.getSdkLogo();
            bean.materialType = ksNativeAd.getMaterialType();
            bean.interactionType = ksNativeAd.getInteractionType();
            bean.videoUrl = ksNativeAd.getVideoUrl();

            bean.appName = ksNativeAd.getAppName();
            bean.appDesc = ksNativeAd.getAdDescription();
            bean.appIcon = ksNativeAd.getAppIconUrl();
            if (ksNativeAd.getVideoCoverImage() != null) {
                bean.videoCoverImageUrl = ksNativeAd.getVideoCoverImage().getImageUrl();
            }

            // The SDK listener is bound once, but it looks up bean.downloadListener on each event.
            // A listener set on the bean later still gets every event that follows, and events
            // that arrive while it is null are dropped.
            ksNativeAd.setDownloadListener(new KsAppDownloadListener() {
                @Override
                public void onIdle() {
                    if (bean.downloadListener != null) {
                        bean.downloadListener.onIdle();
                    }
                }

                @Override
                public void onProgressUpdate(int progress) {
                    if (bean.downloadListener != null) {
                        bean.downloadListener.onProgressUpdate(progress);
                    }
                }

                @Override
                public void onDownloadStarted() {
                    if (bean.downloadListener != null) {
                        bean.downloadListener.onDownloadStarted();
                    }
                }

                @Override
                public void onDownloadFinished() {
                    if (bean.downloadListener != null) {
                        bean.downloadListener.onDownloadFinished();
                    }
                }

                @Override
                public void onDownloadFailed() {
                    if (bean.downloadListener != null) {
                        bean.downloadListener.onDownloadFailed();
                    }
                }

                @Override
                public void onInstalled() {
                    if (bean.downloadListener != null) {
                        bean.downloadListener.onInstalled();
                    }
                }
            });
            return bean;
        } else {
            return null;
        }
    }

    /**
     * Baidu
     */
    public static NativeAdBean fromBaiduResponse(final NativeResponse response) {
        if (response != null) {
            // Built with the no-argument constructor, so no price is passed in, and the platform
            // name is set by hand.
            NativeAdBean bean = new NativeAdBean();
            bean.platformName = SdkConfig.Platform.BAIDU.toString();
            // A non-null multi-picture list wins even when it is empty: an empty list together
            // with a single image URL yields an empty imgList. The single URL is used only when
            // the list is null.
            if (response.getMultiPicUrls() != null) {
                bean.imgList.addAll(response.getMultiPicUrls());
            } else if (!TextUtils.isEmpty(response.getImageUrl())) {
                bean.imgList.add(response.getImageUrl());
            }
            bean.title = response.getTitle();
            bean.description = response.getDesc();
            bean.videoUrl = response.getVideoUrl();
            bean.actButtonString = response.getActButtonString();
            bean.interactionType = response.getAdActionType();

            bean.logoUrl = response.getAdLogoUrl();
            // Only the exact string "video" maps to 1; any other type, null included, maps to 0.
            bean.materialType = "video".equals(response.getAdMaterialType()) ? 1 : 0;
            bean.appVersion = response.getAppVersion();
            bean.appSize = response.getAppSize();
            bean.brandName = response.getBrandName();
            bean.containerHeight = response.getContainerHeight();
            bean.cntainerWidth = response.getContainerWidth();
            bean.duration = response.getDuration();
            bean.downloadStatus = response.getDownloadStatus();
            bean.extraMap.putAll(response.getExtras());
            bean.iconUrl = response.getIconUrl();
            bean.publisher = response.getPublisher();

            // No video view is offered for Baidu ads; getWebView defers to the response each time
            // it is called.
            bean.iAdViews = new NativeAdBean.IAdViews() {
                @Override
                public View getVideoView() {
                    return null;
                }

                @Override
                public WebView getWebView() {
                    return response.getWebView();
                }
            };
            return bean;
        }
        return null;
    }

    public static NativeAdBean fromJdAd(JadNativeAd jdAd) {
        // Only the first material of the ad's data list is used; an empty list gives null, as a
        // null ad does.
        if (jdAd != null && jdAd.getDataList().size() > 0) {
            JadMaterialData materialData = jdAd.getDataList().get(0);
            // An ad without extra data carries no price.
            final NativeAdBean bean = new NativeAdBean(jdAd.getJadExtra() != null ? jdAd.getJadExtra().getPrice() : 0, SdkConfig.Platform.JINGMEI.toString());

            bean.imgList.addAll(materialData.getAdImages());
            bean.title = materialData.getAdTitle();
            bean.description = materialData.getAdDescription();
            bean.videoUrl = materialData.getAdVideo();
            // The material has no cover of its own; its first image serves as the video cover.
            bean.videoCoverImageUrl = materialData.getAdImages().isEmpty() ? null : materialData.getAdImages().get(0);
            // The logo comes from a static call on JadNativeAd, not from this ad.
            bean.logoBitmap = JadNativeAd.getLogo();

            return bean;
        }
        return null;
    }
}

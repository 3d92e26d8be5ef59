/*
 * Loads Baidu native feed ads and binds them to host views. loadFeedAd requests ads with fixed
 * extras and stores the full response list in nativeResponses. It delivers at most one converted
 * NativeAdBean to the feed listener, or an ErrorInfo on failure or no fill. registerNativeView
 * later attaches a chosen response to caller-built views and forwards clicks and exposures to the
 * action listener, so it binds only after a load has succeeded.
 */
package com.solnotec.baidu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.adadapter.selfrendering.feed.INativeFeedLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.feed.NativeFeedAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.jdadapter.NativeAdConverter;
import com.solnotec.pb.api.SdkConfig;

import java.util.ArrayList;
import java.util.List;

public class BaiduFeedAdapter extends NativeFeedAdapter {
    /**
     * Holds every response from the latest load, not only the one converted to a bean; it is
     * replaced on each load and stays null until the first success.
     */
    private List<NativeResponse> nativeResponses;

    @Override
    public void destroy() {

    }

    @Override
    public void registerNativeView(int positionInFeed, ViewGroup containerView, List<View> clickViewList, List<View> creativeViews, INativeAdActionListener actionListener) {
        // Binding happens only for an index inside the last loaded responses.
        if (nativeResponses != null && positionInFeed >= 0 && positionInFeed < nativeResponses.size()) {
            // positionInFeed indexes the whole SDK list, so a position above 0 can bind a response
            // for which no bean was delivered.
            nativeResponses.get(positionInFeed).registerViewForInteraction(containerView, clickViewList, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    if (actionListener != null)
                        actionListener.nativeAdClick(containerView);
                }

                @Override
                public void onADExposed() {
                    if (actionListener != null)
                        actionListener.nativeAdExposure();

                }

                // A union click is forwarded as nativeAdClose with a null view.
                @Override
                public void onAdUnionClick() {
                    if (actionListener != null)
                        actionListener.nativeAdClose(null);
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onADExposureFailed(int reason) {

                }
            });
        }
    }

    @Override
    public void loadFeedAd(Activity activity, UniteAdParams adParams, INativeFeedLoadCallbackListener feedListener) {
        // A new manager is created per call, so nothing from a previous load is reused.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity, adParams.placementId);
        // The extras are fixed literal values sent with every request, independent of adParams;
        // only the placement id comes from the caller.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "1") //性别
                .addExtra("page_title", "测试书名") //页面标题
                .addExtra("page_content_id", "10930484090") //页面或文章id
                .addExtra("page_content_category", "一级分类/二级分类") //页面或文章的分类，/ 间隔，代表层级.
                .addExtra("page_content_label", "标签1/标签2/标签3") //页面标签，传多个值时使用 " / "分隔
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_ctnts_l1 ", "测试一级目录，001") //一级目录
                .addExtra("page_chptr_num", "12345")
                .addExtra("page_series_stat", "0")
                .addExtra("page_author_id", "123456") //作者id
                .addExtra("page_ctnts_l2 ", "测试二级目录，2000") //二级目录
                .build();
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                //加载成功，最多取一条
                nativeResponses = list;
                List<NativeAdBean> adBeans = new ArrayList<>();
                int size = list.size();
                // The count is clamped to 0 or 1: a list of three responses yields size 1 and one
                // bean, and an empty list yields size 0 and an empty bean list.
                if (size < 1) {
                    size = 0;
                } else {
                    size = 1;
                }
                for (int i = 0; i < size; i++) {
                    adBeans.add(NativeAdConverter.fromBaiduResponse(list.get(i)));
                }
                // Called even when the list is empty, so the caller gets an empty result rather
                // than an error in that case.
                feedListener.nativeAdLoad(adBeans);
            }

            @Override
            public void onNativeFail(int code, String msg) {
                //加载失败
                if (feedListener != null) {
                    // Load failure and no fill (below) produce the same ErrorInfo shape, with the
                    // SDK code, the message and a renderError tag.
                    feedListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.BAIDU.toString(), "renderError"));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNoAd(int code, String msg) {
                //请求无填充响应，code=错误码，msg=描述
                if (feedListener != null) {
                    feedListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.BAIDU.toString(), "renderError"));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
            }
        });
    }
}

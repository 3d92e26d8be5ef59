/*
 * Loads one rewarded video through KsAdSDK and plays it later on demand. load stores the listener
 * and builds a scene from the parsed placement id and the orientation. It attaches the user id and
 * extra data as reward callback extras, and on success keeps only the first returned ad before
 * signalling load success. show builds a play config from the orientation and passes the stored ad
 * and listener to showRewardAd. showRewardAd wires the SDK's interaction events to the listener
 * and starts playback, so show plays something only after a successful load.
 */
package com.solnotec.ksadapter;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.template.reward.IRewardListener;
import com.solnotec.adadapter.template.reward.RewardVideoAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.pb.api.SdkConfig;
import com.solnotec.util.PlacementIdUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuaishouRewardAdapter extends RewardVideoAdapter {
    /**
     * Set only in onRewardVideoAdLoad, so it stays null until a load succeeds, and each later
     * successful load replaces it.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Listener from the latest load call. The load callbacks read it through the outer instance,
     * so they report to whichever listener is stored when they fire.
     */
    private IRewardListener rewardListener;


    private void showRewardAd(Activity activity, KsRewardVideoAd rewardVideoAd, IRewardListener rewardListener, KsVideoPlayConfig adConfig) {
        // When no ad has loaded or the SDK says the ad is no longer enabled, nothing is played and
        // no callback fires.
        if (null == rewardVideoAd || !rewardVideoAd.isAdEnable()) {
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (rewardListener != null) {
                    rewardListener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                if (rewardListener != null) {
                    rewardListener.onAdDismiss();
                }
            }

            @Override
            public void onRewardVerify() {
                if (rewardListener != null) {
                    rewardListener.onRewardVerify();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                if (rewardListener != null) {
                    rewardListener.onVideoPlayEnd();
                }
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                // The SDK's extra int becomes the message text; for example, code 3 with extra 5
                // gives an ErrorInfo with code 3 and message "5".
                if (rewardListener != null) {
                    rewardListener.onError(new ErrorInfo(code,  extra + "", SdkConfig.Platform.KUAISHOU.name(), "renderError"));
                }
            }

            @Override
            public void onVideoPlayStart() {
                if (rewardListener != null) {
                    rewardListener.onVideoPlayStart();
                }
            }

            @Override
            public void onVideoSkipToEnd(long playTime) {
                if (rewardListener != null) {
                    rewardListener.onVideoSkipToEnd(playTime);
                }
            }

        });

        rewardVideoAd.showRewardVideoAd(activity, adConfig);
    }


    @Override
    public void load(Activity activity, UniteAdParams adParams, IRewardListener rewardListener) {
        super.load(activity, adParams, this.rewardListener);
        this.rewardListener = rewardListener;
        KsScene.Builder builder = new KsScene.Builder(PlacementIdUtil.parsePlacementId(adParams.placementId)).screenOrientation(adParams.orientation);
        // A null userId or extraData is stored as a null value, which HashMap allows, and passed
        // on to the SDK as is.
        Map<String, String> callbackExtras = new HashMap<>();
        callbackExtras.put("thirdUserId", adParams.userId);
        callbackExtras.put("extraData", adParams.extraData);
        builder.rewardCallbackExtraData(callbackExtras);
        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (KuaishouRewardAdapter.this.rewardListener != null) {
                    KuaishouRewardAdapter.this.rewardListener.onError(new ErrorInfo(code, msg, SdkConfig.Platform.KUAISHOU.name(), "dataError"));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // A null or empty list fires no callback at all. With several ads, only index 0 is
                // kept and the rest are dropped.
                if (null != adList && adList.size() > 0) {
                    KuaishouRewardAdapter.this.rewardVideoAd = adList.get(0);
                    if (KuaishouRewardAdapter.this.rewardListener != null) {
                        KuaishouRewardAdapter.this.rewardListener.onAdLoadSuccess(SdkConfig.Platform.KUAISHOU.toString());
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        // adParams and activity are not declared in this class, so they come from
        // RewardVideoAdapter. Orientation 0 gives showLandscape true, and any other value, such as
        // 1, gives false.
        KsVideoPlayConfig adConfig = new KsVideoPlayConfig.Builder().showLandscape(adParams.orientation == 0).build();
        showRewardAd(activity, rewardVideoAd, rewardListener, adConfig);
    }


}

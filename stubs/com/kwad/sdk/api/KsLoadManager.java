// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

import standin.MainThread;

/**
 * Loads ads. Every answer is posted to the main looper. A scene whose posId is 0 or less has no ad
 * and gets onError(204, "no fill"); any other posId fills with max(1, adNum) ads, preceded by
 * onRequestResult(count) where the listener has it.
 */
public class KsLoadManager {
    static final int NO_FILL_CODE = 204;
    static final String NO_FILL_MESSAGE = "no fill";
    /** How long a shown splash stays before it reports its end. */
    static final long SPLASH_MILLIS = 5000;

    KsLoadManager() {
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        answer(scene, listener::onError, listener::onRequestResult, i -> new KsFullScreenVideoAd(scene), listener::onFullScreenVideoAdLoad);
    }

    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        answer(scene, listener::onError, listener::onRequestResult, i -> new KsInterstitialAd(scene), listener::onInterstitialAdLoad);
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        answer(scene, listener::onError, null, i -> new KsNativeAd(scene, i), listener::onNativeAdLoad);
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        answer(scene, listener::onError, null, i -> new KsFeedAd(scene), listener::onFeedAdLoad);
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        answer(scene, listener::onError, listener::onRequestResult, i -> new KsRewardVideoAd(scene), listener::onRewardVideoAdLoad);
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        answer(scene, listener::onError, listener::onRequestResult, i -> new KsSplashScreenAd(scene), ads -> listener.onSplashScreenAdLoad(ads.get(0)));
    }

    /**
     * Posts the answer to a request: onError for a posId of 0 or less; otherwise max(1, adNum) ads
     * made by the factory, preceded by onRequestResult(count) where the listener has it.
     */
    private static <T> void answer(final KsScene scene, final BiConsumer<Integer, String> onError, final IntConsumer onRequestResult,
                                   final IntFunction<T> factory, final Consumer<List<T>> onLoad) {
        MainThread.post(() -> {
            if (scene.posId <= 0) {
                onError.accept(NO_FILL_CODE, NO_FILL_MESSAGE);
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.adNum); i++) {
                ads.add(factory.apply(i));
            }
            if (onRequestResult != null) {
                onRequestResult.accept(ads.size());
            }
            onLoad.accept(ads);
        });
    }
}

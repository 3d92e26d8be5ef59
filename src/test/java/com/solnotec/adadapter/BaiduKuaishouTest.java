package com.solnotec.adadapter;

import static com.evvolin.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.evvolin.TestSupport;
import com.evvolin.data.daq.Event;
import com.evvolin.data.daq.SDKDaq;
import com.evvolin.network.ApiEndpoints;
import com.evvolin.network.EventReporter;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.init.InitCallbackListener;
import com.solnotec.adadapter.init.InitManger;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.adadapter.selfrendering.feed.INativeFeedLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.feed.NativeFeedManger;
import com.solnotec.adadapter.template.banner.BannerManger;
import com.solnotec.adadapter.template.feed.FeedAdManger;
import com.solnotec.adadapter.template.feed.IFeedAd;
import com.solnotec.adadapter.template.feed.IFeedLoadListener;
import com.solnotec.adadapter.template.fullvideo.FullVideoManger;
import com.solnotec.adadapter.template.interstitial.InterstitialManger;
import com.solnotec.adadapter.template.reward.IRewardListener;
import com.solnotec.adadapter.template.reward.RewardManger;
import com.solnotec.adadapter.template.splash.SplashEventListener;
import com.solnotec.adadapter.template.splash.SplashManger;
import com.solnotec.adadapter.template.splash.SplashUbixEventListener;
import com.solnotec.baidu.BaiduBannerAdapter;
import com.solnotec.baidu.BaiduRewardVideoAdapter;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.ksadapter.KsFullScreenVideoAdapter;
import com.solnotec.ksadapter.KsSdkInitializer;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.ubix.UbixSplashAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;

/**
 * The jobs that run through the Baidu and Kuaishou adapters, from each manager's public call to the
 * app's listener, against the stand-in server (stubs/data/mediation_config_baiduks*.textproto).
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduKuaishouTest {
    private StandInServer server;
    private Activity activity;
    private FrameLayout container;
    private final Recorder app = new Recorder();

    @Before
    public void setUp() throws Exception {
        // the SDK's singletons outlive a test: start them afresh on this test's context
        for (Class<?> c : new Class<?>[]{SdkInitializer.class, InitManger.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        server = new StandInServer().start();
        ApiEndpoints.initUrlOverride = server.url("/ubix/init");
        ApiEndpoints.endpointOverride = server.url("/ubix/ad");
        ApiEndpoints.reportUrlOverride = server.url("/ubix/report");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestSupport.freshReporter(activity);
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        server.stop();
        SdkInitializer.configUrlOverride = "";
        ApiEndpoints.initUrlOverride = "";
        ApiEndpoints.endpointOverride = "";
        ApiEndpoints.reportUrlOverride = "";
    }

    /** Launches against a config of the stand-in; the Baidu SDK gets the Baidu sources' app id. */
    private void launch(String configPath) {
        SdkInitializer.configUrlOverride = server.url(configPath);
        BDAdConfig.initializedAppsid = null;
        List<String> launched = new CopyOnWriteArrayList<>();
        UniteAdInitManger.getInstance().lanuchSDK(activity, "app-1", "key-1", outcomeInto(launched));
        until(() -> !launched.isEmpty());
        assertEquals("ok", launched.get(0));
        assertEquals("bd-app-1", BDAdConfig.initializedAppsid);
    }

    /** The launch listener that writes "ok" or "error MSG" into outcomes. */
    private static UniteLoadCallbackListener outcomeInto(List<String> outcomes) {
        return new UniteLoadCallbackListener() {
            @Override
            public void onSuccess() {
                outcomes.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                outcomes.add("error " + msg);
            }
        };
    }

    /** Fetches another config of the stand-in for the launched SDK, as an init retry does. */
    private void refetch(String configPath) {
        SdkInitializer.configUrlOverride = server.url(configPath);
        List<String> fetched = new CopyOnWriteArrayList<>();
        UniteAdInitManger.getInstance().retryLanuchSDK(outcomeInto(fetched));
        until(() -> !fetched.isEmpty());
        assertEquals("ok", fetched.get(0));
    }

    private static UniteAdParams params() {
        return new UniteAdParams.Builder().build();
    }

    private static UniteAdParams params(String placementId) {
        return new UniteAdParams.Builder().setPlacementId(placementId).build();
    }

    /** Baidu and UBIX have no ad; Kuaishou's view lands in the container. Also catches a UBIX failure re-running the first batch (an onError to the app) and a second load on the same manager throwing. */
    @Test
    public void splashMovesOnToKuaishou() {
        launch("/baiduks/mediation");
        SplashManger manager = new SplashManger(activity);
        manager.loadSplash(container, app);
        until(() -> app.events.contains("exposure"));
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        until(() -> app.events.contains("dismiss"));
        assertEquals(Arrays.asList("load KUAISHOU", "exposure", "click", "dismiss"), app.events);
        manager.loadSplash(container, new Recorder());
        manager.onDestroy();
    }

    /** A second splash on the same manager walks the waterfall afresh: past Baidu and UBIX to Kuaishou again. */
    @Test
    public void splashLoadedAgainOnTheSameManagerMovesOnToKuaishou() {
        launch("/baiduks/mediation");
        SplashManger manager = new SplashManger(activity);
        manager.loadSplash(container, app);
        until(() -> app.events.contains("exposure"));
        Recorder second = new Recorder();
        manager.loadSplash(container, second);
        until(() -> second.events.contains("exposure"));
        assertEquals(Arrays.asList("load KUAISHOU", "exposure"), second.events);
        manager.onDestroy();
    }

    /** The template feed leaves out Baidu and moves on past Kuaishou's empty slot. */
    @Test
    public void feedDeliversKuaishouViews() {
        launch("/baiduks/mediation");
        new FeedAdManger(activity).loadFeed(params(), app);
        until(() -> !app.feedAds.isEmpty());
        assertEquals("KUAISHOU", app.feedAds.get(0).getType());
        assertNotNull(app.feedAds.get(0).getView());
    }

    /** The UBIX bid loses to a Kuaishou source with no ad; the waterfall moves on and delivers once. */
    @Test
    public void feedAfterALostUbixBidMovesOnAndDeliversOnce() {
        launch("/baiduks/mediation/bids");
        new FeedAdManger(activity).loadFeed(params(), app);
        until(() -> !app.feedAds.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, app.feedAds.size());
        assertEquals(Collections.emptyList(), app.events);
    }

    /** The UBIX bid gets no answer: the waterfall starts at its first source, then Kuaishou's ad comes. */
    @Test
    public void feedAfterAFailedUbixBidStartsAtTheFirstSource() {
        launch("/baiduks/mediation/bids");
        ApiEndpoints.endpointOverride = server.url("/ubix/none");
        new FeedAdManger(activity).loadFeed(params(), app);
        until(() -> !app.feedAds.isEmpty());
        assertEquals("KUAISHOU", app.feedAds.get(0).getType());
        EventReporter.getInstance(activity).upload(null);
        until(() -> {
            for (Event started : reported("status_md_redirect_start")) {
                if ("0".equals(started.getAttrsOrDefault("platform_slot_id", null))) return true;
            }
            return false;
        });
    }

    @Test
    public void rewardVideoPlaysAndRewards() {
        launch("/baiduks/mediation");
        RewardManger manager = new RewardManger(activity);
        manager.loadVideo(params(), app);
        until(() -> app.events.contains("dismiss"));
        assertEquals(Arrays.asList("load BAIDU", "exposure", "play end", "reward", "dismiss"), app.events);
        assertEquals("bd-reward-1", manager.getPlatformId("BAIDU"));
    }

    /** The two UBIX entries ahead of Baidu are left out and Kuaishou has no ad; the success report names Baidu's source. */
    @Test
    public void interstitialLoadsThenShows() {
        launch("/baiduks/mediation");
        InterstitialManger manager = new InterstitialManger(activity);
        manager.loadInterstitial(params(), app);
        until(() -> app.events.contains("dismiss"));
        assertEquals(Arrays.asList("load BAIDU", "exposure", "dismiss"), app.events);
        assertEquals("bd-interstitial-1", manager.getPlatformId("BAIDU"));
        EventReporter.getInstance(activity).upload(null);
        until(() -> !reported("status_md_request_succ").isEmpty());
        assertEquals("bd-interstitial-1", reported("status_md_request_succ").get(0).getAttrsOrDefault("platform_slot_id", null));
    }

    /** Kuaishou has no ad; Baidu's video plays. */
    @Test
    public void fullScreenVideoPlaysToTheEnd() {
        launch("/baiduks/mediation");
        new FullVideoManger(activity).loadVideo(params(), app);
        until(() -> app.events.contains("dismiss"));
        assertEquals(Arrays.asList("load BAIDU", "exposure", "play end", "dismiss"), app.events);
    }

    /** JD has no ad; Baidu's banner lands in the container. */
    @Test
    public void bannerInContainerReportsClickAndClose() {
        launch("/baiduks/mediation");
        new BannerManger(activity).loadBanner(container, app);
        until(() -> app.events.contains("exposure"));
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        container.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load BAIDU", "exposure", "click", "dismiss"), app.events);
    }

    /** Baidu's bean; a click view's click reaches the app, a creative view's click is no close. */
    @Test
    public void nativeFeedThroughBaidu() {
        launch("/mediation");
        NativeFeedManger manager = new NativeFeedManger(activity);
        manager.loadNativeFeed(params(), app);
        until(() -> !app.beans.isEmpty());
        assertEquals("BAIDU", app.beans.get(0).platformName);
        View click = new View(activity);
        View creative = new View(activity);
        container.addView(click);
        container.addView(creative);
        manager.registerNativeView(0, container, Collections.singletonList(click), Collections.singletonList(creative), app);
        click.performClick();
        creative.performClick();
        until(() -> app.events.contains("native exposure"));
        assertEquals(Arrays.asList("native click", "native exposure"), app.events);
    }

    /** The UBIX bid fails, then Baidu and the empty Kuaishou slot; the last Kuaishou source wins. */
    @Test
    public void nativeFeedThroughKuaishouAfterUbixBidFails() {
        launch("/baiduks/mediation");
        NativeFeedManger manager = new NativeFeedManger(activity);
        manager.loadNativeFeed(params(), app);
        until(() -> !app.beans.isEmpty());
        assertEquals("KUAISHOU", app.beans.get(0).platformName);
        View click = new View(activity);
        container.addView(click);
        manager.registerNativeView(0, container, Collections.singletonList(click), new ArrayList<>(), app);
        click.performClick();
        until(() -> app.events.contains("native click"));
    }

    /** A UBIX bid with no waterfall to compete against is delivered. */
    @Test
    public void nativeFeedUbixBidAloneIsDelivered() {
        launch("/baiduks/mediation/edge");
        new NativeFeedManger(activity).loadNativeFeed(params(), app);
        until(() -> !app.beans.isEmpty());
        assertEquals("UBIX", app.beans.get(0).platformName);
    }

    /** When every source has no ad, the app hears onError once, from the last source (banner, interstitial, full-screen video). */
    @Test
    public void bannerInterstitialAndFullVideoWithNoAdAnswerOnErrorOnce() {
        launch("/baiduks/mediation/edge");
        new BannerManger(activity).loadBanner(container, app);
        Recorder interstitial = new Recorder();
        new InterstitialManger(activity).loadInterstitial(params(), interstitial);
        Recorder video = new Recorder();
        new FullVideoManger(activity).loadVideo(params(), video);
        until(() -> !app.events.isEmpty() && !interstitial.events.isEmpty() && !video.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("error BAIDU"), app.events);
        assertEquals(Arrays.asList("error KUAISHOU"), interstitial.events);
        assertEquals(Arrays.asList("error BAIDU"), video.events);
    }

    /** A Baidu banner that is shown again (taken out and put back) reports its exposure once. */
    @Test
    public void baiduBannerShownAgainReportsExposureOnce() {
        new BaiduBannerAdapter().loadBannerAd(activity, container.getChildCount(), params("bd-banner-1"), container, app);
        until(() -> app.events.contains("exposure"));
        View banner = container.getChildAt(0);
        container.removeView(banner);
        container.addView(banner);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("load BAIDU", "exposure"), app.events);
    }

    /** A Baidu reward video whose reward the SDK does not verify grants no reward. */
    @Test
    public void baiduRewardNotVerifiedGrantsNothing() {
        BaiduRewardVideoAdapter reward = new BaiduRewardVideoAdapter();
        reward.load(activity, params("bd-reward-unverified"), app);
        until(() -> app.events.contains("load BAIDU"));
        reward.show();
        until(() -> app.events.contains("dismiss"));
        assertEquals(Arrays.asList("load BAIDU", "exposure", "play end", "dismiss"), app.events);
    }

    /** Kuaishou's init tells its caller the outcome, and a full-screen show with no ad answers onError. */
    @Test
    public void kuaishouInitAndFullVideoShowWithoutAdAnswerTheCaller() {
        List<String> init = new ArrayList<>();
        new KsSdkInitializer().init(activity, new AdSourceInfo.Builder().appId("ks-app-1").build(), new InitCallbackListener() {
            @Override public void onSuccess() { init.add("success"); }
            @Override public void onError(ErrorInfo errorInfo) { init.add("error"); }
        });
        assertEquals(Arrays.asList("success"), init);
        KsFullScreenVideoAdapter video = new KsFullScreenVideoAdapter();
        video.loadVideo(activity, params("0"), app);
        until(() -> !app.events.isEmpty());
        video.showAd();
        assertEquals(Arrays.asList("error KUAISHOU", "error KUAISHOU"), app.events);
    }

    /** A UBIX splash loaded from a background thread loads its new ad. */
    @Test
    public void ubixSplashLoadedFromBackgroundThread() throws Exception {
        launch("/baiduks/mediation");
        UbixRecorder splash = new UbixRecorder();
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread thread = new Thread(() -> {
            try {
                new UbixSplashAdapter().loadSplash(activity, container.getChildCount(), params("ubix_splash"), container, splash);
            } catch (Throwable t) {
                thrown.add(t);
            }
        });
        thread.start();
        thread.join();
        assertEquals(Collections.emptyList(), thrown);
        until(() -> splash.events.contains("load UBIX"));
    }

    /** Two Kuaishou sources in one batch, the first with an ad: the one that loaded is shown (full-screen video, interstitial). */
    @Test
    public void samePlatformBatchShowsTheSourceThatLoaded() {
        launch("/baiduks/mediation/waterfall");
        new FullVideoManger(activity).loadVideo(params(), app);
        Recorder interstitial = new Recorder();
        new InterstitialManger(activity).loadInterstitial(params(), interstitial);
        until(() -> app.events.contains("load KUAISHOU") && interstitial.events.contains("load KUAISHOU"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("load KUAISHOU", "play end", "dismiss"), app.events);
        assertEquals(Arrays.asList("load KUAISHOU", "exposure", "dismiss"), interstitial.events);
    }

    /** The banner's JD source fails after the Baidu one in its batch has loaded: no further source is started. */
    @Test
    public void bannerFailureAfterLoadStartsNoMoreSources() {
        launch("/baiduks/mediation/waterfall");
        new BannerManger(activity).loadBanner(container, app);
        until(() -> app.events.contains("exposure"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventReporter.getInstance(activity).upload(null);
        until(() -> !reported("status_md_redirect_fail").isEmpty());
        assertEquals(2, reported("status_md_redirect_start").size());
        assertEquals(Arrays.asList("load BAIDU", "exposure"), app.events);
    }

    /** A second load on the same manager, after one that succeeded past a source with no ad, hears its own onError (full-screen video, interstitial, banner). */
    @Test
    public void secondLoadOnTheSameManagerCountsItsOwnFailures() {
        launch("/baiduks/mediation");
        FullVideoManger video = new FullVideoManger(activity);
        video.loadVideo(params(), app);
        InterstitialManger interstitial = new InterstitialManger(activity);
        Recorder interstitialApp = new Recorder();
        interstitial.loadInterstitial(params(), interstitialApp);
        BannerManger banner = new BannerManger(activity);
        Recorder bannerApp = new Recorder();
        banner.loadBanner(container, bannerApp);
        until(() -> app.events.contains("dismiss") && interstitialApp.events.contains("dismiss") && bannerApp.events.contains("exposure"));
        refetch("/baiduks/mediation/edge");
        Recorder videoAgain = new Recorder();
        video.loadVideo(params(), videoAgain);
        Recorder interstitialAgain = new Recorder();
        interstitial.loadInterstitial(params(), interstitialAgain);
        Recorder bannerAgain = new Recorder();
        banner.loadBanner(container, bannerAgain);
        until(() -> !videoAgain.events.isEmpty() && !interstitialAgain.events.isEmpty() && !bannerAgain.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("error BAIDU"), videoAgain.events);
        assertEquals(Arrays.asList("error KUAISHOU"), interstitialAgain.events);
        assertEquals(Arrays.asList("error BAIDU"), bannerAgain.events);
    }

    /** The reward video's first two sources, one at a time, have no ad; the third is loaded. */
    @Test
    public void rewardMovesOnPastTwoSourcesWithNoAd() {
        launch("/baiduks/mediation/waterfall");
        new RewardManger(activity).loadVideo(params(), app);
        until(() -> !app.events.isEmpty());
        assertEquals("load KUAISHOU", app.events.get(0));
    }

    /** The events with this code that the stand-in server received. */
    private List<Event> reported(String code) {
        List<Event> found = new ArrayList<>();
        for (SDKDaq batch : server.ubixReports) {
            for (Event event : batch.getEventsList()) {
                if (code.equals(event.getEventCode())) found.add(event);
            }
        }
        return found;
    }

    /** The app's side: every callback it hears, in order. */
    static class Recorder implements SplashEventListener, IRewardListener, IFeedLoadListener, INativeFeedLoadCallbackListener, INativeAdActionListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        final List<IFeedAd> feedAds = new CopyOnWriteArrayList<>();
        final List<NativeAdBean> beans = new CopyOnWriteArrayList<>();

        @Override public void onAdLoadSuccess(String platformName) { events.add("load " + platformName); }
        @Override public void onAdExposure() { events.add("exposure"); }
        @Override public void onAdClicked() { events.add("click"); }
        @Override public void onAdDismiss() { events.add("dismiss"); }
        @Override public void onError(ErrorInfo errorInfo) { events.add("error " + errorInfo.platformName); }
        @Override public void onSplashAdSkip() { events.add("skip"); }
        @Override public void onVideoPlayStart() { }
        @Override public void onVideoPlayEnd() { events.add("play end"); }
        @Override public void onVideoSkip() { events.add("skip"); }
        @Override public void onRewardVerify() { events.add("reward"); }
        @Override public void onVideoSkipToEnd(long playTime) { events.add("skip to end"); }
        @Override public void onSucess(List<IFeedAd> ads) { feedAds.addAll(ads); }
        @Override public void nativeAdLoad(List<NativeAdBean> list) { beans.addAll(list); }
        @Override public void nativeAdClick(View view) { events.add("native click"); }
        @Override public void nativeAdClose(View view) { events.add("native close"); }
        @Override public void nativeAdExposure() { events.add("native exposure"); }
    }

    /** The app's side of a UBIX splash, which also hears the price and the view. */
    static class UbixRecorder extends Recorder implements SplashUbixEventListener {
        @Override public void showPrice(long price) { }
        @Override public void onAdShow(View view) { }
    }
}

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
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;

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
        UniteAdInitManger.getInstance().lanuchSDK(activity, "app-1", "key-1", new UniteLoadCallbackListener() {
            @Override
            public void onSuccess() {
                launched.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                launched.add("error " + msg);
            }
        });
        until(() -> !launched.isEmpty());
        assertEquals("ok", launched.get(0));
        assertEquals("bd-app-1", BDAdConfig.initializedAppsid);
    }

    private static UniteAdParams params() {
        return new UniteAdParams.Builder().build();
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
}

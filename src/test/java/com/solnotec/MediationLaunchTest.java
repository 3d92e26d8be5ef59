/*
 * Tests the mediation launch through UniteAdInitManger against a local StandInServer, and checks
 * how StrategyConfig picks and orders a waterfall. setUp clears the SDK singletons by reflection,
 * resets UniteAdInitManger and the static launch status, and points the config, ad, report and
 * init URLs at a fresh server. launch registers the application, calls lanuchSDK and waits until
 * the recorder hears success or an error. waitFor advances the main looper's clock in 50 ms steps
 * for up to 10 s of real time, so delayed and background work can finish before each assertion.
 */
package com.solnotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.evvolin.network.ApiEndpoints;
import com.evvolin.network.EventReporter;
import com.solnotec.adadapter.init.InitManger;
import com.solnotec.adadapter.template.splash.SplashEventListener;
import com.solnotec.adadapter.template.splash.SplashManger;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;
import com.solnotec.pb.api.Response;
import com.solnotec.pb.api.SdkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * The launch and the common ground of the managers, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationLaunchTest {
    private StandInServer server;
    private Activity activity;
    /**
     * Outcomes in order: "onSuccess" or "onError MSG" from the launch, and splash callback names
     * from splashRecorder.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // the SDK's singletons outlive a test: start each one afresh
        for (Class<?> c : new Class<?>[]{SdkInitializer.class, InitManger.class, EventReporter.class}) {
            // Each class must declare a static field named exactly "instance", or this throws
            // NoSuchFieldException and every test fails in setUp.
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        UniteAdInitManger.getInstance().onDestory();
        // A static value that outlives a test, so it is set back to 1 before every test.
        SdkInitializer.lastStatus = 1;
        server = new StandInServer().start();
        SdkInitializer.configUrlOverride = server.url("/mediation");
        ApiEndpoints.endpointOverride = server.url("/ubix/ad");
        ApiEndpoints.reportUrlOverride = server.url("/ubix/report");
        ApiEndpoints.initUrlOverride = server.url("/ubix/init");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UniteLoadCallbackListener recorder() {
        return new UniteLoadCallbackListener() {
            @Override
            public void onSuccess() {
                calls.add("onSuccess");
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is recorded, since the tests match on the message text rather
                // than the code.
                calls.add("onError " + msg);
            }
        };
    }

    private SplashEventListener splashRecorder() {
        return new SplashEventListener() {
            public void onSplashAdSkip() { calls.add("skip"); }
            public void onAdLoadSuccess(String platformName) { calls.add("loaded " + platformName); }
            public void onAdExposure() { calls.add("exposure"); }
            public void onAdClicked() { calls.add("click"); }
            public void onAdDismiss() { calls.add("dismiss"); }
            public void onError(ErrorInfo errorInfo) { calls.add("error " + errorInfo.msg); }
        };
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 10 s. */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock so posted and delayed tasks run, and the sleep lets
            // network threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // On timeout the assertion message shows the calls recorded so far.
        assertTrue("timed out; calls: " + calls, condition.call());
    }

    private void launch() throws Exception {
        // The application is registered before lanuchSDK is called.
        UniteAdInitManger.getInstance().registerApplication(activity.getApplication());
        UniteAdInitManger.getInstance().lanuchSDK(activity, "md-app-1", "md-key-1", recorder());
        // Either launch outcome ends the wait.
        waitFor(() -> !calls.isEmpty());
    }

    @Test
    public void launchHoldsTheConfigAndInitialisesEachPlatformWithItsId() throws Exception {
        launch();

        assertEquals("[onSuccess]", calls.toString());
        assertTrue(UniteAdInitManger.getInstance().isInit());
        // The served config holds 6 strategies.
        assertEquals(6, UniteAdInitManger.getInstance().getResponse().getStrategyCount());
        // Platform inits can still be running after onSuccess, so this waits until a request
        // carrying aid=ubix-app-1 reaches the server.
        waitFor(() -> server.requests.toString().contains("aid=ubix-app-1"));
        // one status_md_sdk_launch per configured platform, each with the app id the config gives it
        Map<String, String> appIds = new HashMap<>();
        for (Response.Strategy strategy : UniteAdInitManger.getInstance().getResponse().getStrategyList()) {
            // The key is the platform's numeric id as text; a later source of the same platform
            // overwrites the app id kept for it.
            for (SdkConfig config : strategy.getBiddingAdSourcesList()) appIds.put("" + config.getPlatformIdValue(), config.getAppId());
            for (SdkConfig config : strategy.getWaterfallAdSourcesList()) appIds.put("" + config.getPlatformIdValue(), config.getAppId());
        }
        Map<String, String> launched = new HashMap<>();
        for (com.evvolin.data.daq.Event e : EventReporter.getInstance(activity).getEvents()) {
            if ("status_md_sdk_launch".equals(e.getEventCode())) {
                // put returns null only for a new key, so a second launch event for the same
                // platform fails here.
                assertNull(launched.put(e.getAttrsOrThrow("platform"), e.getAttrsOrThrow("platform_app_id")));
            }
        }
        assertEquals(appIds, launched);
    }

    @Test
    public void statusTwoClosesLaterLoads() throws Exception {
        // The status=2 query selects the config variant used by this test.
        SdkInitializer.configUrlOverride = server.url("/mediation?status=2");
        launch();
        // Clearing drops the launch's onSuccess, so only the splash outcome is compared.
        calls.clear();

        SplashManger splash = new SplashManger(activity);
        splash.loadSplash(new FrameLayout(activity), splashRecorder());
        // onDestroy runs with no wait, so the expected error must already have been recorded
        // during loadSplash.
        splash.onDestroy();

        assertEquals("[error 广告配置已关闭,请检查管理后台配置]", calls.toString());
    }

    @Test
    public void failedLaunchAnswersOnErrorAndALaterLoadRetriesIt() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            // The socket is closed when the try block ends, so the URL names a free local port
            // with nothing listening, and the config fetch fails.
            SdkInitializer.configUrlOverride = "http://127.0.0.1:" + closed.getLocalPort() + "/mediation";
        }
        launch();
        assertTrue(calls.toString(), calls.get(0).startsWith("onError"));
        // A failed launch leaves no config response behind.
        assertNull(UniteAdInitManger.getInstance().getResponse());

        // With the URL restored, a splash load is expected to fetch the config again, and the wait
        // confirms a response arrives.
        SdkInitializer.configUrlOverride = server.url("/mediation");
        SplashManger splash = new SplashManger(activity);
        splash.loadSplash(new FrameLayout(activity), splashRecorder());
        waitFor(() -> UniteAdInitManger.getInstance().getResponse() != null);
        splash.onDestroy();
        // The failed launch never reached this server, so the first request it saw is the retried
        // config POST.
        assertTrue(server.requests.get(0).startsWith("POST /mediation"));
    }

    @Test
    public void fromResponseTakesTheAskedTypeAndOrdersItsWaterfallByBid() {
        // Two strategies: type 1 with one source, and type 2 with concurrency 2 and sources a, b
        // and c bidding 100, 300 and 200.
        Response response = Response.newBuilder()
                .addStrategy(Response.Strategy.newBuilder().setAdType(1).addWaterfallAdSources(source("splash", 900)))
                .addStrategy(Response.Strategy.newBuilder().setAdType(2).setConcurrentCount(2)
                        .addWaterfallAdSources(source("a", 100)).addWaterfallAdSources(source("b", 300))
                        .addWaterfallAdSources(source("c", 200)))
                .build();

        // Asking for type 2 skips the type 1 strategy and sorts its waterfall by bid, highest
        // first: b (300), c (200), a (100).
        StrategyConfig config = StrategyConfig.fromResponse(activity, "req", response, 2);

        assertEquals(2, config.concurrentCount);
        assertEquals("b", config.waterfallSources.get(0).getSlotId());
        assertEquals("c", config.waterfallSources.get(1).getSlotId());
        assertEquals("a", config.waterfallSources.get(2).getSlotId());
    }

    private static SdkConfig source(String slotId, long price) {
        // Every source is KUAISHOU, so only the slot id and the bid tell the sources apart.
        return SdkConfig.newBuilder().setPlatformId(SdkConfig.Platform.KUAISHOU).setSlotId(slotId).setBidPrice(price).build();
    }

    @Test
    public void splashWithAUbixSourceShowsTheUbixSplashInTheContainer() throws Exception {
        launch();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        SplashManger splash = new SplashManger(activity);
        splash.loadSplash(container, splashRecorder());
        // Exposure arrives only after the splash view has been shown in the container.
        waitFor(() -> calls.contains("exposure"));
        splash.onDestroy();

        assertTrue(calls.toString(), calls.contains("loaded UBIX"));
        // Exactly one view, visible, is expected in the container after the UBIX splash has
        // loaded.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }
}

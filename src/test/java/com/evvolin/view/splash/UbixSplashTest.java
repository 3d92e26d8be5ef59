/*
 * Tests UbixSplash and SplashAdView against a local StandInServer: loading, showing, tapping the
 * skip text or the button, the countdown length, destroying before the image arrives, and an
 * unknown placement. setUp puts a FrameLayout container in a fresh activity and points the static
 * ad and report URLs at the server. The shared listener appends each callback's name to calls and
 * adds the rendered view to the container, so the shown view is always child 0. The helpers load,
 * show, tap and eventsAtStandIn build on one another, and the tests compare the exact order of the
 * recorded calls.
 */
package com.evvolin.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvolin.AdParams;
import com.evvolin.TestSupport;
import com.evvolin.data.daq.Event;
import com.evvolin.network.ApiEndpoints;
import com.evvolin.network.EventReporter;
import com.evvolin.pb.api.Ad;
import com.evvolin.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UbixSplashTest {
    private StandInServer server;
    private Activity activity;
    private FrameLayout container;
    private UbixSplash splash;
    /**
     * Records each listener callback in order, with its code or price where the callback has one.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        TestSupport.freshReporter(activity);
        ApiEndpoints.endpointOverride = server.url("/ubix/ad");
        ApiEndpoints.reportUrlOverride = server.url("/ubix/report");
    }

    @After
    public void tearDown() {
        // splash is set only by load, so a test that builds a SplashAdView directly skips
        // onDestroy.
        if (splash != null) splash.onDestroy();
        server.stop();
        ApiEndpoints.endpointOverride = "";
        ApiEndpoints.reportUrlOverride = "";
    }

    private final UbixSplashActionListener listener = new UbixSplashActionListener() {
        public void onAdClicked(View view) { calls.add("clicked"); }
        public void onAdExposure() { calls.add("exposure"); }
        public void onAdLoadSuccess() { calls.add("loaded"); }
        // This is the only place a rendered splash enters the container; show and the tests read
        // it back as child 0.
        public void onAdRenderSuccess(View view) { calls.add("rendered"); container.addView(view); }
        public void onAdSkip() { calls.add("skip"); }
        public void onAdTimeOver() { calls.add("timeOver"); }
        public void onError(int code, String msg) { calls.add("error " + code); }
        public void showPrice(long price) { calls.add("price " + price); }
    };

    private void load(String placementId) {
        splash = new UbixSplash(activity, new AdParams.Builder().setPlacementId(placementId).build(), listener);
        splash.loadData();
        // "price 350" is recorded before "loaded", so success is checked anywhere in the list,
        // while an error is recognised only as the first entry.
        TestSupport.until(() -> !calls.isEmpty() && (calls.contains("loaded") || calls.get(0).startsWith("error")));
    }

    /** Loads and shows the stand-in's splash; returns the shown view. */
    private SplashAdView show() {
        load("ubix_splash");
        splash.showAd();
        TestSupport.until(() -> calls.contains("exposure"));
        // Clearing the list after exposure leaves only the callbacks that the following tap
        // causes.
        calls.clear();
        return (SplashAdView) container.getChildAt(0);
    }

    private void tap(SplashAdView view, int id) {
        Rect rect = new Rect();
        view.findViewById(id).getGlobalVisibleRect(rect);
        // A DOWN at time 0 and an UP at 10 ms, both at the centre of the target's on-screen rect,
        // are sent through the splash view itself, so its own touch handling picks the target from
        // the position.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
    }

    /** Sends the queued events and returns the "code action" of each that reached the stand-in. */
    private List<String> eventsAtStandIn() {
        EventReporter.getInstance(activity).upload(null);
        // The upload is expected to reach the server as exactly one report batch.
        TestSupport.until(() -> server.ubixReports.size() == 1);
        List<String> events = new ArrayList<>();
        for (Event event : server.ubixReports.get(0).getEventsList()) {
            // An event without an "action" attribute gives a trailing space, so a click comes out
            // as "click_ssp_ad_click ".
            events.add(event.getEventCode() + " " + event.getAttrsOrDefault("action", ""));
        }
        return events;
    }

    @Test
    public void loadsFromTheStandInAndShowsTheImage() {
        load("ubix_splash");
        // Before showAd, only the price and the load success have been reported.
        assertEquals(Arrays.asList("price 350", "loaded"), calls);
        splash.showAd();
        TestSupport.until(() -> calls.contains("exposure"));
        SplashAdView view = (SplashAdView) container.getChildAt(0);
        assertTrue(((ImageView) view.findViewById(R.id.splashImg)).getDrawable() instanceof BitmapDrawable);
        // The full order is price, loaded, rendered, exposure, so the view is added to the
        // container before exposure is reported.
        assertEquals(Arrays.asList("price 350", "loaded", "rendered", "exposure"), calls);
    }

    @Test
    public void tapOnTheSkipTextSkips() {
        SplashAdView view = show();
        tap(view, R.id.timerTv);
        assertEquals(Arrays.asList("skip"), calls);
        // The skip tap reports the interaction event with action "skip".
        assertTrue(eventsAtStandIn().contains("click_ssp_ad_interaction skip"));
    }

    @Test
    public void tapOnTheButtonClicksThenTimesOver() {
        SplashAdView view = show();
        tap(view, R.id.skip2OtherApp);
        assertEquals(Arrays.asList("clicked", "timeOver"), calls);
        // The click event has no action attribute, so the expected string ends with a space.
        assertTrue(eventsAtStandIn().contains("click_ssp_ad_click "));
        // The click also sends a GET to /ubix/track whose query starts with e=201 and ends with
        // &area=2; the wait polls the server's request log for it.
        TestSupport.until(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /ubix/track?e=201") && r.endsWith("&area=2")));
        // A tap on the button ends with timeOver after the click, never with skip.
        assertFalse(calls.contains("skip"));
    }

    @Test
    public void setTimeoutSetsHowLongTheCountdownRuns() {
        // The view is built directly, with no load, and an empty MaterialMeta is passed to the
        // listener setter, so only the countdown runs.
        SplashAdView view = new SplashAdView(activity, "ubix_splash", null);
        view.setTimeout(2000);
        view.setUbixSplashActionListener(Ad.MaterialMeta.getDefaultInstance(), "", listener);
        long start = System.currentTimeMillis();
        container.addView(view);
        // As soon as the view is attached, the timer text shows the whole seconds left: 2000 ms
        // gives 2.
        assertEquals("跳过 2", ((TextView) view.findViewById(R.id.timerTv)).getText().toString());
        TestSupport.until(() -> calls.contains("timeOver"));
        // The 4000 ms bound leaves slack above the 2 s countdown but fails if the default timeout
        // were used instead.
        assertTrue(System.currentTimeMillis() - start < 4000);
    }

    @Test
    public void destroyBeforeTheImageCameLeavesTheLaterAttachQuiet() {
        load("ubix_splash");
        splash.showAd();
        // The splash is destroyed before its image has come; the view is still rendered and
        // attached later, but no exposure follows.
        splash.onDestroy();
        TestSupport.until(() -> calls.contains("rendered"));
        assertEquals(1, container.getChildCount());
        assertFalse(calls.contains("exposure"));
    }

    @Test
    public void unknownPlacementGivesOnError() {
        load("no_such_placement");
        // An unknown placement yields exactly one callback, onError with code -2, and no price.
        assertEquals(Arrays.asList("error -2"), calls);
    }
}

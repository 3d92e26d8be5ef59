/*
 * Tests LYInteractionView's interstitial flow, loadAd and then show, against slot configs served
 * by a local StandInServer. setUp points AdConfigManager.configUrlOverride at the server, gives
 * the LYAdManager from the factory a new TTAdManager, and sets a report listener that records
 * "platform adType event". The interaction listener records each callback in events. The load
 * helper pumps the main looper until the first callback arrives, and the tests then compare events
 * and reports.
 */
package com.jalbero.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.jalbero.ads.LYAdManager;
import com.jalbero.ads.LYAdManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lyads.config.AdConfigManager;
import standin.StandInServer;

/** The LY interstitial through loadAd and show, against the stand-in server's slot config (stubs/data/ly_slots.txt). */
@RunWith(RobolectricTestRunner.class)
public class LYInteractionViewTest {
    private StandInServer server;
    private Activity activity;
    /**
     * Callback names from the interaction listener, in order; a failure carries its message.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Each entry is "platform adType event", as passed to the manager's report listener.
     */
    private final List<String> reports = new ArrayList<>();

    private final LYInteractionView.OnInteractionListener listener = new LYInteractionView.OnInteractionListener() {
        @Override
        public void onADLoad() {
            events.add("load");
        }

        @Override
        public void onAdFailed(String msg) {
            events.add("failed " + msg);
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClicked() {
            events.add("click");
        }

        @Override
        public void onAdDismissed() {
            events.add("dismiss");
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        AdConfigManager.configUrlOverride = server.url("/ly/slot");
        LYAdManager manager = LYAdManagerFactory.getLYAdManager();
        // These fields are reassigned in every setUp, so each test's reports go into that test's
        // own list.
        manager.ttAdManager = new TTAdManager();
        manager.adReportListener = new LYAdManager.AdReportListener() {
            @Override
            public void onAdReport(String platform, String adType, int event) {
                reports.add(platform + " " + adType + " " + event);
            }
        };
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsOneOfTwoPlatformsAndShowsIt() throws Exception {
        LYInteractionView view = load(new LYInteractionView(activity, "ly_two", listener));
        view.show();
        // Runs the main-looper tasks that show posted, so the show callback is recorded before the
        // view is looked up.
        idle();
        View ad = shownAd();
        ad.performClick();
        ad.performClick();
        ((ViewGroup) ad.getParent()).removeView(ad);
        assertEquals(Arrays.asList("load", "show", "click", "click", "dismiss"), events);
        // The slot draw can pick either platform, so the expected reports are built from whichever
        // one the first report names.
        String platform = reports.get(0).split(" ")[0];
        assertTrue(platform, platform.equals("toutiao") || platform.equals("gdt"));
        // Exactly two reports arrive for the drawn platform, with event values 1 and then 2,
        // despite the two clicks.
        assertEquals(Arrays.asList(platform + " chaping 1", platform + " chaping 2"), reports);
    }

    @Test
    public void failedPlatformGivesWayAndIsNotShown() throws Exception {
        // gdt (rate 100) is drawn first and gets no ad; kuaishou loads and is the one shown.
        load(new LYInteractionView(activity, "ly_fallback", listener)).show();
        idle();
        // Only the first two callbacks are checked, so the later callbacks may vary.
        assertEquals(Arrays.asList("load", "show"), events.subList(0, 2));
        assertEquals("kuaishou chaping 1", reports.get(0));
    }

    @Test
    public void configuredGromoreSlotGoesFirst() throws Exception {
        load(new LYInteractionView(activity, "ly_gromore", listener)).show();
        // There is no idle after show, so this slot's show callback must arrive during show
        // itself.
        assertEquals(Arrays.asList("load", "show"), events);
        assertEquals(Arrays.asList("gromore chaping 1"), reports);
    }

    @Test
    public void forcedPlatformIsUsed() throws Exception {
        // Unforced, ly_forced always draws its first slot, toutiao.
        load(new LYInteractionView(activity, "gdt", "ly_forced", listener)).show();
        assertEquals(Arrays.asList("gdt chaping 1"), reports);
    }

    @Test
    public void adSlotWithNothingConfiguredFails() throws Exception {
        load(new LYInteractionView(activity, "ly_none", listener));
        // A slot with nothing configured ends in onAdFailed with the message given here, and no
        // load.
        assertEquals(Arrays.asList("failed 没有合适的广告位了"), events);
    }

    @Test
    public void nullActivityFails() {
        // A null activity fails at once inside loadAd, so no wait is needed.
        new LYInteractionView(null, "ly_two", listener).loadAd();
        assertEquals(Arrays.asList("failed activity is null"), events);
    }

    /** Calls loadAd and waits, a bounded time, for the first callback. */
    private LYInteractionView load(LYInteractionView view) throws InterruptedException {
        view.loadAd();
        // At most 500 rounds of 10 ms, about 5 s, before returning even if no callback arrived.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            idle();
            Thread.sleep(10);
        }
        return view;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shownAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // show adds the ad as the last child of the content view, so that child is taken.
        return content.getChildAt(content.getChildCount() - 1);
    }
}

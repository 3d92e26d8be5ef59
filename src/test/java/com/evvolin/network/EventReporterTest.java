/*
 * Robolectric tests of EventReporter: batching uploads, keeping failed batches in
 * SharedPreferences, counting days, and replacing macros in tracking URLs. setUp starts a local
 * StandInServer and builds a new reporter with TestSupport.freshReporter, so no queued events,
 * reported keys or click time carry over between tests. tearDown clears reportUrlOverride.
 */
package com.evvolin.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evvolin.TestSupport;
import com.evvolin.bean.EventBean;
import com.evvolin.data.daq.Event;
import com.evvolin.data.daq.SDKDaq;
import com.evvolin.pb.api.Ad;
import com.evvolin.util.AndroidUtils;
import com.evvolin.util.USharePreUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private StandInServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private EventReporter reporter;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        AndroidUtils.context = context;
        // The reporter must be fresh, because the shared one keeps the context of whichever test
        // created it first.
        reporter = TestSupport.freshReporter(context);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiEndpoints.reportUrlOverride = "";
    }

    /**
     * Records code0 to code9, each with one attribute n set to its index; the batch tests rely on
     * this order.
     */
    private void recordTen() {
        for (int i = 0; i < 10; i++) {
            reporter.recordEvent("code" + i, Collections.singletonMap("n", "" + i));
        }
    }

    @Test
    public void tenEventsReachTheStandInAsOneBatch() {
        ApiEndpoints.reportUrlOverride = server.url("/ubix/report");
        recordTen();
        // Ten recorded events are expected to go up together as exactly one SDKDaq upload.
        TestSupport.until(() -> server.ubixReports.size() == 1);
        SDKDaq batch = server.ubixReports.get(0);
        assertEquals(10, batch.getEventsCount());
        for (int i = 0; i < 10; i++) {
            assertEquals("code" + i, batch.getEvents(i).getEventCode());
            assertEquals("" + i, batch.getEvents(i).getAttrsOrThrow("n"));
        }
        assertEquals(context.getPackageName(), batch.getAppCode());
        // A successful upload empties the reporter's pending list.
        assertTrue(reporter.getEvents().isEmpty());
    }

    @Test
    public void failedUploadsKeepEachBatchInPrefs() throws Exception {
        ApiEndpoints.reportUrlOverride = TestSupport.deadUrl("/ubix/report");
        recordTen();
        // The first failed batch is stored under keys ubix_ssp_value0 to ubix_ssp_value9.
        TestSupport.until(() -> USharePreUtil.getObject(context, "ubix_ssp_value9") != null);
        recordTen();
        // The second failed batch goes on from ubix_ssp_value10 to ubix_ssp_value19 rather than
        // overwriting the first.
        TestSupport.until(() -> USharePreUtil.getObject(context, "ubix_ssp_value19") != null);
        for (int i = 0; i < 20; i++) {
            EventBean bean = (EventBean) USharePreUtil.getObject(context, "ubix_ssp_value" + i);
            // Each stored EventBean holds serialized Event bytes; for example, key 13 parses to
            // code3.
            assertEquals("code" + i % 10, Event.parseFrom(bean.event).getEventCode());
        }
    }

    @Test
    public void daysBetweenCountsBackPastAMonth() {
        Calendar then = Calendar.getInstance();
        then.add(Calendar.DAY_OF_MONTH, -3);
        // Three days back gives 3, and a further 37 gives 40, so the count stays right across
        // month boundaries.
        assertEquals(3, reporter.daysBetween(then.getTimeInMillis()));
        then.add(Calendar.DAY_OF_MONTH, -37);
        assertEquals(40, reporter.daysBetween(then.getTimeInMillis()));
    }

    @Test
    public void trackEventSendsTheFirstMatchingUrlsWithMacrosReplaced() {
        // Holds four macros: three are in the map, and __CLICK_ID__ is not.
        String query = "&xy=__CLICK_XY__&id=__CLICK_ID__&w=__WIDTH__&dx=__DOWN_X__";
        Ad.MaterialMeta meta = Ad.MaterialMeta.newBuilder()
                .addTrackingEvent(Ad.TrackingEvent.newBuilder().setEvent(101).addUrls(server.url("/ubix/track?n=1" + query)))
                .addTrackingEvent(Ad.TrackingEvent.newBuilder().setEvent(101).addUrls(server.url("/ubix/track?n=2")))
                .addTrackingEvent(Ad.TrackingEvent.newBuilder().setEvent(201).addUrls(server.url("/ubix/track?n=3" + query)))
                .build();
        HashMap<String, String> macros = new HashMap<>();
        macros.put("__CLICK_XY__", "10_20");
        macros.put("__WIDTH__", "300");
        macros.put("__DOWN_X__", "5");
        reporter.trackEvent(meta, macros, 101);
        reporter.trackEvent(meta, macros, 201);
        // Exactly two requests are expected, one for each trackEvent call.
        TestSupport.until(() -> server.requests.size() == 2);
        // For event 101, only the first matching entry (n=1) is sent. __CLICK_XY__ takes its
        // value, the unmapped __CLICK_ID__ becomes empty, and __WIDTH__ and __DOWN_X__ stay as
        // written.
        assertTrue(server.requests.contains("GET /ubix/track?n=1&xy=10_20&id=&w=__WIDTH__&dx=__DOWN_X__"));
        // For event 201, all four macros are replaced.
        assertTrue(server.requests.contains("GET /ubix/track?n=3&xy=10_20&id=&w=300&dx=5"));
        // The second entry for event 101 is never requested, because only the first match is used.
        assertFalse(server.requests.contains("GET /ubix/track?n=2"));
    }
}

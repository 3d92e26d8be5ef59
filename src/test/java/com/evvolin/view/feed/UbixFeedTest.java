/*
 * Checks that a feed ad loaded through UbixFeed from a local StandInServer arrives with its bid
 * price and a decoded image, and that attaching its view fires the show callback. setUp starts a
 * fresh server for each test and points the static ApiEndpoints.endpointOverride at its ad path,
 * and tearDown undoes both. The load listener fills feedAd on success or adds an error entry to
 * calls, and TestSupport.until polls for either outcome.
 */
package com.evvolin.view.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evvolin.AdParams;
import com.evvolin.TestSupport;
import com.evvolin.network.ApiEndpoints;
import com.evvolin.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UbixFeedTest {
    private StandInServer server;
    /**
     * Set only by loadSucess; the wait ends when this is non-null or when calls has an entry.
     */
    private IUbixFeedAd feedAd;
    /**
     * A load failure lands here as "error CODE", which ends the wait instead of letting it run
     * out.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        ApiEndpoints.endpointOverride = server.url("/ubix/ad");
    }

    @After
    public void tearDown() {
        server.stop();
        // The override is static, so it is emptied here to keep later tests from calling a server
        // that has already stopped.
        ApiEndpoints.endpointOverride = "";
    }

    @Test
    public void loadGivesAViewWithItsImageAndAPrice() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestSupport.freshReporter(activity);
        new UbixFeed(activity, new AdParams.Builder().setPlacementId("ubix_feed").build(), new UbixFeedLoadListener() {
            public void onFailure(int code, String msg) { calls.add("error " + code); }
            public void loadSucess(IUbixFeedAd ad) { feedAd = ad; }
        }).load();
        // If an error arrived instead of an ad, feedAd is still null and the next line fails with
        // a NullPointerException.
        TestSupport.until(() -> feedAd != null || !calls.isEmpty());
        assertEquals(280, feedAd.getBidPrice());
        // Nothing is awaited after loadSucess, so the image must already be set in feedImg by the
        // time the ad is delivered.
        assertTrue(((ImageView) feedAd.getView().findViewById(R.id.feedImg)).getDrawable() instanceof BitmapDrawable);
        // The action listener is set before the view is attached, so a show fired by the attach is
        // recorded.
        feedAd.setUbixFeedActionListener(new UbixFeedActionListener() {
            public void onAdClosed() { calls.add("closed"); }
            public void onAdItemClick() { calls.add("click"); }
            public void onAdShow() { calls.add("show"); }
        });
        activity.setContentView(feedAd.getView());
        // The test passes only once onAdShow has been recorded after the view is in the activity.
        TestSupport.until(() -> calls.contains("show"));
    }
}

/*
 * Checks that NativeFeed, loading from a local StandInServer, delivers an IUbixNativeFeedAd whose
 * NativeFeedBean carries the title, description, image URL and price, and that a registered click
 * view reports show and click in order. setUp and tearDown give each test its own server and reset
 * the static ad endpoint. Callbacks write into nativeAd or calls, and TestSupport.until waits for
 * the load outcome before the assertions run.
 */
package com.evvolin.view.nativead;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evvolin.AdParams;
import com.evvolin.TestSupport;
import com.evvolin.bean.NativeFeedBean;
import com.evvolin.network.ApiEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NativeFeedTest {
    private StandInServer server;
    private IUbixNativeFeedAd nativeAd;
    /**
     * Holds callback names in the order they fire; the final assertion compares this exact order.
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
        ApiEndpoints.endpointOverride = "";
    }

    @Test
    public void loadGivesABeanAndARegisteredViewClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestSupport.freshReporter(activity);
        new NativeFeed(activity).loadNativeFeedView(new AdParams.Builder().setPlacementId("ubix_native").build(), new NativeFeedLoadListener() {
            public void onLoadSuccess(IUbixNativeFeedAd ad) { nativeAd = ad; }
            public void onFailure(int code, String msg) { calls.add("error " + code); }
        });
        // Either outcome ends the wait; after an error, nativeAd is null and the next line throws.
        TestSupport.until(() -> nativeAd != null || !calls.isEmpty());
        NativeFeedBean bean = nativeAd.getNativeFeedBean();
        assertEquals("Native ad", bean.title);
        assertEquals("A stand-in native ad", bean.description);
        // The expected URL is built with server.url because the server's port changes from run to
        // run.
        assertEquals(Collections.singletonList(server.url("/ubix/image.png")), bean.imageList);
        assertEquals(260, bean.price);
        // The bean's price and the ad's bid price are both expected to be 260.
        assertEquals(260, nativeAd.getBidPrice());

        FrameLayout container = new FrameLayout(activity);
        Button button = new Button(activity);
        container.addView(button);
        activity.setContentView(container);
        // The button is the only click view, and the third argument is left null.
        nativeAd.registerNativeView(container, Collections.<View>singletonList(button), null, new NativeFeedActionListener() {
            public void onClose() { calls.add("close"); }
            public void onAdShow() { calls.add("show"); }
            public void onClick() { calls.add("click"); }
        });
        button.performClick();
        // There is no wait between the click and this check, so "show" must fire during
        // registration and "click" during performClick, both on the calling thread.
        assertEquals(Arrays.asList("show", "click"), calls);
    }
}

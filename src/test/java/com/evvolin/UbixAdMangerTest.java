/*
 * Robolectric tests of UbixAdManger.lanuchSDK, run against a local StandInServer and against an
 * address where nothing listens. Each test points ApiEndpoints.initUrlOverride at its target,
 * launches, and waits for a callback with TestSupport.until, which keeps running the main looper.
 * tearDown stops the server and clears the override, so a later test does not inherit it.
 */
package com.evvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evvolin.bean.AdConstant;
import com.evvolin.network.ApiEndpoints;
import com.evvolin.util.AndroidUtils;
import com.evvolin.util.USharePreUtil;
import com.evvolin.view.AdLoadCallbackListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UbixAdMangerTest {
    private StandInServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until either callback fires; launch waits on this.
     */
    private String outcome;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // AndroidUtils.context must be set before the launch, which reads and writes prefs through
        // it.
        AndroidUtils.context = context;
    }

    @After
    public void tearDown() {
        server.stop();
        ApiEndpoints.initUrlOverride = "";
    }

    private void launch() {
        UbixAdManger.getInstance(context).lanuchSDK(context, "app-7", new AdLoadCallbackListener() {
            @Override
            public void onError(int code, String msg) {
                outcome = "error " + code;
            }

            @Override
            public void onSuccess() {
                outcome = "success";
            }
        });
        // The callbacks arrive through the main looper, so the wait must keep running it rather
        // than just sleeping.
        TestSupport.until(() -> outcome != null);
    }

    @Test
    public void launchAnswersOnSuccessFromTheStandIn() {
        ApiEndpoints.initUrlOverride = server.url("/ubix/init");
        launch();
        assertEquals("success", outcome);
        // The first request is a GET that carries sv, aid=app-7 and dt=1 as its leading query
        // parameters.
        assertTrue(server.requests.get(0).startsWith("GET /ubix/init?sv=1.1.81&aid=app-7&dt=1"));
        assertEquals("app-7", AdConstant.appId);
        // After one launch, opentimes is 1 and firsttime holds a positive timestamp.
        assertEquals(1, USharePreUtil.getInt(context, "opentimes", 0));
        assertTrue(USharePreUtil.getLong(context, "firsttime") > 0);
    }

    @Test
    public void launchAnswersOnErrorWhereNothingListens() throws Exception {
        ApiEndpoints.initUrlOverride = TestSupport.deadUrl("/ubix/init");
        launch();
        // An unreachable address reports code -1 through onError.
        assertEquals("error -1", outcome);
    }
}

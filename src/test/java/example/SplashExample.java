/*
 * Launches the mediation SDK and shows a splash the way an app would, under Robolectric, with a
 * local StandInServer answering the config, init, ad and report URLs. The test creates an activity
 * with a FrameLayout container and calls registerApplication, then lanuchSDK. Only after the
 * launch succeeds does it load a splash into that container. A polling loop then drives the main
 * looper until a terminal callback sets done or 20 s pass, and then tears everything down.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.evvolin.network.ApiEndpoints;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.template.splash.SplashEventListener;
import com.solnotec.adadapter.template.splash.SplashManger;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

/**
 * The start: what an app does to launch the mediation SDK and show a splash, run under Robolectric
 * against the stand-in server. Run: mvn -q test -Dtest=SplashExample
 */
@RunWith(RobolectricTestRunner.class)
public class SplashExample {
    /**
     * Set by the splash dismiss or error callback, or by a launch error; any of these ends the
     * polling loop.
     */
    private boolean done;

    @Test
    public void launchAndShowASplash() throws Exception {
        StandInServer server = new StandInServer().start();
        // These static overrides are set before the launch, and nothing here resets them after the
        // test.
        SdkInitializer.configUrlOverride = server.url("/mediation");
        ApiEndpoints.initUrlOverride = server.url("/ubix/init");
        ApiEndpoints.endpointOverride = server.url("/ubix/ad");
        ApiEndpoints.reportUrlOverride = server.url("/ubix/report");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // This only creates the manager; the splash does not load until the launch callback
        // succeeds.
        SplashManger splash = new SplashManger(activity);

        // The application is registered before lanuchSDK is called.
        UniteAdInitManger.getInstance().registerApplication(activity.getApplication());
        UniteAdInitManger.getInstance().lanuchSDK(activity, "md-app-1", "md-key-1", new UniteLoadCallbackListener() {
            @Override
            public void onSuccess() {
                System.out.println("lanuchSDK onSuccess");
                splash.loadSplash(container, new SplashEventListener() {
                    public void onAdLoadSuccess(String platformName) { System.out.println("splash onAdLoadSuccess " + platformName); }
                    // The child count shows how many views the splash added to the container by
                    // the time it was exposed.
                    public void onAdExposure() { System.out.println("splash onAdExposure, container children: " + container.getChildCount()); }
                    public void onAdClicked() { System.out.println("splash onAdClicked"); }
                    public void onSplashAdSkip() { System.out.println("splash onSplashAdSkip"); }
                    public void onAdDismiss() { System.out.println("splash onAdDismiss"); done = true; }
                    public void onError(ErrorInfo errorInfo) { System.out.println("splash onError " + errorInfo); done = true; }
                });
            }

            @Override
            public void onError(int code, String msg) {
                System.out.println("lanuchSDK onError " + code + " " + msg);
                // A failed launch loads no splash, so done is set here too, or the loop would wait
                // out its full 20 s.
                done = true;
            }
        });

        // the app's main thread: runs until the splash is dismissed or fails (at most 20 s)
        for (long end = System.currentTimeMillis() + 20000; !done && System.currentTimeMillis() < end; ) {
            // Each pass moves Robolectric's clock forward 100 ms and runs any main-looper tasks
            // that are due, so a task delayed by 5000 ms runs after about 50 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep lets work on other threads move forward between passes.
            Thread.sleep(10);
        }
        // The splash is destroyed and the server stopped whether the loop ended through done or by
        // timing out.
        splash.onDestroy();
        server.stop();
    }
}

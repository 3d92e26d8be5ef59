/*
 * Robolectric tests that drive each JD-backed ad manager the way an app calls it, all against
 * StandInServer. setUp does four things in order: it clears the SDK singletons, points the config
 * and report URLs at the server, builds an activity whose content is a FrameLayout, and launches
 * the SDK. Each test then loads an ad and drains the main looper so callbacks are delivered. It
 * may register and click views, then compares the ordered strings that the recorder listeners
 * appended to the shared calls and beans lists. The last test calls NativeAdConverter directly
 * with hand-built JD SDK objects.
 */
package com.solnotec.jdadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.evvolin.TestSupport;
import com.jd.ad.sdk.core.an.JadMaterialData;
import com.jd.ad.sdk.core.an.JadNativeAd;
import com.jd.ad.sdk.imp.splash.JadSplash;
import com.evvolin.network.ApiEndpoints;
import com.solnotec.UniteAdInitManger;
import com.solnotec.adadapter.UniteAdParams;
import com.solnotec.adadapter.init.InitManger;
import com.solnotec.adadapter.selfrendering.INativeAdActionListener;
import com.solnotec.adadapter.selfrendering.INativeLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.NativeAdBean;
import com.solnotec.adadapter.selfrendering.banner.NativeBannerManger;
import com.solnotec.adadapter.selfrendering.feed.INativeFeedLoadCallbackListener;
import com.solnotec.adadapter.selfrendering.feed.NativeFeedManger;
import com.solnotec.adadapter.selfrendering.interstitial.NativeInterstitialManger;
import com.solnotec.adadapter.selfrendering.splash.ISplashAdInteractionListener;
import com.solnotec.adadapter.selfrendering.splash.NativeSplashManger;
import com.solnotec.adadapter.template.IAdEventListener;
import com.solnotec.adadapter.template.banner.BannerManger;
import com.solnotec.adadapter.template.feed.FeedAdManger;
import com.solnotec.adadapter.template.feed.FeedEventListener;
import com.solnotec.adadapter.template.feed.IFeedAd;
import com.solnotec.adadapter.template.feed.IFeedLoadListener;
import com.solnotec.adadapter.template.interstitial.InterstitialManger;
import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.SdkInitializer;
import com.solnotec.network.UniteLoadCallbackListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/**
 * Jobs 7, 8, 10 and 11, and JD as a source of jobs 3, 5 and 9: each manager as an app calls it,
 * after a launch against the stand-in server's JD config (stubs/data/mediation_config_jd.textproto).
 */
@RunWith(RobolectricTestRunner.class)
public class JdAdaptersTest {
    /**
     * A new server is started in setUp and stopped in tearDown. Its url() supplies the config and
     * report endpoints used by every test.
     */
    private StandInServer server;
    private Activity activity;
    private FrameLayout container;
    /**
     * An ordered log of callback names. Tests compare it as a whole list, so an extra, missing or
     * reordered callback fails the test. launch removes its own entry, so each test body starts
     * with this list empty.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Beans delivered by self-render loads. It is never cleared, so a second load in one test
     * makes it grow to two.
     */
    private final List<NativeAdBean> beans = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // the SDK's singletons outlive a test: start each one afresh
        for (Class<?> c : new Class<?>[]{SdkInitializer.class, InitManger.class}) {
            // Looks up a private static field by name. If either class lacks a field named
            // "instance", getDeclaredField throws and setUp fails for every test.
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            // The receiver is null because the field is static.
            f.set(null, null);
        }
        // The server must be running before url() is asked for the report and config addresses.
        server = new StandInServer().start();
        // This is a static override, so it is set before the reporter is prepared and before the
        // launch that may report.
        ApiEndpoints.reportUrlOverride = server.url("/ubix/report");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestSupport.freshReporter(activity);
        container = new FrameLayout(activity);
        // The container becomes the activity's only content child; the interstitial test relies on
        // that count of one after its ad is dismissed.
        activity.setContentView(container);
        // Every test starts already launched against the default JD config; tests that need
        // another config call launch again.
        launch("/jd/mediation");
    }

    /** An app's launch, against the mediation config at this path of the stand-in server. */
    private void launch(String configPath) {
        // The static override is assigned before lanuchSDK so that call sees this path; a relaunch
        // with a query such as "?nofill" passes it through unchanged.
        SdkInitializer.configUrlOverride = server.url(configPath);
        UniteAdInitManger.getInstance().registerApplication(activity.getApplication());
        UniteAdInitManger.getInstance().lanuchSDK(activity, "app-1", "key-1", new UniteLoadCallbackListener() {
            @Override
            public void onSuccess() {
                calls.add("launched");
            }

            @Override
            public void onError(int code, String msg) {
                calls.add("launch failed " + msg);
            }
        });
        // Blocks until either callback appends an entry. If launch fails, the string "launch
        // failed <msg>" appears in the assertion below instead of a timeout.
        TestSupport.until(() -> !calls.isEmpty());
        // Removing the entry rather than only checking it keeps calls empty for the expectations
        // that follow.
        assertEquals("launched", calls.remove(0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        // Runs only tasks already due on the main looper, without moving the clock; delayed work
        // such as the splash countdown needs idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Successful self-render loads go to beans and errors go to calls as "onError " plus
     * ErrorInfo's string form. The no-fill test searches that string for "no fill" and
     * "platformName='JINGMEI'".
     */
    private INativeLoadCallbackListener beanRecorder() {
        return new INativeLoadCallbackListener() {
            @Override
            public void nativeAdLoad(NativeAdBean bean) {
                beans.add(bean);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                calls.add("onError " + errorInfo);
            }
        };
    }

    /**
     * Uses the same strings as the other recorders, so expectations read alike across template,
     * self-render and splash tests.
     */
    private INativeAdActionListener actionRecorder() {
        return new INativeAdActionListener() {
            @Override
            public void nativeAdClick(View view) {
                calls.add("click");
            }

            @Override
            public void nativeAdClose(View view) {
                calls.add("close");
            }

            @Override
            public void nativeAdExposure() {
                calls.add("exposure");
            }
        };
    }

    /**
     * The load callback embeds the platform name, giving entries such as "loaded JINGMEI".
     */
    private IAdEventListener eventRecorder() {
        return new IAdEventListener() {
            @Override
            public void onAdLoadSuccess(String platformName) {
                calls.add("loaded " + platformName);
            }

            @Override
            public void onAdExposure() {
                calls.add("exposure");
            }

            @Override
            public void onAdClicked() {
                calls.add("click");
            }

            @Override
            public void onAdDismiss() {
                calls.add("dismiss");
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                calls.add("onError " + errorInfo);
            }
        };
    }

    /** The one bean of a JD self-render slot, as the JD stand-in builds it from the slot id. */
    private void assertJdBean(String slotId) {
        // The message is the calls list, so if an onError arrived instead of a bean the failure
        // shows it.
        assertEquals(calls.toString(), 1, beans.size());
        NativeAdBean bean = beans.get(0);
        assertEquals("JINGMEI", bean.platformName);
        assertEquals("title-" + slotId, bean.title);
        assertEquals(Collections.singletonList("image-" + slotId), bean.imgList);
        // The bean must carry a price of 100 here, while the converter test expects 0 when the JD
        // ad has no extra.
        assertEquals(100, bean.price);
    }

    /**
     * Adds the view to the container so it sits in the activity's hierarchy before it is
     * registered and clicked.
     */
    private View clickable() {
        View view = new View(activity);
        container.addView(view);
        return view;
    }

    @Test
    public void nativeSplashDeliversTheBeanAndCountsDownToClose() {
        NativeSplashManger manger = new NativeSplashManger(activity);
        // Asks for a show time of 2, which the countdown assertion below reads as up to 2000
        // milliseconds.
        manger.loadNativeSplash(new UniteAdParams.Builder().showTime(2).build(), beanRecorder());
        idle();
        assertJdBean("jd-native-splash-1");

        View click = clickable();
        List<Integer> countdown = new ArrayList<>();
        manger.registerNativeView(activity, container, Collections.singletonList(click), Collections.<View>emptyList(), splashRecorder(countdown));
        // Idling after registration lets the exposure callback run before the click, giving the
        // order exposure then click.
        idle();
        click.performClick();
        assertEquals(List.of("exposure", "click"), calls);
        // Moves the looper clock 3 seconds, past the 2-second show time, so the countdown ticks
        // and the close callback both fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("exposure", "click", "close"), calls);
        // At least two ticks are required, and the first must lie in (1000, 2000]; for example, a
        // first tick of 2000 or 1999 passes, but 1000 fails.
        assertTrue(countdown.toString(), countdown.size() >= 2 && countdown.get(0) > 1000 && countdown.get(0) <= 2000);
    }

    /** The app's splash listener: countdown values go to countdown, the other callbacks to calls. */
    private ISplashAdInteractionListener splashRecorder(List<Integer> countdown) {
        // Countdown values are kept apart from calls because the number of ticks is not fixed, and
        // mixing them in would break the exact list comparisons.
        return new ISplashAdInteractionListener() {
            @Override
            public void nativeSplashCountdown(int millisUntilFinished) {
                countdown.add(millisUntilFinished);
            }

            @Override
            public void nativeAdExposure() {
                calls.add("exposure");
            }

            @Override
            public void nativeAdClick(View view) {
                calls.add("click");
            }

            @Override
            public void nativeAdClose(View view) {
                calls.add("close");
            }
        };
    }

    /** Views registered, and clicked, before the load has answered: the click still reaches the app. */
    @Test
    public void nativeSplashClickedBeforeTheAnswerReachesTheApp() {
        NativeSplashManger manger = new NativeSplashManger(activity);
        // Show time is 1, and no idle follows, so the load has not answered when the views are
        // registered and clicked.
        manger.loadNativeSplash(new UniteAdParams.Builder().showTime(1).build(), beanRecorder());
        View click = clickable();
        List<Integer> countdown = new ArrayList<>();
        manger.registerNativeView(activity, container, Collections.singletonList(click), Collections.<View>emptyList(), splashRecorder(countdown));
        click.performClick();
        // Only the click is recorded yet: no bean and no exposure, because no looper task has run.
        assertEquals(List.of("click"), calls);
        // Two seconds covers both the pending load answer and the 1-second show time, so exposure
        // and then close follow the early click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertJdBean("jd-native-splash-1");
        assertEquals(List.of("click", "exposure", "close"), calls);
        assertFalse(countdown.isEmpty());
    }

    @Test
    public void nativeBannerDeliversTheBeanAndItsEvents() {
        NativeBannerManger manger = new NativeBannerManger(activity);
        manger.loadNativeBanner(new UniteAdParams.Builder().build(), beanRecorder());
        idle();
        assertJdBean("jd-native-banner-1");

        View click = clickable();
        manger.registerNativeView(activity, container, Collections.singletonList(click), Collections.<View>emptyList(), actionRecorder());
        idle();
        click.performClick();
        assertEquals(List.of("exposure", "click"), calls);
    }

    /**
     * Two JD sources, the last with no fill: the views go to the source that delivered the ad. A
     * second load's ad reports its own exposure, and onDestroy releases the ads of both loads.
     */
    @Test
    public void nativeBannerRegistersTheDeliveringSourceOnEachLoadAndDestroysAll() {
        // Relaunches against a config with two JD sources, the second having no fill; the bean
        // still comes from the first.
        launch("/jd/mediation/banners");
        NativeBannerManger manger = new NativeBannerManger(activity);
        manger.loadNativeBanner(new UniteAdParams.Builder().build(), beanRecorder());
        idle();
        assertJdBean("jd-native-banner-1");
        // Clears the earlier entries so only this registration's exposure and click are compared.
        calls.clear();
        View first = clickable();
        manger.registerNativeView(activity, container, Collections.singletonList(first), Collections.<View>emptyList(), actionRecorder());
        idle();
        first.performClick();
        assertEquals(List.of("exposure", "click"), calls);

        // A second load on the same manager; beans is not cleared, so its size of 2 is checked
        // instead of calling assertJdBean.
        manger.loadNativeBanner(new UniteAdParams.Builder().build(), beanRecorder());
        idle();
        assertEquals(2, beans.size());
        // Clears the first ad's entries; from here on only the second ad's exposure and click may
        // appear.
        calls.clear();
        View second = clickable();
        manger.registerNativeView(activity, container, Collections.singletonList(second), Collections.<View>emptyList(), actionRecorder());
        idle();
        second.performClick();
        // After onDestroy, clicks on the first and the second view must add nothing, so the list
        // stays at the second ad's exposure and click.
        manger.onDestroy();
        first.performClick();
        second.performClick();
        assertEquals(List.of("exposure", "click"), calls);
    }

    @Test
    public void nativeInterstitialDeliversTheBean() {
        // The manager is not kept, because only bean delivery is checked.
        new NativeInterstitialManger(activity).loadNativeInterstitial(new UniteAdParams.Builder().build(), beanRecorder());
        idle();
        assertJdBean("jd-native-interstitial-1");
    }

    @Test
    public void nativeFeedWithAJdSourceDeliversItsBean() {
        NativeFeedManger manger = new NativeFeedManger(activity);
        // The feed listener receives a list, and all of it is added, so assertJdBean's size check
        // also proves the feed returned exactly one ad.
        manger.loadNativeFeed(new UniteAdParams.Builder().build(), new INativeFeedLoadCallbackListener() {
            @Override
            public void nativeAdLoad(List<NativeAdBean> list) {
                beans.addAll(list);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                calls.add("onError " + errorInfo);
            }
        });
        idle();
        assertJdBean("jd-feed-1");

        View click = clickable();
        // Feed registration names the ad by its index in the loaded list, here 0, instead of
        // passing an activity.
        manger.registerNativeView(0, container, Collections.singletonList(click), Collections.<View>emptyList(), actionRecorder());
        idle();
        click.performClick();
        assertEquals(List.of("exposure", "click"), calls);
    }

    @Test
    public void bannerFromJdIsShownInTheContainer() {
        // The template banner places its own view in the container; load and exposure are both
        // expected after a single idle.
        new BannerManger(activity).loadBanner(container, eventRecorder());
        idle();
        assertEquals(List.of("loaded JINGMEI", "exposure"), calls);
        assertEquals(1, container.getChildCount());
        // The container's only child is the banner view, so clicking it must produce the click
        // callback.
        container.getChildAt(0).performClick();
        assertEquals(List.of("loaded JINGMEI", "exposure", "click"), calls);
    }

    @Test
    public void feedFromJdGivesItsView() {
        List<IFeedAd> ads = new ArrayList<>();
        // onSucess is spelled as the interface declares it.
        new FeedAdManger(activity).loadFeed(new UniteAdParams.Builder().build(), new IFeedLoadListener() {
            @Override
            public void onSucess(List<IFeedAd> feedAds) {
                ads.addAll(feedAds);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                calls.add("onError " + errorInfo);
            }
        });
        idle();
        assertEquals(calls.toString(), 1, ads.size());
        assertEquals("JINGMEI", ads.get(0).getType());

        // The listener is set after the load has finished, so "loaded" is never expected in this
        // test.
        ads.get(0).setUbixFeedActionListener(new FeedEventListener() {
            @Override
            public void onAdExposure() {
                calls.add("exposure");
            }

            @Override
            public void onAdDismiss() {
                calls.add("dismiss");
            }

            @Override
            public void onAdClicked() {
                calls.add("click");
            }

            @Override
            public void onAdLoadSuccess() {
                calls.add("loaded");
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                calls.add("onError " + errorInfo);
            }
        });
        // The view is attached first and the looper drained, so exposure is recorded before the
        // click.
        container.addView(ads.get(0).getView());
        idle();
        ads.get(0).getView().performClick();
        assertEquals(List.of("exposure", "click"), calls);
    }

    @Test
    public void interstitialFromJdIsShownOnLoadAndClosesOnClick() {
        // The interstitial shows itself on load, with no separate show call, so exposure follows
        // loaded after one idle.
        new InterstitialManger(activity).loadInterstitial(new UniteAdParams.Builder().build(), eventRecorder());
        idle();
        assertEquals(List.of("loaded JINGMEI", "exposure"), calls);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The ad view is taken as the last child of the activity's content frame, above the
        // container.
        View ad = content.getChildAt(content.getChildCount() - 1);
        ad.performClick();
        assertEquals(List.of("loaded JINGMEI", "exposure", "click", "dismiss"), calls);
        // After the click dismisses the ad, only the container remains in content.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void jdWithoutFillReachesTheAppAsAnError() {
        // The "?nofill" query selects a config that gives no fill; the splash and banner loads
        // then run together before one idle.
        launch("/jd/mediation?nofill");
        new NativeSplashManger(activity).loadNativeSplash(new UniteAdParams.Builder().build(), beanRecorder());
        new BannerManger(activity).loadBanner(container, eventRecorder());
        idle();
        assertEquals(0, beans.size());
        assertEquals(0, container.getChildCount());
        // Exactly two entries are expected, one error from each manager, and neither a bean nor a
        // banner view.
        assertEquals(2, calls.size());
        for (String call : calls) {
            assertTrue(call, call.startsWith("onError") && call.contains("no fill") && call.contains("platformName='JINGMEI'"));
        }
    }

    /** A JD video ad with no extra data converts, its cover from its image and not its video. */
    @Test
    public void jdVideoAdWithoutExtraConverts() {
        // Overrides four getters with fixed values: one image, a title, a description and a video
        // URL.
        final JadMaterialData material = new JadMaterialData() {
            public List<String> getAdImages() { return Collections.singletonList("image-1"); }
            public String getAdTitle() { return "title-1"; }
            public String getAdDescription() { return "description-1"; }
            public String getAdVideo() { return "video-1"; }
        };
        NativeAdBean bean = NativeAdConverter.fromJdAd(new JadNativeAd() {
            public List<JadMaterialData> getDataList() { return Collections.singletonList(material); }
            // A null extra is what yields the price of 0 asserted below.
            public JadSplash.JadExtra getJadExtra() { return null; }
        });
        assertEquals("video-1", bean.videoUrl);
        // The cover is the first image, not the video URL.
        assertEquals("image-1", bean.videoCoverImageUrl);
        assertEquals(0, bean.price);
    }
}

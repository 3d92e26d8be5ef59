/*
 * Shows a splash ad image with a "跳过 N" countdown and turns taps on it into click, skip or
 * blank-tap reports. setUbixSplashActionListener supplies the material and listener and starts
 * loading the image. The first attach to a window starts the countdown and the exposure reports.
 * On ACTION_UP the touch listener tries the skip text, then the click button, then the configured
 * click region, and otherwise reports a blank tap. trackingParams is shared by the delayed layout
 * snapshots and the touch handler, and is sent with click tracking. Countdown ticks run on a Timer
 * thread and reach the UI through Activity.runOnUiThread, so the context must be an Activity.
 */
package com.evvolin.view.splash;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvolin.image.ImageLoader;
import com.evvolin.network.CallBackUtil;
import com.evvolin.network.EventReporter;
import com.evvolin.network.ReportParams;
import com.evvolin.pb.api.Ad;
import com.evvolin.sdk.R;
import com.evvolin.util.AndroidUtils;
import com.evvolin.util.ScreenUtil;
import com.evvolin.util.ULog;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc : 开屏View
 */
class SplashAdView extends RelativeLayout {


    private View rootView;
    /**
     * Set only by the XML constructor from the appinfo_layout attribute; 0 means no custom
     * app-info layout, and initView then skips setAPPInfoView.
     */
    private int layoutResId = 0;

    private UbixSplashActionListener actionListener;
    private Ad.MaterialMeta materialMeta;
    private String extra = "";
    private boolean started;
    /**
     * One Timer per view; once cancelled it cannot schedule again, which is why the countdown may
     * start only once.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Milliseconds; startCountdown divides it by 1000 with integer division, so 3500 gives a
     * 3-second countdown.
     */
    private long timeout = 5000;
    /**
     * Seconds shown on the skip text, taken from timeout when the countdown starts. The task takes
     * one off per tick, so with 5 the time-over callback fires about five seconds after the first
     * attach.
     */
    private int countdown = 5;
    private TextView timerText;
    private ImageView clickButton;
    /**
     * Cap in dp for the custom app-info view's height; setAPPInfoView converts it with
     * ScreenUtil.dp2px.
     */
    private final int maxAppInfoHeight = 50;
    /**
     * Area taps are tested only when this is non-empty and contains "_"; otherwise a tap outside
     * the skip text and button counts as blank.
     */
    private String clickRegion;
    private String adPosId;

    /**
     * Keys are tracking macros (touch points, sizes, areas, click kind), filled over time and
     * passed with the 201 click tracking event.
     */
    private HashMap<String, String> trackingParams = new HashMap<>();

    public SplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled right after reading because it comes from a shared pool.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UbixSplashView);
        if (a != null) {
            layoutResId = a.getResourceId(R.styleable.UbixSplashView_appinfo_layout, 0);
            a.recycle();
        }
        // layoutResId is read before initView runs, so initView can inflate the app-info layout.
        initView(context);
    }

    /**
     * Programmatic constructor: no attributes, so layoutResId stays 0 and no app-info layout is
     * added here.
     */
    public SplashAdView(Context context, String adPosId, String region) {
        super(context, null);
        this.adPosId = adPosId;
        clickRegion = region;
        initView(context);
    }


    /**
     * When the status bar is at least 30 dp tall, the skip button's top margin becomes 12 dp. 50
     * ms later the view's and the button's bounds are stored as "left_top_right_bottom", relative
     * to their parents. Read before layout, all four values would be 0.
     */
    private void recordAreas() {
        final View button = rootView.findViewById(R.id.skip2OtherApp);
        if (ScreenUtil.dp2px(30) <= ScreenUtil.getStatusHeight(getContext())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dp2px(12);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                trackingParams.put("__IMP_AREA__", SplashAdView.this.getLeft() + "_" + SplashAdView.this.getTop() + "_"
                        + SplashAdView.this.getRight() + "_" + SplashAdView.this.getBottom());
                trackingParams.put("__BUTTON_AREA__", button.getLeft() + "_" + button.getTop() + "_"
                        + button.getRight() + "_" + button.getBottom());
            }
        }, 50);
    }

    private void initView(Context context) {
        // With this view as root, the layout is attached to it and inflate returns the root, so
        // rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.ubixview_splash_view, this);
        timerText = rootView.findViewById(R.id.timerTv);
        clickButton = rootView.findViewById(R.id.skip2OtherApp);
        // Early size snapshot for the tracking macros; every ACTION_UP overwrites both values with
        // the current size.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                trackingParams.put("__WIDTH__", SplashAdView.this.getWidth() + "");
                trackingParams.put("__HEIGHT__", SplashAdView.this.getHeight() + "");
            }
        }, 50);
        if (layoutResId != 0) {
            setAPPInfoView(layoutResId);
        }
        setupTouchListener();
        recordAreas();
    }

    /**
     * Only when AndroidUtils.canClick() returns true is anything done. It sends tracking event 201
     * with trackingParams and records the click with the region JSON. It notifies the listener of
     * the click, stops the countdown and reports time-over, then runs the material's click action.
     */
    private void reportClick(View view, String type) {
        if (AndroidUtils.canClick()) {
            String sizeStr = getWidth() + "x" + getHeight();
            EventReporter.getInstance(getContext()).trackEvent(materialMeta, trackingParams, 201);
            JSONObject jsonObject = new JSONObject();
            try {
                // If clickRegion is null, org.json drops the key and the JSON is "{}".
                jsonObject.put("click_region", clickRegion);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventReporter.getInstance(getContext()).recordEvent("click_ssp_ad_click", ReportParams.buildClickParams(adPosId, "1", sizeStr, extra, jsonObject.toString(), type));
            if (actionListener != null) {
                actionListener.onAdClicked(view);
                // The countdown is cancelled before onAdTimeOver, so later ticks do not report
                // time-over again.
                cancelTimers(timer);
                if (actionListener != null)
                    actionListener.onAdTimeOver();
            }
            AndroidUtils.adClickAction(materialMeta, "1", adPosId, getContext(), extra);
        }
    }

    /**
     * 取消定时器
     **/
    private void cancelTimers(Timer timer) {
        if (timer != null)
            timer.cancel();
        if (timerTask != null)
            timerTask.cancel();

    }


    /**
     * Raw touch coordinates are compared with the skip text's visible rectangle using strict
     * comparisons, so a touch exactly on an edge misses. If the text is not visible the rect stays
     * empty and no point passes. A hit records a skip, calls onAdSkip and stops the countdown,
     * without calling onAdTimeOver.
     */
    private boolean handleSkipTap(float rawX, float rawY) {
        Rect textRect = new Rect();
        timerText.getGlobalVisibleRect(textRect);
        if (rawX > textRect.left && rawX < textRect.right && rawY > textRect.top && rawY < textRect.bottom) {
            ULog.d("loopSkip");
            String sizeStr = getWidth() + "x" + getHeight();
            EventReporter.getInstance(getContext()).recordEvent("click_ssp_ad_interaction", ReportParams.buildInteractionParams(adPosId, "1", sizeStr, "skip", extra));
            if (actionListener != null)
                actionListener.onAdSkip();
            cancelTimers(timer);
            return true;
        }
        return false;
    }

    /**
     * Same strict hit test against the click button; a hit marks __CLICK_AREA__ as "2" before
     * reportClick sends the tracking map.
     */
    private boolean handleButtonTap(float rawX, float rawY, View v) {
        Rect buttonRect = new Rect();
        clickButton.getGlobalVisibleRect(buttonRect);
        if (rawX > buttonRect.left && rawX < buttonRect.right && rawY > buttonRect.top && rawY < buttonRect.bottom) {
            ULog.d("loopClickButton");
            trackingParams.put("__CLICK_AREA__", "2");
            reportClick(v, "click");
            return true;
        }
        return false;
    }

    private boolean handleAreaTap(View v, MotionEvent event) {
        if (!TextUtils.isEmpty(clickRegion) && clickRegion.contains("_")) {
            // ScreenUtil.isInArea decides the hit from the region string; a hit is marked as
            // __CLICK_AREA__ "1".
            if (ScreenUtil.getInstance().isInArea(AndroidUtils.getContext(), clickRegion, event.getRawX(), event.getRawY())) {
                ULog.d("loopArea");
                trackingParams.put("__CLICK_AREA__", "1");
                reportClick(v, "area_click");
                return true;
            }
        }
        return false;
    }

    private void reportBlankTap() {
        ULog.d("loopOther");
        String sizeStr = getWidth() + "x" + getHeight();
        EventReporter.getInstance(getContext()).recordEvent("click_ssp_ad_interaction", ReportParams.buildInteractionParams(adPosId, "1", sizeStr, "blank",extra));
    }

    private void setupTouchListener() {
        // The view must be clickable so it consumes ACTION_DOWN and receives the ACTION_UP that
        // carries the tap handling.
        setClickable(true);
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ULog.e("-------fza onTouch: ACTION_DOWN " + event.getY() + " " + event.getRawY());
                    trackingParams.put("__DOWN_X__", event.getX() + "");
                    trackingParams.put("__DOWN_Y__", event.getY() + "");
                    trackingParams.put("__RAW_DOWN_X__", "" + event.getRawX());
                    trackingParams.put("__RAW_DOWN_Y__", "" + event.getRawY());

                } else if (event.getAction() == MotionEvent.ACTION_UP) {

                    trackingParams.put("__UP_X__", event.getX() + "");
                    trackingParams.put("__UP_Y__", event.getY() + "");
                    trackingParams.put("__WIDTH__", "" + getWidth());
                    trackingParams.put("__HEIGHT__", "" + getHeight());
                    trackingParams.put("__RAW_UP_X__", "" + event.getRawX());
                    trackingParams.put("__RAW_UP_Y__", "" + event.getRawY());
                    trackingParams.put("__CLICK_XY__", event.getX() + "_" + event.getY());
                    ULog.e("------ ACTION_UP", event.getY() + "  , " + event.getRawY() + "  " + clickRegion);

                    // Order sets priority: a tap over the skip text never counts as a click even
                    // if the button or region overlaps it, and the button wins over the region.
                    if (!handleSkipTap(event.getRawX(), event.getRawY())) {
                        if (!handleButtonTap(event.getRawX(), event.getRawY(), v)) {
                            if (!handleAreaTap(v, event)) {
                                reportBlankTap();
                            }
                        }
                    }

                }
                // Returning false leaves the view's own touch handling in place.
                return false;
            }
        });
    }

    private void loadImage() {
        // Only the first image is loaded. With no material or no image, neither onAdRenderSuccess
        // nor onError is called.
        if (materialMeta != null && materialMeta.getImageList().size() > 0) {
            Ad.MaterialMeta.Image image = materialMeta.getImage(0);
            ImageView imageView = rootView.findViewById(R.id.splashImg);
            new ImageLoader(getContext()).load(image.getUrl(), imageView, new CallBackUtil.CallBackBitmap() {

                @Override
                public void onFailure(int code, String msg) {
                    if (actionListener != null)
                        actionListener.onError(-1, "素材加载失败");
                }

                @Override
                public void onResponse(Bitmap bmp) {
                    if (actionListener != null) {
                        ULog.d("SplashAdView_ssp :  onRenderSuccess");
                        actionListener.onAdRenderSuccess(rootView);
                    }

                }
            });

        }
    }


    private void startCountdown() {
        // With timeout 5000 the text starts at "跳过 5"; each tick takes one off on the Timer
        // thread.
        countdown = (int) (timeout / 1000);
        timerText.setVisibility(VISIBLE);
        timerText.setText("跳过 " + countdown);
        timerTask = new TimerTask() {

            @Override
            public void run() {
                countdown -= 1;
                if (countdown <= 0) {
                    cancelTimers(timer);
                    // Without a listener the countdown just stops, and the "disappear" event is
                    // not recorded either.
                    if (actionListener == null) return;
                    String sizeStr = getWidth() + "x" + getHeight();
                    EventReporter.getInstance(getContext()).recordEvent("click_ssp_ad_interaction", ReportParams.buildInteractionParams(adPosId, "1", sizeStr, "disappear",extra));

                    ((Activity) getContext()).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            if (actionListener != null)
                                actionListener.onAdTimeOver();
                        }
                    });


                } else {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            timerText.setText("跳过 " + countdown);

                        }
                    });
                }

            }
        };

        // The first tick comes after 1 s, then one every second: with the default timeout 5, 4,
        // 3, 2, 1, 0 over five seconds; a timeout under a second times over at the first tick.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ULog.d("SplashAdView_ssp :  onAttachedToWindow");
        // The flag, also set by onDestroy, keeps a re-attach from restarting the countdown on a
        // cancelled Timer, which would throw, and from reporting exposure twice.
        if (!started) {
            started = true;
            startCountdown();
            EventReporter.getInstance(getContext()).trackEvent(materialMeta, new HashMap<String, String>(), 101);
            // The show event waits 50 ms so the reported size comes after layout; the 101 exposure
            // tracking uses a new empty map, not trackingParams.
            postDelayed(new Runnable() {
                @Override
                public void run() {

                    String sizeStr = getWidth() + "x" + getHeight();
                    EventReporter.getInstance(getContext()).recordEvent("show_ssp_ad", ReportParams.buildShowParams(adPosId, "1", sizeStr, extra));
                }
            }, 50);
            if (actionListener != null)
                actionListener.onAdExposure();
        }
    }

    /**
     * Stops the countdown for good. The view cannot restart it afterwards; destroyed before its
     * first attach, it starts neither countdown nor exposure when attached.
     */
    public void onDestroy() {
        started = true;
        cancelTimers(timer);
    }


    /**
     * 设置自定义的APPInfo view
     */
    public void setAPPInfoView(int resId) {
        LinearLayout layout = rootView.findViewById(R.id.appInfo);
        // Inflated with the container as parent but not attached, so the view gets
        // LinearLayout.LayoutParams, which the height cap below casts to; the other overload then
        // adds it.
        setAPPInfoView(LayoutInflater.from(getContext()).inflate(resId, layout, false));
    }

    /**
     * 设置自定义的APPInfo view
     */
    public void setAPPInfoView(final View view) {
        LinearLayout layout = rootView.findViewById(R.id.appInfo);
        // A null view still makes the container visible.
        if (view != null) {
            layout.addView(view);
        }
        layout.setVisibility(VISIBLE);
        if (view != null) {
            // After 200 ms a view taller than 50 dp gets its height fixed at 50 dp; a shorter one
            // is left as is.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view.getHeight() > ScreenUtil.dp2px(maxAppInfoHeight)) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.height = ScreenUtil.dp2px(maxAppInfoHeight);
                        view.setLayoutParams(layoutParams);
                    }
                }
            }, 200);
        }
    }


    public void setDefaultSplashImage(int res) {
        ((ImageView) rootView.findViewById(R.id.splashImg)).setImageResource(res);
    }

    public void setDefaultSplashImage(Drawable drawable) {
        ((ImageView) rootView.findViewById(R.id.splashImg)).setImageDrawable(drawable);
    }

    /**
     * Read only when the countdown starts, so it must be set before the first attach.
     */
    public void setTimeout(long time) {
        this.timeout = time;
    }


    /**
     * Call before the view is attached. Exposure reporting on attach uses materialMeta and
     * notifies the listener only if one is already set. The listener is stored before loadImage,
     * so load callbacks can reach it.
     */
    public void setUbixSplashActionListener(Ad.MaterialMeta materialMeta, String extra, UbixSplashActionListener listener) {
        this.actionListener = listener;
        this.materialMeta = materialMeta;
        this.extra = extra;
        loadImage();
    }


}

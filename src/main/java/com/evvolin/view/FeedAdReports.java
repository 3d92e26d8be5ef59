/*
 * Sends the reports for a feed ad's actions. show and click each send two reports: trackEvent with
 * the material meta and a numeric code (101 or 201), and recordEvent with a named event and a
 * ReportParams map. close sends only recordEvent. The size attribute is the view's current width x
 * height in pixels.
 */
package com.evvolin.view;

import android.view.View;

import com.evvolin.network.EventReporter;
import com.evvolin.network.ReportParams;
import com.evvolin.pb.api.Ad;
import com.evvolin.util.AndroidUtils;

import java.util.HashMap;

/**
 * Reports a feed or native ad's exposure, click and close as SplashAdView does for a splash
 * (adType "2").
 */
public class FeedAdReports {

    public static void show(View view, Ad ad, String adPosId) {
        EventReporter.getInstance(view.getContext()).trackEvent(ad.getMaterialMeta(), new HashMap<String, String>(), 101);
        EventReporter.getInstance(view.getContext()).recordEvent("show_ssp_ad", ReportParams.buildShowParams(adPosId, "2", size(view), ad.getExtra()));
    }

    /**
     * False, with nothing reported, for a tap that canClick refuses.
     */
    public static boolean click(View view, Ad ad, String adPosId) {
        // canClick's 500 ms window is shared by every ad, so a tap on any ad within that time of
        // the last accepted one is refused here.
        if (!AndroidUtils.canClick()) return false;
        EventReporter.getInstance(view.getContext()).trackEvent(ad.getMaterialMeta(), new HashMap<String, String>(), 201);
        EventReporter.getInstance(view.getContext()).recordEvent("click_ssp_ad_click", ReportParams.buildClickParams(adPosId, "2", size(view), ad.getExtra(), "{}", "click"));
        // The landing page opens only after both reports have been handed to EventReporter.
        AndroidUtils.adClickAction(ad.getMaterialMeta(), "2", adPosId, view.getContext(), ad.getExtra());
        return true;
    }

    public static void close(View view, Ad ad, String adPosId) {
        EventReporter.getInstance(view.getContext()).recordEvent("click_ssp_ad_interaction", ReportParams.buildInteractionParams(adPosId, "2", size(view), "close", ad.getExtra()));
    }

    private static String size(View view) {
        // A view that has not been laid out yet gives "0x0".
        return view.getWidth() + "x" + view.getHeight();
    }
}

/*
 * Builds an ad-source plan for one request from a server Response. fromResponse takes the first
 * strategy whose ad type matches and copies its concurrent count and its waterfall and bidding
 * sources. It sorts the waterfall by descending bid price, takes the UBIX app and slot ids from
 * the bidding sources, and records a request-start event. The chosen strategy lives in a static
 * field, so each call replaces it for every instance, and getCurrentStrategy returns that shared
 * value.
 */
package com.solnotec;

import android.app.Activity;

import com.solnotec.network.AdReportParams;
import com.evvolin.network.EventReporter;
import com.solnotec.pb.api.Response;
import com.solnotec.pb.api.SdkConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class StrategyConfig {
    public com.solnotec.pb.api.Response.Strategy getCurrentStrategy() {
        return currentStrategy;
    }

    public static Response.Strategy currentStrategy;
    public List<SdkConfig> waterfallSources = new ArrayList<>();
    public List<SdkConfig> biddingSources = new ArrayList<>();
    public int concurrentCount;
    public String ubixAppId;
    public String ubixSlotId;

    public StrategyConfig() {
        concurrentCount = 0;
        ubixAppId = "";
        ubixSlotId = "";
    }

    public static StrategyConfig fromResponse(Activity activity, String adPosId, Response response, int adType) {
        StrategyConfig config = new StrategyConfig();
        // Reset first, so a response with no matching ad type leaves null rather than a previous
        // strategy; the request-start event is then built with null.
        StrategyConfig.currentStrategy = null;
        if (response == null) {
            // A null response returns the empty config without recording the request-start event.
            return config;
        }
        for (int i = 0; i < response.getStrategyCount(); i++) {
            if (adType != response.getStrategy(i).getAdType()) {
                continue;
            }
            currentStrategy = response.getStrategy(i);
            config.concurrentCount = currentStrategy.getConcurrentCount();
            for (SdkConfig sdkConfig : currentStrategy.getWaterfallAdSourcesList()) {
                config.waterfallSources.add(sdkConfig);
            }
            config.biddingSources.addAll(currentStrategy.getBiddingAdSourcesList());
            for (int j = 0; j < currentStrategy.getBiddingAdSourcesCount(); j++) {
                // If several bidding sources are UBIX, the last one's ids are kept.
                if (currentStrategy.getBiddingAdSources(j).getPlatformId() == SdkConfig.Platform.UBIX) {
                    config.ubixAppId = currentStrategy.getBiddingAdSources(j).getAppId();
                    config.ubixSlotId = currentStrategy.getBiddingAdSources(j).getSlotId();
                }
            }
            try {
                Collections.sort(config.waterfallSources, new Comparator<SdkConfig>() {
                    @Override
                    public int compare(SdkConfig lh, SdkConfig rh) {
                        // Higher bid first: for lh 120 and rh 300 the result is 180, so lh sorts
                        // after rh.
                        return (int) (rh.getBidPrice() - lh.getBidPrice());
                    }
                });
            } catch (Exception e) {

            }
            // Only the first strategy with a matching ad type is used.
            break;
        }
        Map<String, String> params = AdReportParams.buildAdParams(activity, adPosId, config.getCurrentStrategy(), adType);
        EventReporter.getInstance(activity).recordEvent("status_md_request_start", params);
        return config;
    }
}

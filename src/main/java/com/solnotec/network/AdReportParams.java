/*
 * Builds the string maps sent with each aggregation report event. Most builders start from base,
 * which fills the request id, the strategy fields and the platform config fields, and then add the
 * keys for their own event. buildAdSourceParams instead starts from an empty map. Every value goes
 * through put, so a null value leaves its key out of the map rather than storing null.
 */
package com.solnotec.network;

import android.app.Activity;

import com.solnotec.adadapter.AdSourceInfo;
import com.solnotec.pb.api.Response;
import com.solnotec.pb.api.SdkConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 聚合上报事件的参数。返回的 Map 可修改且不含 null 值；策略或渠道配置为 null 时只缺少对应字段。
 */
public class AdReportParams {
    /**
     * Ubix 实时竞价价格，大于 0 时作为该渠道的出价上报
     */
    public static long bidCpm = 0;

    /**
     * Sets the strategy fields only when strategy is non-null and the platform fields only when
     * config is non-null. Each caller gets a new HashMap that it can add to.
     */
    private static Map<String, String> base(String requestId, Response.Strategy strategy, SdkConfig config) {
        Map<String, String> params = new HashMap<>();
        put(params, "request_id", requestId);
        // When strategy is null, ad_slot_id becomes "UNKNOWN", and ad_type, strategy_id, a_b and
        // test_id are left out.
        if (strategy != null) {
            // Numeric fields are turned into strings by concatenation, so they are never null and
            // always get stored.
            put(params, "ad_type", "" + strategy.getAdType());
            put(params, "ad_slot_id", strategy.getMediationSlotId());
            put(params, "strategy_id", "" + strategy.getStrategyId());
            put(params, "a_b", strategy.getAB());
            put(params, "test_id", "" + strategy.getTestId());
        } else {
            put(params, "ad_slot_id", "UNKNOWN");
        }
        if (config != null) {
            put(params, "platform", config.getPlatformId().name());
            put(params, "platform_app_id", config.getAppId());
            put(params, "platform_slot_id", config.getSlotId());
            // For a UBIX config with a bidCpm of 120, the value is "120". With the same bidCpm and
            // any other platform, or with bidCpm at 0, the value is config.getBidPrice().
            put(params, "bid_price", "" + (bidCpm > 0 && SdkConfig.Platform.UBIX.equals(config.getPlatformId()) ? bidCpm : config.getBidPrice()));
            put(params, "render_method", "" + config.getRenderMethod());
        }
        return params;
    }

    /**
     * Skipping nulls means a missing field is simply absent from the map, never the text "null".
     */
    private static void put(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * status_md_request_start
     */
    public static Map<String, String> buildAdParams(Activity activity, String requestId, Response.Strategy strategy, int adType) {
        // A null config leaves out every platform field.
        Map<String, String> params = base(requestId, strategy, null);
        // This overwrites any ad_type taken from the strategy with the adType argument.
        put(params, "ad_type", "" + adType);
        return params;
    }

    /**
     * status_md_sdk_launch
     */
    public static Map<String, String> buildAdSourceParams(AdSourceInfo sourceInfo, String platformCode) {
        // No base here, so this map has no request_id and no strategy fields.
        Map<String, String> params = new HashMap<>();
        put(params, "platform", platformCode);
        if (sourceInfo != null) {
            put(params, "platform_app_id", sourceInfo.appId);
            put(params, "source_id", sourceInfo.sourceId);
            put(params, "app_name", sourceInfo.appName);
        }
        return params;
    }

    /**
     * status_md_request_succ / status_md_request_fail
     */
    public static Map<String, String> buildCompletedParams(Activity activity, String requestId, Response.Strategy strategy, SdkConfig config, int code, long startTime) {
        Map<String, String> params = base(requestId, strategy, config);
        put(params, "code", "" + code);
        // Duration is the milliseconds since startTime; a request started 350 ms earlier reports
        // "350".
        put(params, "duration", "" + (System.currentTimeMillis() - startTime));
        return params;
    }

    /**
     * status_md_redirect_succ (200) / status_md_redirect_fail (-1)
     */
    public static Map<String, String> buildStatusParams(Activity activity, String requestId, Response.Strategy strategy, SdkConfig config, int status, long startTime) {
        Map<String, String> params = base(requestId, strategy, config);
        put(params, "status", "" + status);
        put(params, "duration", "" + (System.currentTimeMillis() - startTime));
        return params;
    }

    /**
     * status_md_redirect_start
     */
    public static Map<String, String> buildSdkParams(Activity activity, String requestId, Response.Strategy strategy, SdkConfig config) {
        // Uses only the common fields.
        return base(requestId, strategy, config);
    }

    /**
     * click_md_ad_click
     */
    public static Map<String, String> buildClickParams(Activity activity, String requestId, Response.Strategy strategy, SdkConfig config) {
        return base(requestId, strategy, config);
    }

    /**
     * show_md_ad
     */
    public static Map<String, String> buildConfigParams(Activity activity, String requestId, Response.Strategy strategy, SdkConfig config) {
        return base(requestId, strategy, config);
    }

    /**
     * click_md_ad_interaction: close, skip, disappear, nodisappear
     */
    public static Map<String, String> buildTriggerParams(Activity activity, String requestId, Response.Strategy strategy, SdkConfig config, String action) {
        // A null action is left out of the map.
        Map<String, String> params = base(requestId, strategy, config);
        put(params, "action", action);
        return params;
    }

    /**
     * status_md_ad_reward
     */
    public static Map<String, String> buildSuccessParams(Activity activity, String requestId, Response.Strategy strategy, SdkConfig config, String action) {
        // A null action is left out, just as in buildTriggerParams.
        Map<String, String> params = base(requestId, strategy, config);
        put(params, "action", action);
        return params;
    }
}

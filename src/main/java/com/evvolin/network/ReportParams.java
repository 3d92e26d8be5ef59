/*
 * Builds the attribute maps for show, click and interaction events. All three start from
 * buildParams's four shared keys, and the click and interaction builders each add their own keys
 * on top.
 */
package com.evvolin.network;

import java.util.HashMap;
import java.util.Map;

/**
 * The attrs of the SSP events that EventReporter.recordEvent records.
 */
public class ReportParams {

    private static Map<String, String> buildParams(String adPosId, String adType, String size, String extra) {
        Map<String, String> params = new HashMap<>();
        // A null pos id or extra becomes "". adType and size are stored as given, so a null stays
        // null, which HashMap allows.
        params.put("ad_pos_id", adPosId == null ? "" : adPosId);
        params.put("ad_type", adType);
        params.put("size", size);
        params.put("extra", extra == null ? "" : extra);
        return params;
    }

    public static Map<String, String> buildShowParams(String adPosId, String adType, String size, String extra) {
        return buildParams(adPosId, adType, size, extra);
    }

    /**
     * clickType is "click" or "area_click"; clickRegion is the JSON {"click_region": ...}.
     */
    public static Map<String, String> buildClickParams(String adPosId, String adType, String size, String extra, String clickRegion, String clickType) {
        // A click adds click_region and click_type to the four base keys, six keys in all.
        Map<String, String> params = buildParams(adPosId, adType, size, extra);
        params.put("click_region", clickRegion);
        params.put("click_type", clickType);
        return params;
    }

    /**
     * action is "skip", "blank", "disappear" or "close".
     */
    public static Map<String, String> buildInteractionParams(String adPosId, String adType, String size, String action, String extra) {
        // The interaction map has five keys: the base four plus action.
        Map<String, String> params = buildParams(adPosId, adType, size, extra);
        params.put("action", action);
        return params;
    }
}

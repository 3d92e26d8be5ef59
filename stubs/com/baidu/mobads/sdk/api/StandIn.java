// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

/**
 * Rules shared by the Baidu stand-in. Every callback is posted to the main looper. A slot id that
 * is null, empty or contains "nofill" has no ad; any other slot id fills.
 */
final class StandIn {
    static final int NO_FILL_CODE = 204;
    static final String NO_FILL_MESSAGE = "no fill";
    /** How long a shown splash stays before it reports its dismissal. */
    static final long SPLASH_MILLIS = 5000;

    private StandIn() {
    }

    static boolean noFill(String slotId) {
        return slotId == null || slotId.isEmpty() || slotId.contains("nofill");
    }
}

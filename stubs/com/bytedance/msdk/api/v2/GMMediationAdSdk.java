/*
 * Stand-in for the GroMore mediation ad SDK, written from this project's calls only; not the
 * vendor's code. An ad unit id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    /** The stand-in has no mediation config to fetch, so it is always ready. */
    public static boolean configLoadSuccess() {
        return true;
    }
}

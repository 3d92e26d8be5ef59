/*
 * Stand-in for the Pangle (toutiao) ad SDK, written from this project's calls only; not the
 * vendor's code. A code id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}

/*
 * Parses a placement id string into a long, returning -1 when it cannot.
 */
package com.solnotec.util;

/**
 * 广告位ID字符串转数字，空或非数字返回 -1
 */
public class PlacementIdUtil {

    public static long parsePlacementId(String placementId) {
        try {
            // Spaces around the number are trimmed, so " 42 " gives 42. A null input also throws
            // here and comes back as -1.
            return Long.parseLong(placementId.trim());
        } catch (Exception e) {
            return -1;
        }
    }
}

package com.jalbero.ads;

/**
 * Hands out the one LYAdManager of the process.
 */
public final class LYAdManagerFactory {

    private static final LYAdManager manager = new LYAdManager();

    private LYAdManagerFactory() {
    }

    public static LYAdManager getLYAdManager() {
        return manager;
    }
}

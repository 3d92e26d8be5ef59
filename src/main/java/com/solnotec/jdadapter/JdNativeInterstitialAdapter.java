package com.solnotec.jdadapter;

/**
 * 京媒自渲染插屏适配器: the app renders the interstitial itself, so load and view binding are the
 * same as for the self-render banner.
 */
public class JdNativeInterstitialAdapter extends JdNativeBannerAdapter {
}

/*
 * Receives Ubix adapter events on behalf of SplashManger. showPrice stores the Ubix bid and, in
 * bidding mode, compares it with the first waterfall bid to decide between showing Ubix and
 * starting the waterfall. The remaining events go to the wrapped listener, which records them and
 * forwards them to the caller.
 */
package com.solnotec.adadapter.template.splash;

import android.view.View;
import android.view.ViewGroup;

import com.solnotec.bean.ErrorInfo;
import com.solnotec.network.AdReportParams;

import java.util.Collections;

class UbixEventForwarder implements SplashUbixEventListener {
    final SplashManger outer;
    final boolean biddingMode;
    final ViewGroup group;
    final SplashEventListener wrappedListener;
    final SplashEventListener originalListener;

    UbixEventForwarder(SplashManger mgr, boolean biddingMode, ViewGroup vg, SplashEventListener wrapped, SplashEventListener original) {
        this.outer = mgr;
        this.biddingMode = biddingMode;
        this.group = vg;
        this.wrappedListener = wrapped;
        this.originalListener = original;
    }

    @Override
    public void showPrice(long priceValue) {
        // The price is also stored for event reports.
        AdReportParams.bidCpm = priceValue;
        outer.ubixPrice = priceValue;
        outer.showLog(outer.logTag, "---------Ubix 价格 " + outer.ubixPrice + " " + biddingMode);
        // Outside bidding mode Ubix is itself a waterfall entry, so it is shown as soon as it is
        // priced.
        if (!biddingMode) {
            outer.showUbix(group, wrappedListener);
            return;
        }
        if (outer.loadConfig != null && outer.loadConfig.waterfallSources.size() > 0) {
            outer.showLog(outer.logTag, "---------Ubix 价格 " + outer.ubixPrice + " 瀑布流最高价 " + outer.loadConfig.waterfallSources.get(0).getBidPrice());
            // Example: entry 0 bids 120 and Ubix 100, so 120 >= 100; Ubix is added and sorted in
            // at its price of 100, and the waterfall reaches it after the 120 source and then
            // shows it.
            if (outer.loadConfig.waterfallSources.get(0).getBidPrice() >= outer.ubixPrice) {
                if (outer.ubixConfig != null) {
                    outer.loadConfig.waterfallSources.add(outer.ubixConfig);
                    Collections.sort(outer.loadConfig.waterfallSources, new BidPriceComparator(this));
                }
                // Passes the raw listener because each waterfall load wraps it again.
                outer.loadFallback(group, originalListener);
                return;
            }
        }
        // Reached when the waterfall is empty or Ubix outbids its first entry.
        outer.showUbix(group, wrappedListener);
    }

    @Override
    public void onAdShow(View view) {}

    @Override
    public void onAdClicked() {
        outer.showLog(outer.logTag, "------UBix---广告点击 ");
        if (outer.isCanCallback(wrappedListener)) {
            wrappedListener.onAdClicked();
        }
    }

    /**
     * Left empty because the Ubix success is announced by showUbix calling onAdLoadSuccess on the
     * wrapped listener.
     */
    @Override
    public void onAdLoadSuccess(String platformName) {
    }

    @Override
    public void onAdExposure() {
        if (outer.isCanCallback(wrappedListener)) {
            wrappedListener.onAdExposure();
        }
    }

    @Override
    public void onAdDismiss() {
        // A Ubix ad that was loaded but never shown does not report a dismiss.
        if (outer.isCanCallback(wrappedListener) && outer.ubixShown) {
            wrappedListener.onAdDismiss();
        }
    }

    @Override
    public void onSplashAdSkip() {
        outer.showLog(outer.logTag, "------UBix---点击跳过 ");
        if (outer.isCanCallback(wrappedListener)) {
            wrappedListener.onSplashAdSkip();
        }
    }

    /**
     * In bidding mode the waterfall starts. The error is then forwarded on the UI thread unless the
     * activity is finishing.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        outer.showLog(outer.logTag, "---------Ubix 加载失败 " + errorInfo.toString());
        if (biddingMode) outer.loadFallback(group, originalListener);
        if (outer.mActivity != null && !outer.mActivity.isFinishing()) {
            outer.mActivity.runOnUiThread(new UbixErrorRunnable(this, errorInfo));
        }
    }
}

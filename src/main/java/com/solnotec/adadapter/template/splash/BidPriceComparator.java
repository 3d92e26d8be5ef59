/*
 * Orders SdkConfig entries by bid price, highest first, using the live Ubix price held by
 * SplashManger in place of the Ubix entry's configured price.
 */
package com.solnotec.adadapter.template.splash;

import com.solnotec.pb.api.SdkConfig;

import java.util.Comparator;

class BidPriceComparator implements Comparator<SdkConfig> {
    final UbixEventForwarder forwarder;

    BidPriceComparator(UbixEventForwarder fwd) {
        this.forwarder = fwd;
    }

    @Override
    public int compare(SdkConfig a, SdkConfig b) {
        SdkConfig.Platform ubix = SdkConfig.Platform.UBIX;
        if (ubix.name().equals(a.getPlatformId().name())) {
            // Example: a is UBIX with ubixPrice 50 and b bids 80, so this returns 30 and a sorts
            // after b.
            return (int) (b.getBidPrice() - forwarder.outer.ubixPrice);
        } else if (ubix.name().equals(b.getPlatformId().name())) {
            return (int) (forwarder.outer.ubixPrice - a.getBidPrice());
        } else {
            return (int) (b.getBidPrice() - a.getBidPrice());
        }
    }
}

// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.imp.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.imp.JadTemplateAd;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Interstitial: showAd lays the rendered view over the activity (exposure on attach); a click on
 * it reports onAdClicked, then removes it and reports onAdDismissed.
 */
public class JadInterstitial extends JadTemplateAd {
    public JadInterstitial(Context context, JadPlacementParams params, JadListener listener) {
        super(context, params, listener);
    }

    public void showAd(Activity activity) {
        if (view == null || destroyed || view.getParent() != null) {
            return;
        }
        view.setOnClickListener(v -> {
            listener.onAdClicked();
            ((ViewGroup) v.getParent()).removeView(v);
            listener.onAdDismissed();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

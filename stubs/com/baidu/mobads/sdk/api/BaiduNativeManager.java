// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), written from this project's calls
// alone. It is not the vendor's code and serves no real ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.MainThread;

/** Native feed loader. loadFeedAd answers onNativeLoad with one response, or onNoAd. */
public class BaiduNativeManager {
    private final String slotId;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onVideoDownloadSuccess();

        void onLpClosed();

        void onNoAd(int code, String message);

        void onVideoDownloadFailed();
    }

    public BaiduNativeManager(Context context, String slotId) {
        this.slotId = slotId;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        MainThread.post(() -> {
            if (StandIn.noFill(slotId)) {
                listener.onNoAd(StandIn.NO_FILL_CODE, StandIn.NO_FILL_MESSAGE);
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(slotId)));
            }
        });
    }
}

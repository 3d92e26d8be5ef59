package com.evvolin.network;

import android.graphics.Bitmap;

import com.evvolin.pb.api.Ad;

/**
 * Callbacks of RequestSender and ImageLoader; both answer on the main thread.
 */
public class CallBackUtil {

    public interface RequestCallback {
        /**
         * respCode is the HTTP status, or -1 when no answer came.
         */
        void onFailure(int respCode, String body);

        void onResponse(NetworkResponse response);
    }

    public interface CallBackBitmap {
        void onFailure(int code, String msg);

        void onResponse(Bitmap bitmap);
    }

    public interface AdCallback {
        void onFailure(int code, String msg);

        void onResponse(Ad ad);
    }
}

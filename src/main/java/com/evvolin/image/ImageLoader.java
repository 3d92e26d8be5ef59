/*
 * Downloads an image URL's bytes on a background thread and decodes them into a Bitmap. The result
 * is posted to the main thread, which fills the ImageView and then answers the callback. The
 * executor is static, so every ImageLoader shares one worker thread, and downloads run one at a
 * time in the order load was called.
 */
package com.evvolin.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.evvolin.network.CallBackUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads an image into an ImageView. The bitmap is set and the callback answered on the main
 * thread.
 */
public class ImageLoader {
    /**
     * A single thread is shared across all instances, so one slow download delays every image
     * queued after it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler;

    public ImageLoader(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void load(final String url, final ImageView imageView, final CallBackUtil.CallBackBitmap callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                String error = "";
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    // decodeByteArray returns null, without throwing, when the bytes are not a
                    // decodable image.
                    bitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                final Bitmap result = bitmap;
                // Picks the failure message: the exception text when the download threw, or "not
                // an image" when decoding gave null without an error.
                final String msg = result == null && error.isEmpty() ? "not an image" : error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the ImageView is left untouched and the callback receives
                        // code -1.
                        if (result == null) {
                            if (callback != null) callback.onFailure(-1, msg);
                            return;
                        }
                        // The bitmap is set before the callback runs, so the callback already sees
                        // the view filled.
                        if (imageView != null) imageView.setImageBitmap(result);
                        if (callback != null) callback.onResponse(result);
                    }
                });
            }
        });
    }
}

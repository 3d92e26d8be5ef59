/*
 * Runs HTTP exchanges through send on a shared pool of two threads, so at most two requests run at
 * once, and posts each outcome to the main thread. postData sends a UTF-8 body as POST and
 * requestUrl sends a GET. requestAd builds a protobuf AdRequest, posts it as Base64 text, then
 * decodes the Base64 answer into an AdResponse and hands back only its first ad.
 */
package com.evvolin.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.evvolin.bean.AdConstant;
import com.evvolin.pb.api.AdRequest;
import com.evvolin.pb.api.AdResponse;
import com.evvolin.util.EncryptionUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP on a background thread; callbacks come on the main thread. A 2xx status is a response,
 * anything else a failure.
 */
public class RequestSender {
    /**
     * Two worker threads: a third request waits in the queue until one of them finishes.
     */
    static final ExecutorService executor = Executors.newFixedThreadPool(2);
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * POSTs body as text to url.
     */
    public static void postData(Context context, final String url, final String body, final CallBackUtil.RequestCallback callback) {
        // body must not be null; getBytes would throw on the caller's thread before anything is
        // queued.
        send(url, body.getBytes(StandardCharsets.UTF_8), callback);
    }

    /**
     * GETs url.
     */
    public static void requestUrl(final String url, final CallBackUtil.RequestCallback callback) {
        send(url, null, callback);
    }

    /**
     * Asks ApiEndpoints.getEndpoint() for one ad for the placement. Failures: the HTTP status or
     * -1 when no answer came, -2 when the answer holds no ad.
     */
    public static void requestAd(Context context, String placementId, final CallBackUtil.AdCallback callback) {
        // appId is whatever lanuchSDK last stored, "" before that. A null placement id becomes ""
        // because generated protobuf setters throw on null.
        AdRequest request = AdRequest.newBuilder().setAppId(AdConstant.appId).setPlacementId(placementId == null ? "" : placementId).build();
        // NO_WRAP keeps the encoded request on a single line with no line breaks.
        postData(context, ApiEndpoints.getEndpoint(), EncryptionUtil.base64(request.toByteArray()), new CallBackUtil.RequestCallback() {
            @Override
            public void onFailure(int respCode, String body) {
                callback.onFailure(respCode, body);
            }

            @Override
            public void onResponse(NetworkResponse response) {
                AdResponse adResponse = null;
                try {
                    // A body that is not valid Base64 or protobuf throws here and leaves
                    // adResponse null, which the check below turns into failure -2.
                    adResponse = AdResponse.parseFrom(Base64.decode(response.body, Base64.DEFAULT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parsed answer with zero ads also fails with -2. When several ads come back,
                // only index 0 reaches the callback.
                if (adResponse == null || adResponse.getAdsCount() == 0) {
                    callback.onFailure(-2, "no ad");
                } else {
                    callback.onResponse(adResponse.getAds(0));
                }
            }
        });
    }

    private static void send(final String url, final byte[] body, final CallBackUtil.RequestCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when the connection fails before any status is read.
                int code = -1;
                String text;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(10000);
                    // Only a non-null body switches to POST; with no body, HttpURLConnection sends
                    // its default GET.
                    if (body != null) {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    code = connection.getResponseCode();
                    // Statuses below 400 read the normal stream, and 400 and above read the error
                    // stream. readAll turns a null error stream into an empty body.
                    text = new String(readAll(code < 400 ? connection.getInputStream() : connection.getErrorStream()), StandardCharsets.UTF_8);
                    connection.disconnect();
                } catch (IOException e) {
                    // Only IOException is caught; its text becomes the body handed to onFailure.
                    text = String.valueOf(e);
                }
                final int respCode = code;
                final String respText = text;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback, the request has still been sent, and its result is
                        // dropped.
                        if (callback == null) return;
                        // Only 2xx is success; for example, 204 reaches onResponse with an empty
                        // body, and 404 reaches onFailure(404, error text).
                        if (respCode >= 200 && respCode < 300) {
                            callback.onResponse(new NetworkResponse(respText));
                        } else {
                            callback.onFailure(respCode, respText);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads a stream to its end and closes it. A null stream gives an empty array.
     */
    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) return out.toByteArray();
        try (InputStream input = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = input.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}

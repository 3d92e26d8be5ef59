package com.evvolin.network;

/**
 * A successful answer handed to RequestCallback.onResponse.
 */
public class NetworkError {
    /**
     * The response body as text.
     */
    public String body;

    NetworkError(String body) {
        this.body = body;
    }
}

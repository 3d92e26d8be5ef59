package com.evvolin.network;

/**
 * A successful answer handed to RequestCallback.onResponse.
 */
public class NetworkResponse {
    /**
     * The response body as text.
     */
    public String body;

    NetworkResponse(String body) {
        this.body = body;
    }
}

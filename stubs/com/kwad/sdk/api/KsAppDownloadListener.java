// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onProgressUpdate(int progress);

    void onDownloadStarted();

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}

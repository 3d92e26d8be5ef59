// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.kwad.sdk.api;

/** Play options. The stand-in plays nothing, so the builder keeps nothing. */
public class KsVideoPlayConfig {
    public static class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}

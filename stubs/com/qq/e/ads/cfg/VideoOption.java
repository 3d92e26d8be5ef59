/*
 * Stand-in for the GDT ad SDK, written from this project's calls only; not the vendor's code.
 * A position id that is not all digits gets no ad; loads answer on the main thread.
 */
package com.qq.e.ads.cfg;

/** Video settings; the stand-in plays no video. */
public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}

// Stand-in for the JD ad SDK (com.jd.ad.sdk.*), written from this project's calls alone.
// It is not the vendor's code and serves no real ads.
package com.jd.ad.sdk.work;

/** One ad request. Only the placement id and the skip time change what the stand-in does. */
public class JadPlacementParams {
    private String placementId;
    private int skipTime;

    public enum ClickAreaType {
        SERVER;

        public int getType() {
            return ordinal();
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    /** Seconds a splash stays before it is dismissed. */
    public int getSkipTime() {
        return skipTime;
    }

    public static class Builder {
        private final JadPlacementParams params = new JadPlacementParams();

        public Builder setPlacementId(String placementId) {
            params.placementId = placementId;
            return this;
        }

        public Builder setSize(float width, float height) {
            return this;
        }

        public Builder setTolerateTime(float tolerateTime) {
            return this;
        }

        public Builder setSkipTime(int skipTime) {
            params.skipTime = skipTime;
            return this;
        }

        public Builder setSplashAdClickAreaType(int type) {
            return this;
        }

        public JadPlacementParams build() {
            return params;
        }
    }
}

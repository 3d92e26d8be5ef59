/*
 * Holds the placement id of one ad request. The nested Builder collects it, and build copies it
 * into a new AdParams, so later builder calls leave objects already built unchanged.
 */
package com.evvolin;

/**
 * The settings of one UBIX ad request.
 */
public class AdParams {
    /**
     * 广告位ID
     */
    public String placementId;

    public static class Builder {
        /**
         * 广告位ID
         */
        private String mPlacementId;

        public Builder setPlacementId(String placementId) {
            this.mPlacementId = placementId;
            return this;
        }

        public AdParams build() {
            AdParams adParams = new AdParams();
            adParams.placementId = mPlacementId;
            return adParams;
        }
    }
}

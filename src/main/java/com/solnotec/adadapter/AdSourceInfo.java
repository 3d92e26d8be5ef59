/*
 * Describes one ad source on one platform: its app ID, app key, app name and slot ID, plus flags.
 * Instances are filled either through the nested Builder or by assigning the public fields
 * directly. build copies only the builder's six fields, so appWebKey, showNotification and debug
 * stay null or false unless they are set afterwards.
 */
package com.solnotec.adadapter;

/**
 * 广告源信息
 *
 */
public class AdSourceInfo {
    /**
     * 渠道应用ID
     */
    public String appId;
    /**
     * 渠道APPKey
     */
    public String appKey;
    /**
     * 渠道的APP name
     */
    public String appName;
    /**
     * 渠道广告位ID
     */
    public String sourceId;

    public boolean enabled;

    public boolean autoLoad;

    public String appWebKey;

    public boolean showNotification;

    public boolean debug;

    /**
     * Each setter returns the same builder for chaining. Each build call creates a new
     * AdSourceInfo, so later setter calls do not change objects already built.
     */
    public static class Builder {
        /**
         * Public, unlike its siblings, so it can be assigned directly or through appName(); build
         * copies it either way.
         */
        public String appName;
        /**
         * 渠道应用ID
         */
        private String appId;
        /**
         * 渠道广告位ID
         */
        private String sourceId;

        private String appKey;

        private boolean enabled;

        private boolean autoLoad;

        public Builder sourceId(String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public AdSourceInfo build() {
            AdSourceInfo self = new AdSourceInfo();
            self.appId = this.appId;
            self.appName = this.appName;
            self.sourceId = sourceId;
            self.enabled = enabled;
            self.autoLoad = autoLoad;
            self.appKey = appKey;
            return self;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }


        public Builder autoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }


    }
}

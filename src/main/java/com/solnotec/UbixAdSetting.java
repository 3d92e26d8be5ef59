/*
 * Holds ad settings, with a Builder that copies type, mode, platform and channel. An empty or null
 * platform or channel becomes "UNKNOWN". publisherId, userId and age are not set by the Builder
 * and keep their defaults.
 */
package com.solnotec;

import android.text.TextUtils;

public class UbixAdSetting {

    public String platform = "UNKNOWN";
    public int type = 0;
    public int mode = 0;
    public String channel = "UNKNOWN";
    // read by com.evvolin EventReporter through AdConstant.adSetting
    public String publisherId = "UNKNOWN";
    public String userId = "UNKNOWN";
    public int age = 0;

    public static class Builder {
        public int type = 0;
        public int mode = 0;
        private String platform;
        public String channel;

        public UbixAdSetting build() {
            UbixAdSetting ubixAdSetting = new UbixAdSetting();
            ubixAdSetting.mode = this.mode;
            ubixAdSetting.platform = TextUtils.isEmpty(platform) ? "UNKNOWN" : platform;
            ubixAdSetting.type = this.type;
            ubixAdSetting.channel = TextUtils.isEmpty(channel) ? "UNKNOWN" : channel;
            return ubixAdSetting;
        }
    }
}

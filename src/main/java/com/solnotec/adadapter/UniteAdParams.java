/*
 * Holds request options for one unified ad load: slot, size, ad count, show and tolerate times,
 * orientation, video sound, data-flow start, user ID and extra data. The nested Builder collects
 * values and build copies them into the public fields of a new instance. Callers may also write
 * those fields directly; NativeBannerManger, for example, overwrites placementId for each source
 * before starting its load.
 */
package com.solnotec.adadapter;

public class UniteAdParams {

    /**
     * Setters return the builder for chaining, and build may be called repeatedly, giving a fresh
     * object each time.
     */
    public static class Builder {
        /**
         * 插屏广告展示时间
         */
        private int showTime;
        /**
         * 视频广告是否可以跳过
         */
        private int mAllowsSkip;
        /**
         * 容忍时间
         */
        private float mTolerateTime;
        /**
         * 用户关闭广告不再展示该广告单元
         */
        private boolean mCloseHide;
        /**
         * 广告位ID
         */
        private String mPlacementId;
        /**
         * 插屏横竖屏
         */
        private int mOrientation;

        private int adNum;

        private float width;
        private float height;
        /**
         * 声音
         */
        private boolean videoSoundEnable;

        /**
         * 是否启动流量
         */
        private boolean dataFlowAutoStart;
        /**
         * 用户ID
         */
        private String userId;
        /**
         * 附加字段
         */
        private String extraData;

        public Builder showTime(int time) {
            this.showTime = time;
            return this;
        }

        /**
         * 设置宽
         */
        public Builder setWidth(int width) {
            // The int argument widens to float, so setWidth(320) stores 320.0f; fractional sizes
            // cannot be set this way.
            this.width = width;
            return this;
        }

        /**
         * 设置高
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
        /**
         * 视频广告是否可以跳过
         */
        public Builder canSkip(int mAllowsSkip) {
            // Stores the int exactly as given, with no range check.
            this.mAllowsSkip = mAllowsSkip;
            return this;
        }
        /**
         * 视频广告是否有声音
         */
        public Builder videoSoundEnable(boolean videoSoundEnable) {
            this.videoSoundEnable = videoSoundEnable;
            return this;
        }

        /**
         * 是否启动流量
         */
        public Builder dataFlowAutoStart(boolean dataFlowAutoStart) {
            this.dataFlowAutoStart = dataFlowAutoStart;
            return this;
        }
        /**
         * 用户关闭广告不再展示该广告单元
         */
        public Builder closeHide(boolean closeHide) {
            this.mCloseHide = closeHide;
            return this;
        }

        /**
         * 插屏横竖屏
         */
        public Builder orientation(int orientation) {
            // Stored as a plain int with no check against allowed orientation values.
            this.mOrientation = orientation;
            return this;
        }
        /**
         * 容忍时间
         */
        public Builder tolerateTime(float tolerateTime) {
            this.mTolerateTime = tolerateTime;
            return this;
        }

        public Builder extraData(String data) {
            this.extraData = data;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            mPlacementId = placementId;
            return this;
        }

        /**
         * 一次请求多少广告位
         */
        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        /**
         * 构建参数
         *
         * @return UniteAdParams
         */
        public UniteAdParams build() {
            // Values are copied by assignment, so changing the builder after build leaves the
            // returned object unchanged.
            UniteAdParams self = new UniteAdParams();
            self.showTime = showTime;
            self.width = width;
            self.height = height;
            self.placementId = mPlacementId;
            self.orientation = mOrientation;
            self.tolerateTime = mTolerateTime;
            self.closeHide = mCloseHide;
            self.adNum = adNum;
            self.videoSoundEnable = videoSoundEnable;
            self.dataFlowAutoStart = dataFlowAutoStart;
            self.userId = userId;
            self.extraData = extraData;

            return self;
        }
    }
    /**
     * Field initialisers such as 5 here and 1 for adNum apply to instances made with new
     * UniteAdParams(); build replaces each of them with the builder's value.
     */
    public int showTime = 5;

    /**
     * 将返回的广告儿视频广告尽可能设为垂直或水平方向。
     */
    public int orientation;


    /**
     * The slot to request; loaders may replace it just before each load.
     */
    public String placementId;
    //插屏广告容忍时间
    public float tolerateTime;
    /**
     * 用户关闭广告不再展示该广告单元
     */
    public boolean closeHide;

    /**
     * How many ads one request asks for.
     */
    public int adNum= 1;

    public boolean videoSoundEnable;

    public boolean dataFlowAutoStart;

    public String userId;

    public String extraData;

    /**
     * Stored as float, although the builder setters accept int.
     */
    public float  width;

    public float  height;


}

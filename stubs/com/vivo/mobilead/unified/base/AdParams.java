/*
 * Stand-in for vivo's ad SDK (vivo's ad service can't be reached here): only what WLSDKManager uses.
 */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {

    private final String positionId;
    /**
     * This stub stores the interval but nothing reads it, so its banners never refresh on a timer,
     * whereas vivo's SDK refreshes a banner at this interval.
     */
    private int refreshIntervalSeconds;
    private int nativeExpressWidth;
    private int nativeExpressHeight;
    private int videoPolicy;
    private BackUrlInfo backUrlInfo;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public int getNativeExpressHeight() {
        return nativeExpressHeight;
    }

    public static class Builder {

        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            params.nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            params.nativeExpressHeight = height;
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            params.videoPolicy = policy;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}

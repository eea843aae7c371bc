// Stand-in for the GroMore ad SDK (msdk): a splash request (its options only shape a real ad, so they are not kept).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    private GMAdSlotSplash() {
    }

    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setTimeOut(int timeoutMs) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}

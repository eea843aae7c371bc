// Stand-in for the GroMore ad SDK (msdk): an ad request (v1 API; its options only shape a real ad, so they are not kept).
package com.bytedance.msdk.api;

public class AdSlot {
    private AdSlot() {
    }

    public static class Builder {
        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setAdStyleType(int type) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setRewardName(String name) {
            return this;
        }

        public Builder setRewardAmount(int amount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}

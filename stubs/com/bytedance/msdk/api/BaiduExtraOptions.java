// Stand-in for the GroMore ad SDK (msdk): Baidu network options (no network here; not kept).
package com.bytedance.msdk.api;

public class BaiduExtraOptions {
    private BaiduExtraOptions() {
    }

    public static class Builder {
        public Builder setGDTExtraOption(int option) {
            return this;
        }

        public Builder setCacheVideoOnlyWifi(boolean onlyWifi) {
            return this;
        }

        public BaiduExtraOptions build() {
            return new BaiduExtraOptions();
        }
    }
}

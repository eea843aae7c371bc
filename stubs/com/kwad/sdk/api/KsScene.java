// Stand-in for the Kuaishou ad SDK (KsAdSDK): an ad request (slot id, count, reward extras).
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    public final long posId;
    public int adNum = 1;
    public Map<String, String> rewardCallbackExtraData;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public void setRewardCallbackExtraData(Map<String, String> extraData) {
        this.rewardCallbackExtraData = extraData;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}

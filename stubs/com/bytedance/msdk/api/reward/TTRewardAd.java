// Stand-in for the GroMore ad SDK (msdk): a reward video (v1 API) whose load answers at once (loaded, cached).
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;

import adstandin.PlaceholderAd;

public class TTRewardAd {
    private boolean ready;

    public TTRewardAd(Activity activity, String adUnitId) {
    }

    public void loadRewardAd(AdSlot slot, final TTRewardedAdLoadCallback callback) {
        PlaceholderAd.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}

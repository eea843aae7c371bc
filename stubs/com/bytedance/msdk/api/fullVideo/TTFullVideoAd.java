// Stand-in for the GroMore ad SDK (msdk): a full-screen video (v1 API) whose load answers at once (loaded, cached).
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;

import adstandin.PlaceholderAd;

public class TTFullVideoAd {
    private boolean ready;

    public TTFullVideoAd(Activity activity, String adUnitId) {
    }

    public void loadFullAd(AdSlot slot, final TTFullVideoAdLoadCallback callback) {
        PlaceholderAd.post(() -> {
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}

// Stand-in for the GroMore ad SDK (msdk): a reward video (v1 API) whose load answers at once (loaded, cached); shown as the
// placeholder: shown, reward verified, video complete, closed.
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

    public void showRewardAd(Activity activity, final TTRewardedAdListener listener) {
        PlaceholderAd.showFullScreen(activity, listener::onRewardClick, listener::onRewardedAdShow,
                () -> listener.onRewardVerify(new RewardItem() { }), listener::onVideoComplete, listener::onRewardedAdClosed);
    }

    public boolean isReady() {
        return ready;
    }
}

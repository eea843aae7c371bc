// Stand-in for the TopOn ad SDK (AnyThink): a reward video whose load answers at once; show runs play start, reward, play end, closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

import adstandin.PlaceholderAd;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        PlaceholderAd.post(() -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        ready = false;
        final ATRewardVideoExListener l = listener;
        final ATAdInfo info = new ATAdInfo(placementId);
        PlaceholderAd.showFullScreen(activity, () -> l.onRewardedVideoAdPlayClicked(info),
                () -> l.onRewardedVideoAdPlayStart(info), () -> l.onReward(info), () -> l.onRewardedVideoAdPlayEnd(info),
                () -> l.onRewardedVideoAdClosed(info));
    }
}

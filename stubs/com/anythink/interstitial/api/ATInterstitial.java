// Stand-in for the TopOn ad SDK (AnyThink): an interstitial whose load answers at once; show runs shown, video start, video end, closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import adstandin.PlaceholderAd;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlaceholderAd.post(() -> {
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        final ATInterstitialExListener l = listener;
        final ATAdInfo info = new ATAdInfo(placementId);
        PlaceholderAd.showFullScreen(activity, () -> l.onInterstitialAdClicked(info), () -> l.onInterstitialAdShow(info),
                () -> l.onInterstitialAdVideoStart(info), () -> l.onInterstitialAdVideoEnd(info),
                () -> l.onInterstitialAdClose(info));
    }
}

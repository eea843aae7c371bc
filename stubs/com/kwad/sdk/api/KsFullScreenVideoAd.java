// Stand-in for the Kuaishou ad SDK (KsAdSDK): a placeholder full-screen video; show runs start, end, dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.PlaceholderAd;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        final FullScreenVideoAdInteractionListener l = listener;
        PlaceholderAd.showFullScreen(activity, l::onAdClicked, l::onVideoPlayStart, l::onVideoPlayEnd, l::onPageDismiss);
    }
}

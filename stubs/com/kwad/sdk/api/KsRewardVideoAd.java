// Stand-in for the Kuaishou ad SDK (KsAdSDK): a placeholder reward video; show runs start, reward verified, end, dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.PlaceholderAd;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        PlaceholderAd.showFullScreen(activity, l::onAdClicked, l::onVideoPlayStart, l::onRewardVerify,
                l::onVideoPlayEnd, l::onPageDismiss);
    }
}

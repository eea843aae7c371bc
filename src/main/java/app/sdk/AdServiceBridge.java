/*
 * Contract for ad operations driven by a RewardPopupBuilder: loading, preloading and showing
 * reward videos, plus splash, interstitial, feed, banner and native ads. Reward video,
 * interstitial and native calls report through AdListener, while splash, feed and banner calls use
 * ResponseListener. destroyAd takes only the builder, bindBannerView attaches a View, and
 * showAdWithListener instead takes an Activity, placement and RewardTaskInfo with a
 * ResultCallback. ServiceManager.getAdService returns the registered instance.
 */
package app.sdk;

import android.app.Activity;
import android.view.View;

import app.reward.RewardPopupBuilder;
import app.reward.RewardTaskInfo;
import hooks.AdListener;
import hooks.ResponseListener;
import hooks.ResultCallback;

public interface AdServiceBridge extends BaseService {
    @Override
    String getName();


    void loadRewardVideo(RewardPopupBuilder builder, AdListener listener);

    void loadSplash(RewardPopupBuilder builder, ResponseListener listener);

    void loadInterstitial(RewardPopupBuilder builder, AdListener listener);

    void showSplash(RewardPopupBuilder builder, ResponseListener listener);

    void destroyAd(RewardPopupBuilder builder);

    void showRewardVideo(RewardPopupBuilder builder, AdListener listener);

    void showInterstitialAd(RewardPopupBuilder builder, AdListener listener);

    void showFeedAd(RewardPopupBuilder builder, ResponseListener listener);

    void showBanner(RewardPopupBuilder builder, ResponseListener listener);

    void bindBannerView(View view);

    void showNativeAd(RewardPopupBuilder builder, AdListener listener);

    void showAdWithListener(Activity activity, String placement, RewardTaskInfo taskInfo, ResultCallback callback);

    void preloadRewardVideo(RewardPopupBuilder builder, AdListener listener);
}

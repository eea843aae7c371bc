/*
 * Declares the factory that builds one ad object per format from AdParams and the host Activity:
 * unified, video, interstitial, banner, reward, native, splash loader and callback-based ads. Some
 * formats have two creators, such as createBannerAd and createBannerAdView.
 * createInterstitialController also returns a VideoAdController alongside createInterstitialAd.
 */
package app.ads4;

import android.app.Activity;

import app.sdk.core.module.model.AdParams;

public interface AdFactory {

    /**
     * 创建统一广告
     */
    AdContainer createUnifiedAd(AdParams adParams, Activity activity);

    VideoAdController createVideoAd(AdParams adParams, Activity activity);

    /**
     * 创建插屏广告
     */
    VideoAdController createInterstitialController(AdParams adParams, Activity activity);

    BannerAdController createBannerAd(AdParams adParams, Activity activity);

    BannerAdController createBannerAdView(AdParams adParams, Activity activity);

    /**
     * 创建激励视频广告
     */
    RewardAdController createRewardAd(AdParams adParams, Activity activity);

    /**
     * 创建插屏广告
     */
    InterstitialAdController createInterstitialAd(AdParams adParams, Activity activity);

    NativeAdController createNativeAd(AdParams adParams, Activity activity);

    /**
     * 创建开屏广告
     */
    AdLoader createSplashAd(Activity activity);

    BannerAdListener createBannerView(AdParams adParams, Activity activity);


    AdCallback createAdCallback(AdParams adParams, Activity activity);

    void showVideoAd(Activity activity, String appId, VideoAdListener listener);

    BannerAdListener createBannerAdWithId(AdParams adParams, String appId, Activity activity);

    /**
     * Takes a second app id besides appId, unlike createRewardAd.
     */
    RewardAdController createRewardAdWithIds(AdParams adParams, String appId, String proxyAppId, Activity activity);
}

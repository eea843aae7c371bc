/*
 * Adapts the AdFactory interface onto the static loaders in AdLoaderFactory, and keeps no state of
 * its own. Each create method passes its AdParams and Activity straight to one loader and returns
 * the controller that loader builds. showVideoAd is the only method with its own logic: it builds
 * AdParams from a code id and the manager's process name, then asks the AdSdk-held factory for a
 * reward controller. It maps that controller's RewardListener callbacks onto the simpler
 * VideoAdListener. The two id-taking variants change the caller's AdParams before delegating.
 */
package app.ads2;

import android.app.Activity;

import app.sdk.core.module.model.AdParams;

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.ads4.AdCallback;
import app.ads4.AdFactory;
import app.ads4.AdSdk;
import app.ads4.AdLoader;
import app.ads4.AdContainer;
import app.ads4.BannerAdController;
import app.ads4.BannerAdListener;
import app.ads4.InterstitialAdController;
import app.ads4.NativeAdController;
import app.ads4.RewardAdController;
import app.ads4.VideoAdController;
import app.ads4.VideoAdListener;

import ads2.AdLoaderFactory;

public class AdProviderFactory implements AdFactory {
    @Override
    public NativeAdController createNativeAd(AdParams params, Activity activity) {
        return AdLoaderFactory.loadExpressAd(params, activity);
    }

    @Override
    public BannerAdController createBannerAd(AdParams params, Activity activity) {
        return AdLoaderFactory.loadInterstitialCached(params, activity);
    }

    @Override
    public AdContainer createUnifiedAd(AdParams params, Activity activity) {
        return AdLoaderFactory.loadDrawByPosition(params, activity);
    }

    @Override
    public BannerAdController createBannerAdView(AdParams params, Activity activity) {
        return AdLoaderFactory.loadInterstitialByPosition(params, activity);
    }

    @Override
    public VideoAdController createVideoAd(AdParams params, Activity activity) {
        return AdLoaderFactory.loadFullscreenCached(params, activity);
    }

    @Override
    public AdLoader createSplashAd(Activity activity) {
        return AdLoaderFactory.createFallbackLoader(activity);
    }

    @Override
    public AdCallback createAdCallback(AdParams params, Activity activity) {
        return AdLoaderFactory.loadRewardAd(params, activity);
    }

    @Override
    public BannerAdListener createBannerView(AdParams params, Activity activity) {
        return AdLoaderFactory.loadBannerByPosition(params, activity);
    }

    @Override
    public RewardAdController createRewardAd(AdParams params, Activity activity) {
        return AdLoaderFactory.loadSplashAd(params, activity);
    }

    @Override
    public InterstitialAdController createInterstitialAd(AdParams params, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(params, activity);
    }

    @Override
    public VideoAdController createInterstitialController(AdParams params, Activity activity) {
        return AdLoaderFactory.loadFullscreenAd(params, activity);
    }

    /**
     * Plays a rewarded video through the factory AdSdk holds, turning reward callbacks into
     * VideoAdListener calls.
     */
    @Override
    public void showVideoAd(Activity activity, String codeId, VideoAdListener videoAdListener) {
        // Null and empty code ids are both passed on as null, so the builder sees a single form
        // for "no code".
        if (DeviceUtils.isNullOrEmpty(codeId)) {
            codeId = null;
        }

        // The manager's process name serves as the user id; when it is null or empty, a fixed
        // placeholder is used so the built params always carry a non-empty userId.
        String userId = AdSdkManager.getInstance().getProcessName();

        if (DeviceUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }
        // Every request made here asks for a portrait accepted size of 1080x1920.
        AdParams params = new AdParams.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(userId)
                .build();
        // Only start, end, skip and result are forwarded. Reward verification, bar clicks,
        // download and install events and onRewardError are dropped, so the VideoAdListener never
        // learns whether a reward was verified.
        AdSdk.getAdFactory().createRewardAd(params, activity).showRewardAd(new RewardAdController.RewardListener() {
            @Override
            public void onRewardStart(String extra) {
                videoAdListener.onVideoShow();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardEnd(String extra) {
                videoAdListener.onVideoClose();
            }

            // The controllers report load and show failures here (with the fallback channel), so
            // each becomes onVideoError.
            @Override
            public void onRewardResult(int code, String message, String channel, String codeId) {
                videoAdListener.onVideoError();
            }

            @Override
            public void onRewardError(int code, String message) {

            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported as a close, exactly like onRewardEnd, so the listener cannot
                // tell the two apart.
                videoAdListener.onVideoClose();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }

    @Override
    public RewardAdController createRewardAdWithIds(AdParams params, String key1, String key2, Activity activity) {
        // This changes the caller's AdParams: param is set to 1 and key1 becomes the error
        // channel. key2 is passed on as the code for the splash-with-code loader.
        params.setParam(1);
        params.setErrChannel(key1);
        return AdLoaderFactory.loadSplashWithCode(params, key2, activity);
    }

    @Override
    public BannerAdListener createBannerAdWithId(AdParams params, String key, Activity activity) {
        // As in createRewardAdWithIds, the caller's params gets param 1 before the key goes to the
        // banner loader; no error channel is set here.
        params.setParam(1);
        return AdLoaderFactory.loadBannerAd(params, key, activity);
    }
}

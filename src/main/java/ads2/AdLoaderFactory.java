/*
 * Builds ad objects for an Activity. Each public loader picks an AdInfo from AdSelector, either by
 * ad code and a numeric type or from a backup slot. It then hands that AdInfo to a builder, which
 * runs a chain of guards and constructs the class matching getChannel() ("csj", "csj_un",
 * "top_un"). A failed guard, a missing ad id or an unmatched channel yields null, so every result
 * must be null-checked. All state is read from static singletons (AdSdkManager config, AdSdk
 * callbacks, ActionDispatcher); the class holds none.
 */
package ads2;

import android.app.Activity;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.AdConfigResponse;

import app.ads.AdSdkManager;

import app.ads2.RewardVideoLoader;
import app.ads2.BannerAd;
import app.ads2.InterstitialAd;
import app.ads2.FeedAdController;
import app.ads2.FeedAdLoader;
import app.ads2.CacheAdLoader;
import app.ads2.InterstitialFullAdapter;
import app.ads2.TopOnRewardAd;
import app.ads2.TopOnInterstitialAd;
import app.ads2.SplashAdAdapter;
import app.ads2.FullVideoAdapter;
import ads.CsjSplashAd;
import app.ads2.SplashAd;
import app.ads2.GroMoreInterstitialAd;
import app.ads2.ExpressInteractionAd;
import app.ads2.SplashUnLoader;
import app.ads2.FeedNativeAd;
import app.ads2.BannerAd2;
import app.ads2.NativeFeedAdapter;
import app.ads2.FullScreenVideoAdAdapter;
import adimpl.CsjRewardAd;

import app.ads3.ActionDispatcher;
import app.ads3.DeviceUtils;
import app.ads3.AdSelector;

import app.ads4.AdCallback;
import app.ads4.BannerAdListener;
import app.ads4.BannerAdController;
import app.ads4.VideoAdController;
import app.ads4.AdLoader;
import app.ads4.AdSdk;
import app.ads4.RewardAdController;
import app.ads4.NativeAdController;
import app.ads4.AdContainer;
import app.ads4.InterstitialAdController;

/**
 * Static-only factory with no fields, so calls from any thread share only the singletons' state.
 */
public class AdLoaderFactory {

    /**
     * Builds the type-1 object for loadBannerByPosition and loadBannerAd. Guards run in order:
     * null activity, ads disabled, setActive(true) true, isReady, isPaused, no ad id, and the
     * first hit returns null. The switch has no default, so any other channel also returns null.
     * adName reaches the constructor unchanged: "csj" from loadBannerByPosition, null from
     * loadBannerAd.
     */
    private static BannerAdListener buildNativeAd(AdInfo ad, AdParams requestParams, String adName, Activity activity) {
        BannerAdListener bannerAdListener = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }

        // setActive(true) is invoked only after the activity and config checks pass, and a true
        // result aborts the build. The same call sits at this point in every builder except the
        // draw paths and createFallbackLoader.
        if (AdSdk.getAdCallbacks().setActive(true)) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isReady()) {
            return null;
        }
        // isPaused is checked only in this builder; the fullscreen, splash, reward and
        // interstitial paths skip it.
        if (AdSdk.getAdCallbacks().isPaused()) {
            return null;
        }
        if (!DeviceUtils.hasAdId(ad)) {
            return null;
        }
        switch (ad.getChannel()) {
            case "csj":
                bannerAdListener = new CsjSplashAd(requestParams, ad, adName, activity);
                break;
            case "csj_un":
                bannerAdListener = new SplashAd(requestParams, ad, adName, activity);
                break;
            case "top_un":
                bannerAdListener = new SplashAdAdapter(requestParams, ad, adName, activity);
                break;
        }
        return bannerAdListener;

    }
    /**
     * Primary banner path: takes the type-1 ad for the request's ad code and tags the constructor
     * with adName "csj".
     */
    public static BannerAdListener loadBannerByPosition(AdParams params, Activity activity) {
        AdInfo ad = AdSelector.getAd(params.getAdCode(), 1);
        return buildNativeAd(ad, params, "csj", activity);
    }

    /**
     * Returns null at once while pop-confirm is enabled. Tries backupAd(1) first and selects by
     * adName only when that is null. A selected ad gets source "csj_backup" to mark it as a
     * fallback. If both lookups are null, null is passed on to buildNativeAd.
     */
    public static BannerAdListener loadBannerAd(AdParams params, String adName, Activity activity) {
        if (ActionDispatcher.isAdPopConfirmEnabled()) {
            return null;
        }
        AdInfo ad = AdSelector.backupAd(1);
        if (ad == null) {
            ad = AdSelector.selectAd(params.getAdCode(), adName, 1);
             if (ad != null) {
               ad.setSource("csj_backup");
            }
        }
        return buildNativeAd(ad, params, null, activity);
    }


    /**
     * Same guard chain as buildNativeAd without isPaused, mapping the three channels to
     * VideoAdController classes for type 5.
     */
    private static VideoAdController buildFullscreenAd(AdInfo adInfo, AdParams paramsAd, Activity activity) {
        VideoAdController fullScreenVideoAd = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdk.getAdCallbacks().setActive(true)) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isReady()) {
            return null;
        }
        if (!DeviceUtils.hasAdId(adInfo)) {
            return null;
        }
        switch (adInfo.getChannel()) {
            case "csj":
                fullScreenVideoAd = new app.ads2.FullScreenVideoAdAdapter(paramsAd, adInfo, activity);
                break;
            case "csj_un":
                // The csj_un and top_un constructors receive null in the slot where other builders
                // pass an adName; no name is forwarded on this path.
                fullScreenVideoAd = new FullVideoAdapter(paramsAd, adInfo, null, activity);
                break;
            case "top_un":
                fullScreenVideoAd = new TopOnInterstitialAd(paramsAd, adInfo, null, activity);
                break;
        }
        return fullScreenVideoAd;
    }

    public static VideoAdController loadFullscreenAd(AdParams params, Activity activity) {
        AdInfo ad = AdSelector.getAd(params.getAdCode(), 5);
        return buildFullscreenAd(ad, params, activity);
    }

    /**
     * Backup-only variant: unlike loadBannerAd there is no selectAd fallback, so a missing backup
     * ad goes to the builder as null.
     */
    public static VideoAdController loadFullscreenCached(AdParams params, Activity activity) {
        if (ActionDispatcher.isAdPopConfirmEnabled()) {
            return null;
        }
        AdInfo ad = AdSelector.backupAd(5);
        return buildFullscreenAd(ad, params, activity);
    }


    /**
     * Builds RewardAdController instances for type 4 with the fullscreen guard chain. adName comes
     * from the caller: "csj" via loadSplashAd, null via loadSplashWithCode.
     */
    private static RewardAdController buildSplashAd(AdInfo adInfo, AdParams paramsAd, String adName, Activity activity) {
        RewardAdController splashAd = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdk.getAdCallbacks().setActive(true)) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isReady()) {
            return null;
        }
        if (!DeviceUtils.hasAdId(adInfo)) {
            return null;
        }
        switch (adInfo.getChannel()) {
            case "csj":
                splashAd = new RewardVideoLoader(paramsAd, adInfo, adName, activity);
                break;
            case "csj_un":
                splashAd = new SplashUnLoader(paramsAd, adInfo, adName, activity);
                break;
            case "top_un":
                splashAd = new TopOnRewardAd(paramsAd, adInfo, adName, activity);
                break;
        }
        return splashAd;
    }

    public static RewardAdController loadSplashAd(AdParams params, Activity activity) {
        AdInfo ad = AdSelector.getAd(params.getAdCode(), 4);
        return buildSplashAd(ad, params, "csj", activity);

    }

    /**
     * The fallback by name needs a non-empty adName: with no backup ad and a null or empty name,
     * null is returned before selectAd runs. A selected ad is tagged "csj_backup", and the builder
     * gets a null adName either way.
     */
    public static RewardAdController loadSplashWithCode(AdParams params, String adName, Activity activity) {
        if (ActionDispatcher.isAdPopConfirmEnabled()) {
            return null;
        }
        AdInfo ad = AdSelector.backupAd(4);
        if (ad == null) {
            if (DeviceUtils.isNullOrEmpty(adName)) {
                return null;
            }
            AdInfo selectAd = AdSelector.selectAd(params.getAdCode(), adName, 4);
            if (selectAd != null) {
                selectAd.setSource("csj_backup");
            }

            ad = selectAd;
        }
        return buildSplashAd(ad, params, null, activity);
    }


    /**
     * Builds the type-2 object inline instead of through a private builder. Only "csj" and
     * "csj_un" are handled, so "top_un" or any other channel yields null. The csj branch returns
     * directly; csj_un falls through to the shared return.
     */
    public static AdCallback loadRewardAd(AdParams params, Activity activity) {
        AdCallback rewardVideo = null;
        if (activity == null) {
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        if (AdSdk.getAdCallbacks().setActive(true)) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isReady()) {
            return null;
        }
        AdInfo ad = AdSelector.getAd(params.getAdCode(), 2);
        if (DeviceUtils.hasAdId(ad)) {
            if (ad.getChannel().equals("csj")) {
                return new CsjRewardAd(params, ad, activity);
            }
            if (ad.getChannel().equals("csj_un")) {
                rewardVideo = new NativeFeedAdapter(params, ad, activity);
            }
        }

        return rewardVideo;
    }

    /**
     * Public type-0 builder that adds an isRunning guard, which the fullscreen and splash builders
     * lack. Its ad may come from getAd (by position) or backupAd (cached).
     */
    public static BannerAdController buildInterstitialAd(AdParams params, AdInfo ad, Activity activity) {
        BannerAdController advertisement = null;
        if (activity == null) {
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdk.getAdCallbacks().setActive(true)) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isReady()) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isRunning()) {
            return null;
        }
        if (!DeviceUtils.hasAdId(ad)) {
            return null;
        }
        switch (ad.getChannel()) {
            case "csj":
                advertisement = new FeedAdLoader(params, ad, activity);
                break;
            case "csj_un":
                advertisement = new FeedAdController(params, ad, activity);
                break;
            case "top_un":
                advertisement = new FeedNativeAd(params, ad, activity);
                break;
        }
        return advertisement;
    }

    /**
     * Uses the same guards as buildInterstitialAd. Its only product is BannerAd2, built when the
     * ad has an id; otherwise the result is null.
     */
    public static NativeAdController loadExpressAd(AdParams requestParams, Activity activity) {
        NativeAdController advertisement = null;
        if (activity == null) {
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        if (AdSdk.getAdCallbacks().setActive(true)) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isReady()) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isRunning()) {
            return null;
        }
        // Uses getCsjUnitedAd instead of getAd, so the ad is always the united csj_un slot, which the
        // GroMore banner (BannerAd2) shows.
        AdInfo ad = AdSelector.getCsjUnitedAd(requestParams.getAdCode(), 0);
        if (DeviceUtils.hasAdId(ad)) {
            advertisement = new BannerAd2(requestParams, ad, activity);
        }
        return advertisement;
    }

    public static BannerAdController loadInterstitialByPosition(AdParams params, Activity activity) {
        AdInfo ad = AdSelector.getAd(params.getAdCode(), 0);
        return buildInterstitialAd(params, ad, activity);
    }

    /**
     * Backup slot 0 only, with no name-based fallback; pop-confirm aborts it just like the other
     * backup loaders.
     */
    public static BannerAdController loadInterstitialCached(AdParams params, Activity activity) {
        if (ActionDispatcher.isAdPopConfirmEnabled()) {
            return null;
        }
        AdInfo ad = AdSelector.backupAd(0);
        return buildInterstitialAd(params, ad, activity);
    }

    /**
     * Type-3 path with its own inline switch and no isRunning or isPaused guard. The braces around
     * the top_un case only scope that block, and its break still leaves the switch.
     */
    public static InterstitialAdController loadInterstitialAd(AdParams params, Activity activity) {
        InterstitialAdController wgNativeExpressAd = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdk.getAdCallbacks().setActive(true)) {
            return null;
        }
        if (AdSdk.getAdCallbacks().isReady()) {
            return null;
        }

        AdInfo ad = AdSelector.getAd(params.getAdCode(), 3);
        if (DeviceUtils.hasAdId(ad)) {
            switch (ad.getChannel()) {
                case "csj_un":
                    wgNativeExpressAd = new GroMoreInterstitialAd(params, ad, activity);
                    break;
                case "csj":
                    wgNativeExpressAd = new ExpressInteractionAd(params, ad, activity);
                    break;

                case "top_un":
                    {
                        wgNativeExpressAd = new InterstitialAd(params, ad, activity);
                    break;
                }
            }
        }
        return wgNativeExpressAd;
    }

    /**
     * Here pop-confirm does not abort; it only keeps adName null, which would otherwise be
     * getPlatformId for the ad's channel. The activity and isAdEnabled checks run again inside
     * buildDrawAd.
     */
    public static AdContainer loadDrawByPosition(AdParams paramsAd, Activity activity) {
        AdContainer wgNativeExpressAd = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }


        String adName = null;
        AdInfo ad = AdSelector.getAd(paramsAd.getAdCode(), 7);

        if (DeviceUtils.hasAdId(ad)) {
            if(ActionDispatcher.isAdPopConfirmEnabled()){
                adName = null;
            }
            else {
                adName=AdSelector.getPlatformId(ad.getChannel());
            }
            wgNativeExpressAd = buildDrawAd(ad, paramsAd, adName, activity);
        }

        return wgNativeExpressAd;
    }


    /**
     * Only csj_un yields an InterstitialFullAdapter; csj, top_un and others give null. No
     * setActive, isReady or isRunning guard runs here, so draw ads can build when those would
     * block other types.
     */
    public static AdContainer buildDrawAd(AdInfo ad, AdParams paramsAd, String adName, Activity activity){
        AdContainer wgNativeExpressAd = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (DeviceUtils.hasAdId(ad)) {
            if (ad.getChannel().equals("csj_un")) {
                wgNativeExpressAd = new InterstitialFullAdapter(paramsAd, ad, adName, activity);
            }
        }
        return wgNativeExpressAd;
    }


    /**
     * A non-empty adName is needed to select the type-7 ad. That name is then replaced by null for
     * buildDrawAd, so it serves selection only. Pop-confirm is not consulted.
     */
    public static AdContainer loadDrawAd(AdParams paramsAd, String adName, Activity activity) {
        AdContainer wgNativeExpressAd = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }

        if (DeviceUtils.isNullOrEmpty(adName)) {
            return null;
        }

        AdInfo ad = AdSelector.selectAd(paramsAd.getAdCode(), adName, 7);
        if (DeviceUtils.hasAdId(ad)) {
             wgNativeExpressAd = buildDrawAd(ad,paramsAd,null,activity);
        }

        return wgNativeExpressAd;
    }







    //====辅助函数===

    /**
     * 可用标存在 并且 不是零的时候 使用
     */
    private static boolean isAdEnabled()
    {
        // Worked cases: a config with getAdTurn() 0 gives false, and 1 or any other non-zero
        // value, negatives included, gives true. A null config gives false, and && short-circuits,
        // so the second getAdConfig() call never runs.
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        return adConfigModel != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }


    /**
     * Returns a new CacheAdLoader on each call without any of the guards, isAdEnabled included.
     */
    public static AdLoader createFallbackLoader(Activity activity) {
        return new CacheAdLoader(activity);
    }

    public static long constantForDouble(double value) {
        return 1135428081276515952L;
    }

    public static int constantInt() {
        return -1323378400;
    }

    public static boolean falseFor(boolean flag) {
        return false;
    }

    public static boolean trueFor(long first, long second, int number, boolean flag) {
        return true;
    }

    public static long constantForLong(long value) {
        return -7448008197108600817L;
    }
}

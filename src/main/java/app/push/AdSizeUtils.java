package app.push;

import android.app.Activity;

import app.ads4.AdLoader;
import app.ads4.AdSdk;

/**
 * The app's ad cache: loads an ad ahead by its code into the ad layer's cache (the factory's
 * AdLoader, which keeps each loaded ad in AdCacheChecker by channel, type and id), where the next
 * show of that code takes it. The AdLoader methods are named apart from the ad type they load; the
 * AdSelector type of each is given below.
 */
public class AdSizeUtils {

    // Load results are not passed on: readiness is asked of the cache itself.
    private static final AdLoader.RequestListener LOADED = new AdLoader.RequestListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    private static AdLoader cache(Activity activity) {
        return AdSdk.getAdFactory().createSplashAd(activity);
    }

    // type 2 banner
    public static void cacheBannerAd(Activity activity, String code) { cache(activity).queueBanner(code, LOADED); }
    public static boolean isBannerAdCached(Activity activity, String code) { return cache(activity).isBannerReady(code); }

    // type 3 interaction
    public static void cacheInterstitialAd(Activity activity, String code) { cache(activity).queueSplash(code, LOADED); }
    public static boolean isInterstitialAdCached(Activity activity, String code) { return cache(activity).isSplashReady(code); }

    // type 4 reward video
    public static void cacheRewardAd(Activity activity, String code) { cache(activity).queueVideo(code, LOADED); }
    public static boolean isRewardAdCached(Activity activity, String code) { return cache(activity).isVideoReady(code); }

    // type 7 full-screen interaction
    public static void cacheVideoAd(Activity activity, String code) { cache(activity).queueUnified(code, LOADED); }
    public static boolean isVideoAdCached(Activity activity, String code) { return cache(activity).isUnifiedReady(code); }

    // type 5 full-screen video
    public static void cacheFullScreenAd(Activity activity, String code) { cache(activity).queueNative(code, LOADED); }
    public static boolean isFullScreenAdCached(Activity activity, String code) { return cache(activity).isNativeReady(code); }

    // type 0 feed
    public static void cacheNativeAd(Activity activity, String code) { cache(activity).queueInterstitial(code, LOADED); }
    public static boolean isNativeAdCached(Activity activity, String code) { return cache(activity).isInterstitialReady(code); }

    // The same caches as the screens name them.
    public static void loadFullScreenVideo(Activity activity, String code) { cacheFullScreenAd(activity, code); }
    public static boolean isFullScreenVideoLoaded(Activity activity, String code) { return isFullScreenAdCached(activity, code); }
    public static void loadRewardVideo(Activity activity, String code) { cacheRewardAd(activity, code); }
    public static boolean isRewardVideoLoaded(Activity activity, String code) { return isRewardAdCached(activity, code); }
    public static void markRecorded(Activity activity, String code) { cacheRewardAd(activity, code); }
    public static boolean wasRecorded(Activity activity, String code) { return isRewardAdCached(activity, code); }
    public static void logAdShow(Activity activity, String code) { cacheRewardAd(activity, code); }
    public static void setup(Activity activity, String code) { cacheRewardAd(activity, code); }
    public static void preloadAd(Activity activity, String code) { cacheRewardAd(activity, code); }
    public static void markShown(Activity activity, String code) { cacheNativeAd(activity, code); }
    public static boolean wasShown(Activity activity, String code) { return isNativeAdCached(activity, code); }
    public static void openAdPage(Activity activity, String code) { cacheNativeAd(activity, code); }
    public static void showFeedAd(Activity activity, String code) { cacheNativeAd(activity, code); }
}

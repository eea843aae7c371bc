/*
 * Implements QfqAdLoader by handing each ad request to AdManager or AdSizeUtils and adapting the
 * SDK listeners to the caller's Qfq callbacks. Every wrapping listener checks the caller's
 * callback for null before forwarding, so callers may pass null wherever a listener is wrapped.
 * cacheAd and isAdCached share one style code mapping: 0 banner, 1 interstitial, 3 reward, 4
 * video, 5 full screen and 6 native. Several overloads only fill in defaults and delegate to a
 * fuller overload, so changes to SDK wiring belong in the fullest form.
 */
package app.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import ad.launch.AdManager;

import ad.nativeui.VideoListener;

import ad.nativeui.AbstractAdListener;

import app.push.AdSizeUtils;

import app.ads4.InterstitialAdController;

import vch.qqf.common.loader.QfqAdLoader;

// ▼▼▼ 接口实现类 (业务逻辑 -> 接口/SDK) ▼▼▼
public class AdLoaderImpl implements QfqAdLoader {

    public static double logTiming(double i) { return 0.09441579245131826; }
    public static long computeAdToken(boolean m, boolean h, long l, int i) { return -4787659086513166297L; }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String adCode, QfqCpuAdCallback callback) {
        AdManager.loadCpuAdDefault(activity, viewGroup, adCode, callback);
        computeAdToken(false, false, 3553880961250728586L, 2116388521);
    }

    @Override
    public void loadInteraction(Activity activity, int templateId, String adCode, final QfqInteractionCallback listener) {
        // Adapts the SDK InterstitialListener to QfqInteractionCallback: a show becomes onAdShow,
        // and both a dismiss and an error become onFinish. Clicks are not forwarded, so the caller
        // cannot tell a dismissed ad from a failed one. The literal true is passed through to
        // loadInteractionAd unchanged.
        AdManager.loadInteractionAd(activity, templateId, adCode, true, new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdShow() {
                QfqInteractionCallback interactionCallback = listener;
                if (interactionCallback != null) {
                    interactionCallback.onAdShow();
                }

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                QfqInteractionCallback interactionCallback = listener;
                if (interactionCallback != null) {
                    interactionCallback.onFinish();
                }

            }

            // An error ends the interaction the same way a dismiss does; the code and message are
            // not handed on, only onFinish is called.
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    logInteractionError("upfu");
                    listener.onFinish();
                }

            }

            public static float logInteractionError(String a) { return 0.92298114f; }
            public static float computeClickDelay(long a, int b) { return 0.11397743f; }
            public static float computeShowDelay(long a) { return 0.7547593f; }
        });
    }

    @Override
    public void cacheAd(Activity activity, int style, String adCode) {
        try {
            switch (style) {
                case 0:
                    logTiming(0.6140231073761576);
                    AdSizeUtils.cacheBannerAd(activity, adCode);
                    break;
                case 1:
                    AdSizeUtils.cacheInterstitialAd(activity, adCode);
                    computeAdToken(true, false, 465199082254308255L, 53203706);
                    break;
                case 3:
                    AdSizeUtils.cacheRewardAd(activity, adCode);
                    break;
                case 4:
                    computeAdToken(false, true, 5947599171060991508L, 809304611);
                    AdSizeUtils.cacheVideoAd(activity, adCode);
                    break;
                case 5:
                    AdSizeUtils.cacheFullScreenAd(activity, adCode);
                    computeAdToken(true, false, -7527918447141472510L, -1048183671);
                    break;
                case 6:
                    AdSizeUtils.cacheNativeAd(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String message = "cacheAd error:" + e;
            return;
        }

        logTiming(0.2580333557815899);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String adCode, QfqSplashGoCallback callback) {
        AdManager.loadSplashAd(activity, viewGroup, adCode, callback);
        logTiming(0.8493720766685396);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adCode) {
        loadFeed(activity, viewGroup, adCode, null);
        logTiming(0.8875245988977151);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup viewGroup, String adCode, QfqFeedCallback callback) {
        loadNativeFeed(activity, width, viewGroup, 0, 0, adCode, callback);
        logTiming(0.5564099425723879);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adCode, final QfqFeedCallback callback) {
        AdManager.loadFeedByCode(activity, viewGroup, adCode, new AbstractAdListener() {
            @Override
            public void onError(int i, String errTiCode) {
                super.onError(i, errTiCode);
                computeFeedDelay(0.15651417f, 0.3808943f, 0.8365351928093575);
                QfqFeedCallback feedCallback = callback;
                if (feedCallback != null) {
                    feedCallback.onAdError(i, errTiCode);
                }

            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                QfqFeedCallback feedCallback = callback;
                if (feedCallback != null) {
                    feedCallback.onAdShow();
                }

                logFeedShow(0.8576123f, -1403789231);
            }

            public static void logFeedShow(float a, int b) {}

            public static double computeFeedRatio() { return 0.5320278469657925; }
            public static int computeFeedDelay(float a, float b, double c) { return 559728306; }
        });
        computeAdToken(false, true, 6807096651532346272L, -1303781637);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int feedStyle, String adCode, final QfqFeedCallback callback) {
        AdManager.loadFeedByCode(activity, viewGroup, adCode, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    checkShowState(216329832862399030L, false, "wslbwla");
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                computeErrorRatio(-1998888783, 0.03456551f);
                QfqFeedCallback feedCallback = callback;
                if (feedCallback != null) {
                    feedCallback.onAdError(code, msg);
                }
            }

            public static double computeErrorRatio(int a, float b) { return 0.5102133579777289; }
            public static boolean checkShowState(long a, boolean b, String c) { return true; }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int widthDp, ViewGroup viewGroup, int top, int bottom, String adCode, QfqFeedCallback callback) {
        AdManager.loadFeedAdWithOffsets(activity, widthDp, viewGroup, top, bottom, adCode, callback);
        logTiming(0.8429179667434693);
    }

    @Override
    public void loadVideo(Activity activity, int style, String adCode, final QfqVideoCallback2 callback) {
        AdManager.loadVideoByType(activity, style, adCode, new VideoListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    buildVideoTag(0.25128696844983467, "ymf", 1831554270506344310L);
                    callback.onFinish(success);
                }

            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    buildVideoTag(0.4015230144948456, "lapgw", 1346351523502820051L);
                    callback.onAdShow();
                }

            }

            public static String buildVideoTag(double a, String b, long c) {
                return "ctyaikuby";
            }
        });
        logTiming(0.28984897501833673);
    }

    @Override
    public void loadVideo(Activity activity, int style, String adCode, final QfqVideoCallback callback) {
        AdManager.loadVideoByType(activity, style, adCode, (success, msg) -> {
            if (callback != null) {
                computeAdToken(false, false, -7299468353408551562L, 1121649739);
                callback.onFinish(success);
            }
        });
        computeAdToken(true, false, 8261551557755583569L, 1289172995);
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String code) {
        try {
            switch (type) {
                case 0:
                    return AdSizeUtils.isBannerAdCached(activity, code);
                case 1:
                    computeAdToken(true, true, 7582986840407175038L, -1580466858);
                    return AdSizeUtils.isInterstitialAdCached(activity, code);
                case 3:
                    return AdSizeUtils.isRewardAdCached(activity, code);
                case 4:
                    computeAdToken(true, false, 4763898087210677054L, -811597924);
                    return AdSizeUtils.isVideoAdCached(activity, code);
                case 5:
                    return AdSizeUtils.isFullScreenAdCached(activity, code);
                case 6:
                    computeAdToken(false, true, -6212038467911173413L, 2024001987);
                    return AdSizeUtils.isNativeAdCached(activity, code);
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
            return false;
        }

        computeAdToken(true, true, -8022875583730898422L, 1665658221);
        return false;
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int templateId, String adCode, String tip, int hintDest, String defaultHint, final QfqVideoCallback callback) {
        AdManager.loadTextVideo(activity, templateId, adCode, tip, hintDest, defaultHint, (success, msg) -> {
            if (callback != null) {
                callback.onFinish(success);
            }

            logTiming(0.936624575721078);
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int templateId, String adCode, String tip, String dialogType, final QfqVideoCallback listener) {
        AdManager.loadVideoWithText(activity, templateId, adCode, tip, dialogType, (success, msg) -> {
            if (listener != null) {
                computeAdToken(true, false, -508228525309744758L, 101730229);
                listener.onFinish(success);
            }
        });
        logTiming(0.8781826656236201);
    }
}

/*
 * Static entry points that build AdParams from an ad code, a size and the member id, ask the AdSdk
 * factory for a controller of the matching kind (native, banner, full-screen video, reward,
 * interstitial, unified, feed or dialog), and translate that controller's callbacks into the
 * caller's listener. A null controller from the factory is reported at once through the caller's
 * failure path. The full-screen, rewarded and feed loaders can retry once: they clear the
 * interstitial flag on the shared AdViewConfig and fill its page URL and hint, which steers the
 * second attempt to another controller. Dialog launchers cached per activity class and pop name,
 * and pending result callbacks, live in three static maps; cached launchers are released when the
 * activity's lifecycle reaches ON_DESTROY.
 */
package ad.launch;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.core.module.model.AdParams;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.AdUtils;

import user.UserManager;

import ad.nativeui.AbstractAdCallback;
import ad.nativeui.AbstractAdListener;
import ad.nativeui.AdShowListener;
import ad.nativeui.AdViewConfig;
import ad.nativeui.FeedAdListener;
import ad.nativeui.ForwardingAdListener;
import ad.nativeui.MessageListener;
import ad.nativeui.NativeAdBinder;
import ad.nativeui.ResponseListener;
import ad.nativeui.RewardDialogConfig;
import ad.nativeui.RewardVideoAdListener;
import ad.nativeui.RewardVideoListener;
import ad.nativeui.StringCallback;
import ad.nativeui.VideoListener;

import app.push.DisplayUtils;
import app.push.ScreenStateHelper;

import app.ads4.AdCallback;
import app.ads4.AdContainer;
import app.ads4.AdSdk;
import app.ads4.BannerAdController;
import app.ads4.BannerAdListener;
import app.ads4.DialogAdController;
import app.ads4.DialogLauncher;
import app.ads4.InterstitialAdController;
import app.ads4.NativeAdController;
import app.ads4.RewardAdController;
import app.ads4.VideoAdController;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * All members are static, so the three maps below are shared by every caller in the process and
 * outlive any single activity; entries are removed in loadPopWindow's dialog callbacks and destroy
 * observer.
 */
public class AdManager {
    private static final String TAG = "nkdvrvlo6";
    /**
     * Cache of dialog launchers keyed by activity class name, '#', and the pop name; a key stays
     * until the destroy observer for that class removes it and releases its launcher.
     */
    private static Map<String, DialogLauncher> observedActivities = new HashMap<>();
    /**
     * Pending result callbacks keyed by pop concatenated with data.hashCode(); each entry is
     * removed right after it is invoked, so a stored callback fires at most once.
     */
    private static Map<String, StringCallback> callbackMap = new HashMap<>();
    /**
     * Set of activity class names that already have a destroy observer; only the keys matter, and
     * the value is always an empty string. Because the key is the class name, a second instance of
     * the same class registers no observer while the first one's entry remains.
     */
    private static Map<String, String> dialogMap = new HashMap<>();

    /**
     * 加载横幅广告
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, NativeAdController.NativeListener listener) {
        // Width is the full screen width; height 0 is passed as the accepted height.
        AdParams.Builder builder = new AdParams.Builder();
        AdParams adParams = builder
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdUtils.getMemberId()).build();

        NativeAdController nativeAdController = AdSdk.getAdFactory().createNativeAd(adParams, activity);
        // A null controller is reported as error 404 and the method returns before any loading or
        // observer registration.
        if (nativeAdController == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // Loading starts before the observer is attached; activities that are not a
        // ComponentActivity get no destroy observer from this method.
        nativeAdController.loadNativeAd(container, listener);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself first so it runs only once, then destroys
                        // the native ad so it does not outlive the activity.
                        source.getLifecycle().removeObserver(this);
                        nativeAdController.destroyNative();
                    }
                }
            });
        }

    }

    /**
     * Reports through ResponseListener: onResponse(true, hint) on completion and onResponse(false,
     * null) on each failure path. Start and skip events reach the listener only if it also
     * implements VideoListener, MessageListener or RewardVideoListener.
     */
    public static void loadFullScreenVideo(Activity activity, AdViewConfig adViewConfig, ResponseListener listener) {
        // A null activity and a null config log the same message and fail immediately.
        if (activity == null || adViewConfig == null) {
            Log.e(TAG, "activity is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // The config's title carries the ad code.
        String adCode = adViewConfig.getTitle();

        AdParams.Builder builder = new AdParams.Builder();
        // isFullScreen selects vertical orientation, otherwise horizontal; the accepted size is
        // fixed at 1080x1920.
        AdParams adParams = builder.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(adViewConfig.isFullScreen() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdController videoAdController = null;
        // A non-empty page URL and a non-empty hint pick the video controller; if either is empty
        // the interstitial controller is used. The error fallback below depends on this choice.
        if (!TextUtils.isEmpty(adViewConfig.getPageUrl()) && !TextUtils.isEmpty(adViewConfig.getHint())) {
            videoAdController = AdSdk.getAdFactory().createVideoAd(adParams, activity);
        } else {
            videoAdController = AdSdk.getAdFactory().createInterstitialController(adParams, activity);
        }
        if (videoAdController == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        videoAdController.playVideo(new AbstractAdCallback() {

            @Override
            public void onVideoPlay(String adCode) {
                super.onVideoPlay(adCode);
                if (listener != null) {
                    // VideoListener takes precedence, so a listener implementing both interfaces
                    // never gets onMessage.
                    if (listener instanceof VideoListener) {
                        ((VideoListener) listener).onVideoShow();
                    } else if (listener instanceof MessageListener) {
                        ((MessageListener) listener).onMessage(adCode);
                    }
                }
            }

            @Override
            public void onVideoComplete(String hint) {
                super.onVideoComplete(hint);
                if (listener != null) {
                    // Completion is the only success path; the hint given by the controller is
                    // forwarded as the response value.
                    listener.onResponse(true, hint);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skip is forwarded as onVideoComplete only to a RewardVideoListener; other
                // listeners get no response for it.
                if (listener != null && listener instanceof RewardVideoListener) {
                    ((RewardVideoListener) listener).onVideoComplete();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                // Fallback: clearing the interstitial flag and setting page URL and hint to
                // "backup" makes the retry take the createVideoAd branch, and since the flag is
                // now false a second error ends in onResponse(false, null) instead of another
                // retry. Example: interstitial true, empty URL, interstitial controller errors,
                // retry with video controller errors, listener gets false once.
                if (adViewConfig.isInterstitial()) {
                    adViewConfig.setInterstitial(false);
                    adViewConfig.setPageUrl("backup");
                    adViewConfig.setHint("backup");
                    // The retry mutates the caller's config object, so the caller sees the cleared
                    // flag and the "backup" values afterwards.
                    loadFullScreenVideo(activity, adViewConfig, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }
        });

    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardedVideo(Activity activity, AdViewConfig adViewConfig, ResponseListener listener) {
        // Null inputs fail at once with onResponse(false, null), without logging.
        if (activity == null || adViewConfig == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = adViewConfig.getTitle();
        AdParams.Builder builder = new AdParams.Builder();
        // Orientation comes straight from the config here, whereas the full-screen path derives it
        // from isFullScreen.
        AdParams adParams = builder.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(adViewConfig.getOrientation()).build();
        RewardAdController adController;
        // With both hint and page URL present they are handed to the factory as explicit ids;
        // otherwise the plain reward controller is requested.
        if (!TextUtils.isEmpty(adViewConfig.getPageUrl()) && !TextUtils.isEmpty(adViewConfig.getHint())) {
            adController = AdSdk.getAdFactory().createRewardAdWithIds(adParams, adViewConfig.getHint(), adViewConfig.getPageUrl(), activity);
        } else {
            adController = AdSdk.getAdFactory().createRewardAd(adParams, activity);
        }
        if (adController == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        RewardVideoAdListener listener1 = new RewardVideoAdListener() {

            @Override
            public void onRewardResult(int code, String message, String hint, String pageUrl) {
                super.onRewardResult(code, message, hint, pageUrl);
                // A reward result counts as a failure unless a retry is possible: when the config
                // is still interstitial and the result carries a non-empty hint and page URL,
                // those become the ids for a second load through createRewardAdWithIds. The flag
                // is cleared before the retry, so the retry cannot retry again.
                if (adViewConfig.isInterstitial() && !TextUtils.isEmpty(hint) && !TextUtils.isEmpty(pageUrl)) {
                    adViewConfig.setHint(hint);
                    adViewConfig.setPageUrl(pageUrl);
                    adViewConfig.setInterstitial(false);
                    loadRewardedVideo(activity, adViewConfig, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onRewardStart(String adCode) {
                super.onRewardStart(adCode);
                if (listener != null) {
                    if (listener instanceof VideoListener) {
                        ((VideoListener) listener).onVideoShow();
                    } else if (listener instanceof MessageListener) {
                        ((MessageListener) listener).onMessage(adCode);
                    }
                }
            }

            @Override
            public void onRewardEnd(String hint) {
                super.onRewardEnd(hint);
                // onRewardEnd is the success path and forwards the hint as the response value.
                if (listener != null) {
                    listener.onResponse(true, hint);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null && listener instanceof RewardVideoListener) {
                    ((RewardVideoListener) listener).onVideoComplete();
                }
            }

            @Override
            public void onRewardError(int code, String errMsg) {
                // Reward errors never retry; they go straight to the listener as a failure.
                super.onRewardError(code, errMsg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        };
        // isClickable from the config is passed to the controller alongside the listener.
        adController.loadRewardAd(listener1, adViewConfig.isClickable());

    }

    /**
     * 显示插屏广告 true  直接打开代码位 false 显示广告
     */
    public static void showInteractionAd(Activity activity, int type, String adCode, boolean isAlone) {
        // The listener's callbacks all do nothing, so the interstitial's outcome is discarded.
        loadInteractionAd(activity, type, adCode, isAlone, new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * 加载并显示插屏广告 true  直接打开代码位 false 显示广告
     */
    public static void loadInteractionAd(Activity activity, int type, String adCode, boolean isAlone, InterstitialAdController.InterstitialListener listener) {
        // With isAlone the code page is opened instead of loading an ad, and the listener is never
        // called on this path.
        if (isAlone) {
            AdUtils.openCodePage(activity, type, adCode);
        } else {
            AdParams.Builder builder = new AdParams.Builder();
            // Only the ad code and interaction type are set; no size or user id is passed for
            // interstitials.
            AdParams adParams = builder
                    .adCode(adCode)
                    .interactionType(type)
                    .build();
            InterstitialAdController controller = AdSdk.getAdFactory().createInterstitialAd(adParams, activity);
            if (controller == null) {
                if (listener != null) {
                    listener.onError(404, "no adloader");
                }
                return;
            }
            // null is passed as the first argument of showInterstitial; results arrive through the
            // caller's listener.
            controller.showInterstitial(null, listener);
        }
    }

    /**
     * Loads the splash through a banner-view controller sized 1080x1920 and maps its events onto
     * the splash callback: a null controller and load errors go to onError, timeout and shown go
     * to onClose, clicks go to onClick, and the loaded event is ignored.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback qfqSplashGoCallback) {
        AdParams.Builder builder = new AdParams.Builder();
        AdParams adParams = builder
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        BannerAdListener bannerAdListener = AdSdk.getAdFactory().createBannerView(adParams, activity);
        if (bannerAdListener == null) {
            if (qfqSplashGoCallback != null) {
                qfqSplashGoCallback.onError();
            }
            return;
        }
        bannerAdListener.loadBanner(container, new BannerAdListener.BannerListener() {
            @Override
            public void onBannerLoaded(String s, String s1) {

            }

            @Override
            public void onBannerError(int i, String s, String s1) {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onError();
                }
            }

            @Override
            public void onTimeout() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }

            @Override
            public void onAdClicked() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClick();
                }
            }

            @Override
            public void onBannerShow() {
                if (qfqSplashGoCallback != null) {
                    qfqSplashGoCallback.onClose();
                }
            }
        });
    }

    /**
     * Status mapping: onStatusChanged(false) for null inputs, a null controller or a load error;
     * onAdShow when shown; onStatusChanged(true) on dismiss; clicks are ignored.
     */
    public static void loadFullInteraction(Activity activity, AdViewConfig adViewConfig, AdShowListener listener) {
        if (activity == null || adViewConfig == null) {
            if (listener != null) {
                listener.onStatusChanged(false);
            }
            return;
        }
        String adCode = adViewConfig.getTitle();
        AdParams.Builder builder = new AdParams.Builder();
        AdParams adParams = builder.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .build();
        AdContainer adContainer = AdSdk.getAdFactory().createUnifiedAd(adParams, activity);
        if (adContainer == null) {
            if (listener != null) {
                listener.onStatusChanged(false);
            }
            return;
        }
        // The ad is placed into the container held by the config, not one passed as a parameter.
        adContainer.loadAd(adViewConfig.getContainer(), new AdContainer.AdListener() {
            @Override
            public void onError(int code, String msg, String provider, String source) {
                if (listener != null) {
                    listener.onStatusChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onStatusChanged(true);
                }
            }
        });

    }

    /**
     * No pop and no callback: the launcher is neither cached nor tracked, and it is released when
     * the dialog closes.
     */
    public static void loadDialogAd(Activity activity, RewardDialogConfig config) {
        loadDialog(activity, null, config, null);
    }

    /**
     * The config's toString output becomes the dialog data and its display type the ad type, so
     * config must be non-null.
     */
    public static void loadDialog(Activity activity, String pop, RewardDialogConfig config, StringCallback callback) {
        loadPopWindow(activity, pop, config.getDisplayType(), config.toString(), callback);
    }

    // pop 不为空时按 Activity 缓存弹窗，并在 Activity 销毁时释放
    public static void loadPopWindow(Activity activity, String pop, int adType, String data, StringCallback callback) {

        // One variable holds either the cached or the new launcher, so the same object feeds both
        // the cache and showDialog.
        DialogLauncher dialogLauncher;
        // A cached launcher is looked up under the class name plus pop, the key the store below
        // uses; when no entry is found, a fresh launcher comes from AdUtils.newAdLoader().
        if (!TextUtils.isEmpty(pop) && observedActivities.containsKey(activity.getClass().getName() + "#" + pop)) {
            dialogLauncher = observedActivities.get(activity.getClass().getName() + "#" + pop);
        } else {
            dialogLauncher = AdUtils.newAdLoader();
        }
        if (!TextUtils.isEmpty(pop)) {

            String name = activity.getClass().getName();
            String key = name + "#" + pop;
            // Keys are the activity class name followed by '#' and pop, so the destroy observer can find
            // every launcher of this class by prefix. The first launcher stored under a key is
            // kept; later ones are not stored.
            if (!observedActivities.containsKey(key)) {
                observedActivities.put(key, dialogLauncher);
            }
            // One observer per activity class name: the dialogMap entry marks it, and only a
            // ComponentActivity has a lifecycle to observe, so other activities get no destroy
            // observer here for their cached launchers.
            if (!dialogMap.containsKey(name) && activity instanceof ComponentActivity) {
                dialogMap.put(name, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Self-removal and dropping the dialogMap entry let a later instance
                            // of the same class register a fresh observer.
                            source.getLifecycle().removeObserver(this);
                            getDialogMap().remove(name);
                            // On destroy, every cached launcher whose key starts with this class
                            // name and '#' is released and removed through the iterator. Removing through
                            // the iterator avoids a ConcurrentModificationException while walking
                            // the map.
                            Iterator<Map.Entry<String, DialogLauncher>> iterator = getObservedActivities().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogLauncher> entry = iterator.next();
                                if (entry.getKey().startsWith(name + "#")) {
                                    entry.getValue().release();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // Callback key is pop followed by the decimal hashCode of data, e.g. pop "home" and a hash
        // of 42 give "home42"; a null pop yields the text "null" as prefix. Equal pop and data
        // give the same key, so a duplicate request while one is pending keeps the first callback
        // and drops the second.
        String key = pop + data.hashCode();
        if (callback != null && !callbackMap.containsKey(key)) {
            callbackMap.put(key, callback);
        }
        // Final copy for the anonymous listener, since dialogLauncher is assigned in two branches
        // and is not effectively final.
        DialogLauncher dialogLauncher1 = dialogLauncher;
        dialogLauncher.showDialog(activity, adType, data, new DialogLauncher.DialogListener() {
            @Override
            public void onResult(String s, String buttonName) {
                // The action string is handled before the callback runs, whether or not a callback
                // is stored.
                AdUtils.handleAction(s);
                if (callbackMap.containsKey(key)) {
                    // An empty or null button name is delivered as an empty string.
                    callbackMap.get(key).onResult(TextUtils.isEmpty(buttonName) ? "" : buttonName);
                    callbackMap.remove(key);
                }
            }


            @Override
            public void onDialogClose() {
                // Closing delivers an empty string to a callback still pending; if onResult
                // already ran, the entry is gone and nothing is sent twice.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onResult("");
                    callbackMap.remove(key);
                }
                // Only uncached launchers (empty pop) are released on close; cached ones are
                // released by the destroy observer.
                if (TextUtils.isEmpty(pop)) {
                    if (dialogLauncher1 != null) {
                        dialogLauncher1.release();
                    }
                }
            }
        });

    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        // Passes a fixed request width of 1022.
        loadCpuAd(activity, container, adCode, 1022, qfqCpuAdCallback);
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode, int requestWidth, QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        // A fresh custom user id per call: the first 16 of the 32 hex characters of a random UUID
        // with its dashes removed.
        String randomStr = UUID.randomUUID().toString().replace("-", "");
        String customUserId = randomStr.substring(0, 16);
        // 设置CPU联盟sdk的动态参数
        CPUWebAdRequestParam extraRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        // Impressions map to onAdShow and load errors to onAdError with code 0; the content, click
        // and exit callbacks forward nothing.
        CpuAdView cpuAdView = new CpuAdView(activity, adCode, requestWidth, extraRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String impressionAdNums) {
                if (qfqCpuAdCallback != null) {
                    qfqCpuAdCallback.onAdShow();
                }
            }

            @Override
            public void loadDataError(String message) {
                if (qfqCpuAdCallback != null) {
                    qfqCpuAdCallback.onAdError(0, message);
                }
            }

            @Override
            public void onContentImpression(String impressionContentNums) {

            }

            @Override
            public void onContentClick() {

            }

            @Override
            public void onLpContentStatus(Map<String, Object> extra) {
                // Returns early when no extras are given.
                if (extra == null) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                Object type = extra.get("type");
                Object contentId = extra.get("contentId");
                Object act = extra.get("act");
                Object vduration = extra.get("vduration");
                Object vprogress = extra.get("vprogress");
                Object webContentH = extra.get("webContentH");
                Object webScroolY = extra.get("webScroolY");
                // Each field is appended only when it has the expected type, String for type,
                // contentId and act and Integer for the numeric ones; missing or differently typed
                // values are skipped.
                if (type instanceof String) {
                    builder.append("type = ").append(type);
                }
                if (contentId instanceof String) {
                    builder.append(",contentId = ").append(contentId);
                }
                if (act instanceof String) {
                    builder.append(",act =  ").append(act);
                }
                if (vduration instanceof Integer) {
                    builder.append(",vduration =  ").append(vduration);
                }
                if (vprogress instanceof Integer) {
                    builder.append(",vprogress = ").append(vprogress);
                }

                if (webContentH instanceof Integer) {
                    builder.append(", webContentH = ").append(webContentH);
                }

                if (webScroolY instanceof Integer) {
                    builder.append(",webScroolY = ").append(webScroolY);
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onExitLp() {

            }
        });
        cpuAdView.requestData();
        // 【展示广告】

        container.removeAllViews();
        // Removing all views just before this leaves the CPU view as the container's only child.
        container.addView(cpuAdView);
    }

    public static void loadFeedByCode(Activity activity, ViewGroup container, String adCode, AbstractAdListener listener) {
        // The new config gets only its container and title from this call.
        loadFeed(activity, new AdViewConfig().setContainer(container).setTitle(adCode), listener);
    }

    public static void loadFeedAdDefault(Activity activity, int type, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Zero width and height fall back to the defaults in loadFeedAdInternal, and clicks clear
        // the container.
        loadFeedAdWithOffsets(activity, type, container, 0, 0, adCode, callback);
    }

    public static void loadFeedAdNoSize(Activity activity, int type, ViewGroup container, boolean isClose, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Zero sizes use the defaults; isClose decides whether a click clears the container.
        loadFeedAdInternal(activity, type, container, isClose, 0, 0, adCode, callback);
    }

    public static void loadFeedAdWithHeight(Activity activity, int type, ViewGroup container, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Only the height is given; the width defaults to screen width minus 76dp.
        loadFeedAdWithOffsets(activity, type, container, 0, height, adCode, callback);
    }

    /**
     * Returns without notifying the listener when the activity is null or finishing, or the config
     * or its container is null.
     */
    public static void loadFeed(Activity activity, AdViewConfig adViewConfig, AbstractAdListener listener) {
        ViewGroup container = adViewConfig == null ? null : adViewConfig.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = adViewConfig.getTitle();

        // An empty ad code falls back to the activity's simple class name.
        String code = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;

        AdParams.Builder builder = new AdParams.Builder();
        // Accepted width is screen width minus 76dp with height 0; e.g. on a 1080px screen where
        // dp2px gives 228 for 76dp, the width is 852.
        AdParams adParams = builder
                .adCode(code)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F), 0)
                .userId(AdUtils.getMemberId()).build();

        BannerAdController bannerAdController;
        // Non-empty page URL and hint select createBannerAd, otherwise createBannerAdView; the
        // fallback below relies on this to switch controllers.
        if (!TextUtils.isEmpty(adViewConfig.getPageUrl()) && !TextUtils.isEmpty(adViewConfig.getHint())) {
            bannerAdController = AdSdk.getAdFactory().createBannerAd(adParams, activity);
        } else {
            bannerAdController = AdSdk.getAdFactory().createBannerAdView(adParams, activity);
        }
        ViewGroup finalContainer = container;
        ForwardingAdListener feedListener = new ForwardingAdListener(listener) {


            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Same single fallback as the full-screen path: with the flag cleared and "backup"
                // in both fields the retry uses createBannerAd and cannot retry again.
                // super.onError has already forwarded the error, so the listener sees the first
                // failure even when a retry follows.
                if (adViewConfig.isInterstitial()) {
                    adViewConfig.setInterstitial(false);
                    adViewConfig.setPageUrl("backup");
                    adViewConfig.setHint("backup");
                    loadFeed(activity, adViewConfig, listener);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With isShowClose set, a click empties the container so the ad disappears.
                if (adViewConfig.isShowClose()) {
                    finalContainer.removeAllViews();
                }
            }
        };
        // A null controller is routed through feedListener, so the 404 is forwarded and can
        // trigger the fallback retry.
        if (bannerAdController == null) {
            feedListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        bannerAdController.showBannerView(container, feedListener, adViewConfig.isClickable());
        // clearView runs right after showBannerView is called on the same container.
        ScreenStateHelper.clearView(container);
        // Each call adds its own observer, which destroys this banner controller when the activity
        // is destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAdController.destroyBanner();
                    }
                }
            });
        }
    }

    /**
     * @param isClose   点击广告后是否清空容器中的视图
     * @param height    广告高度，小于等于0时为宽度的一半
     */
    public static void loadFeedAdWithSize(Activity activity, int type, ViewGroup container, boolean isClose, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 selects the default width of screen width minus 76dp.
        loadFeedAdInternal(activity, type, container, isClose, 0, height, adCode, callback);
    }


    /**
     * @param width     广告宽度，小于等于0时为屏幕宽度减去76dp
     * @param height    广告高度，小于等于0时为宽度的一半
     */
    public static void loadFeedAdWithOffsets(Activity activity, int type, ViewGroup container, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Passes true, so a click always clears the container on this path.
        loadFeedAdInternal(activity, type, container, true, width, height, adCode, callback);
    }

    /**
     * @param isShowClose 点击广告后是否清空容器中的视图
     * @param width       广告宽度，小于等于0时为屏幕宽度减去76dp
     * @param height      广告高度，小于等于0时为宽度的一半
     */
    public static void loadFeedAdInternal(Activity activity, int type, ViewGroup container, boolean isShowClose, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity returns without calling the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Defaults: width becomes screen width minus 76dp, then height is half the final width by
        // integer division, e.g. width 853 gives height 426. A caller-given width with height 0
        // also gets half of that width.
        if (width <= 0) {
            width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F);
        }
        if (height <= 0) {
            height = width / 2;
        }
        String code = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;

        AdParams.Builder builder = new AdParams.Builder();
        AdParams adParams = builder
                .adCode(code)
                .adViewAcceptedSize(width, height)
                .userId(AdUtils.getMemberId()).build();

        AdCallback qfqFeed = AdSdk.getAdFactory().createAdCallback(adParams, activity);
        // A null controller reports 404 to the callback and stops.
        if (qfqFeed == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // Registration only: showAd runs when the controller invokes the listener given to
        // setCloseListener, not during this method.
        qfqFeed.setCloseListener(() -> qfqFeed.showAd(new AdCallback.AdShowListener() {
            @Override
            public <T> void onShowResult(T data) {
                // A hidden container is made visible before binding so the bound ad can be seen.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The shown data must be a GMNativeAd; any other type fails this cast.
                NativeAdBinder.bindNativeAd(activity, type, container, (GMNativeAd) data);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onAdError(code, msg);
                }

            }

            @Override
            public void onAdClicked() {
                if (isShowClose)
                    container.removeAllViews();
                // After a click, a callback that is a FeedAdListener gets markLoaded; other
                // callbacks receive no click notice.
                if (callback instanceof FeedAdListener) {
                    ((FeedAdListener) callback).markLoaded();
                }
            }
        }));
        // clearView is applied right after the listener is registered, before this method shows
        // anything.
        ScreenStateHelper.clearView(container);
    }


    /**
     * @param type     true 视频广告 false 激励广告
     */
    public static void loadVideo(Activity activity, boolean type, String adCode, ResponseListener listener) {
        if (type) {
            loadVideoByCode(activity, adCode, listener);
        } else {
            loadRewardedByCode(activity, adCode, listener);
        }
    }

    /**
     * @param type     5：视频广告 其他：激励视频广告
     */
    public static void loadVideoByType(Activity activity, int type, String adCode, ResponseListener listener) {
        // Type 5 selects the full-screen video; every other value, including zero or negative,
        // selects the rewarded video.
        loadVideo(activity, type == 5, adCode, listener);
    }

    public static void loadVideoByCode(Activity activity, String adCode, ResponseListener listener) {
        loadFullScreenVideo(activity, new AdViewConfig().setTitle(adCode), listener);
    }

    public static void loadRewardedByCode(Activity activity, String adCode, ResponseListener listener) {
        loadRewardedVideo(activity, new AdViewConfig().setTitle(adCode), listener);
    }

    public static void loadVideoAd(Activity activity, AdViewConfig adViewConfig, ResponseListener listener) {
        // Display mode 5 selects the full-screen video, anything else the rewarded video;
        // adViewConfig must be non-null here because getDisplayMode is read before either target's
        // null check.
        if (adViewConfig.getDisplayMode() == 5) {
            loadFullScreenVideo(activity, adViewConfig, listener);
        } else {
            loadRewardedVideo(activity, adViewConfig, listener);
        }
    }

    /**
     * 显示带文字信息的视频弹窗
     *
     * @param adCode    代码位
     * @param preDesc   前标题
     * @param number    数量
     * @param unit      单位
     */
    public static void loadTextVideo(Activity activity, int type, String adCode, String preDesc, int number, String unit, ResponseListener listener) {
        // Design type 1 sends preDesc, number and unit as textInfo; text1 and text2 stay null.
        loadVideoWithDialog(activity, 1, type, adCode, preDesc, number, unit, null, null, listener);
    }

    /**
     * @param text1    标题1
     * @param text2    标题2
     */
    public static void loadVideoWithText(Activity activity, int type, String adCode, String text1, String text2, ResponseListener listener) {
        // Design type 2 sends text1 and text2 at the top level; the text-info arguments are
        // unused.
        loadVideoWithDialog(activity, 2, type, adCode, null, 0, null, text1, text2, listener);
    }

    /**
     * @param designType dialog样式 1 or 2
     * @param type       广告类型
     */
    private static void loadVideoWithDialog(Activity activity, int designType, int type, String adCode, String preDesc, int number, String unit, String text1, String text2, ResponseListener listener) {
        // A null activity fails at once; the ad code and texts are not checked.
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        JsonObject jsonObject = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // Payload shape: adConfig holds time 3, adType and adCode; design 1 adds a textInfo
        // object, design 2 adds text1 and text2 at the top level, and any other design adds
        // neither.
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", type);
        adConfig.addProperty("adCode", adCode);
        jsonObject.add("adConfig", adConfig);

        if (designType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", textInfo);
        }
        if (designType == 2) {
            jsonObject.addProperty("text1", text1);
            jsonObject.addProperty("text2", text2);
        }

        JsonObject jsonObject1 = new JsonObject();
        int balance = UserManager.getInstance().getBalance();
        // Balance is shown raw and as balance/10000 with one decimal, e.g. 12345 becomes
        // "12345≈1.2元". Locale.ENGLISH keeps the decimal separator a dot whatever the device
        // locale.
        jsonObject1.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000.f));
        jsonObject.add("accountInfo", jsonObject1);
        // A new controller per call; it is dismissed on both close and error before the listener
        // runs.
        DialogAdController controller = AdUtils.newAdSource();
        controller.showDialog(activity, designType, jsonObject.toString(), new DialogAdController.DialogListener() {
            @Override
            public void onDialogClose() {
                // Closing the dialog counts as success and reports onResponse(true, null); errors
                // report false.
                controller.dismissDialog();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                controller.dismissDialog();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    public static void showPopup(Activity activity, String adCode, boolean isVideo) {
        AdSdk.getUnifiedFactory().showSplashWithFlag(activity, adCode, true);
    }

    /**
     * Returns the live map itself, so callers share and can change the stored state.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Read by the destroy observer in loadPopWindow to walk and prune cached launchers.
     */
    public static Map getObservedActivities() {
        return observedActivities;
    }

    /**
     * Used by the destroy observer to drop the class name so a later activity of that class can
     * register again.
     */
    public static Map getDialogMap() {
        return dialogMap;
    }

    public static String getTag() {
        return TAG;
    }


}

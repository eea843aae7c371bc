/*
 * Connects the app's ad service interface to the ads4 SDK factory and the AdManager helpers. Most
 * entry points take a RewardPopupBuilder carrying the activity, container, ad code (its
 * description) and option flags. They check that the page and container are usable, build AdParams
 * where the SDK needs them, and pass SDK callbacks on to the caller's AdListener, ResponseListener
 * or ResultCallback. When the page is gone or no loader can be created, the ResponseListener paths
 * answer onResponse(isAdIgnoredOnDebug(), null) instead of loading. The builder is shared mutable
 * state: the video, reward and feed paths write a fallback label and sub-label into it and call
 * themselves again, so the retry goes through the other factory method.
 */
package ad.adapter;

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

import java.util.Locale;

import ad.launch.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;

import app.ads.video.BaseVideoAdAdapter;
import app.ads.video.DownloadVideoAdAdapter;

import app.ads4.AdContainer;
import app.ads4.AdSdk;
import app.ads4.BannerAdController;
import app.ads4.DialogAdController;
import app.ads4.InterstitialAdController;
import app.ads4.NativeAdController;
import app.ads4.RewardAdController;
import app.ads4.VideoAdController;

import app.push.DisplayUtils;

import app.reward.RewardPopupBuilder;
import app.reward.RewardTaskInfo;

import app.sdk.AdServiceBridge;
import app.sdk.AdServiceHelperExtra;
import app.sdk.ServiceManager;

import hooks.AdListener;
import hooks.ResponseListener;
import hooks.ResultCallback;

import vch.qqf.common.loader.QfqAdLoader;

public class AdAdapter implements AdServiceBridge {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name; it is read only
     * by the loader-missing log in loadSplash.
     */
    private final String tag = getClass().getSimpleName();

    @Override public String getName() {
        // The service name is resolved by the helper from this instance rather than stored here.
        return AdServiceHelperExtra.getServiceName(this);
    }

    @Override public String getVersion() {
        // Fixed version string reported to the service layer; it does not track the SDK version.
        return "1.0.0";
    }

    @Override public void bindBannerView(View v) {
        // 空实现
    }

    /**
     * 在容器中加载 CPU 内容广告
     */
    @Override public void loadRewardVideo(RewardPopupBuilder params, AdListener listener) {
        // The container is read once so the null check and the later bind refer to the same view.
        ViewGroup container = params.getContainer();
        if (params.isActivityUnavailable() || null == container) {
            // Failures before loading are reported with code 404 and onError only; this path never
            // calls onFinish.
            if (null != listener) listener.onError(+404, "Activity is destroyed OR container is null");
            return;
        }
        // Loads a CPU content ad into the container through AdManager, using the builder's title
        // and timeout; only show and error events are forwarded.
        AdManager.loadCpuAd(params.getActivity(), container, params.getTitle(), params.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override public void onAdShow() {
                if (null != listener) listener.onAdShow();
            }

            @Override public void onAdError(int code, String msg) {
                if (null != listener) listener.onError(code, msg);
            }
        });
        bindBannerView(params.getContainer());
    }

    /**
     * 加载全屏视频广告
     */
    @Override public void loadSplash(RewardPopupBuilder params, ResponseListener listener) {
        // Checks the Activity directly rather than isActivityUnavailable, because the SDK factory
        // below needs a live activity to create the controller.
        Activity activity = params.getActivity();
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            if (null != listener) listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            return;
        }

        // The builder's description is used as the ad code for the SDK request.
        String code = params.getDescription();
        String logMessage = "loadFullscreenVideo:" + params.getDescription();
        // Requests a 1080x1920 slot; isDimBackground selects vertical orientation, otherwise
        // horizontal.
        AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(params.isDimBackground() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        VideoAdController loader;
        // If either label is empty, an interstitial-style controller is created; only when both
        // are set is createVideoAd used. For example, the first call with no labels takes the
        // interstitial branch, and after a retry sets both to "backup" the second call takes
        // createVideoAd.
        if (TextUtils.isEmpty(params.getLabel()) || TextUtils.isEmpty(params.getSubLabel())) {
            loader = AdSdk.getAdFactory().createInterstitialController(adParams, activity);
        } else {
            loader = AdSdk.getAdFactory().createVideoAd(adParams, activity);
        }
        // The factory may return null; the listener then gets the same short-circuit response as
        // for a dead activity.
        if (null == loader) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (null != listener)
                listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            return;
        }
        loader.setVideoListener(new BaseVideoAdAdapter() {
            // Playback start is reported as a successful response carrying the video id.
            @Override public void onVideoPlay(String vid) {
                super.onVideoPlay(vid);
                if (null != listener) listener.onResponse(true, vid);
            }

            @Override public void onVideoComplete(String vid) {
                super.onVideoComplete(vid);
                if (null != listener) listener.onComplete(vid);
            }

            @Override public void onSkippedVideo() {
                super.onSkippedVideo();
                if (null != listener) listener.onSkip();
            }

            @Override public void onError(int code, String message) {
                super.onError(code, message);
                // The retry mutates the caller's builder and re-enters loadSplash. isShowClose is
                // not cleared, so every later error while it stays true also retries through
                // createVideoAd.
                if (params.isShowClose()) { // 失败时改用备用广告位重试
                    params.setLabelAndSubLabel("backup", "backup");
                    loadSplash(params, listener);
                } else if (null != listener)
                    listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            }
        }, params.isShowIcon());

    }

    /**
     * 加载全屏插屏广告
     */
    @Override public void loadInterstitial(RewardPopupBuilder params, AdListener listener) {
        // Unlike the container-based loaders, this path does not require a container before
        // creating the unified ad.
        if (params.isActivityUnavailable()) {
            if (null != listener) {
                listener.onError(+404, "Activity is destroyed");
                // Each failure path here calls onError and then onFinish, so callers can treat
                // onFinish as the single completion signal.
                listener.onFinish(ServiceManager.getInstance().isAdIgnoredOnDebug());
            }
            return;
        }

        String code = params.getDescription();
        String logMessage = "loadFullInteraction:" + code;
        AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .build();
        // Creates a unified ad container from the factory; the builder's container is passed to
        // loadAd as the place to render.
        AdContainer container = AdSdk.getAdFactory().createUnifiedAd(adParams, params.getActivity());
        if (null == container) {
            if (null != listener) {
                listener.onError(+404, "InteractionFullAdLoader is null");
                listener.onFinish(ServiceManager.getInstance().isAdIgnoredOnDebug());
            }
            return;
        }
        container.loadAd(params.getContainer(), new AdContainer.AdListener() {
            @Override public void onAdShow() {
                String showMessage = "loadFullInteraction onAdShow:" + code;
                if (null != listener) listener.onAdShow();
            }

            @Override public void onAdClicked() {
                if (null != listener) listener.onAdClicked();
            }

            @Override public void onDismiss() {
                if (null != listener) {
                    listener.onDismiss();
                    // A normal dismiss always finishes with true, whatever the debug setting says.
                    listener.onFinish(true);
                }
            }

            @Override public void onError(int code, String msg, final String rewardTitle, final String rewardText) {
                if (null != listener) {
                    listener.onError(code, msg);
                    // Only code and message are forwarded; the two extra strings from the SDK
                    // error are dropped.
                    listener.onFinish(ServiceManager.getInstance().isAdIgnoredOnDebug());
                }
            }
        });
    }

    /**
     * 按配置加载全屏视频或激励视频
     */
    @Override public void showSplash(RewardPopupBuilder params, ResponseListener listener) {
        // Both branches report through the same ResponseListener: compact mode uses the fullscreen
        // path, otherwise the reward video path.
        if (params.isCompact()) {
            loadSplash(params, listener);
        } else {
            showFeedAd(params, listener);
        }
    }

    /**
     * 加载 Pod 广告
     */
    @Override public void destroyAd(RewardPopupBuilder params) {
        // Returns quietly when the page is unusable, since this method has no listener to notify.
        if (params.isActivityUnavailable()) return;
        String logMessage = "loadPodAd:" + params.getDescription();
        // Shows a popup ad for the description as the ad code, with isAnimated passed through as
        // its display flag.
        AdManager.showPopup(params.getActivity(), params.getDescription(), params.isAnimated());
    }

    /**
     * 在容器中加载横幅广告，{@link AdListener#onDismiss()} 后按配置清空容器
     */
    @Override public void showRewardVideo(RewardPopupBuilder params, AdListener listener) {
        ViewGroup container = params.getContainer();
        // Requires both a usable activity and a container because the banner renders into that
        // container.
        if (params.isActivityUnavailable() || null == container) {
            if (null != listener) listener.onError(+404, "Activity is destroyed OR container is null");
            return;
        }
        String logMessage = "loadBannerAd:" + params.getDescription();
        // Banner loading goes through AdManager instead of the factory, so no AdParams are built
        // here.
        AdManager.loadBannerAd(params.getActivity(), params.getDescription(), params.getContainer(), new NativeAdController.NativeListener() {
            @Override public void onNativeReady() {
                // Readiness of the native banner is forwarded to the listener as onDismiss. The
                // container is then cleared only when auto-dismiss is set.
                if (null != listener) listener.onDismiss();
                if (params.isAutoDismiss()) container.removeAllViews();
            }

            @Override public void onAdShow() {
                if (null != listener) listener.onAdShow();
            }

            @Override public void onError(int code, String message) {
                if (null != listener) listener.onError(code, message);
            }

            @Override public void onAdClicked() {
                if (null != listener) listener.onAdClicked();
            }
        });

        bindBannerView(params.getContainer());
    }

    /**
     * 在容器中加载信息流广告，失败时可改用备用广告位重试
     */
    @Override public void showInterstitialAd(RewardPopupBuilder params, AdListener listener) {
        // The activity is read before the availability check because the fallback ad code and the
        // width calculation below depend on it.
        Activity activity = params.getActivity();

        ViewGroup container = params.getContainer();
        if (params.isActivityUnavailable() || null == container) {
            if (null != listener) listener.onError(+404, "Activity is destroyed OR container is null");
            return;
        }
        // With no description, the activity's class simple name becomes the ad code, so each
        // screen gets its own code by default.
        String code = TextUtils.isEmpty(params.getDescription()) ? activity.getClass().getSimpleName() : params.getDescription();
        String logMessage = "loadFeed:" + code;
        // The width leaves 76dp of margin. For example, on a 1080px-wide screen at density 3, 76dp
        // is 228px, so the ad is asked for 852px. Height 0 is passed on, presumably to let the ad
        // set its own height.
        int widthPx = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F);
        AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(widthPx, 0)
                .userId(AdUtils.getMemberId())
                .build();

        BannerAdController loader;
        // Same label rule as the video path: createBannerAdView when either label is empty,
        // createBannerAd when both are present.
        if (TextUtils.isEmpty(params.getLabel()) || TextUtils.isEmpty(params.getSubLabel())) {
            loader = AdSdk.getAdFactory().createBannerAdView(adParams, activity);
        } else {
            loader = AdSdk.getAdFactory().createBannerAd(adParams, activity);
        }
        if (null == loader) {
            if (null != listener) listener.onError(+404, "AppCompatFeedAdLoader is null");
            return;
        }

        loader.showBannerView(container, new BannerAdController.BannerShowListener() {
            @Override public void onAdShow() {
                if (null != listener) listener.onAdShow();
            }

            @Override public void onAdClicked() {
                // Clearing the container happens before the click is reported, so the listener
                // sees an already emptied container when isCancelable is set.
                if (params.isCancelable()) container.removeAllViews(); // 点击后按配置清空容器
                if (null != listener) listener.onAdClicked();
            }

            @Override public void onError(int code, String message) {
                // On error with isShowClose, the labels become "backup" and the method re-enters,
                // so the new call builds a second loader and registers its own lifecycle observer.
                if (params.isShowClose()) { // 失败时改用备用广告位重试
                    params.setLabelAndSubLabel("backup", "backup");
                    showInterstitialAd(params, listener);
                } else if (null != listener) {
                    listener.onError(code, message);
                }
            }
        }, params.isShowIcon());

        bindBannerView(params.getContainer());

        // 页面销毁时释放广告资源
        if (activity instanceof ComponentActivity) { /* AppCompatActivity extends ComponentActivity */
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the banner, so it runs at
                        // most once per loader.
                        source.getLifecycle().removeObserver(this);
                        loader.destroyBanner();
                    }
                }
            });
        }
    }

    /**
     * 加载激励视频广告，失败时可改用返回的备用广告位重试
     */
    @Override public void showFeedAd(RewardPopupBuilder params, ResponseListener listener) {
        Activity activity = params.getActivity();
        // Same dead-activity short circuit as loadSplash, so showSplash callers get one failure
        // shape on either branch.
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            if (null != listener) listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            return;
        }
        String code = params.getDescription();
        String logMessage = "loadRewardVideo:" + params.getDescription();
        AdParams adParams = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getMemberId())
                .orientation(params.isDimBackground() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdController loader;
        // With empty labels a plain reward ad is created; otherwise the labels are passed to
        // createRewardAdWithIds as the alternate ad ids.
        if (TextUtils.isEmpty(params.getLabel()) || TextUtils.isEmpty(params.getSubLabel())) {
            loader = AdSdk.getAdFactory().createRewardAd(adParams, activity);
        } else {
            loader = AdSdk.getAdFactory().createRewardAdWithIds(adParams, params.getLabel(), params.getSubLabel(), activity);
        }
        if (null == loader) {
            if (null != listener)
                listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            return;
        }
        loader.loadRewardAd(new DownloadVideoAdAdapter() {
            @Override public void onRewardStart(final String vid) {
                super.onRewardStart(vid);
                // Reward start is reported as a successful response with the video id, and reward
                // end as onComplete.
                if (null != listener) listener.onResponse(true, vid);
            }

            @Override public void onRewardEnd(final String vid) {
                super.onRewardEnd(vid);
                if (null != listener) listener.onComplete(vid);
            }

            @Override public void onRewardError(int code, String message) {
                super.onRewardError(code, message);
                // An SDK error ends the flow with the short-circuit response; only onRewardResult
                // can trigger a retry.
                if (null != listener) listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            }

            @Override public void onRewardResult(int number, String vid, String rewardTitle, String rewardText) {
                super.onRewardResult(number, vid, rewardTitle, rewardText);
                // 有备用广告位时改用其重试
                if (params.isShowClose() && !TextUtils.isEmpty(rewardTitle) && !TextUtils.isEmpty(rewardText)) {
                    // The strings returned by the SDK become the new labels, so the re-entered
                    // call takes the createRewardAdWithIds branch. If either string is empty, or
                    // isShowClose is false, the listener gets the short-circuit response instead.
                    params.setLabelAndSubLabel(rewardTitle, rewardText);
                    showFeedAd(params, listener);
                } else if (null != listener)
                    listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            }

            @Override public void onSkippedVideo() {
                super.onSkippedVideo();
                if (null != listener) listener.onSkip();
            }
        }, params.isShowIcon());
    }

    /**
     * 弹窗形式加载视频广告
     */
    @Override public void showBanner(RewardPopupBuilder params, ResponseListener listener) {
        Activity activity = params.getActivity();
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            if (null != listener) listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            return;
        }
        String logMessage = "loadVideoWithDialog:" + params.getDescription();
        // The button type chooses both the dialog style passed to showDialog and which text block
        // is added to the JSON.
        int n = params.getButtonType();
        JSONObject jsonObject = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The display time is fixed at 3, with the layout type as adType and the description
            // as adCode.
            adConfig.put("time", 3);
            adConfig.put("adType", params.getLayoutType());
            adConfig.put("adCode", params.getDescription());
            jsonObject.put("adConfig", adConfig);
            // Type 1 adds a textInfo object with prefix, number and unit; type 2 adds two
            // top-level texts; any other value adds neither.
            if (n == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", params.getNegativeText());
                textInfo.put("number", params.getStage());
                textInfo.put("unit", params.getSubtitle());
                jsonObject.put("textInfo", textInfo);
            } else if (n == 2) {
                jsonObject.put("text1", params.getPositiveText());
                jsonObject.put("text2", params.getNeutralText());
            }
            JSONObject accountInfo = new JSONObject();
            // The count from the account service is shown with its value divided by 10000, to one
            // decimal place. For example, 25000 becomes "25000≈2.5元". Locale.ENGLISH keeps the
            // decimal point independent of device settings.
            int coinBalance = ServiceManager.getAccountService().getRetryCount();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinBalance, coinBalance / 10000f));
            jsonObject.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new controller is obtained for each call, and both callbacks dismiss it before
        // notifying the listener.
        DialogAdController dialogAdController = AdUtils.newAdSource();
        dialogAdController.showDialog(activity, n, jsonObject.toString(), new DialogAdController.DialogListener() {
            @Override public void onDialogClose() {
                dialogAdController.dismissDialog();
                // Closing the dialog counts as success with no video id.
                if (null != listener) listener.onResponse(true, null);
            }

            @Override public void onDialogError(String message) {
                String errorMessage = "onDialogError:" + "[msg=" + message + "]";
                dialogAdController.dismissDialog();
                if (null != listener) listener.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null); // 短路输出
            }
        });
    }

    /**
     * 在容器中加载原生信息流广告
     */
    @Override public void showNativeAd(RewardPopupBuilder params, AdListener listener) {
        String logMessage = "loadNativeFeed:" + params.getDescription();
        // The activity is read before the check, but it is only used after isActivityUnavailable
        // has passed.
        Activity activity = params.getActivity();
        ViewGroup container = params.getContainer();
        if (params.isActivityUnavailable() || null == container) {
            if (null != listener) listener.onError(+404, "Activity is destroyed OR container is null");
            return;
        }
        // Passes reward coins, the cancelable flag and the requested width and height straight to
        // AdManager's feed loader; only show and error events are forwarded.
        AdManager.loadFeedAdInternal(activity, params.getRewardCoins(), container, params.isCancelable(), params.getWidth(), params.getHeight(), params.getDescription(), new QfqAdLoader.QfqFeedCallback() {
            @Override public void onAdShow() {
                if (null != listener) listener.onAdShow();
            }

            @Override public void onAdError(int code, String msg) {
                if (null != listener) listener.onError(code, msg);
            }
        });
    }

    /**
     * 加载弹窗广告，页面不可用时回调空结果
     */
    @Override public void showAdWithListener(Activity activity, String adId, RewardTaskInfo taskInfo, ResultCallback callback) {
        // Takes a raw Activity instead of a builder. An unusable page yields an empty-string
        // result rather than an error.
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            if (null != callback) callback.onResult("");
            return;
        }
        // taskInfo must be non-null because its reward type and string form are read here; the
        // popup result is passed through unchanged.
        AdManager.loadPopWindow(activity, adId, taskInfo.getRewardType(), taskInfo.toString(), result -> {
            if (null != callback) callback.onResult(result);
        });
    }

    @Override public void preloadRewardVideo(RewardPopupBuilder params, AdListener listener) {
        // Unlike loadInterstitial, failures here always finish with false, regardless of the debug
        // setting.
        if (params.isActivityUnavailable()) {
            if (null != listener) {
                listener.onError(+404, "Activity is destroyed");
                listener.onFinish(false);
            }
            return;
        }

        // Button count, description and the outside-touchable flag are passed straight to
        // AdManager's interstitial loader.
        AdManager.loadInteractionAd(params.getActivity(),
                params.getButtonCount(),
                params.getDescription(),
                params.isOutsideTouchable(),
                new InterstitialAdController.InterstitialListener() {
                    @Override public void onAdShow() {
                        if (null != listener) listener.onAdShow();
                    }

                    @Override public void onAdClicked() {
                        if (null != listener) listener.onAdClicked();
                    }

                    @Override public void onDismiss() {
                        if (null != listener) {
                            listener.onDismiss();
                            // Dismiss is reported and then finishes with true, matching
                            // loadInterstitial's dismiss handling.
                            listener.onFinish(true);
                        }
                    }

                    @Override public void onError(int code, String msg) {
                        if (null != listener) {
                            listener.onError(code, msg);
                            listener.onFinish(false);
                        }
                    }
                });
    }

}

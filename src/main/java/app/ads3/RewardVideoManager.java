/*
 * Loads and shows rewarded video ads through KsAdSDK for an ad position id that AdSelector
 * resolves from an ad code. showRewardVideo reuses a cached ad while it is still enabled;
 * otherwise loadRewardAd requests one, and the load listener hands it to showAd. showAd forwards
 * the SDK's playback events to the caller's VideoAdCallback. The held ad, its id and the
 * orientation are shared fields that later calls overwrite. reloadAd loads with no context or
 * callback, so its ad is only cached for a later showRewardVideo.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import app.ads.AdSdkManager;
import ads.callback.VideoAdCallback;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoManager {

    private static final String PLATFORM_KEY = "ks";

    /**
     * Holds one loaded ad per position id; entries leave on dismiss, on reload, or when found
     * disabled.
     */
    private Map<String, KsRewardVideoAd> rewardAdCache;
    /**
     * Ad currently loaded or on screen; while it is non-null, loadRewardAd makes no request.
     */
    private KsRewardVideoAd rewardVideoAd;
    private String adId;

    /**
     * Set by showRewardVideo and read in showAd to pick portrait or landscape play.
     */
    private int orientation;

    private static volatile RewardVideoManager instance;
    public static RewardVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }
        return instance;
    }

    public RewardVideoManager() {
        adId = "";
        rewardAdCache = new ConcurrentHashMap<>();
    }

    private void loadRewardAd(Context context, String rewardAdId, VideoAdCallback callback) {
        adId = rewardAdId;
        // A request is made only when no ad is held; otherwise the call just records the id.
        if (rewardVideoAd == null) {
            //构造必要的入参positionId（long型），构造Scene入参
            KsScene scene = new KsScene.Builder(Long.parseLong(rewardAdId)).build();
            scene.setAdNum(1);
            //加载激励视频广告并处理加载响应
            if (KsAdSDK.getLoadManager() == null) {
                if (callback != null) {
                    callback.onError(8400, "激励视频异常");
                }
                return;
            }
            Map<String, String> extraData = new HashMap<>();
            extraData.put("thirdUserId", AdSdkManager.getInstance().getProcessName());
            //透传openapi服务端回调入参
            extraData.put("extraData", Integer.toString(28));
            scene.setRewardCallbackExtraData(extraData);
            KsLoadManager.RewardVideoAdListener listener = new KsLoadManager.RewardVideoAdListener() {

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                    // A null or empty list is ignored without an error, leaving rewardVideoAd null
                    // so a later call can request again.
                    if (list != null && list.size() > 0) {
                        rewardVideoAd = list.get(0);
                        rewardAdCache.put(rewardAdId, rewardVideoAd);
                        // Shows at once only when both context and callback were passed; a
                        // reloadAd preload stops here with the ad cached.
                        showAd(context, callback);
                    }
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                }
            };
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, listener);
        }
    }

    public void reloadAd(String adCode) {
        AdInfo adInfo = AdSelector.selectAd(adCode, PLATFORM_KEY, 4);
        // Drops the held ad and its cache entry under the previous adId so the load below is not
        // skipped.
        if (rewardVideoAd != null) {
            rewardAdCache.remove(adId);
            rewardVideoAd = null;
        }
        if (adInfo != null && !DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            loadRewardAd(null, adInfo.getAdId(), null);
        }
    }

    public void showRewardVideo(Context context, AdParams adParams, VideoAdCallback callback) {
        AdInfo adInfo = AdSelector.selectAd(adParams.getAdCode(), PLATFORM_KEY, 4);
        if (adInfo != null) {
            String rewardAdId = adInfo.getAdId();
            if (rewardAdId != null && !rewardAdId.equals("")) {
                orientation = adParams.getOrientation();
                // Example: a cached, enabled ad for id "123" is shown with no network request.
                if (rewardAdCache.containsKey(rewardAdId)) {
                    rewardVideoAd = rewardAdCache.get(rewardAdId);
                    adId = rewardAdId;
                    if (rewardVideoAd != null) {
                        // A cached ad that is no longer enabled is dropped and loaded again.
                        if (rewardVideoAd.isAdEnable()) {
                            showAd(context, callback);
                        } else {
                            rewardAdCache.remove(rewardAdId);
                            rewardVideoAd = null;
                            loadRewardAd(context, rewardAdId, callback);
                        }
                    }
                } else {
                    // Clearing the held ad forces a request even if an ad for another id was held.
                    rewardVideoAd = null;
                    loadRewardAd(context, rewardAdId, callback);
                }
            }
        }
    }

    private void showAd(Context context, VideoAdCallback callback) {
        // Without both, nothing is shown and the ad stays held and cached.
        if (context == null || callback == null) {
            return;
        }
        // If no enabled ad is held, the context is cast to Activity and finished instead.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            // Captured so dismissal removes this exact ad even after rewardVideoAd is replaced.
            final KsRewardVideoAd shownAd = rewardVideoAd;
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    // Clearing the ad lets the next loadRewardAd call start a new request; the
                    // shown ad leaves the cache.
                    rewardVideoAd = null;
                    rewardAdCache.values().remove(shownAd);
                    if (callback != null) {
                        callback.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (callback != null) {
                        callback.onVideoPlayError(code, extra);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (callback != null) {
                        callback.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (callback != null) {
                        callback.onVideoPlayStart();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {

                }

                @Override
                public void onRewardVerify() {
                    if (callback != null) {
                        callback.onRewardVerify();
                    }
                }

                @Override
                public void onExtraRewardVerify(int i) {

                }

                @Override
                public void onRewardStepVerify(int i, int i1) {

                }
            });
            //展示激励视频广告
            if (orientation == AdParams.VIDEO_ORIENTATION_VERTICAL) {
                // The context must be an Activity or the cast throws; vertical passes a null
                // config, horizontal builds one with showLandscape, and any other orientation
                // shows nothing.
                rewardVideoAd.showRewardVideoAd((Activity) context, null);
            } else if (orientation == AdParams.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                        .showLandscape(true)
                        .build();
                rewardVideoAd.showRewardVideoAd((Activity) context, config);
            }
        } else {
            ((Activity) context).finish();
        }
    }
}

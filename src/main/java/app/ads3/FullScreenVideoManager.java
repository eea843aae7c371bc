/*
 * Loads and shows full-screen video ads from KsAdSDK, keeping loaded ads in a map keyed by ad id
 * so a later request for the same id can show one without loading again. requestFullScreenAd picks
 * an ad id through AdSelector and reuses a cached ad if it is still enabled; otherwise it calls
 * loadAd, whose load callback caches the first returned ad and passes it to showAd. showAd
 * forwards the SDK's interaction events to the caller's VideoAdCallback and shows the ad in the
 * orientation stored by the last request. The fields fullScreenAd, type and currentAdId are shared
 * by every call on the singleton, so they describe only the most recent request.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.callback.VideoAdCallback;

public class FullScreenVideoManager {

    /**
     * Platform key passed to AdSelector, so it picks an ad configured for this SDK.
     */
    private static final String PLATFORM = "ks";

    /**
     * Double-checked lazy singleton; volatile makes the fully built instance visible to threads
     * that pass the unsynchronized null check.
     */
    private static volatile FullScreenVideoManager instance;
    /**
     * Ad of the current request. It is set by a cache hit or by the load callback, and cleared on
     * page dismiss, on release and before a fresh load.
     */
    private KsFullScreenVideoAd fullScreenAd;
    /**
     * Loaded ads keyed by ad id. Entries are added after a successful load, and removed when found
     * disabled or on release.
     */
    private Map<String, KsFullScreenVideoAd> adCache;
    /**
     * Orientation from the last AdParams, read by showAd.
     */
    private int type;
    /**
     * Id of the last load or cache hit; releaseAd removes this entry from the cache.
     */
    private String currentAdId = "";

    public FullScreenVideoManager() {
        adCache = new ConcurrentHashMap<>();
    }

    public static FullScreenVideoManager getInstance() {
        if (instance == null) {
            synchronized (FullScreenVideoManager.class) {
                if (instance == null) {
                    instance = new FullScreenVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing unless both context and callback are non-null, so releaseAd's background load
     * caches an ad without showing it. The context must be an Activity, since both the show call
     * and finish cast it.
     */
    private void showAd(final Context context, final VideoAdCallback callback) {
        // 展示广告
        if (callback != null && context != null) {
            // If the ad is missing or no longer enabled, the hosting Activity is finished instead,
            // and the callback gets no event.
            if (fullScreenAd != null && fullScreenAd.isAdEnable()) {
                // 设置广告内部各种回调
                fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        // 广告被点击
                        callback.onAdClicked();
                    }

                    // Clearing fullScreenAd lets the next loadAd call request a new ad, because
                    // loadAd skips loading while an ad is held. The cache entry stays, and the
                    // next request tests it with isAdEnable.
                    @Override
                    public void onPageDismiss() {
                        // 用户关闭当前页面
                        fullScreenAd = null;
                        callback.onPageDismiss();
                    }

                    @Override
                    public void onSkippedVideo() {
                        // 用户跳过广告
                        callback.onSkippedVideo();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        // 广告播放完毕
                        callback.onVideoPlayEnd();
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        // 广告播放出错
                        callback.onVideoPlayError(code, extra);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        // 广告开始播放
                        callback.onVideoPlayStart();
                    }
                });
                // Vertical passes no play config. An orientation matching neither value shows
                // nothing and sends no callback event.
                if (type == AdParams.VIDEO_ORIENTATION_VERTICAL) {
                    // 展示竖版方法
                    fullScreenAd.showFullScreenVideoAd((Activity) context, null);
                } else if (type == AdParams.VIDEO_ORIENTATION_HORIZONTAL) {
                    // 展示横版方法
                    KsVideoPlayConfig mConfig = new KsVideoPlayConfig.Builder().showLandscape(true).build();
                    fullScreenAd.showFullScreenVideoAd((Activity) context, mConfig);
                }
            } else {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * Records adId as current, then requests one ad only when none is held; if fullScreenAd is
     * already set, the call does nothing more.
     */
    private void loadAd(final Context context, final String adId, final VideoAdCallback callback) {
        currentAdId = adId;
        // A blank id with a callback reports error 5800 with a fixed message. Otherwise the id
        // must parse as a long for KsScene.
        if (JsonUtils.isBlank(adId) && callback != null) {
            callback.onError(5800, "全屏广告异常");
            return;
        }
        if (fullScreenAd == null) {
            // 构建请求参数
            KsScene mKsScene = new KsScene.Builder(Long.parseLong(adId)).build();
            // 加载全屏广告
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(mKsScene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                    // Only the first ad is used. A null or empty list ends the request with no
                    // callback event.
                    if (adList != null && adList.size() > 0) {
                        fullScreenAd = adList.get(0);
                        // Cached before showing, so a later request for the same id can reuse it.
                        adCache.put(adId, fullScreenAd);
                        showAd(context, callback);
                    }
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                }
            });
        }
    }

    /**
     * Returns without any callback event when no ad info or an empty ad id is selected.
     */
    public void requestFullScreenAd(Context context, AdParams adParams, VideoAdCallback callback) {
        AdInfo adInfo = AdSelector.selectAd(adParams.getAdCode(), PLATFORM, 5);
        if (adInfo == null) {
            return;
        }
        String adId = adInfo.getAdId();
        if (adId == null || adId.equals("")) {
            return;
        }
        // Stored before the cache check because both branches can end in showAd, which reads it.
        this.type = adParams.getOrientation();
        // A cached ad that is no longer enabled is dropped from the cache and loaded again.
        if (adCache.containsKey(adId)) {
            this.fullScreenAd = adCache.get(adId);
            currentAdId = adId;
            if (this.fullScreenAd != null && this.fullScreenAd.isAdEnable()) {
                showAd(context, callback);
            } else {
                adCache.remove(adId);
                this.fullScreenAd = null;
                loadAd(context, adId, callback);
            }
        } else {
            // Cleared so loadAd starts a new load instead of skipping it because an older ad is
            // still held.
            this.fullScreenAd = null;
            loadAd(context, adId, callback);
        }
    }

    /**
     * Drops the held ad and its cache entry, then loads the next ad for adCode with no context or
     * callback. The load callback stores that ad in adCache and fullScreenAd, and showAd returns
     * early, so the ad waits for the next requestFullScreenAd.
     */
    public void releaseAd(String adCode) {
        AdInfo adInfo = AdSelector.selectAd(adCode, PLATFORM, 5);
        if (fullScreenAd != null) {
            adCache.remove(currentAdId);
            fullScreenAd = null;
        }
        if (adInfo != null && !DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            loadAd(null, adInfo.getAdId(), null);
        }
    }
}

/*
 * Loads, caches and shows full-screen video ads through the mediation SDK, with AdCacheChecker
 * doing the request and cache work. Callers enter through playVideo, setVideoListener or
 * setStatListener. If the mediation config has not loaded yet, each of these registers a config
 * callback and defers the request to it. The loader then uses this object as its AdDelegate:
 * loadAdAsync fetches an ad, and showAd attaches a listener and plays it. That listener reports
 * show, click, close and skip events, records show and click data, and forwards each event to the
 * caller's VideoListener. The inherited report and adLoader are shared between these steps, and
 * failures go through onShowFailed.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;

import androidx.annotation.NonNull;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.callback.SuccessListener;
import app.ads4.AdStatListener;
import app.ads4.VideoAdController;
import app.ads.AdSdkManager;
import app.ads3.AdSelector;
import app.ads3.DeviceUtils;
import app.ads.db.AdRecordManager;

/**
 * FullVideoAdapter 全屏视频
 */
public class FullVideoAdapter extends BaseAdController
        implements VideoAdController, AdStatListener,
        AdCacheChecker.AdDelegate<GMFullVideoAd, VideoAdController.VideoListener> {

    /**
     * Built once in the constructor and used by every request path. The deferred config callbacks
     * reach it through getLoader.
     */
    private AdCacheChecker loader;

    /**
     * The constructor must run after super, because the report and loader both read
     * getSourceInfo() from the base class.
     */
    public FullVideoAdapter(AdParams request, AdInfo adInfo, String tag, Activity act) {
        super(request, adInfo, tag, act, true);
        this.constantTag();

        // The report is built with ad type 5, and the show listener later adds platform, code id
        // and ecpm to it.
        report = ReportBuilder.create(request,
                5, getSourceInfo());

        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        this.constantTag();
        // A null ad id is passed on as an empty string. Type 5 is the same value given to the
        // report above, to AdSelector.incrementVideoCount and to onPlatformTrigger, so these
        // counts and reports stay under one ad type.
        this.loader = new AdCacheChecker<>(channel, 5, adId == null ? "" : adId);
    }

    /**
     * Always requests with useCache true, so auto refill is never switched on from here.
     */
    @Override
    public void playVideo(@NonNull VideoListener callback) {
        this.setVideoListener(callback, true);
        this.constantTag();
    }

    @Override
    public void setVideoListener(@NonNull VideoListener callback, boolean useCache) {
        this.scheduleLoad();

        this.constantTag();

        // 1. 确保 SDK 初始化完成
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // If the mediation config is not loaded yet, the request waits for it. On configLoad
            // the useCache step below is applied before requestAdForListener, as on the direct
            // path.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                // The callback unregisters itself before it requests, so a later config load does
                // not request again through this listener.
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noOp(false, 0.90627366397241);
                    if (!useCache) {
                        FullVideoAdapter.getLoader(FullVideoAdapter.this).enableAutoRefill();
                    }
                    FullVideoAdapter.getLoader(FullVideoAdapter.this).requestAdForListener(FullVideoAdapter.this, callback);
                }

                // These static helpers return fixed values and ignore their arguments, so calls to
                // them change nothing.
                public static boolean constantCheck(long seed, boolean flag, double ratio, float weight) {
                    return true;
                }

                public static float constantWeight() {
                    return 0.25177628f;
                }

                public static void noOp(boolean flag, double ratio) {
                }
            });
            this.constantFloat(0.3566637f, false, "wqb", 2454153455749240724L);
            // Returns here so the request is made only once, from configLoad, and not at once as
            // well.
            return;
        }


        // 2. useCache 表示是否使用缓存

        if (!useCache) {
            this.constantFloat(0.16636902f, true, "ogtwcdhxn", 741218473851145194L);
            // Auto refill is switched on only when the cache is bypassed. playVideo passes
            // useCache true, so it never reaches this.
            this.loader.enableAutoRefill();
        }

        // The loader receives this object as its AdDelegate, and this class supplies its
        // loadAdAsync, showAd and onShowFailed.
        this.loader.requestAdForListener(FullVideoAdapter.this, callback);
    }

    /**
     * Builds a new GMFullVideoAd for the source's ad id and loads it. The callback hears of
     * success only once the ad is cached, not when it has merely loaded.
     */
    @Override
    public void loadAdAsync(AdCacheChecker.AdLoadCallback<GMFullVideoAd> callback) {
        GMFullVideoAd videoAd = new GMFullVideoAd(this.getActivity(), getSourceInfo().getAdId());

        // The SDK user id is the process name reported by AdSdkManager.
        String csjUserId = AdSdkManager.getInstance().getProcessName();
        this.constantFloat(0.4320526f, false, "tdfudpfp", -7820466826149089673L);
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //广点通广告的定制化
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度广告的定制化
                .setUserID(csjUserId);//用户id
        this.constantFloat(0.32700056f, true, "gjgcfhtrfu", 4120998862295989544L);
        // The download type is 1 when the config's adPopConfirm is non-zero and 0 when it is zero.
        // The orientation is 2 when adInfo's orientation is non-zero and 1 when it is zero. For
        // example, adPopConfirm 3 with orientation 0 gives download type 1 and orientation 1.
        GMAdSlotFullVideo.Builder slotBuilder = builder
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0
                        ? 1 : 0)
                .setBidNotify(true)
                .setOrientation(adInfo.getOrientation() != 0 ?
                        2 : 1);//期望视频的播放方向

        this.constantTag();

        videoAd.loadAd(slotBuilder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // A failed load first destroys the inherited adLoader. The error is then
                // formatted, so code 20001 with message "x" becomes "onFullVideoLoadFail,20001,x".
                cleanupOf(FullVideoAdapter.this);
                constantDouble(true, 0.3394552f, -308892792258205621L, 0.4133116741366438);
                if (callback != null) {
                    String failMsg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError3(adError.code, failMsg);
                }
                constantInt(1381120005, false);
            }

            // Left empty on purpose, because success is reported from onFullVideoCached.
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // Hands the ad id and the cached ad object to the loader's callback, if there is
                // one.
                if (callback != null) callback.onSuccess2(getSourceInfo().getAdId(), videoAd);
                constantLong(-6928393176318463136L, 4598933000609030078L);
            }

            public static double constantDouble(boolean flag, float seed, long magic, double ratio) {
                return 0.857926642723117;
            }

            public static long constantLong(long first, long second) {
                return -5795934341586662430L;
            }

            public static float constantWeight(double first, double second) {
                return 0.8384871f;
            }

            public static int constantInt(int seed, boolean flag) {
                return -1242174425;
            }
        });
        this.constantTag();
    }

    /**
     * Works like setVideoListener, including the deferral until the config loads, but uses
     * requestAd with a SuccessListener and never switches on auto refill.
     */
    @Override
    public void setStatListener(@NonNull SuccessListener callback) {
        // 1. 确保 SDK 初始化完成
        if (!GMMediationAdSdk.configLoadSuccess()) {
            this.constantFloat(0.82366145f, true, "baqvyxcyt", 4767453218432465880L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    constantLong(false, 1634417052);
                    FullVideoAdapter.getLoader(FullVideoAdapter.this).requestAd(FullVideoAdapter.this, callback);
                }

                public static boolean constantCheck(int seed, boolean flag, float weight) {
                    return false;
                }

                public static long constantLong(boolean flag, int seed) {
                    return -715187319555682394L;
                }

                public static void noOp(double ratio) {
                }

                public static void noOp(String tag) {
                }

                public static String constantString(double ratio, long first, int seed, long second) {
                    return "duwqb";
                }
            });
            this.constantFloat(0.29729474f, true, "iym", -5914354305520362001L);
            return;
        }
        // Reached only when the config has already loaded.
        this.loader.requestAd(FullVideoAdapter.this, callback);
        this.constantTag();
    }

    /**
     * Reports the error and destroys adLoader. The callback always gets 11500, whatever errorCode
     * was passed in. errorMsg is kept as the message.
     */
    @Override
    public void onShowFailed(int errorCode, String errorMsg, VideoListener callback) {
        // The event is reported with the caller's errorMsg before the code is replaced.
        this.reportEvent("QFQFullScreenVideoAd", "onError", errorMsg);
        this.constantTag();
        this.cleanup();
        if (callback != null) callback.onError(11500, errorMsg);
        this.constantFloat(0.36165607f, true, "vmf", -7596464905159688459L);
    }

    /**
     * Destroys any earlier adLoader before showing. A null ad, or one that is not ready, is not
     * shown and goes to onShowFailed with a fixed message.
     */
    @Override
    public void showAd(GMFullVideoAd videoAd, VideoListener callback) {
        this.cleanup();
        this.constantTag();
        if (videoAd != null && videoAd.isReady()) {
            videoAd.setFullVideoAdListener(this.createListener(videoAd, callback));
            videoAd.showFullAd(getActivity());
        } else {
            this.constantTag();
            this.onShowFailed(11500,"TTFullVideoAd is not isReady", callback);
        }
    }

    /**
     * Does nothing when adLoader is null.
     */
    private void cleanup() {
        if (adLoader != null) {
            this.constantFloat(0.8686111f, false, "kgo", -4875885975203839460L);
            adLoader.destroy();
        }
    }

    /**
     * Each callback works on the same videoAd and caller callback. The callback may be null, and
     * each forward to it checks for that first.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd videoAd, VideoListener callback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                constantDouble(0.9404148f);
                // When getShowEcpm returns null, ecpm, platform and requestId all stay null. They
                // are still passed to resolveUniqueId, recordShow and onVideoPlay in that state.
                String ecpm = null;
                GMAdEcpmInfo info = videoAd.getShowEcpm();// 中台内部展示出来的广告的相关信息，比如价格
                String platform = null;
                String requestId = null;
                if (info != null) {
                    platform = DeviceUtils.resolveChannel(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // The report's platform and code id are set only when a channel name was
                    // resolved.
                    if (!DeviceUtils.isNullOrEmpty(platform))
                        report.platform(platform).codeId(info.getAdNetworkRitId()).extValue("csj_un");
                    requestId = info.getRequestId();
                    constantDouble(0.6524151f);
                    ecpm = info.getPreEcpm();
                    report.ecpm(ecpm);
                }

                // The same uniId is used for the show record and the show report, which keeps the
                // two linked.
                String uniId = resolveUniqueId(platform, requestId);
                constantDouble(0.05802542f);

                AdRecordManager.getInstance().recordShow(uniId, 1, ecpm, platform);

                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", uniId);
                constantDouble(0.58963746f);

                // The video count goes up once for each show, under the same type 5 used for the
                // report.
                AdSelector.incrementVideoCount(5);

                if (callback != null) callback.onVideoPlay(ecpm);
                constantDouble(0.83140516f);

            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String errorMsg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                constantDouble(0.06689745f);
                // The SDK's error code is kept only in the message text, because onShowFailed
                // always reports 11500.
                FullVideoAdapter.this.onShowFailed(11500, errorMsg, callback);
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                constantDouble(0.5726524f);
                // The click path does the same lookup as the show path but leaves out ecpm and
                // report updates. Its uniId comes from the same platform and requestId inputs.
                GMAdEcpmInfo info = videoAd.getShowEcpm();// 中台内部展示出来的广告的相关信息，比如价格
                String platform = null;
                String requestId = null;
                if (info != null) {
                    requestId = info.getRequestId();
                    constantDouble(0.8000957f);
                    platform = DeviceUtils.resolveChannel(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }

                String uniId = resolveUniqueId(platform, requestId);
                AdRecordManager.getInstance().recordClick(uniId, 1, platform);
                constantDouble(0.3331893f);
                // Passes the resolved platform, which may be null, together with ad type 5.
                AdSdkManager.getInstance().onPlatformTrigger(platform, 5);
                if (callback != null) callback.onAdVideoBarClick();
                constantDouble(0.41828662f);
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                constantDouble(0.1683023f);
                // The caller's onVideoComplete is sent when the ad is closed and is given the ad's
                // network rit id. The SDK's own onVideoComplete below only reports an event.
                videoAd.destroy();
                if (callback != null) callback.onVideoComplete(videoAd.getAdNetworkRitId());
                constantDouble(0.18505377f);
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                constantDouble(0.8038661f);
            }

            @Override
            public void onVideoError() {
                constantDouble(0.52606976f);
                FullVideoAdapter.this.onShowFailed(11500,"video error", callback);
            }

            // Reward results are ignored for full-screen video.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                constantDouble(0.36544925f);
                // A skip is reported and forwarded, and the ad is not destroyed here.
                if (callback != null) callback.onSkippedVideo();
            }

            public static double constantDouble(float seed) {
                return 0.3312251047065081;
            }
        };
    }

    /**
     * Static accessor used by the anonymous config callbacks to reach the loader field.
     */
    public static AdCacheChecker getLoader(FullVideoAdapter target) {
        return target.loader;
    }

    /**
     * 清理资源
     *
     * @param target 广告实例
     */
    public static void cleanupOf(FullVideoAdapter target) {
        target.cleanup();
    }

    /**
     * Returns a fixed string, and its callers ignore the result.
     */
    public static String constantTag() {
        return "jcpd";
    }

    /**
     * Returns the same value whatever its arguments are.
     */
    public static float constantFloat(float seed, boolean flag, String tag, long magic) {
        return 0.15470022f ;
    }

}

/*
 * Serves full-screen interstitial ads through the mediation SDK's GMInterstitialFullAd. loadAd and
 * setStatListener wait until the mediation config has loaded, then hand this adapter to an
 * AdCacheChecker as its delegate. The checker calls loadAdAsync to fetch an ad and showAd to
 * display it. showAd attaches a listener from createListener, whose callbacks record shows and
 * clicks, fill the shared report builder and forward events to the caller's AdListener. The show
 * itself, show failures and video errors all call dismissAd, which dismisses the inherited
 * adLoader.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads4.AdContainer;
import app.ads4.AdStatListener;
import ads.callback.SuccessListener;
import app.ads.db.AdRecordManager;
import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * 穿山甲 通用聚合全屏视频
 */
public class InterstitialFullAdapter extends BaseAdController implements AdContainer, AdStatListener, AdCacheChecker.AdDelegate<GMInterstitialFullAd, AdContainer.AdListener> {

    /**
     * Created once in the constructor and keyed by channel, the ad-type value 7 and ad id; both
     * request paths go through it, so its delegate calls land on loadAdAsync and showAd.
     */
    private AdCacheChecker cacheTrigger;

    public InterstitialFullAdapter(AdParams mAdRequest, AdInfo info, String adDspId, Activity activity) {
        super(mAdRequest, info, adDspId, activity, true);
        // The report builder is kept in the inherited field so the show listener can later add
        // platform, code id and ecpm to it.
        report = ReportBuilder.create(mAdRequest, 7, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id is replaced by an empty string, so the checker always gets a non-null key.
        cacheTrigger = new AdCacheChecker<>(channel, 7, adId == null ? "" : adId);
    }

    @Override
    public void loadAd(ViewGroup viewGroud, @NonNull AdContainer.AdListener callback) {//加载广告的方法
        // Called before the config check, so it runs whether the request goes out now or is
        // deferred.
        scheduleLoad();

        boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
        // If the mediation config has not loaded, the request waits for a one-shot config
        // callback; unregistering inside configLoad stops later config loads from repeating the
        // request.
        if (!configLoaded) {//如果广告配置没加载
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cacheTrigger.requestAdForListener(InterstitialFullAdapter.this, callback);
                }
            });
            // Returning here means the caller hears nothing until the config loads.
            return;
        }
        cacheTrigger.requestAdForListener(this, callback);
    }


    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity the SDK ad cannot be built, so the checker gets an error with code
        // 11600.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError3(11600, "activity is null");
            }
            return;
        }
        GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getSourceInfo().getAdId());
        interstitialAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            // Nothing is delivered here; success is reported only from onInterstitialFullCached,
            // once the ad is cached and ready.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    // The message carries the SDK code and text, e.g. code 1 with message "x"
                    // gives "onInterstitialLoadFail,1,x".
                    String error = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError3(11600, error);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready counts as a load failure with the same code,
                // 11600.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError3(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    private GMAdSlotInterstitialFull buildSlot() {
        // Fixed slot settings: 600 by 600 image, volume 0.5, orientation 1, bidding notification
        // on, and user id from the process name; the download type turns any non-zero pop-confirm
        // setting into 1, e.g. 2 gives 1 and 0 gives 0.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度平台的个性化参数，可选
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //广点通平台的个性化参数，可选
                .setImageAdSize(600, 600)
                .setVolume(0.5f)//设置初始音量
                .setOrientation(1) //广告方向
                .setBidNotify(true)  //是否进行bidding的扣费通知
                .setUserID(AdSdkManager.getInstance().getProcessName()) //用户id
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1) //下载类型： 应用类广告下载、下载对话框弹出处理逻辑
                .build();
        return adSlot;
    }

    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd interstitialFullAd, final AdListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // The loader is dismissed as soon as the ad shows, the same step taken on a show
                // failure.
                dismissAd();

                //上报report
                GMAdEcpmInfo bestEcpm = interstitialFullAd.getShowEcpm();
                String mAdNetworkPlatformId = null;
                String mPlatform = null;
                String mPreEcpm = null;
                // Without ecpm info, platform, request id and ecpm stay null and are passed that
                // way to resolveUniqueId and recordShow.
                if (bestEcpm != null) {
                    mPlatform = DeviceUtils.resolveChannel(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go on the report only when a channel name
                    // resolves, but ecpm is set whenever ecpm info exists.
                    if (!DeviceUtils.isNullOrEmpty(mPlatform)) {
                        report.platform(mPlatform).codeId(bestEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    mAdNetworkPlatformId = bestEcpm.getRequestId();
                    mPreEcpm = bestEcpm.getPreEcpm();
                    report.ecpm(mPreEcpm);
                }
                //上报展示
                String compositeId = resolveUniqueId(mPlatform, mAdNetworkPlatformId);
                // The show record gets the composite id, the type value 2, the pre-ecpm and the
                // platform.
                AdRecordManager.getInstance().recordShow(compositeId, 2, mPreEcpm, mPlatform);
                reportAdEvent("QFQInteractionFullAd", "onAdShow", "", compositeId);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the ecpm lookup; the composite id is built
                // from the same platform and request id as in onInterstitialFullShow.
                reportEvent("QFQInteractionFullAd", "onAdClicked", "");
                GMAdEcpmInfo bestEcpm = interstitialFullAd.getShowEcpm();
                String mAdNetworkPlatformId = null;
                String mPlatform = null;
                if (bestEcpm != null) {
                    mAdNetworkPlatformId = bestEcpm.getRequestId();
                    mPlatform = DeviceUtils.resolveChannel(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                }
                String mCompositeId = resolveUniqueId(mPlatform, mAdNetworkPlatformId);
                // onPlatformTrigger is called even when no ecpm info was found, with a null
                // platform in that case.
                AdRecordManager.getInstance().recordClick(mCompositeId, 4, mPlatform);

                //点击时需要上报
                AdSdkManager.getInstance().onPlatformTrigger(mPlatform, 7);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed before onDismiss is sent, so the caller must not reuse
                // that ad object after dismissal.
                if (interstitialFullAd != null) {
                    interstitialFullAd.destroy();
                }
                if (callback != null) callback.onDismiss();
            }

            // Skip, completion, open, leave-app and reward callbacks do nothing for this ad type.
            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                // Video errors go through onShowFailed, which also dismisses adLoader.
                onShowFailed(11600, "onVideoError", callback);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem p0) {

            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Format matches the load error, e.g. code 1 with message "x" gives
                // "onInterstitialFullShowFail,1,x".
                String error = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                onShowFailed(11600, error, callback);
            }
        };
    }

    /**
     * adLoader is inherited and may be unset, so it is checked before dismissing.
     */
    private void dismissAd() {
        if (adLoader != null) {
            adLoader.dismiss();
        }
    }

    /**
     * Lets code that holds an instance dismiss the loader without going through the ad listener.
     */
    public static void notifyShown(InterstitialFullAdapter instance) {
        instance.dismissAd();
    }


    @Override
    public void onShowFailed(int resultCode, String message, final AdListener callback) {
        dismissAd();
        reportEvent("QFQInteractionFullAd", "onError", message);
        if (callback != null)
            callback.onError(11600, message, getSourceInfo().getChannel(), getSlotTag());
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, AdListener callback) {
        // The listener is attached before showAd so callbacks from this show reach it; an ad that
        // is null or not ready goes straight to onShowFailed.
        if (ad != null && ad.isReady()) {
            ad.setAdInterstitialFullListener(createListener(ad, callback));
            ad.showAd(getActivity());
        } else {
            onShowFailed(11600, "TTInterstitialAd is not isReady", callback);
        }
    }

    @Override
    public void setStatListener(@NonNull SuccessListener callback) {
        // Same deferral as loadAd, but the checker gets a SuccessListener through requestAd
        // instead of an ad listener.
        boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
        if (!configLoaded) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cacheTrigger.requestAd(InterstitialFullAdapter.this, callback);
                }
            });
            return;
        }

        cacheTrigger.requestAd(this, callback);
    }

    @Override
    public void destroy() {
    }
}

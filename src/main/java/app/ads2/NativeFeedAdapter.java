/*
 * Serves native feed ads through the mediation SDK and uses one GMNativeAd per request.
 * showAd(listener) and setStatListener wait for the mediation config, then pass this adapter to an
 * AdCacheChecker. The checker calls loadAdAsync to fetch an ad and showAd(ad, callback) to hand it
 * over. The hand-over attaches a native listener that records shows and clicks on the shared
 * report builder, then gives the ad to the caller through onShowResult, which leaves rendering to
 * the caller. setCloseListener only waits for the config before calling onClose.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads4.AdCallback;
import app.ads4.AdStatListener;
import ads.callback.SuccessListener;
import app.ads.db.AdRecordManager;
import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.ads3.ScreenUtils2;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

public class NativeFeedAdapter extends BaseAdController implements AdCallback, AdStatListener, AdCacheChecker.AdDelegate<GMNativeAd, AdCallback.AdShowListener> {

    /**
     * Built in the constructor from channel, the ad-type value 0 and ad id, and used by both
     * request paths.
     */
    private AdCacheChecker cacheTrigger;

    public NativeFeedAdapter(AdParams mAdRequest, AdInfo info, Activity activity) {
        // Unlike the interstitial adapter, no DSP id is passed and the last flag is false.
        super(mAdRequest, info, activity, false);
        report = ReportBuilder.create(mAdRequest, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        cacheTrigger = new AdCacheChecker<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * The SDK listener is attached before onShowResult hands the ad out, so show and click
     * callbacks after rendering reach it.
     */
    private void bindListener(final GMNativeAd ad, final AdShowListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                // Same show handling as the interstitial adapter, but the show record uses type 5
                // and no show event is forwarded to the caller's listener.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String mAdNetworkPlatformId = null;
                String mPreEcpm = null;
                if (showEcpm != null) {
                    platform = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are set only when a channel name resolves;
                    // ecpm is set whenever ecpm info exists.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    mAdNetworkPlatformId = showEcpm.getRequestId();
                    mPreEcpm = showEcpm.getPreEcpm();
                    report.ecpm(mPreEcpm);
                }
                String mCompositeId = resolveUniqueId(platform, mAdNetworkPlatformId);
                AdRecordManager.getInstance().recordShow(mCompositeId, 5, mPreEcpm, platform);
                reportAdEvent("QFQFeedAd", "onAdShow", "", mCompositeId);
            }


            /**
             * 当广告被用户点击后回调
             *
             */
            @Override
            public void onAdClick() {
                // onPlatformTrigger runs only when ecpm info exists, and no click record is
                // written to AdRecordManager here.
                reportEvent("QFQFeedAd", "onAdClicked", "");
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    String platform = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onPlatformTrigger(platform, 0);
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

        });

        if (listener != null) {
            listener.onShowResult(ad);
        }
    }

    @Override
    public void showAd(final AdShowListener listener) {
        boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
        // A request made before the config loads is held in a one-shot callback that unregisters
        // itself, so it fires only once.
        if (!configLoaded) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cacheTrigger.requestAdForListener(NativeFeedAdapter.this, listener);
                }
            });
            return;
        }

        cacheTrigger.requestAdForListener(this, listener);
    }

    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback<GMNativeAd> cb) {
        GMUnifiedNativeAd NativeAd = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        // The slot is built from the request parameters held in adInfo.
        NativeAd.loadAd(create(this.adInfo), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad is used, matching the slot's count of 1; a null or empty list
                // is reported as code 11000.
                if (list != null && list.size() > 0) {
                    if (cb != null) {
                        cb.onSuccess2(getSourceInfo().getAdId(), list.get(0));
                    }
                } else {
                    if (cb != null) {
                        cb.onError3(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The message carries the SDK code and text, e.g. code 1 with message "x" gives
                // "onAdLoadedFail,1,x".
                String error = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (cb != null) {
                    cb.onError3(11000, error);
                }
            }
        });
    }

    /**
     * Width is converted with px2dp while height is passed unchanged; style type 2, one ad,
     * bidding notification and muted playback are fixed, and any non-zero pop-confirm setting
     * gives download type 1.
     */
    private GMAdSlotNative create(AdParams info) {
        GMAdSlotNative adSlotFeed = new GMAdSlotNative.Builder()
                .setAdStyleType(2)//广告样式类型
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //百度平台的个性化参数，可选
                .setImageAdSize(ScreenUtils2.px2dp(getActivity(), info.getAdWidth()), info.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)//下载类型： 应用类广告下载、下载对话框弹出处理逻辑
                .setAdCount(1) //请求广告数量
                .setBidNotify(true)  //是否进行bidding的扣费通知
                .setMuted(true)//静音播放
                .build();
        return adSlotFeed;
    }

    @Override
    public void onShowFailed(int resultCode, String message, AdShowListener callback) {
        reportEvent("QFQFeedAd", "onError", message);
        if (callback != null) {
            callback.onError(resultCode, message);
        }
    }

    @Override
    public void showAd(GMNativeAd ad, AdShowListener callback) {
        // Showing only binds the listener and hands the ad to the caller; readiness is not checked
        // here.
        bindListener(ad, callback);
    }

    @Override
    public void setStatListener(@NonNull SuccessListener callback) {
        // Same deferral as showAd, but the checker gets a SuccessListener through requestAd.
        boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
        if (!configLoaded) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    cacheTrigger.requestAd(NativeFeedAdapter.this, callback);
                }
            });
            return;
        }

        cacheTrigger.requestAd(this, callback);
    }

    @Override
    public void setCloseListener(final AdCloseListener listener) {
        // A null listener returns before the config check, so no callback is registered.
        if (listener == null) return;

        // onClose runs right away if the config is loaded, otherwise once from a
        // self-unregistering config callback; no ad state is involved.
        boolean configLoaded = GMMediationAdSdk.configLoadSuccess();
        if (!configLoaded) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onClose();

                }
            });
            return;
        }

        listener.onClose();
    }

}

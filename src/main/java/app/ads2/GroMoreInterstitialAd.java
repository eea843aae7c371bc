/*
 * Loads and shows a mediation full-screen interstitial by acting as the delegate of an
 * AdCacheChecker. The checker calls loadAdAsync to fetch a GMInterstitialFullAd, showAd to display
 * one, and onShowFailed when showing fails. The public entry points setStatListener and
 * showInterstitial first wait until the mediation SDK configuration has loaded, then hand this
 * object to the checker. Only an ad that is both cached and ready reaches the checker's success
 * callback. At show time a per-show listener forwards show, click, close and failure events to the
 * caller, and writes show and click data to the shared report builder and to AdRecordManager.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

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

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.ads4.AdStatListener;
import app.ads4.InterstitialAdController;
import app.ads.db.AdRecordManager;
import ads.callback.SuccessListener;

public class GroMoreInterstitialAd extends BaseAdController implements InterstitialAdController, AdStatListener,
        AdCacheChecker.AdDelegate<GMInterstitialFullAd, InterstitialAdController.InterstitialListener> {

    /**
     * Created once per controller and keyed by channel, type 3 and ad id. Both public entry points
     * pass this object to it as the delegate.
     */
    private AdCacheChecker loader;

    public GroMoreInterstitialAd(AdParams adParams, AdInfo adInfo, Activity activitySatus) {
        super(adParams, adInfo, activitySatus, false);
        // The report is built before the loader, and the listeners later enrich it with platform,
        // code id and ecpm.
        report = ReportBuilder.create(adParams, 3, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String code = getSourceInfo().getAdId();
        // A null ad id is replaced with an empty string, so the checker always gets a non-null
        // code.
        loader = new AdCacheChecker<GMInterstitialFullAd, InterstitialAdController.InterstitialListener>(channel, 3, code == null ? "" : code);
    }

    private GMAdSlotInterstitialFull buildAdSlot() {
        // Each load builds a new slot. The download type is 0 only when the ad pop confirm setting
        // is 0; any other value maps to 1. The user ID is the current process name.
        GMAdSlotInterstitialFull miniGameAdSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())// 百度广告设置参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())// 优量汇广告设置参数
                .setImageAdSize(600, 600)
                .setVolume(.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getProcessName())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
        return miniGameAdSlot;
    }

    @Override
    public void destroyInterstitial() {

    }

    @Override
    public void onShowFailed(int code, String errorMsg, InterstitialListener activityListener) {
        // The error event is reported before the caller is told. The listener always receives
        // 11300 with the message, whatever code was passed in.
        reportEvent("QFQInteractionAd", "onError", errorMsg);
        if (activityListener != null) {
            activityListener.onError(11300, errorMsg);
        }
    }

    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback<GMInterstitialFullAd> adLoaderCallback) {
        // GMInterstitialFullAd is built from the activity, so a missing activity fails the load at
        // once with "activity is null" and creates no ad.
        if (getActivity() == null) {
            if (adLoaderCallback != null) {
                adLoaderCallback.onError3(11300, "activity is null");
            }
            return;
        }

        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getSourceInfo().getAdId());

        interstitialAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {

            // Success is not reported here; the checker is notified only from
            // onInterstitialFullCached, once the ad is cached.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (adLoaderCallback != null) {
                    // The SDK code and message are folded into the text. For example, code 40000
                    // with message "no fill" gives "onInterstitialLoadFail,40000,no fill", while
                    // the numeric code passed on stays 11300.
                    String errorInfo = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    adLoaderCallback.onError3(11300, errorInfo);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // Being cached is not enough: an ad that is not ready is reported as a load error,
                // so the checker never holds an ad that showAd would reject.
                if (interstitialAd == null || !interstitialAd.isReady()) {
                    if (adLoaderCallback != null) {
                        adLoaderCallback.onError3(11300, "QFQInteractionAd Not Ready Error");
                    }
                    return;
                }

                if (adLoaderCallback != null) {
                    adLoaderCallback.onSuccess2(getSourceInfo().getAdId(), interstitialAd);
                }
            }
        });
    }

    /**
     * A new listener is made for each show, capturing that show's ad and caller listener, so
     * events from one show never reach another caller.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd interstitialAd, final InterstitialAdController.InterstitialListener listener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                String adNetworkPlatformId = null;
                String currentRequestId = null;
                String currentEcpm = null;

                // getShowEcpm can return null. In that case the platform, request id and ecpm all
                // stay null, and the record, event and listener calls below still run with those
                // nulls.
                GMAdEcpmInfo mShowAd = interstitialAd.getShowEcpm();
                if (mShowAd != null) {
                    adNetworkPlatformId = DeviceUtils.resolveChannel(mShowAd.getAdNetworkPlatformName(), mShowAd.getCustomAdNetworkPlatformName());
                    // Platform and code id go into the report only when the resolved channel is
                    // non-empty. The ecpm is set whenever show info exists.
                    if (!DeviceUtils.isNullOrEmpty(adNetworkPlatformId)) {
                        report.platform(adNetworkPlatformId).codeId(mShowAd.getAdNetworkRitId()).extValue("csj_un");
                    }
                    currentRequestId = mShowAd.getRequestId();
                    currentEcpm = mShowAd.getPreEcpm();
                    report.ecpm(currentEcpm);
                }

                // The id is built from the same platform and request id inputs that the click
                // handler uses.
                String id = resolveUniqueId(adNetworkPlatformId, currentRequestId);
                AdRecordManager.getInstance().recordShow(id, 2, currentEcpm, adNetworkPlatformId);
                reportAdEvent("QFQInteractionAd", "onAdShow", "", id);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the show info is read, so it is sent even
                // when no show info exists.
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                String showEcpmRequestId = null;
                String adNetworkPlatformId = null;
                GMAdEcpmInfo mShowAd = interstitialAd.getShowEcpm();
                if (mShowAd != null) {
                    showEcpmRequestId = mShowAd.getRequestId();
                    adNetworkPlatformId = DeviceUtils.resolveChannel(mShowAd.getAdNetworkPlatformName(), mShowAd.getCustomAdNetworkPlatformName());
                }

                String id = resolveUniqueId(adNetworkPlatformId, showEcpmRequestId);
                AdRecordManager.getInstance().recordClick(id, 2, adNetworkPlatformId);
                // The platform trigger fires with type 3 even when the platform could not be
                // resolved and is null.
                AdSdkManager.getInstance().onPlatformTrigger(adNetworkPlatformId, 3);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                if (interstitialAd != null) {
                    // The ad is destroyed when it closes, before onDismiss, so each later show
                    // needs a fresh load through the checker.
                    interstitialAd.destroy();
                }

                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK code and message go into the text only. onShowFailed reports the event
                // and passes 11300 to the caller.
                String errorInfo = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                onShowFailed(11300, errorInfo, listener);
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                // A video error during playback is treated the same as a failed show.
                onShowFailed(11300, "onVideoError", listener);
            }
        };
    }

    @Override
    public void showAd(GMInterstitialFullAd gmInterstitialFullAd, InterstitialListener listener) {
        // The listener is attached right before showAd, so events from this show go to this
        // caller. A null or unready ad fails without being shown.
        if (gmInterstitialFullAd != null && gmInterstitialFullAd.isReady()) {
            gmInterstitialFullAd.setAdInterstitialFullListener(createListener(gmInterstitialFullAd, listener));
            gmInterstitialFullAd.showAd(getActivity());
        } else {
            onShowFailed(11300, "TTInterstitialAd is not isReady", listener);
        }
    }

    @Override
    public void setStatListener(@NonNull final SuccessListener callback) {
        // Wait for the mediation config before requesting
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // While the config is pending, the callback unregisters itself before it requests, so
            // the request runs once even if the config event fires again.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAd(GroMoreInterstitialAd.this, callback);
                }
            });
        } else {
            loader.requestAd(this, callback);
        }
    }

    @Override
    public void showInterstitial(ViewGroup container, @NonNull final InterstitialListener listener) {
        // Wait for the mediation config before requesting
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Same one-shot wait as setStatListener, but the request carries the caller's listener
            // so the ad is shown once it is available.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAdForListener(GroMoreInterstitialAd.this, listener);
                }
            });
        } else {
            loader.requestAdForListener(GroMoreInterstitialAd.this, listener);
        }

    }
}

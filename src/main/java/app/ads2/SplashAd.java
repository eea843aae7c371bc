/*
 * Requests and shows a mediation-SDK splash ad in a visible container, and records shows and
 * clicks. loadBanner and showBanner check the container and build a slot sized from the ad info or
 * the screen. Unless waterfall mode is forced, they also add a fallback slot from the ad config,
 * then load the ad with a SplashLoadCallback. On a successful load the callback calls showSplash.
 * That attaches the event listener and shows the ad only if the container saved by showBanner is
 * still visible. Every error goes through reportError, which logs it and passes it on to the
 * BannerListener.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.AdSdkManager;
import app.ads3.AdSelector;
import app.ads3.DeviceUtils;
import app.ads3.ScreenUtils2;
import app.ads4.BannerAdListener;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ads.db.AdRecordManager;

/**
 * Serves as a BannerAdListener, but loads and shows a splash ad. A BannerListener's onBannerLoaded
 * means the splash was shown, onBannerShow means it was skipped and onTimeout means it was
 * dismissed.
 */
public class SplashAd extends BaseAdController implements BannerAdListener {
    /**
     * Passed as the slot's timeout. When it runs out the SDK calls onAdLoadTimeout on
     * SplashLoadCallback.
     */
    private static final int splashTimeoutMs = 10000;
    private ViewGroup container;
    /**
     * Makes sure onBannerLoaded fires once per instance. It is reset only in the constructor, so
     * later shows on the same object only record and report.
     */
    private boolean adShown;

    public SplashAd(AdParams adParams, AdInfo adInfo, String slotId, Activity activity) {
        super(adParams, adInfo, slotId, activity, false);
        getLogTag(0.97565234F, 0.84454703F);
        adShown = false;
        getLogTag(0.21941042F, 0.7352307F);
        // Type 1 marks splash reports. onAdShow adds the platform, code id and eCPM to this
        // builder.
        report = ReportBuilder.create(adParams, 1, getSourceInfo());
    }

    /**
     * True only when the config flag equals exactly 1. Then showBanner loads without a fallback
     * slot.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Always asks to try showing. showBanner does not read the tryShow flag.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerListener listener) {
        showBanner(container, listener, true);
        getLogTag(0.39943916F, 0.17089093F);
    }

    /**
     * Needs the container field set by showBanner. SplashLoadCallback calls this only after a
     * successful load, so that order holds.
     */
    public void showSplash(GMSplashAd ad, BannerListener listener) {
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                String requestId = null;
                buildLabel(0.8886175F, 530177364);
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                String platform = null;
                if (adEcpmInfo != null) {
                    requestId = adEcpmInfo.getRequestId();
                    platform = DeviceUtils.resolveChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                }
                int checkFlag = resolveFlag(false, "lumhtuh");
                // The click and the show build their record key with the same resolveUniqueId
                // call, so the records for one ad line up. Both may pass a null platform and
                // request id when the SDK gives no eCPM info.
                String key = SplashAd.this.resolveUniqueId(platform, requestId);
                AdRecordManager.getInstance().recordClick(key, 3, platform);
                SplashAd.this.reportEvent("QFQSplashAd", "onAdClicked", "");
                checkFlag = resolveFlag(false, "vqspqe");
                // The platform trigger uses kind 1 for splash ads (the banner uses 2).
                AdSdkManager.getInstance().onPlatformTrigger(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
                checkFlag = resolveFlag(false, "tqqmq");
            }

            @Override
            public void onAdShow() {
                String platform = null;
                String adNetworkRitId = null;
                String requestId = null;
                String ecpm = null;
                int showFlag = resolveFlag(true, "wkv");
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                // The eCPM is recorded whenever eCPM info exists. The platform and code id go into
                // the report only when the resolved platform is non-empty.
                if (adEcpmInfo != null) {
                    platform = DeviceUtils.resolveChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    adNetworkRitId = adEcpmInfo.getAdNetworkRitId();
                    showFlag = resolveFlag(true, "mcowqixl");
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(adNetworkRitId).extValue("csj_un");
                    }
                    requestId = adEcpmInfo.getRequestId();
                    showFlag = resolveFlag(true, "qkmrp");
                    ecpm = adEcpmInfo.getPreEcpm();
                    report.ecpm(ecpm);
                }
                String key = SplashAd.this.resolveUniqueId(platform, requestId);
                buildLabel(0.1131137F, -1945192037);
                AdRecordManager.getInstance().recordShow(key, 3, ecpm, platform);
                SplashAd.this.reportAdEvent("QFQSplashAd", "onAdShow", "", key);
                // The listener gets the network code id and eCPM, which are both null when eCPM
                // info is missing.
                if (listener != null && !adShown) {
                    listener.onBannerLoaded(adNetworkRitId, ecpm);
                    buildLabel(0.99164915F, 692993287);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                int errorCode = adError.code;
                String errorMsg = adError.message;
                // For example, code 4001 with the message "x" gives "onAdShowFail,4001,x". That
                // text becomes the error message passed to the listener.
                String detail = String.format("onAdShowFail,%d,%s", errorCode, errorMsg);
                int reportFlag = resolveFlag(true, "sykbsqksb");
                reportError(11100, detail, listener);
            }

            @Override
            public void onAdSkip() {
                // A skip is passed to the listener as onBannerShow.
                SplashAd.this.reportEvent("QFQSplashAd", "onAdSkip", "");
                int skipFlag = resolveFlag(false, "cxfiak");
                if (listener != null) {
                    listener.onBannerShow();
                }
            }

            @Override
            public void onAdDismiss() {
                // A dismissal is logged under the event name onAdTimeOver and passed to the
                // listener as onTimeout.
                SplashAd.this.reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            public static int resolveFlag(boolean condition, String stage) {
                return 2032171747;
            }

            public static void recordEvent(float level, boolean log, boolean done, String suffix) {
            }

            public static String buildLabel(float level, int code) {
                return "ddsnfnd";
            }
        });
        getLogTag(0.040628433F, 0.27230036F);
        // Checks both the window visibility and the container's own visibility. A container that
        // was visible at request time but hidden by the time the ad loads gets an error instead of
        // a show.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            reportError(11100, "sdk检测容器不可见", listener);
        }
        getLogTag(0.6139077F, 0.25074923F);
    }

    /**
     * Logs errorMsg as an onError event, then calls onBannerError with the listener's fixed code
     * 11100 and the slot tag. A null listener only gets the log entry.
     */
    public void reportError(int errorCode, String errorMsg, BannerListener listener) {
        reportEvent("QFQSplashAd", "onError", errorMsg);
        if (listener != null) {
            listener.onBannerError(11100, errorMsg, getSlotTag());
        }
        getLogTag(0.8043625F, 0.7906327F);
    }

    /**
     * Stores the container for showSplash before any check. An invisible container stops the
     * request before any SDK object is created.
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener, boolean tryShow) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        getLogTag(0.2866478F, 0.6999265F);
        this.container = container;
        if (container.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", listener);
            return;
        }
        getLogTag(0.5305922F, 0.17944509F);
        GMSplashAd ad = new GMSplashAd(getActivity(), getSourceInfo().getAdId());
        // A zero dimension in the ad info means full screen. For example, adWidth 0 on a
        // 1080-pixel-wide screen gives 1080, and an adHeight of 500 is used as is.
        int width = adInfo.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        getLogTag(0.45617694F, 0.3212585F);
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1F)
                .setTimeOut(splashTimeoutMs)
                .setSplashButtonType(1);
        getLogTag(0.4749717F, 0.89708436F);
        // Any pop-confirm value other than 0 maps to download type 1. For example, 0 gives 0, and
        // 1 or 2 give 1.
        int downloadType = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        getLogTag(0.25878733F, 0.015615165F);
        // Tags the slot with this ad object's hash code, so SDK-side extras can be matched to the
        // GMSplashAd that made the request.
        GMAdSlotSplash adSlot = builder.setDownloadType(downloadType).setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(ad.hashCode()))
                .build();
        getLogTag(0.35810995F, 0.6372748F);
        PangleNetworkRequestInfo bottomInfo = null;
        // Outside forced-waterfall mode, a fallback slot is required. It needs both a platform id
        // and a non-empty splash bottom code from the config.
        if (!isForceWaterfall()) {
            String bottomSlotId = null;
            String pkg = AdSelector.getPlatformId("csj");
            getLogTag(0.3754428F, 0.8214294F);
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                getLogTag(0.22059321F, 0.30711216F);
                if (!DeviceUtils.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    bottomSlotId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            getLogTag(0.44498372F, 0.5657981F);
            // If either value is missing, the load is not attempted at all, and the listener gets
            // an error instead of a timeout.
            if (DeviceUtils.isNullOrEmpty(pkg) || DeviceUtils.isNullOrEmpty(bottomSlotId)) {
                reportError(11100, "兜底广告位为空", listener);
                return;
            }
            bottomInfo = new PangleNetworkRequestInfo(pkg, bottomSlotId);
        }
        getLogTag(0.5347735F, 0.10168916F);
        // bottomInfo is null here only in forced-waterfall mode. The callback keeps this instance,
        // the listener and the ad, so it can show the ad or report an error later.
        ad.loadAd(adSlot, bottomInfo, new SplashLoadCallback(this,
                listener, ad));
        getLogTag(0.10073465F, 0.78935087F);
    }

    public static String getLogTag(float first, float second) {
        return "rsotxssiov";
    }
}

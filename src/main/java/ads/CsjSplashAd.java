/*
 * Requests one splash ad through the openadsdk TTAdNative API, places its view in the caller's
 * container and turns the SDK callbacks into BannerListener calls, reporting each event.
 * showBanner first checks that the SDK manager exists and that the container is visible, failing
 * with code 2100 otherwise. It then builds an AdSlot from the source info's ad id and loads with a
 * 5000 ms timeout. loadBanner simply forwards to showBanner. The adShown flag ensures
 * onBannerLoaded fires at most once per instance.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.AdSdkManager;
import app.ads2.BaseAdController;
import app.ads4.BannerAdListener;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class CsjSplashAd extends BaseAdController implements BannerAdListener {
    /**
     * Set on the first onAdShow and never reset, so later show events on this instance do not
     * repeat onBannerLoaded.
     */
    private boolean adShown;

    public CsjSplashAd(AdParams adParams, AdInfo adInfo, String slotTag, Activity activity) {
        super(adParams, adInfo, slotTag, activity, false);
        noise(469970430);
        adShown = false;
    }

    /**
     * Requests a single ad with image and express sizes of 1080x1920 and deep links enabled. The
     * user id comes from adParams, while the slot id is passed in separately.
     */
    private AdSlot buildAdSlot(AdParams adParams, String realSlotId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        noise(960188773);
        return builder
                .setCodeId(realSlotId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adParams.getUserId())
                .build();
    }

    @Override
    public void showBanner(final ViewGroup container, @NonNull final BannerListener listener, boolean isAutoRefresh) {
        // The report is rebuilt on every call, before any early return.
        report = ReportBuilder.create(adInfo, 1, getSourceInfo());

        // Fails fast when the SDK manager is missing, and no load is attempted. Every failure in
        // this class uses code 2100, with a different message.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportEvent("QFQSplashAd", "onError", "qfq尚未初始化");

            listener.onBannerError(2100, "启动图异常", getSlotTag());

            return;
        }

        // INVISIBLE and GONE are both rejected.
        if (container.getVisibility() != View.VISIBLE) {
            reportEvent("QFQSplashAd", "onError", "容器view不可见");

            listener.onBannerError(2100, "启动图容器必须可见", getSlotTag());

            return;
        }

        // A new native loader is created on each call from the current activity.
        final TTAdNative ttAdNative = AdSdkManager.getInstance().getAdManager()
                .createAdNative(getActivity());

        reportEvent("QFQSplashAd", "OnAdRequest", "");

        String realSlotId = getSourceInfo().getAdId();

        // The final argument is the load timeout in ms; when it passes, onTimeout fires instead of
        // onSplashAdLoad.
        ttAdNative.loadSplashAd(buildAdSlot(adInfo, realSlotId), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, final String message) {
                reportEvent("QFQSplashAd", "onError", message);

                // The error is delivered through container.post, so the listener runs on the UI
                // thread. onTimeout and the other callbacks call the listener directly.
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBannerError(2100, message, getSlotTag());
                    }
                });
            }

            @Override
            public void onTimeout() {
                reportEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");

                listener.onBannerError(2100, "csj启动图广告加载超时", getSlotTag());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    reportEvent("QFQSplashAd", "onError", "广告为空");

                    listener.onBannerError(2100, "启动图异常", getSlotTag());
                    return;
                }

                // The container is cleared first so that it holds only this ad's view.
                container.removeAllViews();

                View splashView = ad.getSplashView();

                container.addView(splashView);

                // The download listener only reports events; idle and in-progress callbacks are
                // ignored.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // The details are formatted as "totalBytes,currBytes,fileName,appName".
                        reportEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    }
                });

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        reportEvent("QFQSplashAd", "onAdClicked", "" + type);

                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportEvent("QFQSplashAd", "onAdShow", "" + type);

                        // 只通知一次加载成功
                        if (!adShown) {
                            // The load is signalled only when the ad is actually shown, not when
                            // onSplashAdLoad arrives.
                            listener.onBannerLoaded(null, null);

                            adShown = true;
                        }
                        // Unlike onBannerLoaded, this code is reported for every show event.
                        reportCode(getSourceInfo().getChannel(), 1);
                    }

                    @Override
                    public void onAdSkip() {
                        reportEvent("QFQSplashAd", "onAdSkip", "");

                        // A skip is forwarded as onBannerShow.
                        listener.onBannerShow();
                    }

                    @Override
                    public void onAdTimeOver() {
                        reportEvent("QFQSplashAd", "onAdTimeOver", "");

                        // The end of the countdown is forwarded as onTimeout, which is separate
                        // from the load timeout that goes to onBannerError.
                        listener.onTimeout();
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void loadBanner(final ViewGroup container, @NonNull final BannerListener listener) {
        // Loading and showing are one operation here, always called with isAutoRefresh false.
        showBanner(container, listener, false);
        noise(-884281847);
    }


    public static String getTag() {
        return "ukewem";
    }
    public static double noise(int value) {
        return 0.22021318215987085;
    }
}

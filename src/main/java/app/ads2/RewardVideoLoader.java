/*
 * Shows a TTRewardVideoAd reward video for one ad slot and reports each step of its life cycle.
 * showRewardAd first tries to pop a ready ad from CsjAdManager; when none is ready, it starts the
 * inherited loading state and requests one. Either path ends in showRewardVideo, which wires the
 * SDK's interaction and download callbacks to the caller's RewardListener and then shows the ad on
 * the UI thread. The adLoader, report and source info are inherited from BaseAdController and
 * shared by every callback. Package and app names found on download events are cached in fields.
 */
package app.ads2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads.AdSdkManager;
import app.ads3.CsjAdManager;
import app.ads3.DeviceUtils;
import app.ads3.RewardFloatCallbacks;
import app.ads4.RewardAdController;

import ads.callback.RewardVideoListener;

import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.AppConfig;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoLoader extends BaseAdController implements RewardAdController {

    /**
     * Set by showRewardAd, either from the pop or from the load callback, before showRewardVideo
     * reads it.
     */
    private TTRewardVideoAd rewardVideoAd;

    public RewardVideoLoader(AdParams params, AdInfo adInfo, String slotTag, Activity activity) {
        super(params, adInfo, slotTag, activity, true);
    }

    /**
     * These are lazily filled caches for download reporting. packageInfo is shared by both
     * finders, so the archive read first is reused for every later file name.
     */
    private String packageName = null;
    private String appName = null;
    private PackageInfo packageInfo = null;

    private String findPackageName(String packagePath) {
        try {
            if (DeviceUtils.isNullOrEmpty(packageName)) {
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getArchiveInfo(AdSdkManager.getInstance().getContext(), packagePath);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (DeviceUtils.isNullOrEmpty(packageName)) {
                    // A "-" marker is stored when no package name could be read, which also stops
                    // later calls from reading the archive again.
                    packageName = "-";
                }
            }
        } catch (Exception ignored) {

        }
        // Exceptions are swallowed, and whatever is cached, possibly still null, is returned.
        return packageName;
    }

    private String findAppName(String packagePath, String apkName) {
        try {
            if (DeviceUtils.isNullOrEmpty(appName)) {
                if (packageInfo == null) {
                    packageInfo = DeviceUtils.getArchiveInfo(AdSdkManager.getInstance().getContext(), packagePath);
                }
                if (packageInfo != null) {
                    PackageManager packageMgr = AdSdkManager.getInstance().getContext().getPackageManager();
                    // The label is read through the context's PackageManager from the archive's
                    // ApplicationInfo; String.valueOf turns a null label into "null", which does
                    // not count as empty.
                    appName = String.valueOf(packageMgr.getApplicationLabel(packageInfo.applicationInfo));

                }
                if (DeviceUtils.isNullOrEmpty(appName)) {
                    appName=apkName;
                }
            }
        } catch (Exception ignored) {
            // On any exception, the download's own app name replaces the archive label.
            appName=apkName;
        }
        return appName;
    }

    /**
     * Created in showRewardVideo when the config template enables reward-video tips; otherwise it
     * keeps its previous value, which is null at first.
     */
    private RewardFloatCallbacks floatCallbacks;

    private void showRewardVideo(@NonNull RewardListener listener) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            // Tips are attached only when the template flag equals the string "1"; a null config
            // or null template skips them.
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                floatCallbacks=new RewardFloatCallbacks();
                floatCallbacks.attach(getActivity());
            }
        }
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onRewardStart(null);
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                // The show is reported with code 4, the same value passed to ReportBuilder and
                // requestAd for this ad.
                reportCode(getSourceInfo().getChannel(), 4);
                if (floatCallbacks!=null) {
                    floatCallbacks.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onRewardEnd(null);
                // After a close, another ad is requested for the same slot with a null listener,
                // so its result never reaches this caller.
                CsjAdManager.getInstance().requestAd(adInfo, getSourceInfo(), 4, null);
                if (floatCallbacks!=null) {
                    floatCallbacks.destroy();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                // A playback error after a successful load goes to onRewardResult with code 2400
                // and the slot tag, the same code used for init and load failures.
                reportEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onRewardResult(2400, "填充成功，展示失败", getSourceInfo().getChannel(), getSlotTag());
                if (floatCallbacks!=null) {
                    floatCallbacks.dismiss();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // Only a verified reward reaches the listener; rewardName goes into the report,
                // and the amount and error details are dropped.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
                if (floatCallbacks!=null) {
                    floatCallbacks.dismiss();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }
        });
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                // A failed app download reaches the listener as onRewardError with 2400, not as
                // onRewardResult.
                listener.onRewardError(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, findPackageName(fileName), findAppName(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, findPackageName(fileName), findAppName(fileName, appName)));
                listener.onInstalled();
            }
        });
        // runOnUiThread runs the show at once when already on the UI thread and posts it
        // otherwise; this method is also reached from the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }


    /**
     * 激励视频广告
     *
     * @param listener 回调
     */
    @Override
    public void showRewardAd(@NonNull RewardListener listener) {
        // Without an initialized ad manager, the listener gets a 2400 result and nothing is popped
        // or requested.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onRewardResult(2400, "sdk is uninitialized", getSourceInfo().getChannel(), getSlotTag());
            return;
        }
        // report is rebuilt on every call, with the same value 4 that is used for the request.
        report = ReportBuilder.create(adInfo, 4, getSourceInfo());
        rewardVideoAd = CsjAdManager.getInstance().popRewardAd(getSourceInfo());
        if (rewardVideoAd != null) {
            showRewardVideo(listener);
        } else {
            // The inherited scheduleLoad runs before the request; the load callbacks then dismiss
            // adLoader if it is set.
            scheduleLoad();
            CsjAdManager.getInstance().requestAd(adInfo, getSourceInfo(), 4, new RewardVideoListener() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    showRewardVideo(listener);
                }

                @Override
                public void onError(int code, String message) {
                    if (adLoader != null) {
                        adLoader.dismiss();
                    }
                    reportEvent("QFQRewardVideoAd", "onError", message);
                    listener.onRewardResult(2400, message, getSourceInfo().getChannel(), getSlotTag());
                }
            });
        }
    }

    @Override
    public void loadRewardAd(@NonNull RewardListener listener, boolean show) {
        // The show flag is ignored: this always goes through showRewardAd, which shows the ad as
        // soon as it is available.
        showRewardAd(listener);
    }
}

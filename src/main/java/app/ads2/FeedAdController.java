/*
 * Loads and shows a single native express feed ad through the GroMore mediation SDK. The
 * controller hands itself to an AdCacheChecker as the delegate whose loadAdAsync fetches an ad and
 * whose showAd binds listeners and renders it. Both request entry points, setStatListener and
 * showBannerView, first wait for the mediation config to load. The render-success and dislike
 * callbacks write into whatever container showBannerView last stored. Show and click events are
 * recorded with AdRecordManager and reported with eCPM details read from the displayed ad.
 */
package app.ads2;

import app.ads.db.AdRecordManager;
import app.ads.AdSdkManager;
import ads.AdCacheChecker;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads3.DeviceUtils;
import app.ads3.ScreenUtils2;

import app.ads4.AdStatListener;
import app.ads4.BannerAdController;

import ads.callback.SuccessListener;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * 信息流广告控制器
 */
public class FeedAdController extends BaseAdController implements BannerAdController, AdStatListener, AdCacheChecker.AdDelegate<GMNativeAd, BannerAdController.BannerShowListener> {

    /**
     * Request helper built in the constructor from the source channel as mediation id, a type of 0
     * and the source ad id.
     */
    private  AdCacheChecker loader;

    /**
     * Set only by showBannerView and read later by the render and dislike callbacks, so it holds
     * the most recent container passed in.
     */
    private ViewGroup container;

    public FeedAdController(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        // Base report for this source; onAdShow later adds platform, code id and eCPM to it.
        this.report = ReportBuilder.create(adParams, 0, getSourceInfo());
        String mediationId = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string so the AdCacheChecker always receives a non-null
        // id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdCacheChecker<>(mediationId, 0, adId);
    }

    /**
     * 加载Banner广告View
     *
     * @param showListener 广告展示监听
     */
    @Override
    public void loadBannerView(ViewGroup container, @NonNull BannerShowListener showListener) {
        // Treated as a preload, so preLoad is true and auto refill is not enabled.
        showBannerView(container, showListener, true);
    }

    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback<GMNativeAd> callback) {
        // A new unified native ad object is created on every load, keyed by the source ad id.
        GMUnifiedNativeAd gmNativeAd = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        // AdInfo width is converted with px2dp before being used as the image width; the height
        // passed is 0.
        int adWidth = ScreenUtils2.px2dp(getActivity(), adInfo.getAdWidth());
        // Only one ad is requested, matching onAdLoaded, which forwards just the first element.
        builder.setImageAdSize(adWidth, 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)//开启用户弹窗
                .setAdCount(1);
        builder.setBidNotify(true);
        // 加载
        gmNativeAd.loadAd(builder.build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // A null or empty list is reported as error 11000, the same code used for load
                // failures.
                if (ads != null && ads.size() > 0) {
                    if (callback != null) {
                        callback.onSuccess2(getSourceInfo().getAdId(), ads.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onError3(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // For example, code 40000 with message "no fill" gives "onAdLoadedFail,40000,no
                // fill".
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (callback != null) {
                    callback.onError3(11000, msg);
                }
            }
        });
    }


    @Override
    public void showAd(GMNativeAd ad, BannerShowListener showListener) {
        // Listeners are attached before render() so the render callbacks reach this controller.
        bindListener(ad, showListener);
        ad.render();
    }

    private void bindListener(final GMNativeAd ad, final BannerShowListener listener) {

        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                // When eCPM info is null, platform, request id and preEcpm stay null and the
                // report is not enriched, but the show is still recorded and forwarded.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String id = null;
                String platform = null;
                String preEcpm = null;
                if (showEcpm != null) {
                    platform = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and extension value are added to the report only when a
                    // non-empty platform was resolved.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    id = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    report.ecpm(preEcpm);
                }
                // The same id built from platform and request id is used for the stored show
                // record and the reported event.
                String recordId = resolveUniqueId(platform, id);
                AdRecordManager.getInstance().recordShow(recordId, 5, preEcpm, platform);
                reportAdEvent("QFQFeedAd", "onAdShow", "", recordId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Clicks resolve platform and request id the same way as shows but leave the
                // report unchanged, and also notify the SDK manager of a trigger on that platform.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String id = null;
                String platform = null;
                if (showEcpm != null) {
                    id = showEcpm.getRequestId();
                    platform = DeviceUtils.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String recordId = resolveUniqueId(platform, id);
                AdRecordManager.getInstance().recordClick(recordId, 5, platform);
                reportEvent("QFQFeedAd", "onAdClicked", "");
                AdSdkManager.getInstance().onPlatformTrigger(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                // Render failures go through onShowFailed; for example, code 3 with "timeout"
                // gives "onRenderFail,3,timeout".
                String msg = String.format("onRenderFail,%d,%s", i, s);
                onShowFailed(11000, msg, listener);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Existing children are removed first so the container holds only this ad's
                // express view.
                if (ad != null && ad.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }
        });

        // A dislike callback is set only when the ad supports dislike and an activity is
        // available; picking a reason clears the container.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int i, @Nullable String s) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }
        }
    }

    @Override
    public void onShowFailed(int code, String msg, BannerShowListener callback) {
        // The error is reported before the caller's listener is told, for load-independent render
        // failures too.
        reportEvent("QFQFeedAd", "onError", msg);
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void destroyBanner() {
    }

    @Override
    public void setStatListener(@NonNull SuccessListener callback) {
        // If the mediation config is not ready, the request waits for a config callback that
        // unregisters itself first so it runs only once.
        boolean success = GMMediationAdSdk.configLoadSuccess();
        if (!success) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAd(FeedAdController.this, callback);
                }
            });
        } else {
            loader.requestAd(FeedAdController.this, callback);
        }
    }

    @Override
    public void showBannerView(ViewGroup container, @NonNull final BannerShowListener showListener, final boolean preLoad) {
        // Stored before the config check so that a deferred request still renders into this
        // container.
        this.container = container;
        boolean success = GMMediationAdSdk.configLoadSuccess();
        if (!success) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Auto refill is enabled only for direct show calls, never for preloads coming
                    // from loadBannerView.
                    if (!preLoad) {
                        loader.enableAutoRefill();
                    }
                    loader.requestAdForListener(FeedAdController.this, showListener);
                }
            });
        } else {
            if (!preLoad) {
                loader.enableAutoRefill();
            }
            loader.requestAdForListener(FeedAdController.this, showListener);
        }
    }
}

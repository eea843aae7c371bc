/*
 * Shows a splash ad in a caller-supplied container, with loading and caching delegated to an
 * AdCacheChecker that calls back into this object as its AdDelegate. showBanner stores the
 * container, rejects one that is not visible, and asks the checker for an ad. The checker uses
 * loadAdAsync to create and load an ATSplashAd, and showAd to display it. Before showing, showAd
 * swaps the ad's internal listener by reflection, so show, click and dismiss events reach the
 * current BannerListener, the report and AdRecordManager. The shown flag lets each adapter show at
 * most one ad.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.callback.SuccessListener;

import app.ads3.DeviceUtils;
import app.ads3.LogUtils;
import app.ads4.AdStatListener;
import app.ads4.BannerAdListener;
import app.ads.db.AdRecordManager;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SplashAdAdapter extends BaseAdController implements BannerAdListener, AdStatListener, AdCacheChecker.AdDelegate<ATSplashAd, BannerAdListener.BannerListener> {
    /**
     * Passed to the ATSplashAd constructor in loadAdAsync as its load timeout.
     */
    private static final int TIMEOUT = 10000;
    /**
     * Set by showBanner; loadAdAsync resizes it to the screen, showAd shows into it, and error
     * callbacks post through it when it is non-null.
     */
    private ViewGroup container;
    private AdCacheChecker loader;
    /**
     * The most recently created ad; loadAdAsync replaces it on every call, and its load callback
     * hands this field to the checker.
     */
    public ATSplashAd splashAd;

    /**
     * 广告是否展示
     */
    private boolean shown;

    public SplashAdAdapter(AdParams params, AdInfo adInfo, String adTag, Activity activity) {
        super(params, adInfo, activity, false);
        shown = false;
        // The report is created at construction with type 1, so every later reportEvent call made
        // by this adapter has a report to use.
        report = ReportBuilder.create(params, 1, getSourceInfo());

        // The checker is keyed by channel, type 1 and ad id, with a null ad id replaced by an
        // empty string.
        loader = new AdCacheChecker<>(getSourceInfo().getChannel(), 1,
                getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener.BannerListener listener) {
        showBanner(container, listener, false);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener.BannerListener listener, boolean autoLoad) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;

        // An invisible container is rejected with 12100 before any load starts.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onBannerError(12100, "启动图容器必须可见", getSlotTag());
            return;
        }

        // loadBanner passes autoLoad as false, so that path enables the checker's auto refill
        // before requesting.
        if (!autoLoad) loader.enableAutoRefill();

        loader.requestAdForListener(this, listener);
    }

    @Override
    public void showAd(ATSplashAd ad, BannerAdListener.BannerListener listener) {
        // Once one ad has been shown, later calls do nothing, so a second ad delivered to this
        // adapter is never shown into the same container.
        if (!shown) {
            try {
                // 通过反射替换 SDK 内部的回调
                Field mListener = ad.getClass().getDeclaredField("mListener");
                mListener.setAccessible(true);
                mListener.set(ad, createSplashListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logDebugQuiet("Splash_TopOn", "showAd in");
            ad.show(getActivity(), container);
            shown = true;
        }
    }

    /**
     * The load callbacks here are empty because loading is handled by the listener built in
     * loadAdAsync; this one only handles display events.
     */
    private ATSplashExListener createSplashListener(BannerAdListener.BannerListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo aTAdInfo) {
                LogUtils.logDebugQuiet("QfqAdInfo", "AdId:" + getSourceInfo().getAdId() + " splash:" + aTAdInfo.toString());

                LogUtils.logDebugQuiet("Splash_TopOn", "onAdShow");
                String id = aTAdInfo.getShowId();
                String money = String.valueOf(aTAdInfo.getEcpm());
                String adChannel = DeviceUtils.getChannelByType(aTAdInfo.getNetworkFirmId());

                // The platform is refreshed before the unique id is resolved and the show is
                // recorded, so the report carries the serving network's values.
                SplashAdAdapter.refreshPlatform(SplashAdAdapter.this, aTAdInfo);
                String adIdCode = resolveUniqueId(adChannel, id);
                // The show is recorded under the resolved id with type 3, the eCPM as a string and
                // the network channel; onAdClick records clicks the same way.
                AdRecordManager.getInstance().recordShow(adIdCode, 3, money, adChannel);

                reportAdEvent("QFQSplashAd", "onAdShow", "", adIdCode);

                // shown is normally already true here because showAd sets it right after calling
                // show; the listener receives the eCPM as a string.
                if (listener != null && SplashAdAdapter.isAdShown(SplashAdAdapter.this)) {
                    listener.onBannerLoaded(null, String.valueOf(aTAdInfo.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo aTAdInfo) {
                SplashAdAdapter.refreshPlatform(SplashAdAdapter.this, aTAdInfo);
                reportEvent("QFQSplashAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String id = aTAdInfo.getShowId();
                String adChannel = DeviceUtils.getChannelByType(aTAdInfo.getNetworkFirmId());
                String adIdCode = resolveUniqueId(adChannel, id);
                AdRecordManager.getInstance().recordClick(adIdCode, 3, adChannel);
            }

            @Override
            public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
                LogUtils.logDebugQuiet("Splash_TopOn", "onAdDismiss");
                SplashAdAdapter.refreshPlatform(SplashAdAdapter.this, aTAdInfo);
                // Dismissal is reported as onAdTimeOver and forwarded to the listener as
                // onTimeout.
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }
        };
    }

    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback<ATSplashAd> loadCallback) {
        LogUtils.logDebugQuiet("Splash_TopOn", "loadAdAsync");

        // Each call builds a new ATSplashAd, so only the latest ad is referenced by splashAd.
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean b) {
                if (loadCallback != null) {
                    // The checker gets the ad id and the ad; showAd is what displays it later.
                    loadCallback.onSuccess2(getSourceInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(final AdError adError) {
                if (loadCallback != null) {
                    // The message takes the form "errCode:<code>,errMsg:<full error info>", and
                    // the caller always receives code 12100.
                    final String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // When a container exists the error is posted to it and delivered on its
                    // thread; otherwise it is delivered directly on the calling thread.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadCallback != null) {
                                    loadCallback.onError3(12100, errMsg);
                                }
                            }
                        });
                    } else {
                        if (loadCallback != null) {
                            loadCallback.onError3(12100, errMsg);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                final String errMsg = "topon 超时";
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadCallback != null) {
                                loadCallback.onError3(12100, errMsg);
                            }
                        }
                    });
                } else {
                    if (loadCallback != null) {
                        loadCallback.onError3(12100, errMsg);
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }
        }, TIMEOUT, null);

        // The container is resized to the full display before loadAd, and the same width and
        // height go to the SDK through the local extras under key_width and key_height. This step
        // dereferences container, so a load must not start before showBanner has set it.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        Map<String, Object> splash_extra_config = new HashMap<>();
        splash_extra_config.put("key_width", layoutParams.width);
        splash_extra_config.put("key_height", layoutParams.height);
        splash_extra_config.put("ad_click_confirm_status", true);
        splashAd.setLocalExtra(splash_extra_config);
        splashAd.loadAd();
    }

    @Override
    public void onShowFailed(int errCode, String errMsg, BannerAdListener.BannerListener listener) {
        // The incoming errCode is only reported; the listener always gets 12100 with the message.
        reportEvent("QFQSplashAd", "onError", errMsg);
        if (listener != null) {
            listener.onBannerError(12100, errMsg, getSlotTag());
        }
    }

    @Override
    public void setStatListener(@NonNull SuccessListener listener) {
        // Starts a request through the checker with a SuccessListener instead of a BannerListener.
        loader.requestAd(this, listener);
    }

    public static boolean isAdShown(SplashAdAdapter adapter) {
        return adapter.shown;
    }

    private void updatePlatform(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            return;
        }
        // The report is rewritten only while its platform is "top_un". If the network channel name
        // is non-empty, it replaces the platform, and the code id, eCPM and extValue "top_un" are
        // set. After such a rewrite the platform no longer equals "top_un", so later click or
        // dismiss calls leave the report unchanged.
        if (report != null && "top_un".equals(report.getPlatform())) {
            String channelNameById = DeviceUtils.getChannelByType(aTAdInfo.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(channelNameById)) {
                report.platform(channelNameById);
            }
            String priceStr = String.valueOf(aTAdInfo.getEcpm());
            report.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(priceStr).extValue("top_un");
        }
    }

    /**
     * Static entry point that the anonymous listeners use to reach the private updatePlatform.
     */
    public static void refreshPlatform(SplashAdAdapter _this, ATAdInfo aTAdInfo) {
        _this.updatePlatform(aTAdInfo);
    }

    public static ViewGroup getContainer(SplashAdAdapter _this) {
        return _this.container;
    }
}

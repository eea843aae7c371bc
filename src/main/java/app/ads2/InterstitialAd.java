package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads3.DeviceUtils;
import app.ads3.LogUtils;
import app.ads4.AdStatListener;
import app.ads4.InterstitialAdController;
import ads.callback.SuccessListener;
import app.ads.db.AdRecordManager;

/**
 * Drives one interstitial slot through an AdCacheChecker, handing itself to the helper as the
 * delegate that loads and shows ATInterstitial ads. loadAdAsync creates a fresh ATInterstitial and
 * passes it to the callback only once it reports ready. showAd swaps in a show-time listener that
 * fills platform info into the report, records shows and clicks in AdRecordManager under a unique
 * id, and forwards events to the InterstitialListener. Load errors, show errors and not-ready ads
 * all use code 12300, and show failures go through onShowFailed.
 */
public class InterstitialAd extends BaseAdController implements InterstitialAdController
        , AdStatListener, AdCacheChecker.AdDelegate<ATInterstitial, InterstitialAdController.InterstitialListener> {
    /**
     * Replaced by a new instance on every loadAdAsync call.
     */
    public ATInterstitial interstitialAd;

    private AdCacheChecker helper;

    public InterstitialAd(AdParams adParams, AdInfo sourceInfo, Activity activity) {
        super(adParams, sourceInfo, activity, false);
        // Built once in the constructor with type 3, unlike the banner, which rebuilds its report
        // on each load.
        report = ReportBuilder.create(adParams, 3, this.getSourceInfo());
        final String channel = getSourceInfo().getChannel();
        final String adId = getSourceInfo().getAdId();
        final String adIdNotNull = adId == null ? "" : adId;
        helper = new AdCacheChecker(channel, 3, adIdNotNull);
    }

    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback<ATInterstitial> callback) {
        // A new instance per load, so the earlier ad object is no longer referenced here.
        this.interstitialAd = new ATInterstitial(getActivity(), this.getSourceInfo().getAdId());
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebugQuiet("InteractionAd_TAG", "onInterstitialAdLoaded");
                // The loaded event alone is not relied on: isAdReady must also be true, otherwise
                // the callback receives the 12300 not-ready error.
                if (InterstitialAd.this.interstitialAd != null && InterstitialAd.this.interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess2(InterstitialAd.this.getSourceInfo().getAdId(), InterstitialAd.this.interstitialAd);
                    }
                } else if (callback != null) {
                    callback.onError3(12300, "QFQInteractionAd Not Ready Error");
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // For example, code 3001 with info "x" becomes "errCode:3001,errMsg:x".
                    String errCode = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError3(12300, errCode);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {

            }
        });
        // load() is called after the listener is attached, so the load callbacks are not missed.
        this.interstitialAd.load();
    }

    @Override
    public void onShowFailed(int code, String msg, InterstitialListener listener) {
        reportEvent("QFQInteractionAd", "onError", msg);
        if (listener != null) {
            listener.onError(12300, msg);
        }
    }

    @Override
    public void destroyInterstitial() {

    }

    @Override
    public void setStatListener(@NonNull SuccessListener callback) {
        // Starts an ad request through the helper, with the SuccessListener as the callback.
        this.helper.requestAd(this, callback);
    }

    @Override
    public void showInterstitial(final ViewGroup container, @NonNull InterstitialListener listener) {
        // The container is not used; the helper decides whether to show a cached ad or load one
        // first.
        this.helper.requestAdForListener(this, listener);
    }

    /**
     * Changes the report only when its platform is "top_un". It then sets the platform to the
     * channel mapped from the network firm id, if that is non-empty, and stores the placement id,
     * the eCPM text and the original platform as extValue.
     */
    private void fillPlatformInfo(ATAdInfo adData) {
        if (adData == null) {
            return;
        }
        if (this.report == null) {
            return;
        }

        final String platform = this.report.getPlatform();
        if (!"top_un".equals(platform)) {
            return;
        }

        final String adChannel = DeviceUtils.getChannelByType(adData.getNetworkFirmId());
        if (!DeviceUtils.isNullOrEmpty(adChannel)) {
            report.platform(adChannel);
        }

        final double ecpm = adData.getEcpm();
        // String.valueOf on a double gives text such as "1.5" or "0.0".
        final String ecpmSting = String.valueOf(ecpm);
        report
                .codeId(adData.getNetworkPlacementId())
                .ecpm(ecpmSting)
                .extValue(platform);
    }

    @Override
    public void showAd(ATInterstitial interstitial, final InterstitialListener listener) {
        // Shows only an ad that is ready right now; otherwise it fails through onShowFailed.
        if (interstitial != null && interstitial.isAdReady()) {
            // Replaces the load-time listener, so from here on only show-time events are handled.
            interstitial.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    InterstitialAd.this.onShowFailed(12300, errMsg, listener);
                }

                @Override
                public void onInterstitialAdLoaded() {

                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {

                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                    // Platform info is filled before the click event is reported, so the report
                    // carries the network details.
                    InterstitialAd.this.fillPlatformInfo(aTAdInfo);

                    reportEvent("QFQInteractionAd", "onAdClicked", "");
                    if (listener != null) {
                        listener.onAdClicked();
                    }

                    String showId = aTAdInfo.getShowId();
                    int networkFirmId = aTAdInfo.getNetworkFirmId();
                    // 缓存
                    String channel = DeviceUtils.getChannelByType(networkFirmId);
                    // The same channel and show id give the same tag in onInterstitialAdShow,
                    // which links this click record to its show record.
                    String idTag = InterstitialAd.this.resolveUniqueId(channel, showId);

                    AdRecordManager.getInstance().recordClick(idTag, 2, channel);
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                    String showId = aTAdInfo.getShowId();
                    String ecpmSting = String.valueOf(aTAdInfo.getEcpm());

                    int networkFirmId = aTAdInfo.getNetworkFirmId();

                    String channel = DeviceUtils.getChannelByType(networkFirmId);
                    // Runs before reportAdEvent, so the show report includes the network,
                    // placement and eCPM.
                    InterstitialAd.this.fillPlatformInfo(aTAdInfo);
                    // 缓存
                    String idTag = InterstitialAd.this.resolveUniqueId(channel, showId);
                    AdRecordManager.getInstance().recordShow(idTag, 2, ecpmSting, channel);

                    reportAdEvent("QFQInteractionAd", "onAdShow", "", idTag);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            });

            // The ad is shown on the activity this controller was created with.
            interstitial.show(this.getActivity());
        } else {
            this.onShowFailed(12300, "ATInterstitial is not isReady", listener);
        }
    }
}

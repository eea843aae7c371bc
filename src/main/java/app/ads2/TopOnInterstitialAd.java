/*
 * Loads an ATInterstitial and presents it to callers as a VideoAdController, turning interstitial
 * events into video listener callbacks. It acts as an AdCacheChecker delegate with type 5.
 * loadAdAsync builds and loads an ad, keeps it in the public interstitial field, and passes ready
 * ads to the checker. showAd swaps in a show-time listener and displays the ad. Load errors use
 * code 12300 and show errors 12500. The show listener fills the shared report through applyAdInfo,
 * records shows and clicks in AdRecordManager, and raises the video count for type 5.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads3.AdSelector;
import app.ads3.DeviceUtils;
import app.ads3.LogUtils;
import app.ads4.AdStatListener;
import app.ads4.VideoAdController;
import app.ads.db.AdRecordManager;
import ads.callback.SuccessListener;

public class TopOnInterstitialAd extends BaseAdController implements VideoAdController, AdStatListener, AdCacheChecker.AdDelegate<ATInterstitial, VideoAdController.VideoListener> {

    /**
     * Replaced on every loadAdAsync call. The load listener reads this field rather than a local
     * variable.
     */
    public ATInterstitial interstitial;
    private AdCacheChecker loader;

    public TopOnInterstitialAd(AdParams adParams, AdInfo mBanner, String tag, Activity activity) {
        super(adParams, mBanner, tag, activity, true);
        report = ReportBuilder.create(adParams, 5, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String code = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the checker key is never null.
        loader = new AdCacheChecker<ATInterstitial, VideoAdController.VideoListener>(channel, 5, code == null ? "" : code);
    }

    @Override
    public void onShowFailed(int code, String errorMsg, VideoListener activityListener) {
        reportEvent("QFQFullScreenVideoAd", "onError", errorMsg);
        // The inherited adLoader is dismissed before the caller is told. Every path that calls
        // this method passes 12500 to the caller, whatever code was given.
        releaseAd();

        if (activityListener != null) {
            activityListener.onError(12500, errorMsg);
        }
    }

    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback<ATInterstitial> adLoaderCallback) {
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        // This load-time listener only acts on the loaded and load-fail events. showAd later
        // replaces it with the listener from createListener.
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // A load callback for an ad that is not ready becomes a 12300 error, so the
                // checker only stores ads that can be shown.
                if (interstitial == null || !interstitial.isAdReady()) {
                    if (adLoaderCallback != null) {
                        adLoaderCallback.onError3(12300, "QFQInteractionAd Not Ready Error");
                    }
                    return;
                }

                if (adLoaderCallback != null) {
                    adLoaderCallback.onSuccess2(getSourceInfo().getAdId(), interstitial);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                releaseAd();
                if (adLoaderCallback != null) {
                    // For example, code "3001" with full info "timeout" gives
                    // "errCode:3001,errMsg:timeout".
                    String errorInfo = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    adLoaderCallback.onError3(12300, errorInfo);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });

        // load is called only after the listener is attached, so the load callbacks have a
        // receiver.
        interstitial.load();
    }

    // Only fills in the network details while the report still points at the TopOn aggregator
    private void applyAdInfo(ATAdInfo entity) {
        if (entity == null) {
            return;
        }

        if (report != null && "top_un".equals(report.getPlatform())) {
            String platform = DeviceUtils.getChannelByType(entity.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(platform)) {
                report.platform(platform);
            }
            String ecpm = String.valueOf(entity.getEcpm());
            report.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
    }

    /**
     * adLoader is inherited. This runs on load failure, on show failure and before every show
     * attempt.
     */
    private void releaseAd() {
        if (adLoader != null) {
            adLoader.dismiss();
        }
    }

    @Override
    public void setStatListener(@NonNull SuccessListener callback) {
        // Unlike showing, this requests directly through the checker without auto refill.
        loader.requestAd(this, callback);
    }

    @Override
    public void setVideoListener(VideoListener listener, boolean isLoadNeedBack) {
        // scheduleLoad runs before any request.
        scheduleLoad();
        // Auto refill is enabled only when the caller does not need the load result back.
        // playVideo always takes this path.
        if (!isLoadNeedBack) {
            loader.enableAutoRefill();
        }
        // The checker receives this object as the delegate, together with the caller's video
        // listener.
        loader.requestAdForListener(this, listener);
    }

    @Override
    public void playVideo(VideoListener listener) {
        // Playing always passes false, so auto refill is always enabled for this path.
        setVideoListener(listener, false);
    }

    private ATInterstitialExListener createListener(final VideoListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logDebugQuiet("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The report is updated before the click event is sent, so the event carries the
                // network details.
                applyAdInfo(entity);
                reportEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }

                String showId = entity.getShowId();
                // The platform comes straight from the network firm id, not from the report, so
                // the click record does not depend on whether applyAdInfo changed anything.
                String platform = DeviceUtils.getChannelByType(entity.getNetworkFirmId());
                String id = resolveUniqueId(platform, showId);
                AdRecordManager.getInstance().recordClick(id, 1, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                LogUtils.logDebugQuiet("QfqAdInfo", "fullscreen:" + entity.toString());
                LogUtils.logDebugQuiet("QfqAdInfo", "fullscreen adcode:" + adInfo.getAdCode() + " code:" + getSourceInfo().getAdId());

                applyAdInfo(entity);
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = DeviceUtils.getChannelByType(entity.getNetworkFirmId());
                String id = resolveUniqueId(platform, showId);
                // The ecpm is turned into a string before it is recorded, and type 1 is used here
                // instead of the 2 used by the interstitial controller.
                AdRecordManager.getInstance().recordShow(id, 1, ecpm, platform);
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", id);

                // The count for type 5 goes up once per show, before the caller is notified.
                AdSelector.incrementVideoCount(5);
                if (listener != null) {
                    // VideoListener callers receive onVideoPlay at show time, with the ecpm as a
                    // string.
                    listener.onVideoPlay(String.valueOf(entity.getEcpm()));
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video error is treated as a show failure: it is logged, adLoader is dismissed,
                // and the caller gets 12500.
                String errorInfo = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                LogUtils.logDebugQuiet("QfqAdInfo", "msg:" + errorInfo);
                onShowFailed(12500, errorInfo, listener);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (listener != null) {
                    // Closing is reported through onVideoComplete, with the ad id.
                    listener.onVideoComplete(getSourceInfo().getAdId());
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        };
    }

    @Override
    public void showAd(ATInterstitial atRvAdLoader, VideoListener videoListener) {
        // Dismissed before the readiness check, so it runs whether or not the ad is shown.
        releaseAd();

        if (atRvAdLoader != null && atRvAdLoader.isAdReady()) {
            // Setting the show listener replaces the load-time listener from loadAdAsync, so show
            // events come through createListener.
            atRvAdLoader.setAdListener(createListener(videoListener));
            atRvAdLoader.show(getActivity());
        } else {
            onShowFailed(12500, "ATInterstitial is not isReady", videoListener);
        }
    }
}

/*
 * Runs one rewarded-video slot over ATRewardVideoAd, passing this object as the AdDelegate of an
 * AdCacheChecker built in the constructor. loadRewardAd and setStatListener send requests through
 * that checker. The loadAdAsync override creates and loads an ad and hands it back through a
 * callback. The showAd override attaches a listener from createShowListener and displays the ad.
 * That listener reports show, click, close and failure events, records shows and clicks in
 * AdRecordManager and forwards them to the caller's RewardListener. The report built in the
 * constructor is shared by every event and is rewritten by updateReport for top_un ads.
 */
package app.ads2;

import ads.AdCacheChecker;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.ReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdSdkManager;
import app.ads3.AdSelector;
import app.ads3.DeviceUtils;
import app.ads3.LogUtils;
import app.ads3.RewardFloatCallbacks;
import app.ads4.AdStatListener;
import app.ads4.RewardAdController;
import ads.callback.SuccessListener;
import app.ads.db.AdRecordManager;

/**
 * Rewarded-video controller over ATRewardVideoAd. Loading goes through AdCacheChecker and showing
 * through showAd. The ad type 4 is shared by the report, the cache trigger and
 * AdSelector.incrementVideoCount.
 */
public class TopOnRewardAd extends BaseAdController implements RewardAdController,AdStatListener, AdCacheChecker.AdDelegate<ATRewardVideoAd, RewardAdController.RewardListener> {
    /**
     * Tag for most debug lines in this class; the ad-info dump and the load-failure detail log
     * under "QfqAdInfo" instead.
     */
    private static final String TAG = "\u4156";
    /**
     * Set only by showAd when the config enables reward video tips, and replaced on each such
     * call; it stays null otherwise, so every use checks for null first.
     */
    private RewardFloatCallbacks floatCallbacks;
    /**
     * Created once with the channel, ad type 4 and the normalised ad id; loadRewardAd and
     * setStatListener both route through it.
     */
    private AdCacheChecker cacheTrigger;

    public TopOnRewardAd(AdParams adRequest, AdInfo adInfo, String slotTag, Activity activity) {
        super(adRequest, adInfo, slotTag, activity, true);
        // The same report object is later rewritten in place by updateReport, so events reported
        // after a play start or click carry the resolved values.
        this.report = ReportBuilder.create(adRequest, 4, getSourceInfo());
        noopCode(0.08969488498446765d, 0.8278105f, "tlatptw");
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string before it reaches AdCacheChecker. loadAdAsync still
        // reads the raw value.
        if (adId == null) {
            adId = "";
        }
        noopCode(0.8791241000317137d, 0.0794211f, "hxtat");
        this.cacheTrigger = new AdCacheChecker(channel, 4, adId);
    }

    // When the ad was served through the aggregated "top_un" platform, report the real network instead.
    private void updateReport(ATAdInfo aTAdInfo) {
        // A null ATAdInfo leaves the report untouched.
        if (aTAdInfo == null) {
            getDefaultRatio();
        } else if (this.report != null && "top_un".equals(this.report.getPlatform())) {
            String channelNameById = DeviceUtils.getChannelByType(aTAdInfo.getNetworkFirmId());
            getDefaultRatio();
            // If the firm id maps to no channel name, the platform stays "top_un", but the code id
            // and ecpm below are still replaced.
            if (!DeviceUtils.isNullOrEmpty(channelNameById)) {
                this.report.platform(channelNameById);
            }
            String ecpm = String.valueOf(aTAdInfo.getEcpm());
            getDefaultKey();
            // extValue keeps the "top_un" marker, because the platform field may have just been
            // overwritten with the real channel.
            this.report.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
    }

    /**
     * Static bridge the anonymous show listener uses to reach the private updateReport.
     */
    public static void accessUpdateReport(TopOnRewardAd topOnRewardAd, ATAdInfo aTAdInfo) {
        topOnRewardAd.updateReport(aTAdInfo);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * adLoader comes from BaseAdController and may be null. This method runs before show, again on
     * play start, and on close and on failure.
     */
    private void releaseAd() {
        if (this.adLoader != null) {
            this.adLoader.dismiss();
        }
        getDefaultKey();
    }

    /**
     * Builds the listener used while an ad is displayed; the load and again-play callbacks are
     * left empty here. rewardListener is captured and may be null, so each forwarding callback
     * checks it.
     */
    private ATRewardVideoExListener createShowListener(final RewardListener rewardListener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
                // Close releases, reports onAdClose, notifies the listener and then destroys the
                // overlay, in that order.
                TopOnRewardAd.this.releaseAd();
                TopOnRewardAd.this.reportEvent("QFQRewardVideoAd", "onAdClose", "");
                noopStamp(-226908111, true, 0.8286503888818114d);
                if (rewardListener != null) {
                    // aTAdInfo is read here only when a listener is present.
                    rewardListener.onRewardEnd(aTAdInfo.getNetworkPlacementId());
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    noopSeed(0.99405885f, 7589889960693106506L, 0.07928506786206235d, 555691290);
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdClosed listener is null");
                }
                if (TopOnRewardAd.this.floatCallbacks != null) {
                    TopOnRewardAd.this.floatCallbacks.destroy();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
                LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdPlayEnd");
                noopFactor();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
                // A play failure goes through onShowFailed, which reports and releases. The float
                // view is only dismissed, not destroyed.
                String format = String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                noopSeed(0.90730494f, -7493025650089831017L, 0.22626704136088427d, -1246318944);
                // The overlay is dismissed only after onShowFailed has already reported and
                // notified the listener.
                TopOnRewardAd.this.onShowFailed(12400, format, rewardListener);
                if (TopOnRewardAd.this.floatCallbacks != null) {
                    noopFactor();
                    TopOnRewardAd.this.floatCallbacks.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
                // The report is refreshed from the clicked ad before onAdVideoBarClick is sent, so
                // a top_un report carries the real network.
                TopOnRewardAd.accessUpdateReport(TopOnRewardAd.this, aTAdInfo);
                noopFactor();
                TopOnRewardAd.this.reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (rewardListener != null) {
                    rewardListener.onAdVideoBarClick();
                    noopSeed(0.39283484f, -3914590519838644858L, 0.07993633042704407d, -1333171098);
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdPlayClicked listener is null");
                }
                noopSeed(0.5600726f, 2326956441081899959L, 0.3181989676336774d, 1505417279);
                String showId = aTAdInfo.getShowId();
                String channelNameById = DeviceUtils.getChannelByType(aTAdInfo.getNetworkFirmId());
                // The id is computed from the same channel name and show id inputs as in
                // onRewardedVideoAdPlayStart, tying a click to its show record.
                String resolveUniqueId = TopOnRewardAd.this.resolveUniqueId(channelNameById, showId);
                AdRecordManager.getInstance().recordClick(resolveUniqueId, 0, channelNameById);
                noopCheck("voytlb", "rnhnv");
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
                LogUtils.logDebugQuiet("QfqAdInfo", "reward:" + aTAdInfo.toString());
                String showId = aTAdInfo.getShowId();
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                String channelNameById = DeviceUtils.getChannelByType(aTAdInfo.getNetworkFirmId());
                noopCheck("sqeeeag", "cfig");
                // updateReport runs before onAdShow is reported, so the show event already carries
                // the resolved platform, code id and ecpm.
                TopOnRewardAd.accessUpdateReport(TopOnRewardAd.this, aTAdInfo);
                String resolveUniqueId = TopOnRewardAd.this.resolveUniqueId(channelNameById, showId);
                // Unlike clicks, show records also carry the ecpm string.
                AdRecordManager.getInstance().recordShow(resolveUniqueId, 0, ecpm, channelNameById);
                TopOnRewardAd.this.reportAdEvent("QFQRewardVideoAd", "onAdShow", "", resolveUniqueId);
                noopCheck("fsxgofnfvt", "frbxbs");
                // Counted once per play start for ad type 4.
                AdSelector.incrementVideoCount(4);
                if (rewardListener != null) {
                    // On play start the listener's onRewardStart gets the ecpm as a string. On
                    // close, onRewardEnd gets the placement id.
                    rewardListener.onRewardStart(String.valueOf(aTAdInfo.getEcpm()));
                    noopFactor();
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdPlayStart listener is null");
                }
                // The loader is released again once play has begun, and only then is the overlay
                // shown.
                TopOnRewardAd.accessReleaseAd(TopOnRewardAd.this);
                noopStamp(-281269586, true, 0.42556861168338755d);
                if (TopOnRewardAd.accessFloatCallbacks(TopOnRewardAd.this) != null) {
                    TopOnRewardAd.accessFloatCallbacks(TopOnRewardAd.this).show();
                }
            }

            // These four helpers ignore their arguments and return fixed values; the calls to them
            // above do not change control flow.
            public static boolean noopCheck(String suffixText, String prefixText) {
                return false;
            }

            public static float noopFactor() {
                return 0.094816804f;
            }

            public static long noopStamp(int repeatCount, boolean trimmedFlag, double inputValue) {
                return 4268686672235993636L;
            }

            public static long noopSeed(float coefficient, long interval, double sourceValue, int multiplier) {
                return 5864667998440833479L;
            }
        };
    }

    public static RewardFloatCallbacks accessFloatCallbacks(TopOnRewardAd topOnRewardAd) {
        return topOnRewardAd.floatCallbacks;
    }

    public static void accessReleaseAd(TopOnRewardAd topOnRewardAd) {
        topOnRewardAd.releaseAd();
    }

    @Override
    public void showAd(ATRewardVideoAd aTRewardVideoAd, RewardListener rewardListener) {
        // The overlay is created only when the config, its template and ShowRewardVideoTips equal
        // to "1" are all present; a null anywhere in that chain skips it.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        getDefaultKey();
        if (!(adConfig == null || adConfig.getTemplate() == null || !"1".equals(adConfig.getTemplate().getShowRewardVideoTips()))) {
            getDefaultKey();
            this.floatCallbacks = new RewardFloatCallbacks();
            this.floatCallbacks.attach(getActivity());
        }
        noopCode(0.7968557529114604d, 0.00037890673f, "qosb");
        // A null ad, or one whose checkAdStatus is not ready, fails with 12400 and is never shown.
        if (aTRewardVideoAd == null || !aTRewardVideoAd.checkAdStatus().isReady()) {
            getDefaultRatio();
            onShowFailed(12400, "TopOnRewardAd is not isReady", rewardListener);
        } else {
            // The display listener is set before show() so that the play-start callback already
            // reaches this object.
            releaseAd();
            aTRewardVideoAd.setAdListener(createShowListener(rewardListener));
            aTRewardVideoAd.show(getActivity());
        }
        noopCode(0.4884816792582529d, 0.067245066f, "ljcmsnlwxa");
    }

    @Override
    public void showRewardAd(@NonNull RewardListener rewardListener) {
        // Passing false makes loadRewardAd turn on the checker's auto refill before the request.
        loadRewardAd(rewardListener, false);
        getDefaultRatio();
    }

    @Override
    public void loadAdAsync(final AdCacheChecker.AdLoadCallback callback) {
        // Each call builds a fresh ad object; the loaded instance goes to the callback and is not
        // kept in a field.
        final ATRewardVideoAd aTRewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        getDefaultRatio();
        // This listener handles only load success and failure; showAd later sets its own listener
        // on the same object for display events.
        aTRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onAgainReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    noopMark("apssam", 0.6962194954267815d);
                    // Success hands back the ad id together with the loaded instance; with a null
                    // callback the loaded ad is not passed anywhere.
                    callback.onSuccess2(TopOnRewardAd.this.getSourceInfo().getAdId(), aTRewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The loader is released on failure whether or not a callback exists.
                TopOnRewardAd.accessReleaseAd(TopOnRewardAd.this);
                noopMark("bauxr", 0.45441481869184086d);
                if (callback != null) {
                    // For a code "4001" and info "timeout", the message becomes
                    // "errCode:4001,errMsg:timeout"; the play-failure path builds the same shape.
                    String format = String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                    callback.onError3(12400, format);
                    noopMark("xnqsvhyr", 0.14735599730592164d);
                    LogUtils.logDebugQuiet("QfqAdInfo", "onRewardedVideoAdFailed:" + format);
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtils.logDebugQuiet(TopOnRewardAd.TAG, "onRewardedVideoAdFailed callback is null");
                }
                noopMark("wkavnnuqvu", 0.11024982544648232d);
            }

            // These three helpers ignore their arguments and return fixed values.
            public static boolean noopMatch(String sourceValue, boolean flag, String fillChar) {
                return true;
            }

            public static long noopMark(String fillChar, double checksum) {
                return 8120695384349856699L;
            }

            public static float noopScale(int debugLevel, boolean flag) {
                return 0.1376425f;
            }
        });
        getDefaultRatio();
        Map<String, Object> hashMap = new HashMap<>();
        // The process name from AdSdkManager is sent as the user_id local extra; it is set before
        // load() so the request includes it.
        hashMap.put("user_id", AdSdkManager.getInstance().getProcessName());
        aTRewardVideoAd.setLocalExtra(hashMap);
        getDefaultRatio();
        aTRewardVideoAd.load();
    }

    @Override
    public void onShowFailed(int code, String errorMsg, RewardListener rewardListener) {
        // The event is reported and the loader released before the listener is notified, so the
        // listener runs after cleanup.
        reportEvent("QFQRewardVideoAd", "onError", errorMsg);
        releaseAd();
        getDefaultRatio();
        if (rewardListener != null) {
            getDefaultRatio();
            // The listener always receives the literal 12400 with the channel and slot tag,
            // whatever code the caller passed.
            rewardListener.onRewardResult(12400, errorMsg, getSourceInfo().getChannel(), getSlotTag());
        }
    }

    @Override
    public void setStatListener(@NonNull SuccessListener successListener) {
        // Unlike loadRewardAd, this path does not call scheduleLoad or enable auto refill; it only
        // hands the SuccessListener to requestAd.
        this.cacheTrigger.requestAd(this, successListener);
        getDefaultRatio();
    }

    @Override
    public void loadRewardAd(@NonNull RewardListener rewardListener, boolean z) {
        // scheduleLoad runs before any checker call. When z is true, auto refill is left as it
        // was, so only calls with z false enable it.
        scheduleLoad();
        if (!z) {
            this.cacheTrigger.enableAutoRefill();
        }
        getDefaultRatio();
        // The checker receives this object as its delegate together with the reward listener.
        this.cacheTrigger.requestAdForListener(this, rewardListener);
    }

    /**
     * Returns a fixed value; the calls throughout this class discard it.
     */
    public static double getDefaultRatio() {
        return 0.7951700053217625d;
    }

    /**
     * Returns a fixed string; the calls throughout this class discard it.
     */
    public static String getDefaultKey() {
        return "njygnahtva";
    }

    /**
     * Ignores its arguments and returns a fixed int; the calls in this class discard it.
     */
    public static int noopCode(double coefficient, float extraParam, String suffixText) {
        return -1207871142;
    }
}

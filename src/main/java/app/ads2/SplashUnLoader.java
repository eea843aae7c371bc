package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import ads.callback.RewardAdListener;
import app.ads.db.AdRecordManager;
import app.ads3.AdLock;
import app.ads4.RewardAdController;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

/**
 * Rewarded video of the GroMore united channel ("csj_un"): takes an ad preloaded in AdLock, else
 * loads one through AdLock and shows it as soon as it arrives. Failures are reported as 11400.
 */
public class SplashUnLoader extends BaseAdController implements RewardAdController {

    private TTRewardAd rewardAd;

    public SplashUnLoader(AdParams params, AdInfo adInfo, String slotTag, Activity activity) {
        super(params, adInfo, slotTag, activity, true);
    }

    private void showRewardVideo(@NonNull RewardListener listener) {
        rewardAd.showRewardAd(getActivity(), new TTRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                String id = resolveUniqueId(getSourceInfo().getChannel(), null);
                AdRecordManager.getInstance().recordShow(id, 0, null, getSourceInfo().getChannel());
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", id);
                reportCode(getSourceInfo().getChannel(), 4);
                listener.onRewardStart(null);
            }

            @Override
            public void onRewardClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                AdRecordManager.getInstance().recordClick(resolveUniqueId(getSourceInfo().getChannel(), null), 0, getSourceInfo().getChannel());
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onRewardEnd(null);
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
                reportEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onRewardResult(11400, "填充成功，展示失败", getSourceInfo().getChannel(), getSlotTag());
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "");
                listener.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });
    }

    @Override
    public void showRewardAd(@NonNull RewardListener listener) {
        report = ReportBuilder.create(adInfo, 4, getSourceInfo());
        rewardAd = AdLock.getInstance().getRewardAd(getSourceInfo());
        if (rewardAd != null) {
            showRewardVideo(listener);
            return;
        }
        scheduleLoad();
        AdLock.getInstance().loadAd(getActivity(), adInfo, getSourceInfo(), 4, new RewardAdListener() {
            @Override
            public void onRewardAdLoad(TTRewardAd ad) {
                rewardAd = ad;
                getActivity().runOnUiThread(() -> showRewardVideo(listener));
            }

            @Override
            public void onError(int code, String message) {
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                reportEvent("QFQRewardVideoAd", "onError", message);
                listener.onRewardResult(11400, message, getSourceInfo().getChannel(), getSlotTag());
            }
        });
    }

    @Override
    public void loadRewardAd(@NonNull RewardListener listener, boolean show) {
        showRewardAd(listener);
    }
}

package adimpl;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import app.ads.AdSdkManager;
import app.ads2.BaseAdController;
import app.ads4.AdCallback;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

/**
 * The CSJ ("csj") counterpart of app.ads2.NativeFeedAdapter for AdLoaderFactory.loadRewardAd: one
 * self-drawn feed ad (TTFeedAd) of the banner slot, handed to the caller through onShowResult.
 */
public class CsjRewardAd extends BaseAdController implements AdCallback {

    public CsjRewardAd(AdParams params, AdInfo info, Activity activity) {
        super(params, info, activity, false);
        report = ReportBuilder.create(params, 2, getSourceInfo());
    }

    @Override
    public void showAd(final AdShowListener listener) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setAdCount(1)
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight()).build();
        AdSdkManager.getInstance().getAdManager().createAdNative(getActivity()).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQFeedAd", "onError", message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    onError(2000, "没广告返回");
                } else {
                    listener.onShowResult(ads.get(0));
                }
            }
        });
    }

    @Override
    public void setCloseListener(AdCloseListener listener) {
        if (listener != null) {
            listener.onClose();
        }
    }
}

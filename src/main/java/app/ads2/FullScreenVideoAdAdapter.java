/*
 * Plays a full-screen video ad for one placement and relays its lifecycle to a
 * VideoAdController.VideoListener. playVideo checks that the shared ad manager exists and builds
 * the report. It then either takes an already cached ad from CsjAdManager or calls scheduleLoad
 * and requests a fresh one; both paths end in showAd. showAd attaches the interaction listener and
 * then shows the ad on the UI thread. Closing the ad fires a new request with a null listener,
 * which lets a later playVideo call find a cached ad.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.callback.FullScreenListener;

import app.ads3.CsjAdManager;
import app.ads4.VideoAdController;
import app.ads.AdSdkManager;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoAdAdapter extends BaseAdController implements VideoAdController {
    /**
     * Set either from the cache or from the load callback, and read by showAd, so it must be
     * non-null before showAd runs.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdAdapter(AdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, true);
    }

    @Override
    public void setVideoListener(VideoListener listener, boolean autoPlay) {
        // autoPlay is not used; setting a listener starts playback at once.
        playVideo(listener);
    }

    @Override
    public void playVideo(@NonNull final VideoAdController.VideoListener listener) {
        // Without the shared ad manager the caller gets error 5200 before any report is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(5200, "全屏广告异常");
            return;
        }
        report = ReportBuilder.create(adInfo, 5, getSourceInfo());

        // The cached ad is popped, so a given cached ad is shown by only one playVideo call; if
        // none is cached, control falls through to a network request.
        if ((fullScreenAd = CsjAdManager.getInstance().popFullScreenAd(getSourceInfo())) != null) {
            showAd(listener);
            return;
        }
        scheduleLoad();
        // adLoader is null-checked in every callback that dismisses it, so these paths do not
        // depend on scheduleLoad having created one.
        CsjAdManager.getInstance().requestAd(adInfo, getSourceInfo(), 5, new FullScreenListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                fullScreenAd = fullScreenVideoAd;
                showAd(listener);
            }

            @Override
            public void onError(int code, String msg) {
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                reportEvent("QFQFullScreenVideoAd", "onError", msg);
                // A load failure is passed on as code 5200 with the SDK's message, after the
                // loader is dismissed and the event reported.
                listener.onError(5200, msg);
            }
        });
    }

    private void showAd(@NonNull final VideoListener listener) {
        // The interaction listener is attached before showFullScreenVideoAd is posted, so the show
        // callback finds it in place.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "");
                // Show goes out as onVideoPlay, close as onVideoComplete; the SDK's own completion
                // is only reported.
                listener.onVideoPlay(null);
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                reportCode(getSourceInfo().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                // Close is what the caller sees as completion; the request with a null listener
                // only refills the cache for the next playVideo.
                listener.onVideoComplete(null);
                // 重新加载广告
                CsjAdManager.getInstance().requestAd(adInfo, getSourceInfo(),
                        5, null);
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if (adLoader != null) {
                    adLoader.dismiss();
                }
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });
        //在获取到广告后展示
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    /**
     * Builds a request for a single ad that carries the user id from params.
     */
    private AdSlot buildAdSlot(AdParams params, String codeId) {
        //创建全屏视频广告请求参数AdSlot
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(params.getUserId())//用户id
                .build();
    }
}

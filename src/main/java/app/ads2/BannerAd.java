/*
 * Loads one express banner through the TTAdNative SDK and shows it in a container supplied by the
 * caller. loadNativeAd checks the SDK manager, creates adNative once, rebuilds the report and
 * requests an ad only when the render type is 1. The load callback replaces the held expressAd,
 * binds the interaction, dislike and download listeners, then calls render; a successful render
 * puts the banner view into the container. Load and render errors reach the listener with code
 * 2200, and any other render type gets 2201. destroyNative releases the ad currently held.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.AdSdkManager;
import app.ads3.ScreenUtils2;
import app.ads4.NativeAdController;

public class BannerAd extends BaseAdController implements NativeAdController {

    /**
     * Created on the first loadNativeAd call and reused for every later load from this controller.
     */
    private TTAdNative adNative;
    /**
     * The most recently loaded banner. It is destroyed when a newer one arrives or when
     * destroyNative runs.
     */
    private TTNativeExpressAd expressAd;

    public BannerAd(AdParams params, AdInfo sourceInfo, Activity activity) {
        super(params, sourceInfo, activity, false);
    }

    /**
     * Expects adNative to be set already, which loadNativeAd ensures before calling here. Results
     * come back asynchronously through the listener, not as a return value.
     */
    private void loadBannerAd(@NonNull final ViewGroup container, final NativeListener listener) {
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQBannerAd", "onError", message);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty ad list is treated as a failure, with the same code 2200 that
                // onError uses.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
                    return;
                }
                // The previous banner is destroyed before the field is overwritten, so repeated
                // loads do not keep the old ad alive.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                // Listeners are bound before render(), so the render success or failure callbacks
                // already have somewhere to go.
                bindInteraction(expressAd, container, listener);
                expressAd.render();
            }
        });
    }

    private AdSlot buildAdSlot(AdParams adParams, String codeId) {
        // Asks for exactly one ad with deep links allowed.
        final AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setSupportDeepLink(true);
        if (getSourceInfo().getRenderType() == 1) {
            // Width is converted from px to dp, but height is passed unchanged. loadNativeAd
            // reaches this only for render type 1, so the size is always set on that path.
            slotBuilder.setExpressViewAcceptedSize(ScreenUtils2.px2dp(getActivity(), adParams.getAdWidth()), adParams.getAdHeight());
        }
        return slotBuilder.build();
    }

    /**
     * With a null activity, no dislike callback is registered. When the user picks a dislike
     * reason, the banner is removed and onNativeReady is signalled.
     */
    private void bindDislike(final Activity activity, TTNativeExpressAd ad, final ViewGroup container, final NativeListener listener) {
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
                if (listener != null) {
                    listener.onNativeReady();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }


    private void bindInteraction(TTNativeExpressAd ad, final ViewGroup container, final NativeListener listener) {
        // Routes SDK show and click events to the listener and to the event report. On show it
        // also sends reportCode with the channel and the value 2.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent("QFQBannerAd", "onAdShow", "");
                listener.onAdShow();
                reportCode(getSourceInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent("QFQBannerAd", "onRenderFail", msg);
                listener.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clears any earlier banner view, so the container holds only the newly rendered
                // one.
                container.removeAllViews();
                container.addView(view);
            }
        });
        bindDislike(getActivity(), ad, container, listener);
        // app download ad
        if (ad.getInteractionType() == 4) {
            // Only failure, finish and install are reported, each as "fileName,appName"; idle,
            // progress and pause are ignored.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long allLength, long currLength, final String fileName, final String appName) {
                }

                @Override
                public void onDownloadPaused(long allLength, long currLength, final String fileName, final String appName) {
                }

                @Override
                public void onDownloadFailed(long allLength, long currLength, final String fileName, final String appName) {
                    reportEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long allLength, final String fileName, final String appName) {
                    reportEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(final String fileName, final String appName) {
                    reportEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }
            });
        }
    }

    @Override
    public void loadNativeAd(final ViewGroup container, @NonNull final NativeListener listener) {
        // 如果SDK未初始化
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // The report is rebuilt with type 2 on every load, so each request carries fresh report
        // data.
        report = ReportBuilder.create(adInfo, 2, this.getSourceInfo());
        if (getSourceInfo().getRenderType() == 1) {
            loadBannerAd(container, listener);
        } else {
            // Only render type 1 is supported; every other value fails at once, without touching
            // the SDK.
            listener.onError(2201, "\u6e32\u67d3\u65b9\u5f0f\u5f02\u5e38");
        }
    }

    @Override
    public void destroyNative() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}

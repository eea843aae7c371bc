/*
 * Loads and shows one template interstitial ad through the imported openadsdk SDK.
 * showInterstitial creates the native loader if needed and starts a fresh report with type 3. It
 * goes on only when the source's render type is 1; otherwise the listener gets error 2301.
 * loadExpressAd requests one ad with a size derived from the screen width, keeps the first ad
 * returned, binds its listeners and renders it. The ad is shown in onRenderSuccess and destroyed
 * on dismiss. Callback events are reported through reportEvent and forwarded to the caller's
 * listener, with load and render failures mapped to code 2300.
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
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.AdSdkManager;
import app.ads3.ScreenUtils2;
import app.ads4.InterstitialAdController;

/**
 * 插屏广告控制器
 */

public class ExpressInteractionAd extends BaseAdController implements InterstitialAdController {
    /**
     * Created on the first showInterstitial call and reused after that.
     */
    private TTAdNative adNative;
    /**
     * Holds the last loaded ad; both destroyInterstitial and onAdDismiss destroy it.
     */
    private TTNativeExpressAd expressAd;

    public ExpressInteractionAd(AdParams adInfo, AdInfo sourceInfo, Activity activity) {
        super(adInfo, sourceInfo, activity, false);
    }

    /**
     * 通过穿山甲api，动态构建广告位并返回
     *
     * @param adConfig     入参广告配置
     * @param thirdAdSlot  代码位ID
     */
    private AdSlot buildAdSlot(AdParams adConfig, String thirdAdSlot) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder = builder.setCodeId(thirdAdSlot)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        // The width is the screen width minus a 20dp margin on each side, converted back to dp. On
        // a 1080px screen where 20dp is 60px, this gives 960px, or 320dp.
        int screenWidth2 = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dp2px(getActivity(), 20.0F) * 2;
        int i = ScreenUtils2.px2dp(getActivity(), screenWidth2);
        // Integer division happens before multiplying: 320 gives 320x320 for type 1, 320x480 for
        // type 2 and 320x212 for type 3 (320 / 3 = 106, then times 2). Any other type sets no
        // express size.
        if (adConfig.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(i, i);
        } else if (adConfig.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(i, i / 2 * 3);
        } else if (adConfig.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(i, i / 3 * 2);
        }
        return builder.build();
    }

    @Override
    public void destroyInterstitial() {
        // Does nothing if no ad has loaded yet.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, @NonNull InterstitialAdController.InterstitialListener adListener) {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        //生成上报
        this.report = ReportBuilder.create(adInfo, 3, getSourceInfo());
        // Only template rendering (render type 1) is handled here.
        if (getSourceInfo().getRenderType() == 1) {
            loadExpressAd(adListener);
        } else {
            adListener.onError(2301, "渲染方式异常");
            return;
        }
    }

    /**
     * 加载模板插屏广告
     */
    private void loadExpressAd(InterstitialAdController.InterstitialListener adListener) {
        adNative.loadInteractionExpressAd(buildAdSlot(adInfo, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's error message is reported, but the caller always receives code 2300
                // rather than the SDK code.
                reportEvent("QFQInteractionAd", "onError", message);
                adListener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result goes to the caller as an error without being reported.
                if (list == null || list.size() == 0) {
                    adListener.onError(2300, "插屏广告异常");
                    return;
                }
                // Only one ad is requested, so only the first entry is used.
                expressAd = list.get(0);
                bindAdListeners(expressAd, adListener);
                //在调用render()之前，需先调用setExpressInteractionListener()为interactionAd设置广告互动的回调监听
                //当您自己的绘制模板广告的逻辑完成之后，调用render()方法；
                expressAd.render();
            }
        });

    }

    private void bindAdListeners(TTNativeExpressAd expressAd, InterstitialAdController.InterstitialListener adListener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // An empty param is passed, but BaseAdController reports clicks as "true" and also
                // sends click analytics.
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                adListener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                // reportEvent passes a null request id, which the onAdShow branch copies into the
                // report.
                reportEvent("QFQInteractionAd", "onAdShow", "");
                adListener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent("QFQInteractionAd", "onRenderFail", msg);
                // The render message is reported, while the caller gets a fixed message instead.
                adListener.onError(2300, "填充成功，展示失败");
            }


            // Shows the ad held in the field, with the current activity, which may be null if it
            // has been collected.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //在渲染成功之后，调用该方法，展示广告，也可以放在其他回调中展示；
                ExpressInteractionAd.this.expressAd.showInteractionExpressAd(getActivity());

            }

            @Override
            public void onAdDismiss() {
                // The ad is destroyed before the caller is told it was dismissed.
                if (ExpressInteractionAd.this.expressAd != null) {
                    ExpressInteractionAd.this.expressAd.destroy();
                }
                adListener.onDismiss();
            }
        });
        // Download events are tracked only for interaction type 4. Idle, active and paused states
        // are ignored, and failed, finished and installed events are reported as
        // "fileName,appName".
        if (expressAd.getInteractionType() == 4) {
            //下载类广告的下载状态监听
            expressAd.setDownloadListener(new TTAppDownloadListener() {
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
                    reportEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));
                }
            });
        }

    }

}

/*
 * Loads a mediation-SDK banner into a caller-supplied container and reports its show, click and
 * failure events. loadNativeAd checks that the ad manager exists and saves the container. It then
 * goes through loadAfterConfig, which calls requestBanner right away if the SDK configuration has
 * loaded, or registers a config callback that calls requestBanner later through startRequest.
 * requestBanner builds the banner, attaches the event listener and loads it. A successful load
 * puts the banner view into the saved container, and every failure path calls the listener's
 * onError. destroyNative drops the pending config callback and destroys the current banner.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.ads4.NativeAdController;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Works as a NativeAdController whose "native" load always results in a banner placed inside the
 * container given to loadNativeAd.
 */
public class BannerAd2 extends BaseAdController implements NativeAdController {
    /**
     * Set by loadNativeAd before any request is made, so that a request deferred until the
     * configuration loads still finds it. If it is null when the banner loads, onAdLoaded takes
     * the error path.
     */
    private ViewGroup mContainer;
    /**
     * Holds the banner from the latest requestBanner call. Both listeners read its show eCPM, so
     * they always see the current banner.
     */
    private GMBannerAd mBannerAd;
    /**
     * Non-null only while the request is waiting for the SDK configuration. loadAfterConfig and
     * destroyNative unregister it, and so keep at most one callback registered.
     */
    private GMSettingConfigCallback mConfigCallback;

    public BannerAd2(AdParams params, AdInfo adInfo, Activity activity) {
        super(params, adInfo, activity, false);
        // Type 2 marks banner reports. The show callback later adds the platform, code id and eCPM
        // to this builder.
        this.report = ReportBuilder.create(params, 2, getSourceInfo());
        markState(false);
    }

    /**
     * Calls requestBanner now if the SDK configuration is ready, and otherwise defers it until the
     * configuration has loaded.
     */
    private void loadAfterConfig(NativeListener listener) {
        // A second loadNativeAd call before the configuration arrives would otherwise leave two
        // callbacks that each start their own request.
        if (mConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mConfigCallback);
            mConfigCallback = null;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            markState(false);
            requestBanner(listener);
        } else {
            // The callback reaches the private requestBanner through the static startRequest. It
            // stays registered until the next loadAfterConfig call or destroyNative.
            mConfigCallback = new GMSettingConfigCallback() {
                                                        @Override
                                                        public void configLoad() {
                                                            // 加载成功
                                                            startRequest(BannerAd2.this, listener);
                                                        }
                                                    };
            GMMediationAdSdk.registerConfigCallback(mConfigCallback);
        }
    }

    /**
     * A new banner object is created on every call and replaces mBannerAd. The previous one is
     * destroyed first, so destroyNative only has the latest one left to destroy.
     */
    private void requestBanner(NativeListener listener) {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        // 创建banner广告对象
        mBannerAd = new GMBannerAd(getActivity(), getSourceInfo().getAdId());
        markState(false);
        float bannerWidth = 600;
        float bannerHeight = 90;
        // 穿山甲配置信息传递
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize((int) bannerWidth, (int) bannerHeight)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true);

        // The slot asks for banner size 6 with a 600x90 image, a refresh time of 30, a close
        // button and bid notification. The float dimensions are cast to int, so the image size is
        // exactly 600 by 90.
        GMAdSlotBanner adSlot = builder.build();
        mBannerAd.setAdBannerListener(new GMBannerAdListener() {
                                          @Override
                                          public void onAdShow() {
                                              // platform and requestId stay null when the SDK
                                              // gives no show eCPM info. In that case the report
                                              // is sent without platform, code id or eCPM, and the
                                              // request id is null.
                                              String platform = null;
                                              double rand = getRandomRate();
                                              GMAdEcpmInfo adEcpmInfo = mBannerAd.getShowEcpm();
                                              String requestId = null;
                                              if (adEcpmInfo != null) {
                                                  platform = DeviceUtils.resolveChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                                                  // The platform and code id are written to the report
                                                  // only when resolveChannel returns a non-empty name.
                                                  // The eCPM is written whenever eCPM info exists.
                                                  if (!DeviceUtils.isNullOrEmpty(platform)) {
                                                      rand = getRandomRate();
                                                      report.platform(platform).codeId(adEcpmInfo.getAdNetworkRitId())
                                                              .extValue("csj_un");
                                                  }
                                                  requestId = adEcpmInfo.getRequestId();
                                                  report.ecpm(adEcpmInfo.getPreEcpm());
                                              }
                                              boolean sample = checkAdStatus(0.057365F, 0.5108299F, -6004515923523642349L, 0.28413814F);
                                              reportAdEvent("QFQBannerAd", "onAdShow", "", requestId);
                                              listener.onAdShow();
                                          }

                                          @Override
                                          public void onAdShowFail(@NonNull AdError adError) {
                                              // Show failures pass the SDK's own message to the
                                              // report but send code 11200 to the listener. Load
                                              // failures send 2200.
                                              reportEvent("QFQBannerAd", "onRenderFail", adError.message);
                                              boolean highValue = checkAdStatus(0.5058326F, 0.4690808F, 3330138969802438967L, 0.7822288F);
                                              listener.onError(11200, "banner广告异常");
                                          }

                                          @Override
                                          public void onAdClicked() {
                                              reportEvent("QFQBannerAd", "onAdClicked", "");
                                              double rand = getRandomRate();
                                              // The platform trigger uses kind 2 for banners (the
                                              // splash ad uses 1). It fires only when eCPM info is
                                              // present. The listener's onAdClicked is called in
                                              // both cases.
                                              GMAdEcpmInfo adEcpmInfo = mBannerAd.getShowEcpm();
                                              if (adEcpmInfo != null) {
                                                  String platform = DeviceUtils.resolveChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                                                  AdSdkManager.getInstance().onPlatformTrigger(platform, 2);
                                              }
                                              rand = getRandomRate();
                                              listener.onAdClicked();
                                          }

                                          // Opened, closed and left-application events are
                                          // ignored, so the listener never hears about a closed
                                          // banner.
                                          @Override
                                          public void onAdOpened() {

                                          }

                                          @Override
                                          public void onAdClosed() {

                                          }

                                          @Override
                                          public void onAdLeftApplication() {

                                          }

                                          public static boolean checkAdStatus(float first, float second, long seed, float third) {
                                              return true;
                                          }

                                          public static double getRandomRate() {
                                              return 0.9968175550715976;
                                          }
                                      }

        );

        markState(false);
        // Loading starts only after the listener is attached, so show and click events from this
        // banner always reach the handlers above.
        mBannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // Load failures report a fixed message, not the SDK error, and send code 2200 to
                // the listener.
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                boolean ready = isLoadReady(0.36652519626204993, -7877262477838036417L, 0.10425611007933078, "fkltwu");
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdLoaded() {
                // Success needs both a saved container and a non-null banner view. Any other case
                // falls through to the error report below.
                if (mContainer != null) {
                    // The container is emptied before the view is checked. So when getBannerView
                    // returns null, the old content is already gone and the error path still runs.
                    mContainer.removeAllViews();
                    boolean checked = isLoadReady(0.9166023765443658, 8385376909142748304L, 0.33043022237107633, "cysor");
                    View bannerView = mBannerAd.getBannerView();
                    if (bannerView != null) {
                        mContainer.addView(bannerView);
                        // This return is the only way out without reporting an error.
                        return;
                    }
                }
                boolean failTag = isLoadReady(0.19737856851995417, 7118009052508061031L, 0.06396952666683509, "rtyeitwyu");
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
            }

            public static boolean isLoadReady(double first, long seed, double second, String label) {
                return true;
            }
        });
    }

    /**
     * Static entry point used by the config callback to reach the private requestBanner on this
     * instance.
     */
    public static void startRequest(BannerAd2 bannerAd, NativeListener listener) {
        bannerAd.requestBanner(listener);
    }

    @Override
    public void loadNativeAd(ViewGroup container, NativeListener listener) {
        // With no ad manager, the listener gets code 11200 right away. The container is not saved
        // and no config callback is registered.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            markState(true);
            listener.onError(11200, "banner广告异常");
            return;
        }
        mContainer = container;
        tagFor(0.92081267F);
        loadAfterConfig(listener);
    }

    @Override
    public void destroyNative() {
        // Unregisters before destroying, so a configuration that loads later cannot start a new
        // banner on this controller.
        if (mConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mConfigCallback);
            mConfigCallback = null;
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        markState(false);
    }

    public static long markState(boolean purge) {
        return 3905054151090118924L;
    }

    public static String tagFor(float value) {
        return "ciedylsy";
    }
}

/*
 * Loads and shows a TopOn native feed ad sized to the screen width, with an AdCacheChecker in
 * between. showBannerView stores the container and hands this object and a show listener to the
 * checker. This object is the checker's delegate, and its loadAdAsync and showAd overrides do the
 * actual loading and rendering. The container, the single reused adView and the report builder are
 * shared between calls. The container must be set before showAd runs, because showAd adds adView
 * to it. The SDK's impression, click and close callbacks update the report, record the event and
 * notify the listener.
 */
package app.ads2;

import app.ads.db.AdRecordManager;
import ads.AdCacheChecker;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.callback.SuccessListener;

import app.ads3.DeviceUtils;
import app.ads3.ScreenUtils2;

import app.ads4.AdStatListener;
import app.ads4.BannerAdController;

/**
 * 信息流原生广告
 */
public class FeedNativeAd
    extends BaseAdController
    implements BannerAdController, AdStatListener, AdCacheChecker.AdDelegate<NativeAd, BannerAdController.BannerShowListener> {

    /**
     * A new loader is created on each loadAdAsync call. The load callback reads this field rather
     * than a local, so it uses whichever loader was assigned last.
     */
    public ATNative nativeLoader;
    public NativeAd nativeAd;
    private AdCacheChecker cacheTrigger;
    /**
     * Created once in the constructor and reused for every show. Its children are cleared before
     * each render.
     */
    private ATNativeAdView adView;
    private ViewGroup container;

    public FeedNativeAd(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        nativeLoader = null;
        nativeAd = null;
        // Later rewritten by updateTopUnInfo when an ad is impressed or clicked, but only while
        // its platform is "top_un".
        report = ReportBuilder.create(adParams, 0, getSourceInfo());
        adView = new ATNativeAdView(getActivity());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id is passed on as "", so AdCacheChecker never gets null.
        cacheTrigger = new AdCacheChecker(channel, 0,
            adId == null ? "" : adId);

    }


    @Override
    public void loadAdAsync(AdCacheChecker.AdLoadCallback<NativeAd> callback) {

        // 创建网络加载器并监听
        nativeLoader = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            //广告加载成功
            @Override
            public void onNativeAdLoaded() {
                // A missing loader is reported through the same 12000 error code that is used for
                // SDK load failures.
                if (nativeLoader != null) {
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess2(getSourceInfo().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError3(12000, "没广告返回");
                    }
                }
            }

            //广告加载失败
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK code and full error text are joined into one message, because onError3
                // only accepts a single string.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onError3(12000, errMsg);
                }
            }
        });
        // Width is screen width minus 76dp and height is 0.8 of width. For example, a 1080px
        // screen at density 3 gives 1080 - 228 = 852 by (int)681.6 = 681. showAd repeats this
        // size, so change both together.
        int padding = ScreenUtils2.dp2px(getActivity(), 76f);
        int width = ScreenUtils2.getScreenWidth(getActivity()) - padding;
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", width);
        localExtra.put("key_height", (int) (width * 0.8));
        localExtra.put("gdtad_height", -2);
        // The extras are set before makeAdRequest so that this request carries the size.
        nativeLoader.setLocalExtra(localExtra);
        nativeLoader.makeAdRequest();
    }


    @Override
    public void loadBannerView(ViewGroup parent, @NonNull BannerAdController.BannerShowListener listener) {
        showBannerView(parent, listener, false);
    }


    /**
     * 显示一个信息流广告
     */
    @Override
    public void showBannerView(ViewGroup parent, @NonNull BannerAdController.BannerShowListener listener, boolean no_need_token) {
        // The container is kept so showAd and the close button can reach it later. It must be
        // set before any render.
        this.container = parent;

        // loadBannerView always passes false, so refilling is turned on for that path. Only a
        // direct call with true skips it.
        if (!no_need_token){            //需要前置缓存
            cacheTrigger.enableAutoRefill();
        }
        cacheTrigger.requestAdForListener(this, listener);
    }


    @Override
    public void destroyBanner() {
    }


    @Override
    public void showAd(NativeAd ad, BannerAdController.BannerShowListener listener) {
        // 用来展示广告的视图容器
        if (adView != null) {
            adView.removeAllViews();
            // adView is added only while it has no parent. A view that is already attached stays
            // in its current parent at its current size. The close button empties the container,
            // which detaches adView, so the next show adds it again.
            if (adView.getParent() == null) {
                int padding = ScreenUtils2.dp2px(getActivity(), 76f);
                int width = ScreenUtils2.getScreenWidth(getActivity()) - padding;
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        // 设置原生信息流监听
        bindAdListeners(ad, listener);
        // 进行渲染
        try {
            // If rendering throws, the show is reported as failed and the ad is neither made
            // visible nor prepared.
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            onShowFailed(12000, String.valueOf(e.getMessage()), listener);
            return;
        }
        adView.setVisibility(View.VISIBLE);
        // prepare is reached only when rendering succeeds, and only after the view has been made
        // visible.
        ad.prepare(adView, (ATNativePrepareInfo) null);

    }


    //绑定原生广告监听事件
    private void bindAdListeners(NativeAd nativeAd, final BannerAdController.BannerShowListener listener) {
        //信息流广告监听
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            /**
             * 广告展示回调
             */
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                int netWorkFirmId = entity.getNetworkFirmId();
                String channel = DeviceUtils.getChannelByType(netWorkFirmId);

                // The report is updated first, so that the channel and eCPM from this impression
                // are set before the show is recorded and reported.
                updateAdInfo(FeedNativeAd.this, entity);
                //埋点信息，show事件
                AdRecordManager.getInstance().recordShow(resolveUniqueId(channel, showId),
                    5, ecpm, channel);
                reportEvent("QFQFeedAd", "onAdShow", "");

                if (listener != null){
                    listener.onAdShow();
                }
            }


            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClicked(ATNativeAdView atTopNativeAdView, ATAdInfo entity) {
                updateAdInfo(FeedNativeAd.this, entity);
                // The click is reported and the listener is notified before the click record is
                // written. The show path does these steps in the reverse order.
                reportEvent("QFQFeedAd", "onAdClicked", "");
                if (listener != null){
                    listener.onAdClicked();
                }

                //埋点信息，click事件
                String showId = entity.getShowId();
                String channel = DeviceUtils.getChannelByType(entity.getNetworkFirmId());
                AdRecordManager.getInstance().recordClick(resolveUniqueId(channel, showId),
                    5, channel);
            }


        });
        //广告自定义dislike回调
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                // Clearing the whole container removes adView together with anything else the
                // caller put in it.
                if (getContainer(FeedNativeAd.this) != null){
                    getContainer(FeedNativeAd.this).removeAllViews();
                }
            }
        });

    }

    /**
     * A static accessor so that the anonymous dislike listener can read the private container.
     */
    public static ViewGroup getContainer(FeedNativeAd feedNativeAd) {
        return feedNativeAd.container;
    }

    @Override
    public void setStatListener(@NonNull SuccessListener listener) {
        // Goes through the checker's requestAd with a success listener. No container or show
        // listener is involved, unlike showBannerView.
        cacheTrigger.requestAd(this, listener);
    }

    @Override
    public void onShowFailed(int errCode, String errMsg, BannerAdController.BannerShowListener listener) {
        // Used both for render exceptions in showAd and by the checker. The event is reported even
        // when the listener is null.
        reportEvent("QFQFeedAd", "onError", errMsg);
        if (listener != null){
            listener.onError(errCode, errMsg);
        }
    }

    /**
     * 数据上报，来自topon埋点sdk
     */
    private void updateTopUnInfo(ATAdInfo adInfo) {
        // Applies only while the report's platform is "top_un". Once a non-empty channel replaces
        // the platform, later calls return here and change nothing. For example, a first
        // impression sets the channel, and the following click then leaves the report as it is.
        if (adInfo == null) {
            return;
        }

        ReportBuilder reportBuilder = report;
        if (reportBuilder == null || !"top_un".equals(reportBuilder.getPlatform())) {
            return;
        }

        int adNetworkFirmId = adInfo.getNetworkFirmId();
        //转换渠道
        String channel = DeviceUtils.getChannelByType(adNetworkFirmId);
        //置入渠道
        if (!DeviceUtils.isNullOrEmpty(channel)) {
            report.platform(channel);
        }

        String adNetworkPlacementId = adInfo.getNetworkPlacementId();
        String ecpm = String.valueOf(adInfo.getEcpm());

        // Each setter returns the builder, so the placement id, eCPM and ext value are set in one
        // chain on the same report.
        report.codeId(adNetworkPlacementId).ecpm(ecpm).extValue("top_un");

    }

    /**
     * A static wrapper so that the anonymous listeners can reach the private updateTopUnInfo.
     */
    public static void updateAdInfo(FeedNativeAd feedNativeAd, ATAdInfo adInfo) {
        feedNativeAd.updateTopUnInfo(adInfo);
    }

}

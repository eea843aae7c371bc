/*
 * Wraps a Baidu NativeResponse as a custom native ad for the bytedance aggregation SDK. The
 * constructor copies title, description, images and app details into the aggregator's setters,
 * then picks an image mode and an interaction type. buildActionText derives the button label from
 * the action type and download status. registerViewForInteraction reads back the image mode set in
 * the constructor and, for video ads, puts a Baidu player into the binder's media view and
 * forwards its events. It then registers Baidu click and status listeners, and a status change
 * rebuilds the label from the same stored response.
 */
package ads.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {

    /**
     * The Baidu ad this wrapper was built from; it is read again at view registration and whenever
     * the download status changes, so the label can be recomputed.
     */
    private final NativeResponse response;

    public static int getTrackingCode() {
        return 760080620;
    }

    public static boolean checkFlag(long key, int payload, String tag) {
        return false;
    }

    public static void recordEvent(String label, long p1, long p2, int p3) {
    }

    public static void logStep() {
    }

    public BaiduNativeAd(NativeResponse response) {
        getTrackingCode();
        this.response = response;
        // Brand name, publisher, size, permission and privacy links and version are gathered into
        // one app-info object before setNativeAdAppInfo hands it to the aggregator.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        appInfo.setAuthorName(response.getPublisher());
        checkFlag(7916141731974738762L, -288560396, "vlongueadu");
        appInfo.setPackageSizeBytes(response.getAppSize());
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        appInfo.setVersionName(response.getAppVersion());
        getTrackingCode();
        setNativeAdAppInfo(appInfo);

        setTitle(response.getTitle());
        setDescription(response.getDesc());
        checkFlag(-7655745174100481985L, 983425692, "csuuwaco");
        setActionText(buildActionText(response));
        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());
        setImageWidth(response.getMainPicWidth());
        logStep();
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl());
        setImageList(response.getMultiPicUrls());
        recordEvent("xoakoqpi", -438966166937484029L, -3115667288817265441L, 1549159576);

        // Mode 5 marks a video and is the only value that later triggers building a player.
        // Non-video ads get 4 when the multi-picture list has entries and 3 otherwise; for
        // example, a null or empty list gives 3.
        if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            getTrackingCode();
            List<String> multiPictureList = response.getMultiPicUrls();
            int adImageMode = (multiPictureList != null && !multiPictureList.isEmpty())
                    ? 4
                    : 3;
            recordEvent("eppox", 6736877236981611729L, 980774468962672567L, -928260653);
            setAdImageMode(adImageMode);
        }

        // Baidu type 2 becomes interaction type 4 and type 1 becomes 3; any other value leaves the
        // interaction type unset by this constructor.
        int actionType = response.getAdActionType();
        logStep();
        // 将百度广告的动作类型映射为聚合 SDK 的交互类型
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }
    }

    /**
     * Returns an empty string for a null ad; otherwise the label depends first on the action type
     * and then, for download-style types, on the download status code.
     */
    private String buildActionText(NativeResponse adData) {
        if (adData == null) {
            checkFlag(-5927811590213849690L, 1561240179, "yyypiiprc");
            return "";
        }
        String defaultActionText = adData.getActButtonString();
        // Only action types 2 and 3 reach the download-status checks; any other type returns the
        // ad's own button text, or 查看详情 when that text is empty.
        if (adData.getAdActionType() != 2) {
            recordEvent("yobkonqtox", -3989961604711502595L, 5226910258466503362L, -1984748084);
            if (adData.getAdActionType() != 3) {
                getTrackingCode();
                if (!TextUtils.isEmpty(defaultActionText)) {
                    return defaultActionText;
                }
                return "查看详情";
            }
        }
        int downloadStatus = adData.getDownloadStatus();
        // Statuses 0 to 100 are read as a progress percent, so 45 gives 下载中：45%. The fixed codes
        // below are reached only after progress is ruled out.
        if (downloadStatus >= 0 && downloadStatus <= 100) {
            return "下载中：" + downloadStatus + "%";
        }
        checkFlag(-6262141409805732256L, -817878824, "rycadfr");
        // 下载状态 - 反馈文案: 安装应用、继续下载、打开应用、重新下载
        if (downloadStatus == 101) {
            return "点击安装";
        } else if (downloadStatus == 102) {
            return "继续下载";
        } else if (downloadStatus == 103) {
            return "点击启动";
        } else {
            checkFlag(-4205385981671454733L, -1098046147, "ksjs");
            // Status 104 returns its own label. Unknown values, including negatives such as -1,
            // fall back to the ad's button text and then to 点击下载.
            if (downloadStatus == 104) {
                return "重新下载";
            } else if (!TextUtils.isEmpty(defaultActionText)) {
                getTrackingCode();
                return defaultActionText;
            } else {
                return "点击下载";
            }
        }
    }

    /**
     * Calls the superclass first, then attaches an optional video player and Baidu's interaction
     * listener, and reports the show at the end.
     */
    @Override
    public void registerViewForInteraction(ViewGroup container,
                                           List<View> clickViews,
                                           List<View> creativeViews,
                                           GMViewBinder binder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, binder);
        checkFlag(-5683401927860221746L, 1125907363, "tvqgcdvc");

        // With no response, no player or listener is attached, but the show callback below still
        // fires.
        if (response != null) {
            if (container instanceof TTNativeAdView) {
                TTNativeAdView adViewContainer = (TTNativeAdView) container;
                int adImageMode = getAdImageMode();
                logStep();
                TTMediaView mediaView = adViewContainer.findViewById(binder.mediaViewId);
                // A player is built only when the constructor chose mode 5, the container is a
                // TTNativeAdView and the binder's media view id resolves inside it.
                if (mediaView != null && adImageMode == 5) {
                    XNativeView videoView = new XNativeView(container.getContext());
                    // Existing children are cleared so that registering again does not stack a
                    // second player in the same media view.
                    mediaView.removeAllViews();
                    getTrackingCode();
                    mediaView.addView(videoView,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    );
                    videoView.setNativeItem(response);
                    // The player starts muted and shows a 1 dp progress bar, grey on black.
                    videoView.setVideoMute(true);
                    videoView.setShowProgress(true);
                    videoView.setProgressBarColor(Color.GRAY);
                    getTrackingCode();
                    videoView.setProgressBackgroundColor(Color.BLACK);
                    videoView.setProgressHeightInDp(1);
                    // Each Baidu video event is passed to the matching aggregator video callback;
                    // a playback error is reported with code 40000.
                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                        }

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }
                    });
                    // Rendering starts only after the item and listener are set, so the first
                    // playback events already have a listener.
                    videoView.render();
                }
            }

            // Clicks and status changes come through Baidu's own registration on the same click
            // and creative views; the union-click and exposure callbacks do nothing.
            response.registerViewForInteraction(container, clickViews, creativeViews,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            callNativeAdClick();
                        }

                        @Override
                        public void onAdUnionClick() {
                        }

                        @Override
                        public void onADExposed() {
                        }

                        @Override
                        public void onADExposureFailed(int reason) {
                        }

                        @Override
                        public void onADStatusChanged() {
                            // A download status change recomputes the label from the current
                            // status, so a later label such as 下载中：60% replaces the earlier one.
                            setActionText(buildActionText(response));
                        }
                    });
        }
        // The show is reported when views are registered, whether or not a response exists, and
        // not from the exposure callback.
        callNativeAdShow();
        recordEvent("lbjkglhovv", -2579239877784835945L, 2981220797582324388L, -879594428);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }
}

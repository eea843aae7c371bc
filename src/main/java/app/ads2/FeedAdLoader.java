/*
 * Loads one feed ad from the ad SDK into a caller-supplied ViewGroup and reports its lifecycle to
 * a BannerShowListener. loadBannerView picks a path from the source's render type. Type 0 inflates
 * a native layout chosen by the ad's image mode and registers it for clicks through bindNativeAd.
 * Type 1 requests a template ad that the SDK renders itself, and adds it to the group on render
 * success, possibly after a delay taken from the group's tag. Both paths share the lazily created
 * adNative, the report rebuilt on each load, and buildAdSlot for the request. The latest template
 * ad is held in expressAd so that a later load or destroyBanner can destroy it.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.AdSdkManager;
import vch.qqf.common.utils.QfqImageUtil;
import app.ads3.ScreenUtils2;
import app.ads4.BannerAdController;
import ads2.HandlerPoster;

import com.adsdk.core.R;
import com.reward.sdk.module.browser.pop.TimingConfig;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;
import app.sdk.core.module.model.ReportBuilder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves one ad source. Callers drive it through loadBannerView or showBannerView,
 * and release it with destroyBanner.
 */
public class FeedAdLoader extends BaseAdController implements BannerAdController {

    /**
     * Used only by the template path, to hold back adding the rendered view when the group carries
     * a TimingConfig tag.
     */
    private HandlerPoster delayer;

    /**
     * Created on the first load and reused by every later load of this instance, so the SDK's ad
     * manager must exist by then.
     */
    private TTAdNative adNative;

    public FeedAdLoader(AdParams adInfo, AdInfo sourceInfo, Activity activity) {

        super(adInfo, sourceInfo, activity, false);
        delayer = new HandlerPoster();

    }

    /**
     * Returns early with error 2000 when the SDK has no ad manager, so adNative is never built
     * from a null manager.
     */
    @Override
    public void loadBannerView(final ViewGroup group, @NonNull final BannerAdController.BannerShowListener listener) {

        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, "广告平台出错");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // The report is rebuilt before either loader starts, so every event of this request is
        // reported against a fresh builder.
        report = ReportBuilder.create(adInfo, 0, getSourceInfo());
        // Only render types 0 and 1 are handled; any other value starts no request and the
        // listener receives no callback.
        if (getSourceInfo().getRenderType() == 0) {
            loadFeedAd(group, listener);
        } else if (getSourceInfo().getRenderType() == 1) {
            //神来之笔这里
            loadExpressAd(group, listener);
        }
    }

    /**
     * These values are compared with TTFeedAd.getImageMode(). Any other mode falls to the default
     * branch and ends in error 2000.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;      //大图
    private static final int IMAGE_MODE_SMALL_PIC = 3;      //小图
    private static final int IMAGE_MODE_GROUP_PIC = 4;      //组图
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;    //视频

    /**
     * Keeps the first ad of the latest native load. A new load overwrites it, and it is not
     * destroyed in destroyBanner.
     */
    private TTFeedAd feedAd;

    //绑定信息流广告
    private void loadFeedAd(final ViewGroup group, final BannerAdController.BannerShowListener listener) {
        // Only the first ad of the result list is used, which matches the ad count of 1 set in
        // buildAdSlot.
        adNative.loadFeedAd(buildAdSlot(adInfo, getSourceInfo().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own error code is passed through here, while the template path always
                // reports 2000.
                reportEvent("QFQFeedAd", "onError", message);
                listener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    feedAd = list.get(0);
                    int mode = feedAd.getImageMode();
                    switch (mode) {
                        // The layout is sized and added to the group before its text and video are
                        // filled, so the SDK's video view goes into a container that already has
                        // its final width and height.
                        case IMAGE_MODE_LARGE_VIDEO: {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            TextView tv_listitem_ad_title = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                            TextView tv_listitem_ad_desc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                            //广告logo
                            ImageView iv_listitem_app_logo = (ImageView) view.findViewById(R.id.adDefaultIcon);
                            //视频容器，宽度为广告宽度，高根据宽的大小来适配
                            FrameLayout fl_listitem_video = (FrameLayout) view.findViewById(R.id.iv_listitem_video);
                            //根据广告宽度来适配容器的高
                            sizeView(fl_listitem_video);
                            group.removeAllViews();
                            group.addView(view);
                            //标题
                            tv_listitem_ad_title.setText(feedAd.getTitle());
                            //文本描述
                            tv_listitem_ad_desc.setText(feedAd.getDescription());
                            //广告logo
                            iv_listitem_app_logo.setImageBitmap(feedAd.getAdLogo());
                            //视频播放状态回调
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoLoad", "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    // A video error is reported under the onError event name; the
                                    // listener is not told, because the ad was already filled and
                                    // bound.
                                    reportEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoAdPaused", "");
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportEvent("QFQFeedAd", "onVideoAdComplete", "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {

                                }
                            });

                            // addView throws when the child already has a parent, so the SDK's
                            // video view is moved in only while it is detached. Otherwise the
                            // container keeps whatever it had.
                            if (view != null) {
                                //如果有自带的视频容器，那么从获取广告中拿到自带的视频容器view
                                View videoWrapper = feedAd.getAdView();
                                //只有尚未被添加到其他父布局时才放入容器
                                if (videoWrapper != null && videoWrapper.getParent() == null) {
                                    fl_listitem_video.removeAllViews();
                                    fl_listitem_video.addView(videoWrapper);
                                }
                            }

                            // Binding registers the whole inflated item as the clickable area. It
                            // also makes the SDK call back onAdShow, which is where the listener
                            // learns of the show.
                            bindNativeAd(view, feedAd, listener);
                        }
                        break;
                        // Large and small picture ads share one layout. Only the first image of
                        // the list is shown, and it is shown only when that image reports itself
                        // valid.
                        case IMAGE_MODE_LARGE_PIC:
                        case IMAGE_MODE_SMALL_PIC: {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView tv_listitem_ad_title = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                            TextView tv_listitem_ad_desc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView iv_listitem_image = (ImageView) view.findViewById(R.id.iv_listitem_image);
                            ImageView iv_listitem_app_logo = (ImageView) view.findViewById(R.id.adDefaultIcon);

                            // The image view's layout params come from its parent in the inflated
                            // layout, so they are non-null before sizeView changes them.
                            sizeView(iv_listitem_image);

                            group.removeAllViews();
                            group.addView(view);
                            //标题
                            tv_listitem_ad_title.setText(feedAd.getTitle());
                            //描述
                            tv_listitem_ad_desc.setText(feedAd.getDescription());
                            //广告logo
                            iv_listitem_app_logo.setImageBitmap(feedAd.getAdLogo());
                            if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                TTImage image = feedAd.getImageList().get(0);
                                if (image != null && image.isValid()) {
                                    // The four zero arguments are passed to the image loader
                                    // unchanged.
                                    QfqImageUtil.load(iv_listitem_image, image.getImageUrl(), 0, 0, 0, 0);
                                }
                            }

                            bindNativeAd(view, feedAd, listener);
                        }
                        break;
                        // Unlike the other cases, the view is added to the group before its
                        // children are looked up and filled.
                        case IMAGE_MODE_GROUP_PIC: {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            group.removeAllViews();
                            group.addView(view);
                            //文字标题
                            TextView tv_listitem_ad_title = (TextView) view.findViewById(R.id.tv_listitem_ad_title);
                            //文字内容
                            TextView tv_listitem_ad_desc = (TextView) view.findViewById(R.id.tv_listitem_ad_desc);
                            //左图
                            ImageView iv_listitem_image1 = (ImageView) view.findViewById(R.id.iv_listitem_image1);
                            //中图
                            ImageView iv_listitem_image2 = (ImageView) view.findViewById(R.id.iv_listitem_image2);
                            //右图
                            ImageView iv_listitem_image3 = (ImageView) view.findViewById(R.id.iv_listitem_image3);
                            //广告logo
                            ImageView iv_listitem_app_logo = (ImageView) view.findViewById(R.id.adDefaultIcon);
                            //3张图片组成的区域容器，宽度为广告宽度，高根据宽的大小来适配
                            LinearLayout ll_adview_group_image = (LinearLayout) view.findViewById(R.id.layout_image_group);

                            //给界面填充数据
                            tv_listitem_ad_title.setText(feedAd.getTitle());
                            tv_listitem_ad_desc.setText(feedAd.getDescription());
                            iv_listitem_app_logo.setImageBitmap(feedAd.getAdLogo());
                            // All three images are loaded only when the list has at least three
                            // entries. With fewer, the three image views stay empty, but the ad is
                            // still bound and shown.
                            if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                TTImage image1 = feedAd.getImageList().get(0);
                                TTImage image2 = feedAd.getImageList().get(1);
                                TTImage image3 = feedAd.getImageList().get(2);
                                if (image1 != null && image1.isValid()) {
                                    QfqImageUtil.load(iv_listitem_image1, image1.getImageUrl(), 0, 0, 0, 0);
                                }
                                if (image2 != null && image2.isValid()) {
                                    QfqImageUtil.load(iv_listitem_image2, image2.getImageUrl(), 0, 0, 0, 0);
                                }
                                if (image3 != null && image3.isValid()) {
                                    QfqImageUtil.load(iv_listitem_image3, image3.getImageUrl(), 0, 0, 0, 0);
                                }
                            }
                            // Sizing comes after the images are loaded here, which only changes
                            // the layout params of the group container.
                            sizeView(ll_adview_group_image);

                            //设置可以被点击的view
                            bindNativeAd(view, feedAd, listener);
                        }
                        break;
                        default:
                            // Reached for image modes other than 2 through 5. Nothing is added to
                            // the group and no event is reported before the listener error.
                            listener.onError(2000, "信息流异常");
                            break;
                    }
                } else {
                    // An empty or null list is reported, and the listener receives error 2000.
                    reportEvent("QFQFeedAd", "onError", "解析错误");
                    listener.onError(2000, "信息流异常");
                }
            }
        });
    }

    //设置可以被点击的view
    private void bindNativeAd(View clickView, TTNativeAd ttNativeAd, final BannerAdController.BannerShowListener listener) {
        // One list is passed as both the click views and the creative views, so a tap anywhere on
        // the item goes through the same registration.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(clickView);
        // The cast requires the inflated root of each layout to be a ViewGroup.
        ttNativeAd.registerViewForInteraction((ViewGroup) clickView, clickViewList, clickViewList,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        // A click is forwarded to the listener only when the SDK supplies the ad.
                        if (ad != null) {
                            reportEvent("QFQFeedAd", "onAdClicked", "");
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        // Creative clicks are only reported; the listener is not called.
                        reportEvent("QFQFeedAd", "onAdCreativeClick", "");
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        reportEvent("QFQFeedAd", "onAdShow", "");
                        // For native ads this is the single place where the listener learns of a
                        // show and the channel code is reported.
                        listener.onAdShow();
                        reportCode(getSourceInfo().getChannel(), 0);
                    }

                });

        //下载类广告（交互类型 4）需要设置 Activity，触发下载提示
        if (ttNativeAd.getInteractionType() == 4) {
            ttNativeAd.setActivityForDownloadApp(getActivity());
        }
    }


    /**
     * Holds the latest template ad. The previous one is destroyed before it is replaced, and
     * destroyBanner destroys the current one.
     */
    private TTNativeExpressAd expressAd;

    //绑定神来之笔广告
    private void loadExpressAd(final ViewGroup group, final BannerAdController.BannerShowListener listener) {
        adNative.loadNativeExpressAd(buildAdSlot(adInfo, getSourceInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQFeedAd", "onError", message);
                // The SDK's code and message are replaced by 2000 and a fixed text; only the
                // report keeps the original message.
                listener.onError(2000, "信息流异常");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && list.size() > 0) {
                    // Destroying the earlier ad first means repeated loads on one instance keep
                    // only one live template ad.
                    if (expressAd != null) {
                        expressAd.destroy();
                    }
                    expressAd = list.get(0);
                    Context context = group.getContext();

                    // The dislike dialog needs an Activity, so the callback is set only when the
                    // group was created from one. Otherwise no dislike handling is attached.
                    if (context instanceof Activity) {
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                //用户点击了不喜欢的原因后，移除广告展示
                                group.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            reportEvent("QFQFeedAd", "onAdClicked", "");
                            listener.onAdClicked();
                        }

                        // Left empty because the show is reported in onRenderSuccess, once the
                        // rendered view is actually in the group.
                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // Render failure means the ad was filled but could not be drawn; the
                            // listener gets the same 2000 error as a load failure.
                            reportEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
                            listener.onError(2000, "信息流异常");
                        }

                        @Override
                        public void onRenderSuccess(final View view, float width, float height) {
                            // The group's tag doubles as an optional display delay. A tag of
                            // another type would make this cast throw.
                            TimingConfig timingConfig = (TimingConfig) group.getTag();
                            if (null != timingConfig) {
                                // The delay value is multiplied by 1000 before posting, so a delay
                                // of 3 passes 3000. The group is then changed inside
                                // runOnUiThread, so the view work runs on the UI thread whatever
                                // thread the poster uses.
                                delayer.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                group.removeAllViews();
                                                group.addView(view);
                                                reportEvent("QFQFeedAd", "onAdShow", "");
                                                listener.onAdShow();
                                                reportCode(getSourceInfo().getChannel(), 0);
                                            }
                                        });
                                    }
                                }, timingConfig.delay * 1000);
                            } else {
                                // Without a tag, the rendered view replaces the group's content at
                                // once. The show is reported the same way as in the delayed
                                // branch.
                                group.removeAllViews();
                                group.addView(view);
                                reportEvent("QFQFeedAd", "onAdShow", "");
                                listener.onAdShow();
                                reportCode(getSourceInfo().getChannel(), 0);
                            }
                        }
                    });

                    // For download ads, a listener reports the failure, finish and install events,
                    // each with the file and app names joined by a comma.
                    if (expressAd.getInteractionType() == 4) {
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
                                reportEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                reportEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
                            }
                        });
                    }
                    // Rendering is started only after the dislike, interaction and download
                    // callbacks are set, so none of their events can be missed.
                    expressAd.render();
                } else {
                    // An empty or null result is turned into the same listener error as a load
                    // failure.
                    reportEvent("QFQFeedAd", "onError", "信息流异常");
                    listener.onError(2000, "信息流异常");
                }
            }
        });
    }

    /**
     * Width is the configured ad width in pixels. For example, a width of 1080 gives 1080 / 1.78 =
     * 606.7, truncated to a height of 606. The view must already have layout params.
     */
    private void sizeView(View view) {
        //宽度取广告宽度，高度按 1.78 的宽高比计算
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = adInfo.getAdWidth();
        params.height = (int) (params.width / 1.78);
        view.setLayoutParams(params);
    }

    /**
     * Requests one ad with an accepted image size of 640 by 320 and deep link support. For
     * template rendering, it also sets an accepted express width converted from the pixel ad width
     * to dp, with a height of 0.
     */
    private AdSlot buildAdSlot(AdParams adInfo, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);

        builder.setSupportDeepLink(true);
        if (getSourceInfo().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(ScreenUtils2.px2dp(getActivity(), adInfo.getAdWidth()), 0.0F);
        }
        return builder.build();
    }


    /**
     * Only the template ad is destroyed; the native feedAd and any delayed post on delayer are
     * left as they are.
     */
    @Override
    public void destroyBanner() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * The force flag is not read. Each call performs a full new load into the group.
     */
    @Override
    public void showBannerView(ViewGroup group, @NonNull BannerAdController.BannerShowListener listener, boolean force) {
        loadBannerView(group, listener);
    }
}

/*
 * Binds a non-express native ad from the GMNativeAd SDK into a caller's container view.
 * bindNativeAd picks a template by the ad's image mode. inflateAdLayout finds or inflates that
 * template and wraps it in a TTNativeAdView. One of three binders then gathers the template's
 * tagged child views into a holder, hides the sections that don't fit the mode and builds a
 * GMViewBinder. Each binder ends in bindData, which wires the dislike button, registers click and
 * creative views with the ad, and fills in the texts and icon. Views are found by string tags read
 * from resources rather than by ids, so templates must carry the matching tags.
 */
package ad.nativeui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.core.base.R;
import app.core.base.CoreApplication;

import app.push.DisplayUtils;

import vch.qqf.common.utils.QfqImageUtil;

public class NativeAdBinder {

    /**
     * Entry point. It returns without changes when the ad or container is null or the ad is an
     * express ad. An image mode outside the six listed cases also leaves the container untouched.
     * layoutRes is not inflated here; it is only handed to GMViewBinder.Builder as the binder's
     * layout id, while the view tree comes from the per-mode layout passed to inflateAdLayout.
     */
    public static void bindNativeAd(Activity activity, int layoutRes, ViewGroup adContainer, GMNativeAd ad) {
        if (ad == null) {
            return;
        }

        if (ad.isExpressAd()) {
            return;
        }

        if (adContainer == null) {
            return;
        }

        // Each case passes a type-specific tag and layout to inflateAdLayout, then hands the
        // returned tag id to the matching binder. The binder looks the template up again by that
        // tag, so the two must agree.
        switch (ad.getAdImageMode()) {
            // small image
            case 2: {
                int type = inflateAdLayout(activity, adContainer,
                        R.string.qfq_tag_gm_native_type_small,
                        R.layout.qfq_ad_small_pic);
                bindSingleImageAd(activity, layoutRes, adContainer, type, ad);
            }
            break;
            // large image
            case 3: {
                int type = inflateAdLayout(activity, adContainer,
                        R.string.qfq_tag_gm_native_type_large,
                        R.layout.qfq_ad_large_pic);
                bindSingleImageAd(activity, layoutRes, adContainer, type, ad);
            }
            break;
            // vertical image
            case 16: {
                int type = inflateAdLayout(activity, adContainer,
                        R.string.qfq_tag_gm_native_type_vertical,
                        R.layout.qfq_ad_vertical_pic);

                bindSingleImageAd(activity, layoutRes, adContainer, type, ad);
            }
            break;
            // group of three images
            case 4: {
                int type = inflateAdLayout(activity, adContainer,
                        R.string.qfq_tag_gm_native_type_group,
                        R.layout.qfq_ad_group_pic);
                bindGroupImageAd(activity, layoutRes, adContainer, type, ad);
            }
            break;
            // video, horizontal or vertical
            case 5:
            // Modes 5 and 15 share one template and bindVideoAd, which differ only in the ad's
            // orientation per the comment above.
            case 15: {
                int type = inflateAdLayout(activity, adContainer,
                        R.string.qfq_tag_gm_native_type_video,
                        R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutRes, adContainer, type, ad);
            }
            break;

        }
    }


    /**
     * Returns the resource id of the tag string that marks the template now inside the container.
     * A view tagged with the generic "all" tag takes priority over the type-specific tag. For
     * example, a container already holding an "all" view returns the "all" id even for a group ad,
     * and the binders then reveal or hide sections of that shared view.
     */
    private static int inflateAdLayout(Activity activity, ViewGroup container, int tagId, int res) {
        View all = container.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        int resultId = R.string.qfq_tag_gm_native_type_all;
        View child = null;
        // Only when no "all" view exists is the type-specific tag tried, and resultId switches to
        // it so the caller searches by the same tag.
        if (all != null) {
            child = all;
        } else {
            child = container.findViewWithTag(CoreApplication.appContext.getResources().getString(tagId));
            resultId = tagId;
        }

        // Nothing tagged was found, so the container is emptied and the per-mode layout is
        // inflated into it. Later lookups by tag only succeed if that layout itself carries the
        // type tag.
        if (child == null) {
            container.removeAllViews();
            container.addView(LayoutInflater.from(CoreApplication.appContext)
                    .inflate(res, container, false));
        } else {
            // An existing template is wrapped once in a TTNativeAdView. On later calls the found
            // view is already that wrapper, so this branch is skipped and nothing is wrapped
            // twice.
            if (!(child instanceof TTNativeAdView)) {
                // The child must be detached from the container before it can be added to the new
                // wrapper, since a view can have only one parent.
                container.removeView(child);
                child.setVisibility(View.VISIBLE);
                // Moving the tag from the child to the wrapper keeps a single view carrying it, so
                // later lookups by the same tag return the wrapper that registerView needs.
                child.setTag(null);
                FrameLayout adView = new TTNativeAdView(activity);
                adView.addView(child);
                adView.setTag(CoreApplication.appContext.getResources().getString(resultId));
                container.addView(adView);
            }
        }
        return resultId;
    }


    /**
     * Binds the small, large and vertical image modes. It hides the group and video sections,
     * which matters when the template is the shared "all" view. It maps each found view's id into
     * the builder and loads the main image after bindData.
     */
    private static void bindSingleImageAd(Activity activity, int res, @NonNull View container, int resourceId, @NonNull GMNativeAd ad) {
        PicAdHolder holder = new PicAdHolder();

        // The template comes from the tag returned by inflateAdLayout. Every lookup below assumes
        // it was found.
        View template = container.findViewWithTag(CoreApplication.appContext.getResources().getString(resourceId));
        holder.titleView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = (ImageView) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = (ImageView) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // group pic
        View group = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (group != null) {
            group.setVisibility(View.GONE);
        }

        // video
        View video = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }


        // Only views found in the template contribute ids, so a template without, for example, a
        // source view simply leaves sourceId unset.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(res);

        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            // The main image is shown explicitly because an earlier bind of another mode into the
            // same "all" template may have hidden it.
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            // The logo container is emptied before its id is given to the binder, so repeated
            // binds into the same view don't accumulate logos. It is raised above its siblings so
            // whatever is placed there isn't covered.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        // The built binder is kept on the holder as well as passed on.
        holder.binder = builder.build();
        bindData(activity, container, resourceId, holder, ad, holder.binder);
        // Loading happens after bindData registers the views. A null URL leaves the main image as
        // it was.
        if (ad.getImageUrl() != null) {
            QfqImageUtil.load(holder.mainImageView, ad.getImageUrl(), 0, 0, 0, 0);
        }
    }

    /**
     * Binds the three-image mode. image1View doubles as the main image id, the single picture and
     * video sections are hidden, and up to three image URLs are loaded.
     */
    private static void bindGroupImageAd(Activity activity, int res, @NonNull View container, int resourceId, @NonNull GMNativeAd ad) {
        GroupAdHolder holder = new GroupAdHolder();

        View template = container.findViewWithTag(CoreApplication.appContext.getResources().getString(resourceId));

        // group pic
        if (R.string.qfq_tag_gm_native_type_all == resourceId) {
            View group = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            group.setVisibility(View.VISIBLE);
        }

        // single pic
        View singlePic = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (singlePic != null) {
            singlePic.setVisibility(View.GONE);
        }

        // video
        View video = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }


        holder.titleView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = (ImageView) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.image1View = (ImageView) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.image2View = (ImageView) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.image3View = (ImageView) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(res);

        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }

        // The first group image is also registered as the main image, and again below as group
        // image 1.
        if (holder.image1View != null) {
            builder.mainImageId(holder.image1View.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.image1View != null) {
            builder.groupImage1Id(holder.image1View.getId());
        }
        if (holder.image2View != null) {
            builder.groupImage2Id(holder.image2View.getId());
        }
        if (holder.image3View != null) {
            builder.groupImage3Id(holder.image3View.getId());
        }
        holder.binder = builder.build();
        bindData(activity, container, resourceId, holder, ad, holder.binder);

        // Images load only when the list has at least three entries. A list of two URLs loads
        // none, and any entry that is null in a longer list is skipped on its own.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String image1 = ad.getImageList().get(0);
            String image2 = ad.getImageList().get(1);
            String image3 = ad.getImageList().get(2);
            if (image1 != null) {
                QfqImageUtil.load(holder.image1View, image1, 0, 0, 0, 0);
            }
            if (image2 != null) {
                QfqImageUtil.load(holder.image2View, image2, 0, 0, 0, 0);
            }
            if (image3 != null) {
                QfqImageUtil.load(holder.image3View, image3, 0, 0, 0, 0);
            }
        }
    }

    /**
     * Binds video modes. It hides the image sections and, in the shared "all" template, adds a
     * media view when none exists. It then maps view ids into a builder whose result goes straight
     * to bindData and is not stored on the holder.
     */
    private static void bindVideoAd(Activity activity, int res, @NonNull View container, int resourceId, @NonNull GMNativeAd ad) {

        VideoAdHolder holder = new VideoAdHolder();
        View template = container.findViewWithTag(CoreApplication.appContext.getResources().getString(resourceId));

        // single pic
        View singlePic = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (singlePic != null) {
            singlePic.setVisibility(View.GONE);
        }

        // group pic
        View group = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (group != null) {
            group.setVisibility(View.GONE);
        }

        // In the "all" template the media view is created on demand, and only once, because the
        // next bind finds it by the video tag.
        if (R.string.qfq_tag_gm_native_type_all == resourceId) {
            // video
            View video = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (video == null) {
                ViewGroup parent = (ViewGroup) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // The media view is inflated from its own layout without attaching, so its layout
                // params can be adjusted before parent.addView.
                FrameLayout videoView = (TTMediaView) LayoutInflater.from(CoreApplication.appContext)
                        .inflate(R.layout.qfq_ad_tt_video, parent, false);

                int screenWidth = DisplayUtils.getScreenWidth(activity);
                int marginLeft = 38;
                // The height is half the width left after a margin of 38 dp on each side. For
                // example, with a screen width of 1080 and dp2px returning 228 for 76 dp, the
                // height is (1080 - 228) / 2 = 426 px.
                int adPicHeight = (screenWidth - DisplayUtils.dp2px(activity, marginLeft * 2)) / 2;
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                // Params exist only if the inflated layout's root declared them. Otherwise the
                // view is added with the parent's defaults.
                if (params != null) {
                    params.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
                    params.height = adPicHeight;
                    videoView.setLayoutParams(params);
                }

                parent.addView(videoView);
            }

        }

        holder.titleView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = (ImageView) template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // This lookup also finds the media view just added above, provided its layout carries the
        // video tag.
        holder.mediaView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = template.findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(res);

        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }

        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaView != null) {
            // The media view is made visible since an image-mode bind into the same template hides
            // it.
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        bindData(activity, container, resourceId, holder, ad, builder.build());
    }

    /**
     * Shared final step for all three binders. It wires the dislike view, builds the click and
     * creative view lists, registers them with the ad on the tagged template, then writes the
     * title, description, source, icon and call-to-action text.
     */
    private static void bindData(Activity activity, View container, int resourceId, BaseAdHolder holder, GMNativeAd ad, GMViewBinder binder) {
        // The dislike dialog is obtained once at bind time and captured by the click listener, so
        // every tap reuses the same dialog object.
        if (ad.hasDislike()) {
            if (holder.dislikeView != null) {
                GMAdDislike gmAdDislike = ad.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gmAdDislike != null) {
                            gmAdDislike.showDislikeDialog();
                            // The callback is attached after the dialog is shown. Choosing any
                            // reason hides the whole container, not just the template.
                            gmAdDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    if (container != null) {
                                        container.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // For ads without dislike support, the view is hidden so a stale listener from an
            // earlier ad can't be seen or tapped.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        // The container is always a click view. Source and icon are added only when found, while
        // title and description are added as found.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(container);
        if (holder.sourceView != null) {
            clickViews.add(holder.sourceView);
        }
        clickViews.add(holder.titleView);
        clickViews.add(holder.descriptionView);
        if (holder.iconView != null) {
            clickViews.add(holder.iconView);
        }

        // The mode-specific image or media views join the click list according to the holder's
        // concrete type.
        if (holder instanceof PicAdHolder) {
            clickViews.add(((PicAdHolder) holder).mainImageView);
        } else if (holder instanceof VideoAdHolder) {
            clickViews.add(((VideoAdHolder) holder).mediaView);
        } else if (holder instanceof GroupAdHolder) {
            GroupAdHolder g = ((GroupAdHolder) holder);
            clickViews.add(g.image1View);
            clickViews.add(g.image2View);
            clickViews.add(g.image3View);
        }

        // The call-to-action view is passed as the only creative view, separate from the ordinary
        // click views.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.callToActionView);
        // The template is found again by tag and shown, and it must be a ViewGroup for
        // registerView. The TTNativeAdView wrapper from inflateAdLayout is a FrameLayout, which
        // meets that.
        View current = container.findViewWithTag(CoreApplication.appContext.getResources().getString(resourceId));
        current.setVisibility(View.VISIBLE);

        ad.registerView((ViewGroup) current, clickViews, creativeViews, binder);

        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }

        if (holder.sourceView != null) {
            // An empty or null source falls back to a fixed label, so the view never shows blank.
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }


        String iconUrl = ad.getIconUrl();
        if (iconUrl != null) {
            QfqImageUtil.load(holder.iconView, iconUrl, 0, 0, 0, 0);
        }

        View callToActionView = holder.callToActionView;

        if (callToActionView != null) {

            // The call-to-action label depends on the interaction type. Type 4 has one default
            // label, while types 2 and 3 share another, and for each of these the ad's own action
            // text wins when it is non-empty. Type 5 always shows a fixed label and ignores the
            // action text. Any other type hides the view.
            switch (ad.getInteractionType()) {
                case 4:
                    callToActionView.setVisibility(View.VISIBLE);
                    // Button is checked first, though it extends TextView, so both branches set
                    // the same text.
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    }
                    break;
                case 2:
                    callToActionView.setVisibility(View.VISIBLE);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                    break;
                case 3:
                    callToActionView.setVisibility(View.VISIBLE);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                    break;
                case 5:
                    callToActionView.setVisibility(View.VISIBLE);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText("立即拨打");
                    } else if (callToActionView instanceof TextView) {
                        ((TextView) callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    callToActionView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holds the views shared by every mode, found by tag in the template. Any field may be null
     * when the template lacks that tag. Private constructors on this and the subclasses mean only
     * this class creates holders.
     */
    public static class BaseAdHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public View callToActionView;
        public View dislikeView;
        public ViewGroup logoLayout;
        /**
         * Set by the image binders. bindVideoAd passes its binder directly and leaves this null.
         */
        public GMViewBinder binder;

        private BaseAdHolder() {
        }
    }


    public static class PicAdHolder extends BaseAdHolder {
        /**
         * Registered with the binder as the main image and loaded from the ad's image URL.
         */
        public ImageView mainImageView;

        private PicAdHolder() {
        }
    }

    public static class GroupAdHolder extends BaseAdHolder {
        /**
         * image1View also serves as the main image id. The three views take the first three URLs
         * of the ad's image list.
         */
        public ImageView image1View;
        public ImageView image2View;
        public ImageView image3View;

        private GroupAdHolder() {
        }
    }

    public static class VideoAdHolder extends BaseAdHolder {

        /**
         * The media view is found by the video tag. In the "all" template it may be one inflated
         * by bindVideoAd.
         */
        public FrameLayout mediaView;

        private VideoAdHolder() {
        }
    }
}

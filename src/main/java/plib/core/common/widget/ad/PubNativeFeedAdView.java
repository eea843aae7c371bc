/*
 * Inflates the layout named by an attribute into itself, then shows a native ad sized to a tagged
 * image inside that layout. prepareAd checks the device service and the Activity's state. It makes
 * a GONE view INVISIBLE so it gets laid out, then posts loadAd onto the image so the image's
 * measured size is known. loadAd passes the layout id, the remove-if-clicked flag, the image size
 * and the ad code to the ad service. It hides this view on any error and forwards every callback
 * to whatever listener is stored when the callback fires.
 */
package plib.core.common.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.R;

import hooks.AdListener;

import app.reward.RewardPopupBuilder;

import app.sdk.ServiceManager;

import vch.qqf.common.utils.QfqDensityUtil;

public class PubNativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private AdListener adListener;
    private boolean removeIfClicked;
    private int layoutId;

    public PubNativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet set) {
        this(context, set, 0);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // The layout attribute must be set: with the default 0, the inflate below fails with a
        // resource-not-found exception.
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        typedArray.recycle();
        // Passing this as root attaches the inflated views as children.
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding is applied to all four sides; otherwise the existing padding is made
        // symmetric using the larger of start/end and of top/bottom.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, top, padding, top);
        }
        // Runs during construction, before setListener or hideOnError can install a listener.
        if (autoLoad) {
            prepareAd();
        }
    }

    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (centerHorizontal) {
            centerInParent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void prepareAd() {
        if (!ignoreAppOpen && !ServiceManager.getDeviceService().isEnabled()) {
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A null, destroyed or finishing Activity ends the call with no ad requested.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A GONE view gets no layout, which would leave the image at size 0. INVISIBLE gets laid
        // out but stays hidden.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        // The ad is loaded once the main image has been laid out, so its size is known.
        ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        Activity finalActivity = activity;
        // Posting defers loadAd until after the pending layout pass, so getWidth and getHeight
        // return measured values.
        imageView.post(() -> loadAd(finalActivity, imageView));
    }

    /**
     * Replaces any listener set earlier, so show and click events are no longer forwarded. loadAd
     * already hides this view on error; this listener hides it again.
     */
    public void hideOnError() {
        setListener(new AdListener() {
            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onError(int errorCode, String error) {
                setVisibility(View.GONE);
            }
        });
        prepareAd();
    }

    /**
     * Unlike PubFeedAdView, this does not reload; the new code is used on the next prepareAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * The builder takes layoutId through setRewardCoins and removeIfClicked through setCancelable.
     * It also takes the image's laid-out size, for example 960 by 540 px, and the ad code.
     */
    private void loadAd(Activity activity, ImageView imageView) {
        ServiceManager.getAdService()
                .showNativeAd(
                        new RewardPopupBuilder(activity, this)
                                .setRewardCoins(layoutId)
                                .setCancelable(removeIfClicked)
                                .setSize(imageView.getWidth(), imageView.getHeight())
                                .setDescription(adCode),
                        new AdListener() {
                            @Override
                            public void onFinish(boolean success) {
                                if (adListener != null) {
                                    adListener.onFinish(success);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String error) {
                                String.format("errorCode: %d, error:%s", errorCode, error);
                                // Every error hides this view before it is forwarded, whether or
                                // not a listener is set.
                                setVisibility(GONE);
                                if (adListener != null) {
                                    adListener.onError(errorCode, error);
                                }
                            }

                            @Override
                            public void onAdShow() {
                                if (adListener != null) {
                                    adListener.onAdShow();
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }
                        }
                );
    }
}

/*
 * Hosts an ad inside a fixed-width white rounded card. The constructor reads the styled
 * attributes, makes the padding symmetric, computes the card width once, and may request an ad at
 * once. The width then drives both onMeasure and dispatchDraw. loadAd asks the ad service for an
 * interstitial ad through a RewardPopupBuilder tied to the hosting Activity and this view. It
 * forwards error, show and click callbacks to whatever listener is stored when each callback
 * fires.
 */
package plib.core.common.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.R;

import hooks.AdListener;

import app.device.DisplayUtils;

import app.reward.RewardPopupBuilder;

import app.sdk.ServiceManager;

public class PubFeedAdView extends FrameLayout {
    /**
     * Fill colour and style are set in the constructor; dispatchDraw uses this paint for the card.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerRadius;
    private final boolean centerHorizontal;
    /**
     * Computed once at construction and never updated. For example, if the screen width is 1080px,
     * 76dp converts to 228px and the padding is 15px per side, the width is 1080 - 228 + 15 + 15 =
     * 882.
     */
    private final int contentWidth;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;
    private AdListener adListener;

    public PubFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet set) {
        this(context, set, 0);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        this(context, set, defStyleAttr, 0);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr, int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // With a null AttributeSet every lookup below returns its default.
        TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.pub_feed_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, DisplayUtils.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        // A positive padding attribute is applied to all four sides. Otherwise the existing
        // padding is made symmetric from the larger value of each pair. For example, start 4 and
        // end 10 become 10 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int top = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, top, padding, top);
        }
        // Fixed width: screen width minus 76dp of side margins, plus this view's own horizontal padding.
        contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // This runs during construction, before any caller can call setListener, so only callbacks
        // that arrive later reach a listener.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; other types pass
     * through untouched.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * The card is painted before super draws the children, so it sits behind them. It spans
     * contentWidth rather than getWidth and the full height.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // Draws the rounded white card behind the ad once there is content height.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Clears any background each time this draws, so only the painted card shows behind the
     * content.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * The parent's width spec is ignored and the width is forced to exactly contentWidth; the
     * height follows the parent's spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * The params are changed before super stores them, so the parent lays this view out centred.
     */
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

    /**
     * The ad is skipped when the device-service check fails, unless ignoreAppOpen is set. It is
     * also skipped silently when the context is not an Activity.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !ServiceManager.getDeviceService().isEnabled()) {
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            ServiceManager.getAdService()
                    .showInterstitialAd(
                            new RewardPopupBuilder((Activity) context, this)
                                    .setDescription(adCode)
                                    .setShowIcon(autoCache)
                                    .setShowClose(autoBackup),
                            new AdListener() {
                                // Completion is not forwarded to adListener.
                                @Override
                                public void onFinish(boolean success) {
                                }

                                @Override
                                public void onError(int errorCode, String error) {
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

    /**
     * Each call requests another ad with the new code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }
}

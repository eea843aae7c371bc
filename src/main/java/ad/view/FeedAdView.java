/*
 * A FrameLayout card that hosts a feed ad loaded through AdManager. It paints its own white
 * rounded background and forces its width to a fixed content width derived from the screen width.
 * Attributes supply the ad code, corner radius, centring, padding and load flags. loadAd passes
 * these through AdViewConfig with this view as the container and forwards error, show and click
 * events to an optional BannerShowListener. Loading is skipped unless the context is an Activity
 * and, unless ignoreAppOpen is set, the popup window's init check passes.
 */
package ad.view;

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

import ad.launch.AdManager;
import ad.nativeui.AbstractAdListener;
import ad.nativeui.AdViewConfig;
import app.core.base.R;
import app.ads4.BannerAdController;
import app.push.DisplayUtils;
import ads.PopWindowLocator;

public class FeedAdView extends FrameLayout {
    private final boolean centerHorizontal; // 子元素是否水平居中
    /**
     * Screen width minus 76dp plus the horizontal padding. Example: if dp2px gives 228 for 76dp
     * and 15 for 5dp on a 1080px screen, the width is 1080 - 228 + 15 + 15 = 882.
     */
    private final int contentWidth;

    /**
     * Corner radius in px for the painted background, 6dp when the attribute is absent.
     */
    private final int cornerRadius;
    private final Paint backgroundPaint;
    private String adCode;
    /**
     * When true, loadAd does not wait for the popup window's init check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    private BannerAdController.BannerShowListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        this.cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                DisplayUtils.dp2px(context, 6f));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);

        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // The padding attribute is read here with a 5dp default; it is then applied to all four
        // sides.
        final int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                DisplayUtils.dp2px(context, 5f));

        final boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);

        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();

        // A positive value pads every side equally. Otherwise each axis takes its larger existing
        // side: start 4 and end 8 become 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            final int horPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int verPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horPadding, verPadding, horPadding, verPadding);
        }

        // Computed once, after the padding is final. It does not follow later changes to screen
        // width or padding.
        this.contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 76f) + getPaddingStart() + getPaddingEnd();

        // Loads immediately unless qfq_auto_load is false, because it defaults to true.
        if (autoLoad) loadAd();
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; other types pass
     * through unchanged.
     */
    private void centerChild(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // These are the params this view holds in its parent, so centring positions the card
        // itself within the parent.
        if (centerHorizontal) centerChild(params);
        super.setLayoutParams(params);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        // Paints only when there is height beyond the padding. The rect always spans
        // 0..contentWidth and is drawn before the children so they appear on top of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, backgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 用自绘的背景画
        if (getBackground() != null) {
            // Once a background is cleared, the rounded rect from dispatchDraw is the only
            // background left.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced EXACTLY to contentWidth whatever the parent offers; the height spec
        // passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void setListener(BannerAdController.BannerShowListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Changing the code triggers a load right away.
        loadAd();
    }

    // 会有个缓存
    public void loadWithCache(String adCode, boolean autoCache) {
        // Set before loadAd so the new flag goes into the AdViewConfig built there.
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        if (!ignoreAppOpen && !PopWindowLocator.getPopWindow().init()) return;
        final Context context = getContext();
        if (!(context instanceof Activity)) return;

        final AdViewConfig viewConfig = new AdViewConfig()
                .setContainer(FeedAdView.this)
                .setTitle(adCode)
                .setClickable(autoCache)
                .setInterstitial(autoBackup);

        // Each callback runs the base handling first and then forwards. The listener field is read
        // when an event arrives, so setListener after loading still receives events.
        AdManager.loadFeed((Activity) context, viewConfig, new AbstractAdListener() {
            @Override
            public void onError(int errCode, String message) {
                super.onError(errCode, message);
                if (listener != null) listener.onError(errCode, message);
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) listener.onAdClicked();
            }
        });
    }
}

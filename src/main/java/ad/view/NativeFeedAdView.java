/*
 * A FrameLayout that shows a native feed ad. The constructor reads the ad code, the layout
 * resource, padding and loading flags from QfqNativeFeedAdView attributes, inflates that layout,
 * and calls loadAd by default. loadAd needs a live Activity context. It waits for the tagged main
 * image to be laid out, then passes the image's size to AdManager.loadFeedAdInternal. AdManager's
 * callbacks are forwarded to the optional listener, and an error also hides this view.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.CoreApplication;
import app.core.base.R;
import ad.launch.AdManager;
import ads.PopWindowLocator;
import app.push.DisplayUtils;
import ad.nativeui.FeedAdListener;

public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    private FeedAdListener adListener;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);

    }

    /**
     * Centers this view horizontally in LinearLayout, RelativeLayout or FrameLayout parents. Other
     * LayoutParams types are left unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof LayoutParams) {
            ((LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Sends the laid-out width and height of the main image as the requested ad size.
     */
    private void loadNativeAd(Activity activity, ImageView mainImageView) {

        AdManager.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, mainImageView.getWidth(),
                mainImageView.getHeight(), adCode, new FeedAdListener() {
            @Override
            public void onAdError(int errCode, String msg) {

                String.format("errorCode: %d, error:%s", errCode, msg);
                // A failed load collapses the view before the listener is told.
                NativeFeedAdView.this.setVisibility(GONE);

                if (adListener != null) {
                    adListener.onAdError(errCode, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void markLoaded() {
                if (adListener != null) {
                    adListener.markLoaded();
                }
            }
        });

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears the background after a draw that found one set, so later draws run without it.
        if (getBackground() != null) {
            setBackground(null);

        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(FeedAdListener adListener) {
        this.adListener = adListener;

    }

    public void setAdCode(String codeId) {
        this.adCode = codeId;
    }

    public void loadAd() {

        // Loading goes ahead when ignoreAppOpen is set or when init() returns true.
        if (!ignoreAppOpen && !PopWindowLocator.getPopWindow().init()) {
            return;
        }

        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // GONE becomes INVISIBLE so the view takes part in layout and the main image can get a
            // real size before the ad loads.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The main image is found by a string-resource tag and cast to ImageView.
            ImageView mainImageView = (ImageView) findViewWithTag(CoreApplication.appContext.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

            // the ad size depends on the main image, so wait until it is laid out
            mainImageView.post(() -> loadNativeAd(activity, mainImageView));
        }
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);

        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);

        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        // Defaults to 5dp, so the uniform padding branch runs unless the padding attribute is set
        // to 0 or less.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding,
                DisplayUtils.dp2px(context, 5f));

        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);

        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);

        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        ta.recycle();

        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // With no uniform padding, the larger of start and end is used on both sides. For
            // example, start 4 and end 10 give 10 on each side. The same rule applies to top and
            // bottom.
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        // Loads immediately from the constructor unless auto-load is turned off in XML.
        if (autoLoad) {
            loadAd();
        }
    }
}

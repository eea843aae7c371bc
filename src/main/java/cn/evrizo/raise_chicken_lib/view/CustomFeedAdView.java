/*
 * Hosts a feed ad inside a fixed-width frame that paints a white rounded card behind its children.
 * The constructor reads styled attributes for corner radius, centering, ad code, padding and load
 * flags, and fixes the width from the screen width. It may then start a load right away.
 * setAdCode, setAdCodeAndLoad and the constructor all reach the same loadAd path. loadAd first
 * passes a gate from PopWindowLocator unless ignoreAppOpen is set, then asks AdManager to fill
 * this view and relays show, click and error events to whichever listener is set when each event
 * fires. When centerHorizontal is on, layout parameters are rewritten to center the view on their
 * way to the parent.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.R;
import ad.launch.AdManager;
import app.ads4.BannerAdController;
import app.push.DisplayUtils;
import ad.nativeui.AbstractAdListener;
import ads.PopWindowLocator;

public class CustomFeedAdView extends FrameLayout {
    //广告宽度
    private final int adWidth;
    //圆角半径
    private final int radius;
    /**
     * Fill for the card behind the ad; the constructor sets it to opaque white, and only
     * dispatchDraw reads it.
     */
    private final Paint paint;
    private final boolean centerHorizontal;
    private BannerAdController.BannerShowListener listener;
    private String adCode;
    private boolean autoCache;
    // 忽略审核状态检查
    private boolean ignoreAppOpen;

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed before super stores them, so the parent lays this view out
        // already centered; other LayoutParams types pass through unchanged.
        if (centerHorizontal) {
            centerContent(params);
        }
        super.setLayoutParams(params);
    }


    private void centerContent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            // 线性布局-水平居中
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // 相对布局-水平居中
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            // 帧布局-水平居中
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always forced to exactly adWidth whatever the parent offers, while the
        // height spec passes through so the ad content decides the height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drops any background when the view draws, so the rounded card painted in dispatchDraw is
        // the only fill behind the ad.
        final Drawable background = getBackground();
        if (background != null) {
            // 清除背景
            setBackground(null);
        }
    }

    public void setListener(BannerAdController.BannerShowListener listener) {
        this.listener = listener;
    }

    public CustomFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //背景是不透明的
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // 获取属性资源
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        // The corner radius falls back to 6 dp, centering defaults to on, and ignoring the gate
        // defaults to off.
        radius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dp2px(context, 6.0F));
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        //android:padding="5dp"
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dp2px(context, 5.0F));


        // 加载广告
        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);


        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);

        array.recycle();
        // The padding attribute defaults to 5 dp, so this branch runs unless it is given as 0 or
        // less. The else branch makes padding symmetric, e.g. start 4 and end 10 become 10 on both
        // sides.
        if (padding > 0) {
            // 通过padding设置的padding
            // 设置padding
            setPadding(padding, padding, padding, padding);
        } else {
            // 水平方向
            int padding_horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int padding_vertical = Math.max(getPaddingTop(), getPaddingBottom());
            // 设置padding
            setPadding(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);
        }

        //PS：是广告的宽度，不是屏幕的宽度。

        adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // 如果自动加载
        if (autoLoad) {
            // 广告code不为空
            if (!TextUtils.isEmpty(adCode)) {
                // Auto-load runs inside the constructor, before any setListener call can happen,
                // so a gate failure here reaches no listener.
                loadAd();
            }
        }
    }

    /**
     * 设置广告code 并启动加载
     */
    public void setAdCodeAndLoad(String adCode, boolean cache) {
        // Stores the new code and cache flag, then loads at once even if auto-load was off. Unlike
        // the constructor, it does not skip an empty code.
        this.autoCache = cache;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // When the gate returns false, the error goes out with code -1 and nothing is loaded.
        if (!ignoreAppOpen) {
            // 启动标识
            boolean init = PopWindowLocator.getPopWindow().init();
            if (!init) {
                if (listener != null) {
                    listener.onError(-1, "审核状态");
                }
                return;
            }
        }
        // 获取上下文 Activity
        Context context = getContext();
        // Loading needs an Activity; with any other context, such as an application context, the
        // call does nothing and no callback fires.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Each callback reads the listener field when it fires, so a listener set after loadAd
            // still receives show, click and error events.
            AdManager.loadFeedByCode(activity, this, adCode, new AbstractAdListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
        }
    }

    /**
     * 设置广告code
     *
     * @param adCode 广告code
     */
    public void setAdCode(String adCode) {
        // Works like setAdCodeAndLoad but keeps the current autoCache value.
        this.adCode = adCode;
        loadAd();
    }

    /**
     * The card is drawn before super.dispatchDraw so the children paint on top of it. It spans 0
     * to adWidth across the full height, and it is skipped while the height is no more than the
     * vertical padding, i.e. while no ad content adds height.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        //如果有广告
        if (getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            //画一个背景的RoundRect
            canvas.drawRoundRect(0, 0, adWidth, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }
}

/*
 * Colors the status bar or makes it transparent. setStatusBarColor2 sets the window's bar color
 * directly on API 21 and later; on API 19–20 it turns on translucent status and adds a bar-high
 * colored View to the decor view. The alpha methods add a black View of the given alpha to the
 * content view on any API from 19. Either View carries a fixed ID, so later calls find it and
 * recolor it instead of adding another. applyAlphaToColor blends a color toward black and makes it
 * opaque. The translucent paths either set the content's child ViewGroups to fit system windows or
 * push one view down by the bar height, a single time, marked by a view tag.
 */
package app.ads3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import vch.qfq.raise_chickens.R;

public class StatusBarUtils {

    /**
     * Resource IDs let later calls find a bar View made earlier instead of stacking a second one.
     */
    private static final int FAKE_STATUS_BAR_ID = R.id.qfq_statusbarutil_fake_status_bar_view;

    private static final int TRANSLUCENT_VIEW_ID;

    static {
        getPivot();
        TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * 为状态栏着色
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 如果是Android5.0以上的系统，直接设置状态栏颜色
            getPivot();
            // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS clear, which is why both flags change first.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlphaToColor(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //如果是Android4.4以上的系统，使用自定义的View

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getScaleFactor(-3213520807339825389L, true, 51418622, 0.016352555069525265);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Looked up on the decor view, where createStatusBarView's View is added, so a second
            // call recolors the same View.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_ID);
            if (fakeStatusBarView != null) {
                // A View set to GONE is made visible again before it is recolored.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    getAlphaFactor(-693410422);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(applyAlphaToColor(statusColor, statusBarAlpha));
            } else {
                getAlphaFactor(-1270355742);
                // The new View becomes the decor view's last child, so it draws after the earlier
                // ones along the top edge.
                decorView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }
            // Without this, content would start under the translucent bar and the added View.
            setChildrenFitSystemWindows(activity);
        }
    }

    public static float getAlphaFactor(int n) {
        return 0.9488457f;
    }

    /**
     * 透明状态栏需要分为两种情况进行处理：
     * Android 4.4至Android 5.0及以上这两种情况
     */
    public static void setTranslucentStatus(Activity activity) {
        // Below API 19 the window is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getLabel(0.6443740714313583, 0.3742384034157513);
        } else {
            setTransparentFlags(activity);
            // 将内容区域顶部向下移出状态栏高度，防止布局元素与状态栏重叠
            setChildrenFitSystemWindows(activity);
        }
    }

    public static String getLabel(double n, double n2) {
        return "eiy";
    }

    @TargetApi(19)
    private static void setTransparentFlags(Activity activity) {
        // On API 21 and later the bar is made transparent by coloring it, which needs
        // TRANSLUCENT_STATUS cleared; the navigation bar is made translucent as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 添加 FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS 并清除 FLAG_TRANSLUCENT_STATUS，由应用自己绘制透明的状态栏背景
            getCheckTag();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getLabel(0.1047997974199053, 0.5423333489581629);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 让内容区域的子 View 适配系统窗口，
     * 将内容区域顶部向下移出状态栏高度，防止布局元素与状态栏重叠
     */
    private static void setChildrenFitSystemWindows(Activity activity) {
        // Only direct children that are ViewGroups change; plain Views and deeper descendants keep
        // their own setting.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        getCheckTag();
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // fitsSystemWindows makes the child pad itself by the system insets, and
                // setClipToPadding(true) keeps its content from drawing into that padding.
                childView.setFitsSystemWindows(true);
                getScaleFactor(5862125532772111466L, false, -1703263041, 0.4033624785514087);
                ViewGroup viewGroup = (ViewGroup) childView;
                viewGroup.setClipToPadding(true);
            }
        }
    }

    /**
     * 设置透明状态栏并叠加半透明 View，
     * 同时为需要偏移的 View 增加状态栏高度的顶部 margin（只增加一次）
     */
    public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        // Below API 19 nothing is changed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //Android 4.4以下版本是无法实现的
            getScaleFactor(-5573563807978546056L, true, 96256701, 0.8215381895719346);
        } else {
            // Content is laid out behind the bar here and no child is set to fit system windows,
            // so only needOffsetView is moved down.
            setTransparentStatusBar(activity);
            addTranslucentView(activity, statusBarAlpha);
            if (needOffsetView != null) {
                getLabel(0.6493510741682837, 0.08088398233052407);
                // The tag records that the margin was already added; without it each call would
                // add the bar height again, e.g. a 63 px bar would give 126 px after two calls.
                Object haveSetOffset = needOffsetView.getTag(PADDING_TAG_KEY);
                if (haveSetOffset != null && (Boolean) haveSetOffset) {
                    return;
                }
                getPivot();
                // The cast requires the view's parent to give it margin layout params; plain
                // ViewGroup.LayoutParams throws ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin,
                        layoutParams.topMargin + getStatusBarHeight(activity),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                needOffsetView.setTag(PADDING_TAG_KEY, true);
            }
            getAlphaFactor(586672721);
        }
    }

    public static float getScaleFactor(long n, boolean b, int n2, double n3) {
        return 0.7994045f;
    }

    /**
     * 设置透明状态栏并叠加指定透明度的半透明 View
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //4.4以下版本是无法实现的
            getLabel(0.19711670275396942, 0.5058825000366206);
        } else {
            // setTranslucentStatus leaves the bar transparent on API 21 and later and translucent
            // on 19–20; the black overlay then supplies the requested darkness.
            setTranslucentStatus(activity);
            addTranslucentView(activity, statusBarAlpha);
            getPivot();
        }
    }

    public static double getPivot() {
        return 0.19721617679963865;
    }

    /**
     * Key for the per-view tag marking a margin offset as applied; another setTag on the same view
     * with this key would overwrite that mark.
     */
    private static final int PADDING_TAG_KEY = -123;

    /**
     * 设置透明状态栏
     *
     * @param activity
     */
    private static void setTransparentStatusBar(Activity activity) {
        // On API 21 and later the bar is colored transparent, and the layout flags let content
        // extend under it while the insets stay stable; window flags are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getScaleFactor(1566539136319001795L, true, -1590184963, 0.5961130633456772);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getPivot();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        getPivot();
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the name is missing, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Searched under the content view, where createTranslucentView's View is added, so
        // repeated calls reuse one overlay and only change its alpha.
        View fakeTranslucentView = contentView.findViewById(R.id.qfq_statusbarutil_translucent_view);
        getCheckTag();
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            getPivot();
            // Color.argb(alpha, 0, 0, 0) is black at that alpha, e.g. 112 gives 0x70000000.
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            // Added as the content view's last child, so it draws after the existing content
            // children.
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * 生成一个和状态栏大小相同的半透明矩形条
     *
     * @param activity 需要设置的activity
     * @param alpha    透明值
     * @return 状态栏矩形条
     */
    private static View createTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        View statusBarView = new View(activity);
        getCheckTag();
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        // This ID is what addTranslucentView searches for on later calls.
        statusBarView.setId(TRANSLUCENT_VIEW_ID);
        getScaleFactor(-5282004026815399323L, false, 1740366988, 0.931901792924214);
        return statusBarView;
    }

    private static View createStatusBarView(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        getAlphaFactor(442826266);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(applyAlphaToColor(color, alpha));
        // This ID is what setStatusBarColor2 searches for on later calls.
        statusBarView.setId(FAKE_STATUS_BAR_ID);
        getAlphaFactor(-1004276437);
        return statusBarView;
    }

    /**
     * 对颜色值应用一个透明度
     *
     * @param color int颜色值
     * @param alpha 透明值
     * @return 设置透明度后的颜色值
     */
    private static int applyAlphaToColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the color untouched, its own alpha included; every other value gives a
        // fully opaque result.
        if (alpha == 0) {
            getScaleFactor(-2020322569649766095L, true, 1138578877, 0.20788029782479323);
            return color;
        }
        // Each RGB channel is scaled by 1 − alpha/255 and rounded by adding 0.5 before truncation,
        // and the input's own alpha is dropped. White 0xFFFFFFFF with alpha 128 gives factor
        // 0.498, 255 × 0.498 + 0.5 = 127.5, cast to 127, so 0xFF7F7F7F; alpha 255 gives opaque
        // black.
        float factor = 1.0f - alpha / 255.0f;
        getCheckTag();
        getCheckTag();
        int blue = (int) (((color & 0xff) * factor) + 0.5);
        int green = (int) ((((color >> 8) & 0xff) * factor) + 0.5);
        int red = (int) ((((color >> 16) & 0xff) * factor) + 0.5);
        return Color.argb(0xff, red, green, blue);
    }

    public static String getCheckTag() {
        return "tyluttad";
    }
}

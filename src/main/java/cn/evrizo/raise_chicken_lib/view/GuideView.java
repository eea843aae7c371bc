/*
 * Lays a dimmed overlay over a parent ViewGroup, cuts clear holes over chosen views, and places a
 * finger animation, an icon and a text label relative to those holes. Callers configure it through
 * the chained setters and then call show(), which posts one attachWhenReady per bean. Each call
 * records its view's on-screen rectangle, and the overlay adds itself to the parent once every
 * bean has reported. dispatchDraw reads those rectangles each frame to cut the holes and move the
 * children. The overlay consumes all touches; a tap inside the target's rectangle clicks the
 * target and calls dismiss(), which undoes backgrounds, stops the finger and detaches the overlay.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class GuideView extends FrameLayout {

    private static final String TAG = "GuideView";

    /**
     * This view is clicked when a tap lands in its rectangle, and its bean's rectangle becomes
     * highlightRect.
     */
    private View targetView;

    private View anchorView;

    /**
     * The finger is centred on the hole whose bean view is this exact instance.
     */
    private View highlightTarget;

    /**
     * The icon is placed just above the hole whose bean view is this exact instance.
     */
    private View iconTarget;

    private TextView contentText;

    private ContentLocation contentLocation;

    private LottieAnimationView fingerLottie;

    private CloseListener closeListener;

    private ImageView guideIcon;

    private final Paint maskPaint;

    private int contentMargin;

    private int contentOffsetX;

    private int iconOffsetX;

    private int iconOffsetY;

    private int pivotX;

    private int pivotY;

    /**
     * Holds the same Rect object as the target's bean rather than a copy.
     */
    private Rect highlightRect;

    /**
     * Set by a down event inside highlightRect; a tap counts only if both the down and the up fall
     * inside.
     */
    private boolean pressed;

    private boolean showFinger;

    /**
     * Non-null once show() runs; dispatchDraw draws the mask only while this is set.
     */
    private List<GuideViewBean> guideBeans;

    /**
     * Counts the bean callbacks that have run. It is never reset, so a second show() on the same
     * instance keeps counting from the first.
     */
    private volatile int visitedCount;

    private ViewGroup parentGroup;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressed = false;
        showFinger = false;
        initViews(context);
    }

    private void initViews(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_guide, this);
        fingerLottie = inflate.findViewById(R.id.finger_lottie);
        contentText = inflate.findViewById(R.id.tv_guide_content);
        guideIcon = findViewById(R.id.iv_guide_icon);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (guideBeans != null) {
            // The offscreen layer makes the CLEAR drawing below erase only the mask, not what lies
            // beneath this view.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
            // 画上覆盖的半透明
            canvas.drawColor(Color.parseColor("#CC000000"));
            // 利用PorterDuffXfermode产生“镂空”效果

            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Bean rectangles come from getGlobalVisibleRect, so the holes line up with their
            // views when this overlay's origin matches the window's.
            for (GuideViewBean viewBean : guideBeans) {

                if (viewBean != null && viewBean.getRect() != null) {

                    // A positive radius rounds the corners with that radius on both axes.
                    if (viewBean.getRadius() > 0) {
                        RectF rectF = new RectF(viewBean.getRect());
                        canvas.drawRoundRect(rectF, viewBean.getRadius(), viewBean.getRadius(), maskPaint);
                    } else {
                        canvas.drawRect(viewBean.getRect(), maskPaint);
                    }

                    // Children are moved with setLeft/setRight/setTop/setBottom while drawing;
                    // super.dispatchDraw then draws them at these spots, above the mask.
                    if (showFinger && highlightTarget != null && viewBean.getView() != null
                            && viewBean.getView() == highlightTarget) {
                        int width_lottie = fingerLottie.getWidth();
                        int height_lottie = fingerLottie.getHeight();
                        String viewBeanLeft = "viewBeanLeft--->" + viewBean.getRect().left;
                        String viewBeanTop = "viewBeanTop--->" + viewBean.getRect().top;
                        String viewBeanRight = "viewBeanRight--->" + viewBean.getRect().right;
                        String viewBeanBottom = "viewBeanBottom-->" + viewBean.getRect().bottom;
                        
                        // Centres the finger on the hole. For example, a rect left of 100, a width
                        // of 200 and a finger width of 80 give left 160 and right 240.
                        int fingerLeft = (viewBean.getRect().left + (viewBean.getRect().width() / 2)) - (width_lottie / 2);
                        fingerLottie.setLeft(fingerLeft);
                        fingerLottie.setRight(fingerLottie.getLeft() + width_lottie);
                        int fingerTop = (viewBean.getRect().top + (viewBean.getRect().height() / 2)) - (height_lottie / 2);
                        fingerLottie.setTop(fingerTop);
                        fingerLottie.setBottom(fingerLottie.getTop() + height_lottie);

                        String finger_lottieLeft = "finger_lottieLeft--->" + fingerLottie.getLeft();
                        String finger_lottieTop = "finger_lottieTop--->" + fingerLottie.getTop();
                        String finger_lottieRight = "finger_lottieRight--->" + fingerLottie.getRight();
                        String finger_lottieBottom = "finger_lottieBottom-->" + fingerLottie.getBottom();
                    }
                    if (iconTarget != null && viewBean.getView() != null
                            && viewBean.getView() == iconTarget) {
                        int width_icon = guideIcon.getWidth();
                        int height_icon = guideIcon.getHeight();

                        // 目标矩形的x中点
                        final Rect targetRect = viewBean.getRect();
                        final int iconTargetX = (targetRect.left + targetRect.width() / 2)
                                - width_icon / 2;
                        // The icon is centred horizontally on the hole, then shifted by
                        // iconOffsetX.
                        guideIcon.setLeft(iconTargetX + iconOffsetX);
                        guideIcon.setRight(guideIcon.getLeft() + width_icon);

                        // 计算y值
                        guideIcon.setBottom((viewBean.getRect().top) + iconOffsetY);
                        // The icon's bottom sits at the hole's top plus iconOffsetY. For example,
                        // top 500 with offset -20 puts the bottom at 480 and the top at 480 minus
                        // the icon height.
                        guideIcon.setTop(guideIcon.getBottom() - height_icon);
                    }

                    // The label's position uses no bean field, so every pass of the loop places it
                    // again from the icon's current top.
                    int contentTextWidth = contentText.getWidth();
                    int contentTextHeight = contentText.getHeight();
                    // 屏幕的中点x
                    final int contentX = getWidth() / 2 - contentTextWidth / 2;
                    // A null contentLocation falls to the final branch, which aligns the label's
                    // left edge at contentOffsetX.
                    if (contentLocation == ContentLocation.CENTER) {
                        contentText.setLeft(contentX + contentOffsetX);
                        contentText.setRight(contentText.getLeft() + contentTextWidth);
                    } else if (contentLocation == ContentLocation.RIGHT) {
                        // RIGHT puts the label's right edge at this view's right edge, shifted by
                        // contentOffsetX.
                        contentText.setRight(getWidth() + contentOffsetX);
                        contentText.setLeft(contentText.getRight() - contentTextWidth);
                    } else {
                        contentText.setLeft(contentOffsetX);
                        contentText.setRight(contentText.getLeft() + contentTextWidth);
                    }
                    // The label's bottom is tied to the icon's top plus contentMargin, even when
                    // no iconTarget is set.
                    contentText.setBottom(guideIcon.getTop() + contentMargin);
                    contentText.setTop(contentText.getBottom() - contentTextHeight);
                }
            }
            // 还原混合模式
            maskPaint.setXfermode(null);
            // Restoring the layer composites the mask onto the canvas before the children are
            // drawn.
            canvas.restoreToCount(layer);
        }

        // Runs whether or not a mask was drawn, so the inflated children are always drawn.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch here, so the inflated children never receive touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Event coordinates are local to this view while highlightRect is global; they agree under
        // the same origin condition as the holes.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 检测是不是在不需要半透明层的范围里
                if (highlightRect != null
                        && event.getX() >= highlightRect.left
                        && event.getX() <= highlightRect.right
                        && event.getY() >= highlightRect.top
                        && event.getY() <= highlightRect.bottom) {
                    pressed = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (highlightRect != null) {
                    if (pressed
                            && event.getX() >= highlightRect.left
                            && event.getX() <= highlightRect.right
                            && event.getY() >= highlightRect.top
                            && event.getY() <= highlightRect.bottom) {
                        if (targetView != null) {
                            targetView.performClick();
                        }

                        dismiss();
                    }
                }
                pressed = false;
                break;

        }
        // Every event is consumed, so views under the overlay get no touches while it is shown.
        return true;
    }

    public void setCloseGuideListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void show(final ViewGroup parent, final List<GuideViewBean> guideBeans) {
        // If either argument is null, the overlay is left unshown and unchanged.
        if (parent == null || guideBeans == null) {
            return;
        }
        parentGroup = parent;
        this.guideBeans = guideBeans;

        for (final GuideViewBean guideViewBean : guideBeans) {
            if (guideViewBean == null || guideViewBean.getView() == null) {
                continue;
            }
            final View dependView = guideViewBean.getView();

            // The background is set only when the bean asks for it and the colour is non-zero.
            // dismiss() later clears the background of every flagged bean, whether or not a colour
            // was set.
            if (guideViewBean.isNeedAddBg()) {

                if (guideViewBean.getBgColor() != 0) {
                    dependView.setBackgroundColor(guideViewBean.getBgColor());
                }
            }
            // Each rectangle is read later from the view's message queue, not during show().
            dependView.post(() -> attachWhenReady(guideViewBean, parent));
        }
    }

    public GuideView setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public void dismiss() {
        if (guideBeans != null) {
            for (GuideViewBean viewBean : guideBeans) {
                if (viewBean != null && viewBean.getView() != null && viewBean.isNeedAddBg()) {
                    // setBackground(null) removes whatever background the view has, not only the
                    // colour set in show().
                    viewBean.getView().setBackground(null);
                }
            }
        }

        if (showFinger && fingerLottie != null) {
            if (fingerLottie.isAnimating()) {
                fingerLottie.cancelAnimation();
            }
        }
        // The listener runs before the overlay is detached.
        if (closeListener != null) {
            closeListener.close();
        }

        if (parentGroup != null) {
            try {
                // Removal errors are caught and printed, so dismiss() still returns normally.
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public GuideView setHighlightTarget(View highlightTarget) {
        this.highlightTarget = highlightTarget;
        return this;
    }

    public void setLottieRes(String jsonName, String imageFolder, boolean autoPlay, boolean loop) {
        if (fingerLottie != null) {
            if (!TextUtils.isEmpty(jsonName)) {
                // A string name makes Lottie load the animation file from the app's assets.
                fingerLottie.setAnimation(jsonName);
            }
            if (!TextUtils.isEmpty(imageFolder)) {
                fingerLottie.setImageAssetsFolder(imageFolder);
            }
            if (autoPlay) {
                fingerLottie.playAnimation();
            }
            // A repeat count of 0 plays the animation once; INFINITE loops it.
            if (loop) {
                fingerLottie.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                fingerLottie.setRepeatCount(0);
            }
        }
    }

    public GuideView setShowFinger(boolean showFinger) {
        this.showFinger = showFinger;
        // Passing false hides the finger; passing true later does not make it visible again.
        if (this.showFinger == false && fingerLottie != null) {
            fingerLottie.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public GuideView setIconTarget(View iconTarget) {
        this.iconTarget = iconTarget;
        return this;
    }

    public GuideView setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setText(content);
            }
        }
        return this;
    }

    public void setLottieViewSize(int width, int height) {
        if (fingerLottie != null) {
            // The cast needs the finger view's layout parent to be a RelativeLayout.
            RelativeLayout.LayoutParams lottieLayoutParams = (RelativeLayout.LayoutParams) fingerLottie.getLayoutParams();
            lottieLayoutParams.width = width;
            lottieLayoutParams.height = height;
        }
    }

    public GuideView setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
        return this;
    }

    public GuideView setIconOffsetY(int iconOffsetY) {
        this.iconOffsetY = iconOffsetY;
        return this;
    }

    public GuideView setContentOffsetX(int contentOffsetX) {
        this.contentOffsetX = contentOffsetX;
        return this;
    }

    public GuideView setIconOffsetX(int iconOffsetX) {
        this.iconOffsetX = iconOffsetX;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    public GuideView setPivotX(int pivotX) {
        this.pivotX = pivotX;
        return this;
    }

    public GuideView setTarget(View target) {
        this.targetView = target;
        return this;
    }

    public GuideView setPivotY(int pivotY) {
        this.pivotY = pivotY;
        return this;
    }

    public enum ContentLocation {
        LEFT,
        CENTER,
        RIGHT
    }

    public interface CloseListener {
        void close();
    }

    private void attachWhenReady(GuideViewBean guideBean, ViewGroup parent) {
        // The bean keeps its Rect across calls; a new one is created only the first time.
        if (guideBean.getRect() == null) {
            guideBean.setRect(new Rect());
        }
        guideBean.getView().getGlobalVisibleRect(guideBean.getRect());
        // Matching is by identity, so only the bean holding the exact targetView instance defines
        // the tap region; setTarget must be called before this runs.
        if (guideBean.getView() == targetView) {
            highlightRect = guideBean.getRect();
        }
        // Tagging first lets the lookup find this overlay once it is in the parent. Any tagged
        // GuideView already there stops the callback before it counts, so the overlay is not added
        // twice.
        setTag("GuideView2");
        GuideView other = parent.findViewWithTag("GuideView2");
        if (other instanceof GuideView) {
            return;
        }
        // Beans skipped in show() for a missing view never post here. The count therefore reaches
        // the list size only when every entry has a view; otherwise the overlay is never added.
        visitedCount++;
        if (visitedCount == guideBeans.size()) {
            parent.addView(this);
        }
    }
}

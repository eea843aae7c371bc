/*
 * Moves this layout in a zig-zag across a rectangle of its parent. Each leg slides linearly from
 * the current x to the opposite horizontal edge while y changes in proportion, and a new leg
 * starts from the current spot whenever y reaches the top or bottom of the range. hide() is the
 * entry point: it waits for a layout pass if no range is set, then show() picks a start position
 * and startAnimation() begins the loop, whose end listener chains each leg into the next. stop()
 * sets the detached flag so the chain ends, and a bound Lifecycle pauses and resumes the running
 * animator.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 悬浮布局
 *
 */
public class PubFloatLayout extends RelativeLayout {

    /**
     * Supplies the random start position and the random angle of each leg.
     */
    private final Random random;
    /**
     * startAnimation overwrites this with 30 to 69 on every leg, so the initial 60 only holds
     * until the first leg starts.
     */
    private int angleDegrees;
    /**
     * Bounds in parent coordinates for x (left/right) and y (top/bottom); when empty, the parent's
     * visible rect is taken on the first show.
     */
    private final Rect movingRange;
    private long maxDuration;

    /**
     * True from hide() until stop() or a leg ends while detached; any hide() call in between
     * returns at once.
     */
    private boolean hiding;
    /**
     * When true, the end listener stops chaining new legs.
     */
    private boolean detached;
    private LifecycleObserver lifecycleObserver;
    private ValueAnimator animator;

    /**
     * State of the current leg: vertical direction, whether it runs leftward from the right edge,
     * the horizontal endpoints and the y where it began.
     */
    private boolean movingUp;
    private int endX;
    private int startX;
    private boolean atRightEdge;
    private int baseY;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angleDegrees = 60;
        maxDuration = 5000L;
        movingRange = new Rect();
        // Raised elevation draws this view above siblings without elevation.
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the leg chain so no animator keeps moving a view that is off the window.
        stop();
    }

    public void setMaxDuration(long value) {
        maxDuration = value;
    }

    public void setMovingRange(Rect movingRange) {
        // A null or empty rect is ignored, so the previous range stays in use.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state ends the animation; VISIBLE clears detached and restarts through
        // hide(false), which does nothing if a run is already in progress.
        if (visibility != VISIBLE) {
            stop();
        } else {
            detached = false;
            hide(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                // The old observer is removed before a new one is added, so repeated binds on the
                // same lifecycle keep only one observer.
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent);
        }
    }

    public void hide(boolean hideView) {
        if (hiding) {
            return;
        }
        hiding = true;
        detached = false;

        if (hideView) {
            // Calls super to skip the override, which would call stop().
            super.setVisibility(INVISIBLE);
        }
        if (movingRange.isEmpty()) {
            final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
            // Before layout the view has no size and the parent rect is unknown, so show() waits
            // for one layout pass and the listener removes itself.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    PubFloatLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    PubFloatLayout.this.show(hideView);
                }
            });
        } else {
            show(hideView);
        }

    }

    public void stop() {
        detached = true;
        hiding = false;
        if (animator != null) {
            // Listeners go first because cancel() fires onAnimationEnd, which would otherwise
            // start a new leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        // A paused animator still reports isRunning(), hence the separate pause check.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void show(boolean hideView) {
        ensureMovingRange();
        if (hideView) {
            setRandomPosition();
        } else {
            clampPosition();
        }
        // This re-enters hide(false), which returns at once because hiding is already true.
        this.setVisibility(VISIBLE);
        startAnimation();
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Needs the view to have a ViewGroup parent; the parent's visible part is stored in
            // its own coordinates.
            final ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String logMessage = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    private void clampPosition() {
        final int maxWidth = this.getWidth();
        final int maxHeight = this.getHeight();

        final int diffX = movingRange.right - maxWidth;
        final int diffY = movingRange.bottom - maxHeight;

        // Puts the view at the right edge (x = right - width) and at y 0 when it fits the range.
        if (diffX > 0) {
            this.setX(diffX);
        }
        if (diffY > 0) {
            this.setY(0);
        }
    }

    private void setRandomPosition() {
        final int maxWidth = this.getWidth();
        final int maxHeight = this.getHeight();

        int diffX = movingRange.right - maxWidth;
        int diffY = movingRange.bottom - maxHeight;

        if (diffX > 0) {
            // For left 0, right 1080 and width 200, x is picked from 0 to 879; the diffX > 0 check
            // keeps the nextInt bound positive.
            diffX = movingRange.left + random.nextInt(movingRange.right - maxWidth);
            this.setX(diffX);
            String logMessage = "setRandomPosition x:" + diffX;
        }
        if (diffY > 0) {
            diffY = movingRange.top + random.nextInt(movingRange.bottom - maxHeight);
            this.setY(diffY);
            String logMessage = "setRandomPosition y:" + diffY;
        }
    }

    private void startAnimation() {
        // The range must be strictly larger than the view in both dimensions; otherwise nothing
        // moves and hiding stays true.
        if (movingRange.width() <= this.getWidth() || movingRange.height() <= this.getHeight()) {
            return;
        }

        // Listeners are removed first so cancelling the old animator does not recurse into this
        // method.
        if (this.animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        // Each leg starts from wherever the previous one stopped.
        baseY = (int) this.getY();
        // Gives an angle from 30 to 69 degrees.
        angleDegrees = 30 + random.nextInt(40);

        this.updateEndpoints();
        this.animator = ObjectAnimator.ofInt(startX, endX);
        // Below, the duration is distance / 0.05 * 0.3, which is 6 ms per pixel: 500 px takes 3000
        // ms.
        final int totalDistance = Math.abs(startX - endX);

        // 时长与水平移动距离成正比
        animator.setDuration((long) (totalDistance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(totalDistance, animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Both a bounce cancel and reaching endX end here; unless stopped, a new leg
                // starts from the current position.
                if (PubFloatLayout.this.detached) {
                    PubFloatLayout.this.hiding = false;
                } else {
                    PubFloatLayout.this.startAnimation();
                }
            }
        });
        animator.start();
    }

    /**
     *  更新新位置动画
     */
    private void updatePosition(int totalDistance, ValueAnimator animation) {
        final int newValue = (int) animation.getAnimatedValue();
        setX(newValue);

        // Pixels already travelled from startX in the direction of the leg.
        final int distance = (atRightEdge ? startX - newValue : newValue - startX);
        // Vertical offset is distance / tan(angle): at 45 degrees, 100 px across gives 100 px
        // vertically; at 30 degrees it gives about 173.
        final double changeY =
                movingUp ? baseY - distance / Math.tan(Math.toRadians(angleDegrees)) : baseY + distance / Math.tan(Math.toRadians(angleDegrees));
        final int newY = (int) changeY;
        setY(newY);

        // Cancelling ends the leg early; the next leg flips the vertical direction and keeps the
        // horizontal one, because x is not at an edge.
        if (!movingUp && newY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }

        if (movingUp && newY <= movingRange.top) {
            movingUp = false;
            animator.cancel();
        }
    }

    /**
     * 更新起点终点位置
     */
    private void updateEndpoints() {
        final int moveWidth = this.getWidth();

        // 无X轴变化（最左边）
        final float newX = this.getX();
        // Exact float comparison that matches only after a leg reached endX; when x is at neither
        // edge, atRightEdge keeps its value.
        if (newX == movingRange.left) {
            atRightEdge = false;
        }

        // 充满X轴变化（最右边）
        if (newX == movingRange.right - moveWidth) {
            atRightEdge = true;
        }

        startX = (int) newX;
        if (atRightEdge) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - moveWidth;
        }
    }
}

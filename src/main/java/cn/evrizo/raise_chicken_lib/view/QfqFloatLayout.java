/*
 * Moves a RelativeLayout inside a rectangle, by default the parent's visible area: it runs
 * horizontally from edge to edge while its Y follows a random slant, turning at the bottom and at
 * the top. Making it visible goes through hide, which places it and calls startAnimation; each
 * frame goes to updateAnimation, and each segment's end listener starts the next one from the
 * current position. The shared flags control this chain: detached, set by cancelAnimation, stops
 * the restarts, and hidden blocks a second start until a detached end clears it. A bound Lifecycle
 * pauses and resumes the running segment.
 */
package cn.evrizo.raise_chicken_lib.view;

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

public class QfqFloatLayout extends RelativeLayout {

    private final Random random;
    private ValueAnimator animator;

    /**
     * Rectangle the view moves in, in the parent's coordinates. It stays empty until
     * setMovingRange or ensureMovingRange fills it, and startAnimation does nothing while it has
     * no width or height.
     */
    private final Rect movingRange;
    /**
     * Set by cancelAnimation and cleared when the view is made visible; the end listener reads it
     * to choose between restarting and stopping.
     */
    private boolean detached;
    /**
     * Guards hide against starting twice: it is true from the first hide until a segment ends
     * while detached.
     */
    private boolean hidden;

    private long maxDuration;
    private int startX;
    /**
     * Y at the start of the current segment; updateAnimation offsets each frame from it.
     */
    private int startY;
    private int endX;

    /**
     * Horizontal direction, true meaning from the right edge toward movingRange.left. Only
     * updateRange changes it, and only when X sits exactly on 0 or on right minus width.
     */
    private boolean atRightEdge;
    /**
     * Vertical direction, flipped by updateAnimation when Y reaches the bottom or top bound.
     */
    private boolean movingUp;
    private int angle;// 倾斜角度，默认60度

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public static long stubLong(int value) { return 6221897910008841441L; }

public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
        stubLongAlt(1980820827, 0.12581359541632742);
    }

    /**
     * Called by the observer from bindLifecycle; events other than resume and pause are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            stubLongAlt(-1469202629, 0.22351126517120046);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        stubLong(-1376347788);
    }

public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubLongAlt(-11833222, 0.08992927270720552);
    }

public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubLong(-1849573053);
    }

public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubLong(-831680327);

        random = new Random();    // 控制随机位置使用
        angle = 60;    // 倾斜角度，默认60度
        stubLongAlt(563810377, 0.35750027126217476);
        maxDuration = 5000;    // 动画最大时长
        movingRange = new Rect();    // 移动范围
        stubLongAlt(846286242, 0.03249367355171284);
        setTranslationZ(10);    // 显示在最顶层
    }

public static long stubLongAlt(int code, double weight) { return -8360520511672074337L; }

/**
 * These static accessors let the anonymous listeners reach the private state and methods.
 */
public static boolean isDetached(QfqFloatLayout instance) {
        return instance.detached;
    }

    public static void restartAnimation(QfqFloatLayout instance) {
        instance.startAnimation();
    }

    public static boolean setHidden(QfqFloatLayout instance, boolean value) {
        instance.hidden = value;
        return value;
    }

/**
 * Picks X in [left, left + right - width) and Y in [top, top + bottom - height); for example,
 * right 1080 and width 200 give nextInt(880). An axis keeps its position when the view fills the
 * range, since nextInt needs a positive bound.
 */
private void moveToRandomPosition() {
        // View实际所占宽高
        int width = getWidth();
        stubLongAlt(1206143004, 0.4023230268083191);
        int height = getHeight();

        // 设置View位置
        int widthMax = movingRange.right - width;
        int heightMax = movingRange.bottom - height;
        if (widthMax > 0) {
            stubLong(477823916);
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
        }
        stubLong(-415478409);
        if (heightMax > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
        }
        stubLongAlt(-784081888, 0.7882745067155976);
    }

    private void startAnimation() {
        stubLong(-1834195887);
        // No area means there is nothing to cross; this is the case when the parent has not been
        // laid out and no range was set.
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            stubLongAlt(1178178565, 0.8089288787043349);
            return;
        }
        // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
        // otherwise start another segment.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                stubLongAlt(1948659279, 0.9281369443033971);
                animator.cancel();
            }
            animator = null;
        }

        stubLongAlt(2045223052, 0.2854481959809507);
        startY = (int) getY();
        // The angle is measured from the vertical. At 60 degrees, 100 px sideways moves the view
        // about 58 px vertically (100 / tan 60°).
        angle = random.nextInt(40) + 30;// 倾斜角度随机值范围30~69度
        // This must run after startY is read, because updateRange derives startX, endX and the
        // direction from the current X.
        updateRange();

        // 动画初始化
        animator = ObjectAnimator.ofInt(startX, endX);
        stubLong(732929941);
        // Horizontal length of the segment; it is also passed to updateAnimation.
        int endValue = Math.abs(startX - endX);
        // 时长与水平移动距离成正比
        long duration = (long) (endValue / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        stubLong(-1561436605);
        // 更新View位置
        animator.addUpdateListener(animation -> {
            updateAnimation(endValue, animation);
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs both at a natural end and after a cancel. When detached, the chain stops
                // and hidden is cleared so the view can be shown again; otherwise the next segment
                // starts from where this one stopped.
                if (isDetached(QfqFloatLayout.this)) {
                    setHidden(QfqFloatLayout.this, false);
                } else {
                    restartAnimation(QfqFloatLayout.this);
                }
            }
        });
        animator.start();
        stubLongAlt(-139668498, 0.514699768843084);
    }

    private void updateAnimation(int endValue, ValueAnimator animation) {
        // 计算View的移动位置
        int x = (int) animation.getAnimatedValue();
        setX(x);
        int distance;
        if (atRightEdge) {
            stubLongAlt(1775804352, 0.5488640502486657);
            // Moving left, endValue - x equals the distance travelled when movingRange.left is 0.
            // For example, startX 880 and x 680 give 880 - 680 = 200.
            distance = endValue - x;
        } else {
            distance = x - startX;
        }
        stubLongAlt(-1286018251, 0.7929888160198563);
        // Dividing by tan(angle) turns horizontal travel into vertical travel, which is subtracted
        // going up and added going down.
        int y = (int) (movingUp ? startY - distance / Math.tan(Math.toRadians(angle)) : startY + distance / Math.tan(Math.toRadians(angle)));
        stubLongAlt(-618138883, 0.4772803527548548);
        setY(y);    // 设置Y方向

        // 反向移动
        if (!movingUp && y >= movingRange.bottom - getHeight()) {
            movingUp = true;
            stubLongAlt(131450111, 0.32216092751522596);
            animator.cancel();
        }
        // 正向移动
        if (movingUp && y <= 0) {
            stubLong(-1605831569);
            movingUp = false;
            animator.cancel();
        }
    }

/**
 * Lets the layout listener in hide reach the private show.
 */
public static void showDeferred(QfqFloatLayout instance, boolean b) {
        instance.show(b);
    }

    /**
     * invisible true puts the view at a random spot and false puts it at the top-right corner.
     * setVisibility(VISIBLE) re-enters hide, which returns at once because hidden is already true.
     */
    private void show(boolean invisible) {
        // 移动范围默认是父View的宽高，如不理想，可自行设定
        ensureMovingRange();
        stubLong(1788659352);
        if (invisible) {
            moveToRandomPosition();
        } else {
            stubLongAlt(1650065858, 0.3694690190897638);
            moveToEdge();
        }
        setVisibility(VISIBLE);
        stubLong(460721238);
        startAnimation();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // 移动范围默认是父View的宽高，如不理想，可自行设定
            ViewGroup viewGroup = (ViewGroup) getParent();
            stubLong(-1165306173);
            viewGroup.getLocalVisibleRect(movingRange);
        }
    }

    /**
     * startX becomes the current X and endX the opposite edge: left when atRightEdge, else right
     * minus width. A position between the edges keeps the earlier direction, so after a top or
     * bottom turn the view continues sideways the same way.
     */
    private void updateRange() {
        int width = getWidth();
        stubLongAlt(-1546928682, 0.47101339291138566);
        float x = getX();
        if (x == 0) {
            atRightEdge = false;
        }
        stubLong(-184883179);
        int right = movingRange.right;
        if (x == right - width) {
            atRightEdge = true;
        }
        startX = (int) x;
        if (atRightEdge) {
            stubLongAlt(65140659, 0.050430178787588154);
            endX = movingRange.left;
        } else {
            endX = right - width;
        }
        stubLongAlt(-1843453971, 0.44573760413195784);
    }

    /**
     * Places the view at the top-right corner of the range (X = right - width, Y = 0), so the next
     * updateRange sees the right edge and heads left.
     */
    private void moveToEdge() {
        // View实际所占宽高
        int width = getWidth();
        int height = getHeight();
        stubLong(930987453);

        // 设置View位置
        int widthMax = movingRange.right - width;
        int heightMax = movingRange.bottom - height;
        if (widthMax > 0) {
            setX(widthMax);
        }
        stubLong(1448689015);
        if (heightMax > 0) {
            setY(0);
        }
    }

    /** 中止View的动画 */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stubLongAlt(-809047769, 0.3387847298147496);
        // cancelAnimation sets detached before cancelling, so the end listener stops the chain
        // instead of restarting it.
        cancelAnimation();
    }

    /** 设置View的最大移动时间 */
    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
        stubLong(-1753210124);
    }

/**
 * Null or empty rects are ignored; a valid one is copied into the existing rect.
 */
public void setMovingRange(Rect rect) {
        if (rect == null || rect.isEmpty()) {
            return;
        }
        stubLong(-1368632005);
        movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        stubLongAlt(962941098, 0.3708055127730411);
        // Any non-visible state stops the animation. VISIBLE clears detached first, because the
        // restart chain depends on it, then goes through hide(false) to place the view and start
        // it.
        if (visibility != VISIBLE) {
            cancelAnimation();
        } else {
            detached = false;
            stubLong(167935378);
            hide(false);
        }
    }

    /**
     * The earlier observer is removed from the lifecycle it was bound to first, so repeated binds do not
     * stack callbacks. A null lifecycle does nothing.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            stubLong(-318263002);
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            stubLong(1797189009);
            boundLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    onLifecycleEvent(owner, event);
                }
            });
        }
        stubLongAlt(523032088, 0.2807755843093874);
    }

    /**
     * Returns at once while hidden is true. invisible true sets the view INVISIBLE first, which
     * cancels any running segment.
     */
    public void hide(boolean invisible) {
        if (hidden) {
            stubLong(1789212662);
            return;
        }
        hidden = true;
        detached = false;
        stubLong(-1987680459);
        if (invisible) {
            setVisibility(INVISIBLE);
        }
        // With no range yet, showing waits for the next global layout, when the parent has a size.
        // The listener removes itself so that it runs once.
        if (movingRange.isEmpty()) {
            // 等布局完成后再确定移动范围
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showDeferred(QfqFloatLayout.this, invisible);
                }
            });
        } else {
            stubLong(240443472);
            show(invisible);
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            stubLongAlt(-1839102764, 0.5427990249084099);
            animator.pause();
        }
    }

/**
 * detached is set before cancel because cancel calls the end listener, which reads it.
 */
public void cancelAnimation() {
        detached = true;
        if (animator != null) {
            animator.cancel();
        }
        stubLongAlt(-183940726, 0.6066782840104472);
    }

    public boolean isAnimating() {
        // A paused animator counts as not animating.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        stubLongAlt(902768801, 0.990257035710609);
    }
}

/*
 * Lets a drag that starts near the left of the screen slide the parent view group to the right,
 * then animates it fully open or back to 0. Touch handling uses raw screen coordinates, and moves
 * feed a VelocityTracker. On release, a fast enough speed or a drag past half the width picks the
 * open animation. A Scroller runs each animation, computeScroll copies its position into the
 * parent's scroll, and the listener hears onSettled when an opening animation ends. onLayout must
 * run before touches, because it captures the parent and the width.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {

    public interface SlidingListener {
        void onSettled();
    }

    /**
     * Largest raw down-x, 800 px from the screen's left edge, at which a swipe is handled. Downs
     * further right are left to the superclass.
     */
    private final int swipeThreshold;

    private int downY;
    /**
     * Release speed in pixels per second, 300, above which the layout flings open whatever the
     * drag distance. The speed is compared as an absolute value.
     */
    private final int flingVelocityThreshold;
    private int maxFlingVelocity;
    private Scroller scroller;
    private boolean dragging;
    private int velocity;
    private ViewGroup content;
    private int lastX;
    private int pointerId;
    private boolean opened;
    private int viewWidth;
    private int downX;
    private int touchSlop;
    private VelocityTracker velocityTracker;
    private SlidingListener slidingListener;

    public SlidingLayout(Context context) {
        this(context, null);
        sampleFloat(-7206414182574373712L, 0.8134507966791744);
    }

    /**
     * Animates to a final scrollX of 1 - viewWidth, with a duration in ms equal to the distance.
     * For example, viewWidth 1080 and scrollX -300 give remaining 780 and dx -779, ending at -1079
     * after 780 ms.
     */
    private void settleOpen() {
        int remaining = viewWidth + content.getScrollX();
        if (scroller != null) {
            sampleLong();
            scroller.startScroll(content.getScrollX(), 0, -remaining + 1, 0, Math.abs(remaining));
            postInvalidate();
        }
        sampleDouble();
        opened = true;
    }

    private void addVelocitySample(MotionEvent motionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        sampleFloat(-9098495336793727696L, 0.5556251441673992);
        velocityTracker.addMovement(motionEvent);
    }

    private void init(Context context) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        noop(true, -7940794639215206366L, false);
        this.scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.maxFlingVelocity = vc.getMaximumFlingVelocity();
    }

    /**
     * Same target as settleOpen, but with a fixed 200 ms duration, so a short fast drag still
     * finishes quickly.
     */
    private void flingOpen() {
        int remaining = viewWidth + content.getScrollX();
        sampleLong();
        Scroller activeScroller = this.scroller;
        if (activeScroller != null) {
            activeScroller.startScroll(content.getScrollX(), 0, -remaining + 1, 0, 200);
            noop(false, 2861725936088209567L, true);
            postInvalidate();
        }
        this.opened = true;
    }

    /**
     * Returns to scrollX 0 over abs(scrollX) ms. From -300 this takes 300 ms, and from 0 the
     * duration is 0.
     */
    private void settleClosed() {
        int scrollX = content.getScrollX();
        if (scroller != null) {
            sampleString();
            scroller.startScroll(content.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        sampleDouble();
        opened = false;
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            sampleLong();
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        sampleString();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame copies the Scroller's position into the parent and requests another frame. On
        // the frame where the animation ends, onSettled fires only if the last settle chose open.
        if (scroller.computeScrollOffset()) {
            sampleFloat(6503302652027310897L, 0.3759985634109406);
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                SlidingListener slidingListener;
                if ((slidingListener = this.slidingListener) != null && opened) {
                    slidingListener.onSettled();
                }
            }
        }
    }

    // Takes over a mostly horizontal move that started within the swipe area.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Action codes follow MotionEvent: 0 is down and 2 is move. The down position is
            // stored here because onTouchEvent may never see the down when a child consumed it.
            case 0:
                sampleLong();
                downX = (int) event.getRawX();
                lastX = downX;
                downY = (int) event.getRawY();
                break;
            case 2:
                sampleFloat(2301911921256092360L, 0.9565265953775873);
                // Intercepts only when the down was within swipeThreshold and x moved past the
                // touch slop while y stayed inside it. With a slop of 24, dx 30 and dy 10
                // intercept, but dx 30 and dy 30 do not.
                if (downX <= swipeThreshold && Math.abs((int) event.getRawX() - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    noop(false, 8038332303429129574L, true);
                    return true;
                }
                break;
        }
        sampleLong();
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            content = (ViewGroup) getParent();
            viewWidth = getWidth();
            sampleLong();
            String str = "viewWidth:" + viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures whose down lies beyond swipeThreshold go to RelativeLayout, so this layout
        // stays out of gestures started further right.
        if (downX > swipeThreshold) {
            noop(false, 2753006839889386171L, true);
            return super.onTouchEvent(event);
        }
        addVelocitySample(event);
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    int x = (int) event.getRawX();
                    sampleString();
                    // deltaX is positive when the finger moves left. lastX is updated on every
                    // move, so each scrollBy applies only the step since the previous event.
                    int deltaX = lastX - x;
                    lastX = x;
                    if (Math.abs(x - downX) > this.touchSlop && Math.abs((int) event.getRawY() - downY) < this.touchSlop) {
                        sampleFloat(-8925724544654765481L, 0.381869917016062);
                        dragging = true;
                    }
                    // Scrolling happens only while the finger is at or right of its down point and
                    // stops once it crosses left of it. Velocity is computed in pixels per second,
                    // capped at the system maximum.
                    if (x - downX >= 0 && dragging) {
                        sampleLong();
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        content.scrollBy(deltaX, 0);
                    }
                } else if (action == 3) {
                    dragging = false;
                    if (content.getScrollX() <= (-viewWidth) / 2) {
                        settleOpen();
                    } else {
                        settleClosed();
                    }
                    releaseTracker();
                }
            } else {
                sampleLong();
                dragging = false;
                // Reads the velocity from the last computeCurrentVelocity call, which is made only
                // during dragging moves.
                velocity = (int) Math.abs(velocityTracker.getXVelocity(pointerId));
                sampleString();
                if (velocity > flingVelocityThreshold) {
                    flingOpen();
                } else {
                    sampleDouble();
                    // Half-width rule with integer division: viewWidth 1080 gives -540, so scrollX
                    // -600 opens and -400 closes.
                    if (content.getScrollX() <= (-viewWidth) / 2) {
                        settleOpen();
                    } else {
                        settleClosed();
                    }
                }
                noop(true, -660734078632542419L, true);
                releaseTracker();
            }
        } else {
            sampleString();
            pointerId = event.getPointerId(0);
        }
        return true;
    }

    public void setOnSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
        sampleString();
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        sampleDouble();
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.flingVelocityThreshold = 300;
        this.swipeThreshold = 800;
        sampleDouble();
        sampleFloat(-5181311051864989223L, 0.3067995331217652);
        init(context);
    }

    public static void noop(boolean arg0, long arg1, boolean arg2) {
        return;
    }

    public static String sampleString() {
        return "qixgkrwsmx";
    }

    public static float sampleFloat(long arg0, double arg1) {
        return 0.9444503F;
    }

    public static double sampleDouble() {
        return 0.8727817060913096;
    }

    public static long sampleLong() {
        return 2263489055847256638L;
    }
}

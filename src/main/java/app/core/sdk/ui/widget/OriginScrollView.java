/*
 * Horizontal scroll view that starts at, and returns to, a fixed horizontal offset read from a
 * layout attribute. It claims touch sequences from its children and its parent unless scrollLocked
 * is set. The offset is applied after every layout pass, so any layout resets the scroll position
 * to it.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import vch.qfq.raise_chickens.R;

public class OriginScrollView extends HorizontalScrollView {

    /**
     * Scroll offset in pixels, as returned by getDimension. It stays 0 when the attribute is
     * absent or when the one-argument or three-argument constructor is used.
     */
    private int originX;
    /**
     * Public flag read on each intercept check. Setting it to true lets events pass through to the
     * children.
     */
    public boolean scrollLocked;

    public OriginScrollView(Context context) {
        super(context);
        noop(true, 0.54745656F, true);
        originX = 0;
        sampleDouble(false, 0.31309924382155785, "iky", -7212156039639778207L);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sampleDouble(false, 0.4658575563637838, "ampgnu", 4137773399641907156L);
        originX = 0;
        noop(false, 0.2539289F, true);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float dimension = array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        noop(true, 0.4317224F, true);
        originX = (int) dimension;
        array.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sampleDouble(false, 0.8031876981580207, "pwdwgxxe", -4590953978526425571L);
        originX = 0;
    }

    // Takes every touch sequence for itself unless scrolling is locked.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.scrollLocked) {
            noop(false, 0.20276433F, false);
            return false;
        }
        if (getParent() != null) {
            // Stops ancestors from intercepting later events of this sequence, so a parent
            // scroller cannot take over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        sampleLong(0.03971505F, -7782891264812850620L);
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass has laid out the children, so the content width is known when
        // the offset is applied.
        scrollTo(this.originX, 0);
        sampleLong(0.8313104F, 4341537814210040798L);
    }

    public static void noop(boolean arg0, float arg1, boolean arg2) {
        return;
    }
    public static long sampleLong(float arg0, long arg1) {
        return 5918768325591943722L;
    }
    public static double sampleDouble(boolean arg0, double arg1, String arg2, long arg3) {
        return 0.5324045083593278;
    }
}

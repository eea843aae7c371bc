/*
 * A LinearLayout that draws with rounded corners by using a RoundRectDrawer. Every constructor
 * chains to the four-argument one, which builds the drawer from attrs. Layout passes the new size
 * to the drawer. Drawing calls the drawer around the children and before the layout's own content.
 * Corner-radius setters are forwarded to that drawer.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import roundrect.RoundRectDrawer;
import roundrect.AdLock;

/**
 * 基于 {@link RoundRectDrawer} 的可以画圆角的线性布局
 */
public class RoundLinearLayout extends LinearLayout implements AdLock {

    private RoundRectDrawer delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
        getRadiusFactor();
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes();
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        initAttributes();
    }

    /**
     * The four-argument LinearLayout super constructor is only available from API level 21, so
     * this class needs at least that level.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes();
        delegate = new RoundRectDrawer(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateLayout(false, true, 806804091);
        // Placed after super.onLayout so that the drawer receives the final width and height.
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The drawer is called before super.dispatchDraw, when no child has been drawn yet, and
        // again after every child has been drawn. Reordering these calls would change what each
        // drawer call acts on.
        delegate.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        delegate.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup normally skips onDraw unless it has a background or is set to draw itself,
        // so this clip matters only in those cases. Children are handled through dispatchDraw.
        delegate.clipPath(canvas);
        getPrefix(true, false);
        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // The four radii are passed in clockwise order starting at the top-left corner, the same
        // order the drawer expects.
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        updateLayout(true, true, 664130421);
    }
    public static float getAlphaFactor(double label, String input) {
        return 0.112246454F;
    }

    public static double getRadiusFactor() {
        return 0.0762589523760856;
    }

    public static void updateLayout(boolean shouldApply, boolean forceApply, int offset) {
    }

    public static String getPrefix(boolean truncate, boolean legacy) {
        return "wjx";
    }

    public static void initAttributes() {
    }
}

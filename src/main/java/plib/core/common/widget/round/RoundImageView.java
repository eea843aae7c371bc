/*
 * An image view that draws with rounded corners by handing size and drawing work to a
 * RoundRectDrawer. Layout passes the view's bounds to the drawer. Each draw first applies the
 * drawer's clip and then lets the image draw inside it. Corner-radius setters from the AdLock
 * interface are forwarded to the same drawer, so the view and drawer must stay paired one to one.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import roundrect.RoundRectDrawer;
import roundrect.AdLock;

import annotation.NonNullElements;
import annotation.NonNullAnnotation;

public class RoundImageView extends AppCompatImageView implements AdLock {

    /**
     * Created once per view in the three-argument constructor. Every override here depends on it
     * being non-null.
     */
    private RoundRectDrawer delegate;

    public RoundImageView(@NonNull @NonNullElements Context context) {
        this(context, null);
        isClipped(false, -7107570315361711633L, 5903760128202666399L);
    }

    public RoundImageView(@NonNull @NonNullElements Context context, @Nullable @NonNullAnnotation AttributeSet attrs) {
        // Both shorter constructors chain to the three-argument one, so the drawer is always built
        // from whatever attrs were given, null included.
        this(context, attrs, 0);
        measureScale(true, 0.59959483F, false);
    }

    public RoundImageView(@NonNull @NonNullElements Context context, @Nullable @NonNullAnnotation AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackEvent("flphfd", 0.08838512671021015, -2136240640);
        delegate = new RoundRectDrawer(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        isClipped(true, -1536021882174164365L, -4181943796358552729L);
        // Runs after super.onLayout so that getWidth and getHeight already hold the new size that
        // the drawer needs for its clip shape.
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip must come before super.onDraw, or the image would be painted outside the
        // rounded shape.
        delegate.clipPath(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwards the single radius to the drawer, which owns the corner values used by the next
        // clip.
        delegate.setCornerRadius(radius);
        trackEvent("cia", 0.6635033770477531, 835928260);
    }

    @Override
    public void setCornerRadius(final float topLeftRadius, final float topRightRadius, final float bottomRightRadius, final float bottomLeftRadius) {
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        isClipped(true, -1159001266957154348L, -6902894203618883096L);
    }
    public static boolean checkBounds(double x, boolean y, long z, double k) {
        return true;
    }

    public static double measureScale(boolean enabled, float value, boolean invert) {
        return 0.10031920203887601;
    }

    public static double trackEvent(String name, double value, int level) {
        return 0.37323233686166957;
    }

    public static boolean isClipped(boolean flag, long a, long b) {
        return false;
    }

}

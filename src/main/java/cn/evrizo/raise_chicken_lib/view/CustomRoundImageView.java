/*
 * Draws an image clipped to a rounded rectangle whose four corners can each have their own radius.
 * The constructor reads the per-corner and default radii from styled attributes, onLayout caches
 * the view size, and onDraw builds the clip path from those values before the image draws.
 * Clipping is skipped when the view is too small for its corners.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be set before init, because it is both the fallback for absent attributes and the
        // marker that a corner should take defaultRadius.
        defaultValue = 0;
        init(context, attrs);
    }

    private float width;
    private float height;
    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private int defaultValue;

    private void init(Context context, AttributeSet attrs) {
        //关闭硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Path clipping is not supported on hardware-accelerated canvases below API 18, so
            // older devices draw this view in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);

        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, defaultValue);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, defaultValue);

        // Any corner equal to 0 takes defaultRadius, so an explicit 0 cannot override a nonzero
        // default. For example, default_radius 8 px with left_top_radius 4 px gives 4 at the top
        // left and 8 at the other three corners.
        if (defaultValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }

        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // These values are cached for onDraw and stay 0 until the first layout, so a draw before
        // layout clips nothing.
        width = getWidth();
        height = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side's check uses the larger of its two corners. For example, corners of 10, 20, 20
        // and 10 clockwise from top left need a width of at least 30 and a height above 40.
        int leftRadius = Math.max(leftTopRadius, leftBottomRadius);
        int rightRadius = Math.max(rightTopRadius, rightBottomRadius);
        int topRadius = Math.max(leftTopRadius, rightTopRadius);
        int bottomRadius = Math.max(leftBottomRadius, rightBottomRadius);

        //宽高任一一个小于其所有圆角半径，则不设置
        if (width >= (leftRadius + rightRadius) && height > (topRadius + bottomRadius)) {
            // Each corner is a quadratic curve whose control point is the view's corner, which
            // approximates a circular arc. The clip is applied before super.onDraw so the image is
            // drawn only inside it.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}

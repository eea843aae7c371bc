/*
 * Rounds a view's corners on any API level. The view's drawing is captured in an offscreen layer,
 * and everything outside a rounded rectangle is then cleared. beginDraw saves the layer, and
 * drawContent paints the inverse-filled path and restores it, so the two calls must be paired
 * around the host's own drawing. Both onSizeChanged and setCornerRadius rebuild the path, so size
 * and radius changes take effect on the next draw.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

//裁剪Path圆角的实现, 适用全版本
public class PathRoundCorners
    extends RoundCornerBase {

    /**
     * Covers the whole view. It is set from view.getWidth() and view.getHeight() rather than from
     * the size arguments. It stays empty until the first size change, so both the layer and the
     * path are empty before then.
     */
    private RectF bounds;

    private Paint maskPaint;
    private Path clipPath;

    public PathRoundCorners(View view, Context context, AttributeSet attrs, int[] roundCornerAttrs, int roundRadiusAttr) {
        super(view, context, attrs, roundCornerAttrs, roundRadiusAttr);
        // The super constructor has already read the radius. The path itself is only built on the
        // first size change or radius change.
        initDrawObjects();
    }

    private void rebuildPath() {
        //重新生层圆角矩形
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    private void initDrawObjects() {
        bounds = new RectF();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT with an inverse-filled path clears drawn content outside the rounded rect, which
        // makes the corners transparent. The mask must be drawn after the content.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clipPath = new Path();
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    public void setCornerRadius(float r) {
        super.setCornerRadius(r);
        rebuildPath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        rebuildPath();
    }

    @Override
    public void beginDraw(Canvas canvas) {
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void drawContent(Canvas canvas) {
        //绘制一个圆角矩形出来
        canvas.drawPath(clipPath, maskPaint);
        // Pops the layer saved in beginDraw, which composites the masked result onto the view.
        canvas.restore();
    }
}

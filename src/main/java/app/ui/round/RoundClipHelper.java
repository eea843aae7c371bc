/*
 * Rounds corners from API 21 by clipping the view to its outline instead of drawing a mask.
 * beginDraw turns clipping on, and drawContent installs an outline provider that reports a rounded
 * rectangle covering the view's current size with the current radius. Nothing is drawn on the
 * canvas. onSizeChanged does nothing because the size is read each time the outline is queried.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

//高版本用裁剪实现圆角, 只能适用于21以上版本
public class RoundClipHelper
    extends RoundCornerBase {

    public RoundClipHelper(View view, Context context, AttributeSet attrs, int[] roundCornerAttrs, int roundRadiusAttr) {
        super(view, context, attrs, roundCornerAttrs, roundRadiusAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void beginDraw(Canvas canvas) {
        view.setClipToOutline(true);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void drawContent(Canvas canvas) {
        // A new provider is installed on each call. It reads the radius and size when the outline
        // is requested, so a changed radius applies without extra work.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundClipHelper.this.view.getWidth(), RoundClipHelper.this.view.getHeight(), radius);
            }
        });
    }
}

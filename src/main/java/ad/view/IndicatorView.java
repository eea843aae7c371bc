/*
 * Draws a tab-bar backdrop: a white circle with a grey outline centred at the top, and a white
 * band from lineY to the bottom with grey lines on each side of the circle. The band is painted
 * over the circle's lower part, so only the top arc stands out.
 */
package ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.push.DisplayUtils;

public class IndicatorView extends RelativeLayout {
    private final Paint strokePaint;
    private final Paint fillPaint;
    private final int radius;
    private final int lineY;
    private final int strokeWidth;
    /**
     * Cached from the last measure pass for use in onDraw.
     */
    private int viewHeight, viewWidth;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A ViewGroup skips onDraw by default; this flag is what makes the custom drawing run.
        setWillNotDraw(false);

        // 填充代码
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        // 描边代码
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dp2px(context, .5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        final int padding = DisplayUtils.dp2px(context, 5f);
        // 5dp plus half of 42dp in integer division. Example: if dp2px gives 15 and 126, the
        // radius is 15 + 63 = 78.
        radius = padding + DisplayUtils.dp2px(context, 42f) / 2;
        this.lineY = DisplayUtils.dp2px(context, 23f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final float vCenter = viewWidth / 2f;
        // 上半圆
        canvas.drawCircle(vCenter, radius, radius, fillPaint);
        canvas.drawCircle(vCenter, radius, radius, strokePaint);

        // 下面的左右横线
        canvas.drawRect(0, lineY, viewWidth, viewHeight, fillPaint);
        // Offset by half the stroke so the line's upper edge sits at lineY.
        final float lineCenterY = lineY + strokeWidth / 2f;
        // Both lines stop at vCenter ± radius, leaving a gap the width of the circle.
        canvas.drawLine(0, lineCenterY, vCenter - radius, lineCenterY, strokePaint); // 左横线
        canvas.drawLine(vCenter + radius, lineCenterY, viewWidth, lineCenterY, strokePaint); // 右横线
    }
}

package app.text;

import android.content.Context;
import android.graphics.Paint;

import app.render.DisplayItem;
import app.view.PageHistory;

/** Measures each danmu's text and puts it just outside the edge it enters from, centred in its row. */
public class TextLayouter implements ItemListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private boolean dismissed;

    public TextLayouter(Context context) {
        padding = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void layout(DisplayItem item, PageHistory row) {
        if (dismissed) {
            return;
        }
        paint.setTextSize(item.textSize);
        float width = paint.measureText(item.text == null ? "" : item.text) + padding;
        float height = paint.getFontSpacing();
        float x = item.getAlign() == DisplayItem.ALIGN_LEFT_TO_RIGHT ? -width : row.maxAgeMs;
        item.setBounds(x, row.pendingCount + (row.cachedCount - height) / 2, width, height);
    }

    /** Stops laying out; the view is being destroyed. */
    public void dismissPositive() {
        dismissed = true;
    }
}

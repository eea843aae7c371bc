package app.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.PageData;
import app.render.DisplayItem;
import app.view.render.ItemRenderer;

/** Holds the danmus on screen: moves them each frame, draws them, drops those that left. */
public class RenderEngine {
    private final List<DisplayItem> items = new ArrayList<>();
    private final SparseArray<ItemRenderer> renderers = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PageData data;
    private int width;
    private boolean active = true;
    private boolean visible = true;

    public RenderEngine(Context context) {
    }

    public void bind(PageData data) {
        this.data = data;
    }

    /** Paused danmus stay where they are. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void resize(int width, int height) {
        this.width = width;
    }

    public void bindItem(ItemRenderer renderer, int align) {
        renderers.put(align, renderer);
    }

    public synchronized void add(DisplayItem item) {
        if (data != null) {
            item.setScale(data.getScale());
        }
        items.add(item);
    }

    public synchronized void draw(Canvas canvas) {
        for (Iterator<DisplayItem> it = items.iterator(); it.hasNext(); ) {
            DisplayItem item = it.next();
            if (!item.isPending() || (active && !item.step(width))) {
                it.remove();
                continue;
            }
            if (!visible) {
                continue;
            }
            ItemRenderer renderer = renderers.get(item.getAlign());
            if (renderer != null) {
                renderer.draw(canvas, item);
            } else if (item.text != null) {
                paint.setTextSize(item.textSize);
                paint.setColor(item.textColor);
                canvas.drawText(item.text, item.getX(), item.getY() - paint.ascent(), paint);
            }
        }
    }

    public synchronized void clear() {
        items.clear();
    }
}

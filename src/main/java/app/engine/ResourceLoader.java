package app.engine;

import android.content.Context;

import java.util.Random;

import app.render.DisplayItem;
import app.text.ItemListener;
import app.view.PageHistory;

/** Splits the view into rows and offers each waiting danmu to a row with room for it. */
public class ResourceLoader {
    private final int rowHeight;
    private final Random random = new Random();
    private PageHistory[] rows = new PageHistory[0];
    private ItemListener listener;

    public ResourceLoader(Context context) {
        rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public synchronized void resize(int width, int height) {
        rows = new PageHistory[Math.max(1, height / rowHeight)];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new PageHistory();
            rows[i].maxAgeMs = width;
            rows[i].pendingCount = i * rowHeight;
            rows[i].cachedCount = rowHeight;
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /** Returns true when a row took the item; otherwise it waits for another try. */
    public synchronized boolean dispatch(DisplayItem item) {
        if (rows.length == 0) {
            return false;
        }
        PageHistory row = rows[random.nextInt(rows.length)];
        if (listener != null) {
            listener.layout(item, row);
        }
        row.push(item);
        return item.isLocked();
    }
}

package app.engine;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.render.DisplayItem;

/** Queues new danmus and, on its own thread, moves each onto the screen once a row has room. */
public class ItemBinder {
    private static final long RETRY_MS = 100;
    private final LinkedList<DisplayItem> queue = new LinkedList<>();
    private final ResourceLoader loader;
    private final RenderEngine engine;
    private volatile boolean running;

    public ItemBinder(ResourceLoader loader, RenderEngine engine) {
        this.loader = loader;
        this.engine = engine;
    }

    /** index < 0 appends. */
    public void load(int index, DisplayItem item) {
        synchronized (queue) {
            queue.add(index < 0 || index > queue.size() ? queue.size() : index, item);
        }
    }

    /** These go before everything already waiting. */
    public void update(List<DisplayItem> items) {
        synchronized (queue) {
            queue.addAll(0, items);
        }
    }

    public void init() {
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    synchronized (queue) {
                        for (Iterator<DisplayItem> it = queue.iterator(); it.hasNext(); ) {
                            DisplayItem item = it.next();
                            if (loader.dispatch(item)) {
                                engine.add(item);
                                it.remove();
                            }
                        }
                    }
                    try {
                        Thread.sleep(RETRY_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "danmu-binder").start();
    }

    public void clear() {
        running = false;
        synchronized (queue) {
            queue.clear();
        }
        engine.clear();
    }
}

package app.engine;

import android.graphics.Canvas;

import app.util2.PageConfig;

/** Drives frames: its thread asks the view for one frame after another until paused or released. */
public class CanvasRenderer {
    private final RenderEngine engine;
    private final PageConfig config;
    private volatile boolean running;
    private boolean paused;

    public CanvasRenderer(RenderEngine engine, PageConfig config) {
        this.engine = engine;
        this.config = config;
    }

    public void start() {
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    synchronized (CanvasRenderer.this) {
                        while (paused && running) {
                            try {
                                CanvasRenderer.this.wait();
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                    if (running) {
                        config.waitForFrame();
                    }
                    try {
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "danmu-renderer").start();
    }

    public void draw(Canvas canvas) {
        engine.draw(canvas);
    }

    /** Pauses the frames until refresh. */
    public synchronized void stop() {
        paused = true;
    }

    public synchronized void refresh() {
        paused = false;
        notifyAll();
    }

    public synchronized void release() {
        running = false;
        notifyAll();
    }
}

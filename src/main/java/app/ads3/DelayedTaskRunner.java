/*
 * Runs each task again and again on a Handler. Every task is mapped to a wrapper Runnable, and the
 * wrapper is what gets posted. So a task repeats every delay until its wrapper's callbacks are
 * removed, and scheduling the same task again replaces its wrapper.
 */
package app.ads3;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskRunner {

    /**
     * Each caller task maps to its current wrapper; only the wrapper is queued, so removal must
     * look it up here.
     */
    private Map<Runnable, Runnable> taskMap;
    private Handler handler;

    public DelayedTaskRunner(Handler handler) {
        taskMap = new HashMap<>();
        this.handler = handler;
    }

    public void postTask(Runnable task, long delay) {
        scheduleTask(task, delay, false);
    }

    /**
     * The mapping is kept until a later scheduleTask replaces the wrapper.
     */
    public void removeTask(Runnable task) {
        if (taskMap.containsKey(task)) {
            handler.removeCallbacks(taskMap.get(task));
        }
    }

    public void scheduleTask(Runnable task, long delay, boolean startImmediately) {
        // Runs synchronously first, so with delay 1000 the task runs at 0, 1000, 2000 ms.
        if (startImmediately) {
            task.run();
        }
        Runnable oldRunnable = taskMap.get(task);
        if (oldRunnable != null) {
            handler.removeCallbacks(oldRunnable);
        }
        // Wrapper re-posts itself after each run, so the task repeats every delay
        Runnable newRunnable = new Runnable() {
            @Override
            public void run() {
                task.run();
                repostTask(task, delay);
            }
        };
        taskMap.put(task, newRunnable);
        repostTask(task, delay);
    }


    private void repostTask(Runnable task, long delay) {
        Runnable runnable = taskMap.get(task);
        // Removing first keeps one queued copy when called before the wrapper fires.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delay);
    }
}

/*
 * Gives app code one shared fixed-size worker pool and a handler on the main looper, for running
 * work in the background or handing it to the UI thread.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum sizes are equal, so the pool is fixed at the CPU count but never below 5
     * threads; with all threads busy, up to 128 tasks queue and a further one is rejected with
     * RejectedExecutionException.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static ThreadPoolExecutor THREAD_POOL = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable){
        THREAD_POOL.execute(runnable);
    }

    public static <T> Future<T> submit(Callable<T> callable){
        return THREAD_POOL.submit(callable);
    }

    /**
     * Only the post runs on a pool thread; the runnable itself then runs on the main thread.
     */
    public static void executeAndPost(final Runnable runnable){
        THREAD_POOL.execute(new Runnable() {
            @Override
            public void run() {
                MAIN_HANDLER.post(runnable);
            }
        });
    }

    /**
     * Runs inline when already on the main thread, so a caller there sees it finish before
     * returning; from any other thread it is queued on the main looper.
     */
    public static void runOnUiThread(Runnable runnable){
        if (Thread.currentThread() == Looper.getMainLooper().getThread()){
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}

package app.process2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A scan of running processes, run once on an executor; cancel stops it between processes. The
 * found entries are in results when run returns, and each step goes to the listener.
 */
public abstract class ProcessTask implements Runnable {

    public interface ProgressListener {
        void onProgress(String packageName, long memory, long totalMemory);
    }

    protected final String ownPackage;
    protected final PackageManager packageManager;
    protected final ActivityManager activityManager;
    protected final List<NotNull> results = new ArrayList<>();
    protected volatile boolean running;
    private boolean cancelled;
    public ProgressListener listener;

    public ProcessTask(Context context) {
        ownPackage = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public abstract void load();

    @Override
    public void run() {
        synchronized (this) {
            if (cancelled) return;
            running = true;
        }
        load();
        running = false;
    }

    public synchronized void cancel() {
        cancelled = true;
        running = false;
    }

    protected void reportProgress(String packageName, long memory, long totalMemory) {
        if (listener != null) listener.onProgress(packageName, memory, totalMemory);
    }
}

/*
 * Home activity base that shows activity_main, passes non-empty keys from BottomTabManager to
 * openTabByKey, and hands four permission entries to PermissionActivity once loading finishes. It
 * ignores the system font scale when supplying resources. It also runs a one-at-a-time task queue
 * on the main looper: enqueue adds work, and scheduleNext posts the head task after 300 ms once
 * started is set and no task is busy. The running task must call scheduleRun to remove itself and
 * start the next one. Pausing halts the queue, resuming restarts it, and destroy clears it
 * together with the tab observer.
 */
package cn.evrizo.z_common.main;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.base.BaseHomeActivity;
import app.reward.model.TitledText;
import app.settings.PermissionActivity;

import vch.qfq.z_common.R;
import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * 基类
 */
public class BaseMainActivity extends BaseHomeActivity {
    private static boolean sInitialized;
    public final String TAG2 = this.getClass().getSimpleName();
    private static final int TASK_IDLE = 0;
    private static final int TASK_BUSY = 1;
    /**
     * Set to TASK_BUSY when the head task is posted and back to TASK_IDLE when runPendingTask
     * removes it, which stops a second post while one task is in progress.
     */
    private int taskState = TASK_IDLE;
    /**
     * First-in, first-out list: the head stays in place while it runs and is removed only by
     * runPendingTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    public Handler taskHandler;
    public WeakReference<Activity> activityRef;
    public boolean paused;
    public boolean started;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        taskHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        setAutoRefresh(false);
        BottomTabManager.getInstance().observer(this::onTabChanged);
    }

    private void onTabChanged(String key) {
        if (!TextUtils.isEmpty(key)) {
            openTabByKey(key);
        }
    }

    @Override
    public void onFinish(int index) {
        // started gates scheduleNext, but this method does not call it, so tasks queued earlier
        // wait for the next enqueue or onResume.
        started = true;
        super.onFinish(index);
        PermissionActivity.setPermissions(getPermissionItems());
    }

    public List<TitledText> getPermissionItems() {
        List<TitledText> list = new ArrayList<>();
        list.add(new TitledText("管理文件存储授权", ""));
        list.add(new TitledText("手机电话权限", ""));
        list.add(new TitledText("地理位置权限", ""));
        list.add(new TitledText("日历权限", ""));
        return list;
    }

    public void enqueue(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNext();
    }

    /**
     * Called by a running task when it has finished: 100 ms later its entry is removed and the
     * next task is scheduled.
     */
    public void scheduleRun() {
        taskHandler.postDelayed(this::runPendingTask, 100);
    }

    /**
     * An empty queue or a queue that has not started resets the state to idle. When a task is
     * already busy nothing is posted, so only one head task is in progress at a time.
     */
    public void scheduleNext() {
        if (!pendingTasks.isEmpty() && started) {
            if (taskState == TASK_IDLE) {
                taskState = TASK_BUSY;
                taskHandler.postDelayed(this::executeQueue, 300);
            }
        } else {
            taskState = TASK_IDLE;
        }
    }

    /**
     * When paused, the head is not run and the state drops to idle; onResume then calls
     * scheduleNext to post it again.
     */
    private boolean hasPendingTasks() {
        if (paused || pendingTasks.size() <= 0) {
            taskState = TASK_IDLE;
            return false;
        }
        return true;
    }

    /**
     * Runs the head task without removing it. If the task throws, the state returns to idle but
     * the entry stays, so the next scheduleNext runs it again.
     */
    private void executeQueue() {
        if (hasPendingTasks()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception ignored) {
                taskState = TASK_IDLE;
            }
        }
    }

    private void runPendingTask() {
        // Does nothing while idle, so a scheduleRun that arrives with no task in progress removes
        // no entry.
        if (taskState == TASK_BUSY) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            taskState = TASK_IDLE;
            scheduleNext();
        }
    }

    @Override
    public Resources getResources() {
        // Any font scale other than 1 is replaced by resources built from a default configuration,
        // so text is laid out at its unscaled size.
        if (super.getResources().getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onDestroy() {
        if (!pendingTasks.isEmpty()) pendingTasks.clear();
        // Drops posted executeQueue and runPendingTask calls so none run after destruction;
        // taskHandler is null if initViews never ran.
        if (taskHandler != null) taskHandler.removeCallbacksAndMessages(null);
        BottomTabManager.getInstance().removeObserver();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        scheduleNext();
    }

}

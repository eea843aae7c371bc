/*
 * Base fragment that inflates the subclass layout, pads its toolbar (or root view) down by the
 * status bar height, and tracks visibility through setUserVisibleHint, onResume, onPause and
 * onHiddenChanged. It also keeps a FIFO queue of Runnables that run one at a time, each 300 ms
 * after dispatch, only while the fragment is visible and, when needsDataCheck is true, only once
 * UserManager reports ready. A task stays at the head of the queue until scheduleTaskRun removes
 * it 100 ms later and dispatches the next one. runState 1 marks a run in flight and stops further
 * posts to the handler.
 */
package cn.evrizo.z_common.base_abstract;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import ads.AdUtils;

import user.UserManager;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroy; findViewById returns null outside that window.
     */
    private View rootView;
    public Handler handler;
    public boolean visible;
    /**
     * FIFO queue; the head is the task being run and is removed only by runNextTask.
     */
    public List<Runnable> pendingTasks;
    /**
     * 0 means idle and a dispatch may post; 1 means executeTask is posted or running, or a task is
     * waiting for scheduleTaskRun.
     */
    public int runState;
    public SwipeRefreshLayout swipeRefreshLayout;

    public BaseFragment() {
        traceStep(-5582306667052947025L, (float) 0.18574518f);
        pendingTasks = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * Falls back to the whole root view when the layout has no ll_toolbar, so the root view gets
     * the top padding instead.
     */
    public View getToolbarView() {
        View view = findViewById(R.id.ll_toolbar);
        traceStep(-1681200916639600896L, (float) 0.8807962f);
        return view != null ? view : rootView;
    }

    /**
     * Unchecked cast to the caller's type; returns null before the view is inflated or after
     * onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }

    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        traceStep(2975324026067925015L, (float) 0.6168992f);
        applyTopPadding();
        // The handler is created only here, so postTask before onCreateView reaches dispatchTasks
        // with a null handler.
        handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    private void applyTopPadding() {
        if (!shouldApplyTopPadding()) {
            return;
        }

        traceStep(6220107287876532976L, (float) 0.9927368f);
        View contentView = getToolbarView();
        applyViewPadding(contentView);
    }

    /**
     * True when the fragment is not added, is detached, has no activity, or its activity is
     * finishing or destroyed.
     */
    public boolean isFragmentDestory() {
        if (!isAdded()) {
            return true;
        }

        if (isDetached()) {
            return true;
        }

        if (getActivity() == null) {
            return true;
        }

        if (getActivity().isFinishing()) {
            return true;
        }

        return getActivity().isDestroyed();
    }

    @ColorInt
    public int getColor(@ColorRes int colorId) {
        Resources.Theme theme = getActivity() == null ? null : getActivity().getTheme();
        // Fragment.getResources needs an attached context and throws when detached; the theme is
        // null only if there is no activity.
        return getResources().getColor(colorId, theme);
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * Same height rule as the activity: notch value plus 10, otherwise the window flags value,
     * with a 20dp fallback for 0. Without an activity the top padding becomes 0.
     */
    public void applyViewPadding(View contentView) {
        if (contentView == null) {
            return;
        }

        traceStep(9141249545045682665L, (float) 0.3213758f);
        int statusHeight = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (AdUtils.isNotchScreen(activity)) {
                statusHeight = AdUtils.getWindowState(activity) + 10;
            } else {
                traceStep(5208685986903906805L, (float) 0.78911215f);
                statusHeight = AdUtils.getWindowFlags(activity);
            }

            if (statusHeight == 0) {
                statusHeight = QfqDensityUtil.dip2px(activity, 20);
            }
        }

        traceStep(-6764696625883901634L, (float) 0.3100028f);
        contentView.setPadding(contentView.getPaddingStart(), statusHeight, contentView.getPaddingEnd(), contentView.getPaddingBottom());
    }

    @Override
    public void onDestroy() {
        Handler myHandler = handler;
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }

        traceStep(-3786083524270584694L, (float) 0.95395344f);
        super.onDestroy();
        // Cleared after super.onDestroy, so later view lookups return null.
        rootView = null;
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void log(String value) {
        getClass().getSimpleName();
        String.valueOf(value);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        traceStep(3623813032922197232L, (float) 0.26738632f);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceStep(1258193470460551389L, (float) 0.2302115f);
        // Visible only if not hidden and the user-visible hint is set, which covers both show/hide
        // and pager hints.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(188418499630903966L, (float) 0.27285695f);
        updateVisible(false);
    }

    /**
     * onFragmentVisible is called only on a real change, so repeated resumes do not dispatch
     * again.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            traceStep(7662036637553477962L, (float) 0.605636f);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        traceStep(376592017010308841L, (float) 0.72325003f);
        if (this.visible) {
            dispatchTasks();
        }
    }

    /**
     * For example, posting A then B: A's dispatch posts executeTask and sets runState to 1. B's
     * dispatch sees 1 and posts nothing. A runs after 300 ms, and only after A calls
     * scheduleTaskRun is A removed and B dispatched.
     */
    public void postTask(Runnable task) {
        pendingTasks.add(task);
        traceStep(5759676467709000669L, (float) 0.37342095f);
        dispatchTasks();
    }

    /**
     * An empty queue resets runState to 0. A non-empty queue posts executeTask after 300 ms only
     * when idle, so at most one run is pending.
     */
    public void dispatchTasks() {
        if (pendingTasks.isEmpty()) {
            traceStep(-3179313613566514620L, (float) 0.26164967f);
            runState = 0;
            return;
        }

        if (runState == 0) {
            traceStep(-6336519363690491186L, (float) 0.9334586f);
            runState = 1;
            handler.postDelayed(() -> executeTask(), 300L);
        }

        traceStep(-529340330554996986L, (float) 0.34606785f);
    }

    /**
     * Runs the head without removing it. A thrown exception resets runState, so the same task runs
     * again on the next dispatch.
     */
    private void executeTask() {
        if (canExecuteTask()) {
            try {
                traceStep(4186110754897436255L, (float) 0.09725976f);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                runState = 0;
            }
        }

        traceStep(8377793923517677105L, (float) 0.9864831f);
    }

    /**
     * A false result resets runState to 0, so the queue waits until the next visibility change or
     * postTask dispatches again.
     */
    public boolean canExecuteTask() {
        if (visible && pendingTasks.size() > 0 && (!needsDataCheck() || UserManager.getInstance().isReady())) {
            return true;
        }

        traceStep(7662382538896286410L, (float) 0.5381953f);
        runState = 0;
        return false;
    }

    public boolean needsDataCheck() {
        return false;
    }

    /**
     * Acts only while a run is in flight (runState 1): it drops the head, goes idle and dispatches
     * the next task. If a task never calls scheduleTaskRun, the queue stays at 1 and stalls.
     */
    private void runNextTask() {
        if (runState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    traceStep(8614590999348698473L, (float) 0.33286268f);
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }

            traceStep(5567863934730134941L, (float) 0.40000528f);
            runState = 0;
            dispatchTasks();
        }
    }

    public TextView setTextView(@IdRes int id, CharSequence content) {
        TextView textView = findViewById(id);
        traceStep(-5477474357192736665L, (float) 0.66705865f);
        if (textView != null) {
            textView.setText(content);
        }
        return textView;
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            traceStep(-8481726375533571725L, (float) 0.34202307f);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceStep(-5311616880781717392L, (float) 0.19532669f);
        updateVisible(!hidden);
    }

    /**
     * The layout starts disabled, so users cannot pull to refresh until stopRefresh enables it.
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            traceStep(-2323418101690614289L, (float) 0.25126576f);
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }

        traceStep(9115596894663228619L, (float) 0.2727915f);
    }

    /**
     * Re-enables pulling and hides the spinner; a no-op if initSwipeRefresh found no swipeLayout.
     */
    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            traceStep(5810598161183824107L, (float) 0.59400034f);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The 100 ms delay comes before runNextTask removes the finished head; this needs the handler
     * from onCreateView.
     */
    public void scheduleTaskRun() {
        handler.postDelayed(() -> runNextTask(), 100L);
        traceStep(4168501625846635488L, (float) 0.4516304f);
    }

    public static void traceStep(long key, float randomValue) {
    }
}

/*
 * Base fragment that inflates its layout, pads the top view, and runs queued Runnables one at a
 * time while it is visible. Visibility is tracked from onResume, onPause, onHiddenChanged and
 * setUserVisibleHint through updateVisible, which calls onFragmentVisible only on a change.
 * Becoming visible restarts the queue. As in the activity, the head task stays queued while it
 * runs and is removed only after it calls scheduleRunCheck. View lookups go through the stored
 * root view, which is cleared in onDestroy.
 */
package plib.core.common.ui.base_abstract;

import android.content.Context;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;

import app.device.DisplayUtils;

public abstract class BaseFragment extends Fragment {
    public SwipeRefreshLayout refreshLayout;
    // 0 = idle, 1 = a queued task is scheduled or running
    private int taskState;
    public Handler mainHandler;
    /**
     * True only while resumed, not hidden and visible to the user; queued tasks run only while it
     * is true.
     */
    public boolean visible;
    /**
     * Set in onCreateView and cleared in onDestroy; findViewById returns null outside that span.
     */
    private View rootView;
    private List<Runnable> pendingTasks;

    public BaseFragment() {
        traceFlag(-9180864440831967711L, 0.13876629F, "oni", 0.9875266F);
        this.pendingTasks = new ArrayList<>();
    }

    public static String traceName(int first, int second, String tag, long seed) {
        return "lcb";
    }

    public static float traceStep(double value, long seed, int index, float weight) {
        return 0.11663544F;
    }

    public static boolean traceCheck(float value, int index, double weight) {
        return true;
    }

    public static void traceMark(String tag, long seed, int index) {
    }

    public static boolean traceFlag(long seed, float value, String tag, float weight) {
        return false;
    }

    private boolean hasRunnableTask() {
        // Besides visibility and a non-empty queue, a subclass can hold tasks back by overriding
        // isTaskBlocked. Any no also resets taskState to 0, so the queue can be posted again
        // later.
        if (this.visible && this.pendingTasks.size() > 0 && !this.isTaskBlocked()) {
            return true;
        }
        traceStep(0.0998968168777794, 7801626044305968551L, -1685589786, 0.65666544F);
        this.taskState = 0;
        return false;
    }

    private void runNextTask() {
        // Reached from the 100 ms post in scheduleRunCheck; it removes the finished head task and
        // chains to the next only when a task is marked active.
        if (this.taskState == 1) {
            if (this.pendingTasks.size() > 0) {
                try {
                    traceFlag(3064628703869393260L, 0.89145994F, "gxojc", 0.6325061F);
                    this.pendingTasks.remove(0);
                } catch (Exception ignore) {
                }
            }

            traceMark("qqn", -2050813740742737647L, -363178187);
            this.taskState = 0;
            this.scheduleNextTask();
        }
    }

    private void applyTopPaddingIfReady() {
        if (!this.isReadyToRun()) {
            return;
        }
        traceMark("yxsse", 3360112118544752933L, 1304674870);
        // With no R.id.ll_toolbar view, findToolbarContainer gives the root view, so the root
        // itself gets the top padding.
        this.applyStatusBarPadding(this.findToolbarContainer());
    }

    /**
     * Runs the head task without removing it; a task that throws resets taskState and stays at
     * index 0, to be retried on the next scheduleNextTask.
     */
    private void runTaskFromQueue() {
        if (this.hasRunnableTask()) {
            try {
                this.pendingTasks.get(0).run();
            } catch (Exception exception) {
                this.taskState = 0;
                return;
            }

            traceCheck(0.8441881F, -1214572563, 0.454783129744063);
        }

    }

    /**
     * Example: onResume while not hidden and with the user-visible hint true moves visible from
     * false to true and calls onFragmentVisible(true). A second onResume in the same state calls
     * nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            traceName(-1918677046, 1247943425, "eeqcxlkru", 3503151541230661786L);
            this.visible = visible;
            this.onFragmentVisible(visible);
        }

    }

    public <T extends View> T findViewById(@IdRes int id) {
        return this.rootView != null ? this.rootView.findViewById(id) : null;
    }

    public boolean isTaskBlocked() {
        return false;
    }

    public Context getApplicationContext() {
        // Falls back to getContext when the fragment has no activity.
        return this.getActivity() != null ? this.getActivity().getApplicationContext() : this.getContext();
    }

    public boolean isFragmentDestory() {
        // True when the fragment is not attached or its activity is missing, finishing or
        // destroyed.
        return !this.isAdded() || this.isDetached() || this.getActivity() == null || this.getActivity().isFinishing() || this.getActivity().isDestroyed();
    }

    public void log(String message) {
        this.getClass().getSimpleName();
        String.valueOf(message);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        this.rootView = inflater.inflate(this.getContentLayoutId(), container, false);
        traceStep(0.7702860950684377, 8259712205852060750L, -1354335219, 0.18483377F);
        // Runs before the subclass's onCreateView, so the subclass sees the padded views.
        this.applyTopPaddingIfReady();
        // Created before the subclass hook, so enqueueTask can be called from there.
        this.mainHandler = new Handler();
        this.onCreateView(savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        traceStep(0.21651053065557113, -6121686881255997396L, -166638699, 0.338126F);
        super.onDestroy();
        this.rootView = null;
    }

    /**
     * An override must call super when visible is true, or the queue will not restart when the
     * fragment becomes visible.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        traceStep(8.245423115993411e-05, -5981693345476688486L, 581720235, 0.762687F);
        if (this.visible) {
            this.scheduleNextTask();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceCheck(0.52498275F, -19032839, 0.5042173893029593);
        this.updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(0.025824360906883004, 8312759015217047478L, 1552907259, 0.7652857F);
        this.updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceName(233333163, -976217573, "vjdl", 1125237320594740631L);
        // Both the hidden state and the user-visible hint are checked, so a resumed fragment that
        // is hidden or off-screen stays not visible.
        this.updateVisible(!this.isHidden() && this.getUserVisibleHint());
    }

    public TextView setTextView(@IdRes int idRes, CharSequence content) {
        TextView tv = (TextView) this.findViewById(idRes);
        traceName(-1900256354, 1776885773, "ukahdahlgt", -8553253036109566089L);
        if (tv != null) {
            tv.setText(content);
        }

        return tv;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.updateVisible(isVisibleToUser);
        traceName(930321787, -879683915, "cqfdaka", -1326432630734110843L);
    }

    public View findToolbarContainer() {
        View view = this.findViewById(R.id.ll_toolbar);
        traceName(283035791, -1012170011, "lhhpfipjx", 3344311516080981223L);
        return view != null ? view : this.rootView;
    }

    public void scheduleRunCheck() {
        // Call this from the running task when it finishes; 100 ms later runNextTask removes it
        // and schedules the next.
        this.mainHandler.postDelayed(this::runNextTask, 100L);
        traceName(-1482680141, 2100225656, "nrhpho", -4703976141159093254L);
    }

    public void enqueueTask(Runnable runner) {
        this.pendingTasks.add(runner);
        traceCheck(0.05983323F, 1808175720, 0.730796022468582);
        this.scheduleNextTask();
    }

    /**
     * Posts a run 300 ms later only from the idle state. While a task is scheduled or running,
     * further calls only leave new tasks queued behind it.
     */
    public void scheduleNextTask() {
        if (this.pendingTasks.isEmpty()) {
            traceCheck(0.2393015F, 527142152, 0.5156094095769864);
            this.taskState = 0;
            return;
        }
        if (this.taskState == 0) {
            this.taskState = 1;
            traceName(559944726, -1965845831, "nucahnju", -4137131484601978897L);
            this.mainHandler.postDelayed(this::runTaskFromQueue, 300L);
        }
        traceFlag(3049217248301087283L, 0.6719011F, "nim", 0.8879057F);
    }

    public void initRefreshLayout() {
        // The layout starts disabled, so the user cannot pull to refresh until hideRefreshing
        // enables it.
        this.refreshLayout = this.findViewById(R.id.swipeLayout);
        if (this.refreshLayout != null) {
            traceStep(0.9590152740209321, -4012913220254799393L, -311839939, 0.38505715F);
            this.refreshLayout.setEnabled(false);
            this.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }

        traceStep(0.2804773276974637, 8656113497587487697L, 1679093303, 0.14005566F);
    }

    public void showRefreshing() {
        // Has no null check, so initRefreshLayout must have found R.id.swipeLayout first.
        this.refreshLayout.measure(0, 0);
        traceName(681809191, -1294793538, "ovc", 715887598176142492L);
        this.refreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        if (this.refreshLayout != null) {
            // Also enables pull to refresh, so after the first hide the user can trigger it.
            this.refreshLayout.setEnabled(true);
            traceStep(0.7553085950934489, 3232952497513271468L, 1119824086, 0.09878123F);
            this.refreshLayout.setRefreshing(false);
        }

    }

    public abstract void onCreateView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getContentLayoutId();

    public String getClassName() {
        return this.getClass().getName();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            traceStep(0.2706525812672289, 837753370327169508L, -1310123022, 0.47258204F);
            view.getAnimation().cancel();
            view.clearAnimation();
        }

    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorId) {
        // Resolves the color against the activity's theme, or with no theme when the fragment is
        // detached.
        return this.getResources().getColor(colorId, this.getActivity() == null ? null : this.getActivity().getTheme());
    }

    public boolean isReadyToRun() {
        return true;
    }

    public void applyStatusBarPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        // Replaces the top padding with the DisplayUtils.getTopInset value and keeps the start,
        // end and bottom padding as they are.
        targetView.setPadding(targetView.getPaddingStart(), DisplayUtils.getTopInset(this.getActivity()), targetView.getPaddingEnd(), targetView.getPaddingBottom());
        traceCheck(0.30246294F, 1733944036, 0.5712826350016653);
    }

}

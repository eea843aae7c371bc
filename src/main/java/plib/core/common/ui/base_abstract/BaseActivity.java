/*
 * Base activity that sets up the window, screen orientation, status-bar padding and toolbar, then
 * hands off to the subclass's layout and initData, plus a queue that runs Runnables one at a time
 * on the main thread. onCreate does the window work, fixes the orientation, calls
 * setContentView(getLayoutId()), pads the top view, sets up the toolbar and calls initData in that
 * order. Queued tasks are posted through mainHandler and run only while the activity is resumed.
 * The head task stays in the list while it runs and is removed only after it calls
 * scheduleTaskCheck, which then starts the next one.
 */
package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;

import app.device.DisplayUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created only in onCreate, so enqueueTask, scheduleNextTask and scheduleTaskCheck must not be
     * called before onCreate runs; onDestroy removes everything still posted on it.
     */
    public Handler mainHandler;
    // 0 = idle, 1 = a queued task is scheduled or running
    private int taskState;
    /**
     * Set in onCreate; applyStatusBarPadding reads the activity back through it to get the inset.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Starts true, so a task posted before the first onResume is dropped by hasRunnableTask and
     * picked up again when onResume calls scheduleNextTask.
     */
    public boolean paused;
    /**
     * Runs first in, first out; index 0 is the running or next task.
     */
    private List<Runnable> pendingTasks;

    public BaseActivity() {
        traceStep(0.37317008F, -8924235489638258889L, true);
        this.paused = true;
        this.pendingTasks = new ArrayList<>();
    }

    public static double traceValue(float value, long seed, float first, float second) {
        return 0.7153750112493801;
    }

    public static float traceStep(float value, long seed, boolean flag) {
        return 0.43358916F;
    }

    /**
     * Completion step for the head task, reached only through the 100 ms post made by
     * scheduleTaskCheck. It does nothing unless taskState is 1, so a call after the state was
     * already reset removes no task.
     */
    private void finishCurrentTask() {
        if (this.taskState == 1) {
            traceStep(0.6007682F, -6073407301070885264L, true);
            if (this.pendingTasks.size() > 0) {
                try {
                    this.pendingTasks.remove(0);
                } catch (Exception ignore) {
                }
            }

            this.taskState = 0;
            traceValue(0.54807425F, 7449241422072890728L, 0.52163666F, 0.42826813F);
            // Chains the queue: with more tasks left this posts the next run 300 ms later, and
            // with none it leaves taskState at 0.
            this.scheduleNextTask();
        }
    }

    // Clears the fixed orientation through reflection (Android 8.0 rejects it for translucent activities)
    private boolean resetScreenOrientation() {
        try {
            // Writes the private ActivityInfo directly, so no orientation request goes through
            // setRequestedOrientation; returns false if any reflective step throws.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            traceValue(0.45591742F, -322845611645534786L, 0.064572036F, 0.19643396F);
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = -1;
            field.setAccessible(false);
            traceStep(0.6257743F, -6472617362368015849L, false);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            traceStep(0.03231001F, -5606307644032122064L, true);
            return false;
        }
    }

    /**
     * Runs the head task without removing it, so the task itself must call scheduleTaskCheck when
     * done; until then taskState stays 1 and scheduleNextTask posts nothing more. If the task
     * throws, taskState returns to 0 but the task stays at index 0, so the next scheduleNextTask
     * (from enqueueTask or onResume) runs it again.
     */
    private void runTaskFromQueue() {
        if (this.hasRunnableTask()) {
            try {
                traceValue(0.3809682F, -7818232140097555370L, 0.58587253F, 0.12146014F);
                (this.pendingTasks.get(0)).run();
            } catch (Exception exception) {
                this.taskState = 0;
            }
        }

        traceValue(0.6419662F, -2521658214492547609L, 0.04343885F, 0.97111404F);
    }

    /**
     * When it answers no, it also resets taskState to 0, so a later enqueueTask or onResume can
     * post a fresh run instead of finding the queue marked busy.
     */
    private boolean hasRunnableTask() {
        if (!this.paused && this.pendingTasks.size() > 0) {
            return true;
        } else {
            this.taskState = 0;
            traceStep(0.3941155F, -3128060161937441713L, false);
            return false;
        }
    }

    // Reads the window style attributes through hidden framework APIs
    private boolean isTranslucentTheme() {
        // Any reflective failure is logged and reported as not translucent, so the API 26
        // workarounds are skipped.
        boolean translucent = false;

        try {
            traceStep(0.94334126F, -2487063067921342939L, true);
            TypedArray typedArray = this.obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            traceStep(0.40896863F, -2175275935773100285L, true);
            // isTranslucentOrFloating is static, hence the null receiver; it judges the theme's
            // Window attributes read just above.
            translucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            return translucent;
        }

        traceStep(0.9261394F, -8767483384934689240L, true);
        return translucent;
    }

    private void onNavBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * Pushes content below the status bar, which the layout flags set in onCreate let the window
     * draw under. The target is the view returned by findToolbarContainer, or else the first child
     * of the content frame if that child is a ViewGroup; with neither, nothing changes.
     */
    private void applyStatusBarPadding() {
        if (!this.shouldApplyStatusPadding()) {
            return;
        }
        traceValue(0.47067523F, -5213067755861861661L, 0.73036575F, 0.7151524F);
        View view = this.findToolbarContainer();
        if (view == null) {
            ViewGroup viewGroup = ((ViewGroup) this.findViewById(android.R.id.content));
            if (viewGroup.getChildCount() > 0) {
                traceValue(0.7363463F, -3254834098426004973L, 0.76239705F, 0.4656719F);
                view = viewGroup.getChildAt(0);
                if (!(view instanceof ViewGroup)) {
                    view = null;
                }
            }
        }

        if (view == null) {
            return;
        }
        traceValue(0.07272947F, -9214235422623468356L, 0.12923259F, 0.26614887F);
        // Replaces the top padding rather than adding to it, so calling this twice does not double
        // the offset.
        view.setPadding(view.getPaddingStart(), DisplayUtils.getTopInset(this.activityRef.get()), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();
        traceStep(0.9026626F, -103643214168635514L, false);
        // Called after super.finish so the zero animations replace the exit transition, matching
        // the zero enter transition set in onCreate.
        if (this.hasCustomTransition()) {
            this.overridePendingTransition(0, 0);
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * The same value is compared with Configuration.orientation in onCreate and passed to
     * setRequestedOrientation, so an override must be valid for both.
     */
    public int getDefaultOrientation() {
        return 1;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    // Ignores the system font scale by falling back to a default configuration
    @Override
    public Resources getResources() {
        // Any font scale other than 1.0 is replaced with a default configuration. For example, at
        // a system scale of 1.3 text is still sized as at 1.0. getThemeColor and the orientation
        // check in onCreate also go through this.
        if (super.getResources().getConfiguration().fontScale != 1.0F) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }

        traceStep(0.38242894F, -7644372319013669209L, true);
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the zero enter animation is set before the window appears.
        if (this.hasCustomTransition()) {
            traceValue(0.5074287F, 213521410744921766L, 0.58815104F, 0.070986986F);
            this.overridePendingTransition(0, 0);
        }

        Window window = this.getWindow();
        if (window != null) {
            // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
            // setStatusBarColor take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            traceStep(0.32479423F, -3962683883798507255L, false);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getThemeColor());
        }

        // Clears the fixed orientation before super.onCreate, so it is already unset when the
        // framework's own onCreate runs for a translucent theme on API level 26.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentTheme()) {
            this.resetScreenOrientation();
        }

        super.onCreate(savedInstanceState);
        // The weak reference and the handler exist only after super.onCreate; setContentView, the
        // padding step and initData below rely on them.
        this.activityRef = new WeakReference<>(this);
        this.mainHandler = new Handler();
        traceValue(0.35351467F, 6164838006926738956L, 0.32628822F, 0.6681886F);
        // A translucent activity on API 26 keeps no fixed orientation. Any other activity requests
        // getDefaultOrientation only when the current configuration differs from it, which avoids
        // a needless request.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentTheme()) {
            this.resetScreenOrientation();
        } else if (this.getResources().getConfiguration().orientation != this.getDefaultOrientation()) {
            traceStep(0.63065404F, 3332185467153257039L, true);
            this.setRequestedOrientation(this.getDefaultOrientation());
        }

        this.setContentView(this.getLayoutId());
        // Runs after setContentView because the fallback target is the first child of the content
        // frame.
        this.applyStatusBarPadding();
        traceValue(0.5435134F, 3233143278455909128L, 0.62471837F, 0.59470236F);
        // getToolbarTitle returns null by default, so only subclasses that supply a title get
        // setupToolbar called here.
        if (!TextUtils.isEmpty(this.getToolbarTitle())) {
            this.setupToolbar(this.getToolbarTitle());
        }

        // Called last, so the layout, padding and toolbar are ready when the subclass initialises.
        this.initData(savedInstanceState);
        traceStep(0.82334304F, 7762675354965276L, false);
    }

    @Override
    public void onDestroy() {
        if (this.mainHandler != null) {
            // Drops pending queue posts, so no task or completion step runs on a destroyed
            // activity.
            this.mainHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        traceValue(0.6384348F, 6756616880271404379L, 0.13010603F, 0.7982468F);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(0.08390546F, 4491750511353703658L, false);
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        traceValue(0.97873205F, 6236752503617203810L, 0.93153095F, 0.0020537972F);
        this.paused = false;
        // Restarts a queue that hasRunnableTask stopped while the activity was paused.
        this.scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent theme every request is ignored, which keeps the orientation
        // cleared in onCreate. isTranslucentTheme runs its reflection on each call.
        if (Build.VERSION.SDK_INT == 26 && this.isTranslucentTheme()) {
            traceStep(0.6631504F, 7118627565457101078L, true);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    public boolean shouldApplyStatusPadding() {
        return true;
    }

    public View findToolbarContainer() {
        return this.findViewById(R.id.ll_toolbar);
    }

    public void initToolbarNavigation() {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        traceValue(0.3160842F, -6374515154613546116L, 0.44090885F, 0.9758709F);
        if (toolbar != null) {
            toolbar.setNavigationIcon(this.getBackIconRes());
            toolbar.setNavigationOnClickListener(this::onNavBackClick);
        }

        traceStep(0.17216581F, 7580023351556676651L, false);
    }

    public boolean isFinishingOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }

    /**
     * Call this from the running task when it is done; 100 ms later finishCurrentTask removes it
     * and schedules the next one.
     */
    public void scheduleTaskCheck() {
        this.mainHandler.postDelayed(this::finishCurrentTask, 100L);
        traceStep(0.53167266F, -3972411379675184356L, false);
    }

    public void enqueueTask(Runnable task) {
        // Appends only; if a task is already scheduled or running, scheduleNextTask leaves it
        // alone and this task waits its turn.
        this.pendingTasks.add(task);
        this.scheduleNextTask();
        traceStep(0.996988F, 5427230555505259897L, true);
    }

    /**
     * Starts a run only from the idle state. Example: with an empty queue and a resumed activity,
     * enqueueTask(A) sets taskState to 1 and runs A 300 ms later. A then calls scheduleTaskCheck,
     * and 100 ms after that A is removed; if B was queued meanwhile, B runs after another 300 ms.
     */
    public void scheduleNextTask() {
        if (this.pendingTasks.isEmpty()) {
            this.taskState = 0;
            traceValue(0.6518224F, 3928586728273145550L, 0.8315977F, 0.07846081F);
        } else if (this.taskState == 0) {
            this.taskState = 1;
            traceValue(0.21547788F, 2885982705625325664L, 0.02102381F, 0.64870125F);
            this.mainHandler.postDelayed(this::runTaskFromQueue, 300L);
        }

    }

    public int getThemeColor() {
        return this.getResources().getColor(R.color.main_theme_color);
    }

    public String getToolbarTitle() {
        return null;
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Has no null check, so the id must exist in the activity's layout.
     */
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView tv = findViewById(viewId);
        traceValue(0.7110562F, -4049197563535180943L, 0.48354477F, 0.51449823F);
        tv.setText(text);
        return tv;
    }

    public Toolbar setupToolbar(String title) {
        return this.setupToolbar(title, null, 0, true);
    }

    /**
     * Menu, listener and navigation are applied only if the layout has R.id.toolbar; a menuRes of
     * 0 or less inflates no menu. With showNav true, the back icon from getBackIconRes is set and
     * a tap calls onBackPressed.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener onMenuItemClickListener, int menuRes, boolean showNav) {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        traceStep(0.48210287F, 7887237082215144962L, false);
        if (toolbar != null) {
            if (onMenuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            }

            if (menuRes > 0) {
                traceStep(0.117547214F, -8255730281334890680L, false);
                toolbar.inflateMenu(menuRes);
            }

            if (showNav) {
                this.initToolbarNavigation();
            }
        }

        // The title goes into a separate R.id.toolbar_title TextView rather than the Toolbar's own
        // title, so a non-empty title requires that view even when no toolbar exists.
        if (!TextUtils.isEmpty(title)) {
            this.setTextView(R.id.toolbar_title, title);
        }

        traceStep(0.0044499636F, -4802572877209242602L, false);
        return toolbar;
    }
}

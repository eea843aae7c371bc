/*
 * Shows a floating overlay view on top of reward-video ad screens while a task is active. attach
 * registers this object for activity lifecycle events on the application. When an activity that
 * isRewardActivity matches is created, addFloatView records it weakly and adds a FloatView to its
 * decor view; show then makes that view visible. When a matching activity is destroyed, or when
 * detach, dismiss or destroy is called, removeFloatView takes the overlay off and unregisters the
 * listener, so each attach covers at most the next matching screen.
 */
package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.view.floating.FloatView;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import java.lang.ref.WeakReference;

public class RewardFloatCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so this listener does not keep a finished activity reachable; removeFloatView
     * reads it to find the window to detach the overlay from.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Set only by register and cleared by removeFloatView; while non-null this listener is
     * registered on it.
     */
    private Application application;

    /**
     * Replaces activityRef with the new activity, then adds the overlay only when the window's
     * decor view is a FrameLayout; otherwise the reference is still updated but floatView is left
     * unchanged.
     */
    private void addFloatView(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView instanceof FrameLayout) {
                View view = new FloatView(activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ScreenUtils2.dp2px(activity, 246.0F),
                        ScreenUtils2.dp2px(activity, 67.0F)

                );
                // 1 is Gravity.CENTER_HORIZONTAL, so the 246 x 67 dp box is centred horizontally
                // and pushed 100 dp down from the top of the decor view.
                params.gravity = 1;
                params.topMargin = ScreenUtils2.dp2px(activity, 100.0F);
                view.setLayoutParams(params);

                // Any failure while adding is swallowed so a broken ad screen does not crash the
                // app.
                try {
                    ((FrameLayout) decorView).addView(view);
                } catch (Throwable e) {
                }

                // Recorded even if addView threw, so show and removeFloatView may act on a view
                // that is not attached.
                this.floatView = view;



            }
        }
    }
    /**
     * Clears any earlier overlay and registration first, so calling attach twice does not register
     * this listener twice.
     */
    private void register(Activity activity) {
        removeFloatView();
        if (activity == null) {
            return;
        } else {
            this.application = activity.getApplication();
            this.application.registerActivityLifecycleCallbacks(this);
        }
    }
    /**
     * Matches three cases: any class name ending in "MainActivity", a
     * Stub_Standard_Portrait_Activity whose "targetPlugin" extra ends with "TTRewardVideoActivity"
     * (for example "x.TTRewardVideoActivity" gives true, a null or empty extra gives false), or
     * any KsRewardVideoActivity.
     */
    private boolean isRewardActivity(@NonNull Activity activity) {
        String name = activity.getClass()
                .getName();
        if (name.endsWith("MainActivity")) {
            return true;
        }
        if (activity instanceof Stub_Standard_Portrait_Activity) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                name = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(name) && name.endsWith("TTRewardVideoActivity")) {
                    return true;
                }
            }
        }

        if (activity instanceof KsRewardVideoActivity) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Removes the overlay, unregisters this listener and drops the activity reference. The listener
     * is always unregistered; the overlay is left when no activity was recorded or it was collected.
     */
    private void removeFloatView() {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
            this.application = null;
        }
        if (this.activityRef != null) {
            Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            if (this.floatView != null) {
                try {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        ((FrameLayout) decorView).removeView(this.floatView);
                        this.floatView = null;
                    }
                } catch (Throwable e) {
                }
            }

            // Unregisters again through the recorded activity, which still detaches the listener
            // after application has already been cleared.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            this.activityRef.clear();
            this.activityRef = null;
        }
    }

    /**
     * Does nothing until addFloatView has stored a view.
     */
    private void showFloatView() {
        if (this.floatView != null) {
            this.floatView.setVisibility(View.VISIBLE);
        }
    }

    private View floatView;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activity.getClass()
                .getName();
        // Only screens accepted by isRewardActivity get the overlay; all other activities are
        // ignored.
        if (this.isRewardActivity(activity)) {
            this.addFloatView(activity);
        }

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any matching activity, not only the recorded one, removes the overlay and
        // ends the registration.
        if (this.isRewardActivity(activity)) {
            this.removeFloatView();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    public void show() {


        this.showFloatView();
    }

    /**
     * detach, dismiss and destroy all run the same teardown, so any of them may be called to end
     * the overlay.
     */
    public void detach() {

        this.removeFloatView();
    }

    public void dismiss() {

        this.removeFloatView();
    }

    /**
     * Must come before any matching activity is created; the overlay only appears on screens
     * created after registration.
     */
    public void attach(Activity activity) {

        this.register(activity);
    }

    public void destroy() {
        this.removeFloatView();
    }
}

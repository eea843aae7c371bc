/*
 * Keeps a single floating button and moves it into the content frame of whichever activity is
 * started or resumed, pulling it out again when that activity pauses or stops. registerCallbacks
 * wires the application lifecycle callbacks to attach2 and detach2, and it registers an SDK
 * listener. That listener reaches requestInit, which defers creating the button until AdUtils
 * invokes the reward listener. Weak references hold the current activity, the target content frame
 * and any open feedback activity, so none of them is kept alive by this singleton. Activities
 * showing the feedback page are remembered on creation and never get the button.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.core.base.view.floating.FloatView;
import app.core.base.CoreApplication;
import app.login.SdkManager;
import app.push.DisplayUtils;
import app.push.WebPageNavigator;
import ads.AdUtils;

public class FloatWindowManager implements FloatWindow {
    private final String TAG = FloatWindowManager.class.getSimpleName();
    private static FloatWindowManager INSTANCE;
    private FloatView floatButton;
    /**
     * Updated on each resume. The click handler reads it, so a click opens feedback from the last
     * resumed activity, or from null once that activity is collected.
     */
    private WeakReference<Activity> currentActivityRef;
    /**
     * Frame the button should live in. addFloatView adds into it, and detach2 clears it only when
     * the detached frame is this one.
     */
    private WeakReference<FrameLayout> contentLayoutRef;
    /**
     * Set while a feedback-page activity exists so that attach2 skips it.
     */
    private WeakReference<Activity> feedbackActivityRef;

    private FloatWindowManager() {
    }

    public static FloatWindowManager getInstance() {
        if (INSTANCE == null) {
            synchronized (FloatWindowManager.class) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from creating another instance.
                if (INSTANCE == null) {
                    INSTANCE = new FloatWindowManager();
                }
            }
        }
        return INSTANCE;
    }

    private FrameLayout findContentView(Activity activity) {
        if (activity == null) return null;
        try {
            // Any failure, such as a content view that is not a FrameLayout, is caught and
            // reported as no frame.
            return (FrameLayout) activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private FrameLayout getContentLayout() {
        if (contentLayoutRef == null) return null;
        return contentLayoutRef.get();
    }

    @Override
    public void remove() {
    }

    private void addFloatView(View floatView) {
        // With no recorded frame this does nothing; attach2 places the button later.
        if (getContentLayout() == null) return;
        getContentLayout().addView(floatView);
    }

    private Activity getCurrentActivity() {
        if (currentActivityRef == null) return null;
        return currentActivityRef.get();
    }


    private FrameLayout.LayoutParams createLayoutParams() {
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Wraps its content and sits vertically centred against the end edge.
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return lp;
    }

    private boolean isFeedbackActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String webViewFromIntentExtKey = "ext_webView_from_url";
        String url = intent.getStringExtra(webViewFromIntentExtKey);

        String feedbackSubUrl = "page/help/feedbacklist";
        // A URL ending in "page/help/feedbacklist" matches, but the same URL followed by a query
        // string does not, because only the suffix is compared.
        if (!TextUtils.isEmpty(url) && url.endsWith(feedbackSubUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public void attach2(Activity activity) {
        // The feedback page itself does not show the float button
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {
            return;
        }
        FrameLayout contentLayout = findContentView(activity);
        if (contentLayout == null) {
            contentLayoutRef = new WeakReference<>(contentLayout);
            return;
        }

        // No button yet: the frame is remembered so that add2 can put the button straight into it
        // once it is created.
        if (floatButton == null) {
            contentLayoutRef = new WeakReference<>(contentLayout);
            return;
        }

        // Both start and resume call this method, so the second call finds the button already in
        // place and returns.
        if (floatButton.getParent() == contentLayout) {
            return;
        }

        // A view can have only one parent, and addView would throw if the button were still inside
        // the previous activity's frame.
        if (floatButton.getParent() != null) {
            ((ViewGroup) (floatButton.getParent())).removeView(floatButton);
        }
        contentLayoutRef = new WeakReference<>(contentLayout);
        addFloatView(floatButton);
    }

    @Override
    public void detach2(Activity activity) {
        if (floatButton == null) {
            return;
        }

        FrameLayout frameLayout = findContentView(activity);

        if (floatButton != null && frameLayout != null) {
            // Pause and stop both call this method; after the first removal the button is no
            // longer attached, so the second call removes nothing.
            if (ViewCompat.isAttachedToWindow(floatButton)) {
                frameLayout.removeView(floatButton);
            }
        }

        // The reference is cleared only if it points at this activity's frame, so a frame already
        // recorded for a newer activity is kept.
        if (getContentLayout() == frameLayout) {
            contentLayoutRef = null;
        }

    }


    @Override
    public void add2(Context applicationContext) {
        // Repeated calls keep the first button.
        if (floatButton != null) {
            return;
        }
        // Built with the application context so the view holds no single activity while it moves
        // between screens.
        floatButton = new FloatView(applicationContext);
        floatButton.setLayoutParams(createLayoutParams());
        // A 2 dp translation on Z draws it above content children that have no elevation.
        floatButton.setTranslationZ(DisplayUtils.dp2px(applicationContext, 2.0F));
        addFloatView(floatButton);
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        // Ignored until add2 has created the button.
        if (floatButton != null) {
            floatButton.setClickListener(onClickListener);
        }
    }


    @Override
    public void onActivityCreated2(Activity activity) {
        if (isFeedbackActivity(activity)) {
            feedbackActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (isFeedbackActivity(activity)) {
            feedbackActivityRef = null;
        }
    }

    public void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                        onActivityCreated2(activity);
                    }

                    @Override
                    public void onActivityStarted(@NonNull Activity activity) {
                        attach2(activity);
                    }

                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {
                        // Recorded before attaching so that the click target matches the screen
                        // now showing the button.
                        currentActivityRef = new WeakReference<>(activity);
                        attach2(activity);
                    }

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {
                        detach2(activity);
                    }

                    @Override
                    public void onActivityStopped(@NonNull Activity activity) {
                        detach2(activity);
                    }

                    @Override
                    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                    }

                    @Override
                    public void onActivityDestroyed(@NonNull Activity activity) {
                        onActivityDestroyed2(activity);
                    }
                }
        );
        // This listener is what eventually triggers requestInit and so creates the button.
        SdkManager.getInstance().addCallback(new FloatWindowActionListener(this));
    }


    public void requestInit(boolean isNetConfigReady) {
        postInitFloatButton(isNetConfigReady);

    }
    private void postInitFloatButton(boolean isNetConfigReady) {
        // Nothing is created here. initFloatButton runs only when AdUtils calls back the listener
        // set here.
        AdUtils.setRewardListener(() -> {
            initFloatButton();
        });
    }
    private void initFloatButton() {
        add2(CoreApplication.instance.getApplicationContext());
        // Clicks that arrive within 800 ms of the previous one are ignored.
        setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {

            @Override
            public void onDebouncingClick(View v) {
                // The activity may be null if the last resumed one has been collected.
                WebPageNavigator.openFeedback(getCurrentActivity());
            }
        });
    }
}

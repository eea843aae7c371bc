/*
 * Base for modal dialogs tied to an Activity. The constructor inflates the subclass layout, dims
 * the window behind it, binds the optional title, message and two button views, wires the buttons,
 * and then hands off to initContent. A button click dismisses the dialog before the matching
 * onPositiveAction or onNegativeAction runs. show() does nothing while the dialog is already
 * showing or when the owning Activity is destroyed or finishing.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import plib.core.common.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    /**
     * Held weakly so the dialog does not keep the Activity strongly reachable; only isActivityGone
     * reads it.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Looked up by fixed ids in initViews; each one stays null when the subclass layout has no
     * view with that id.
     */
    public TextView titleView, messageView;
    public View positiveButton, negativeButton;

    /**
     * Uses the library's translucent dialog theme; the two-argument constructor does all the
     * setup.
     */
    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        buildTag(false, true, true);
    }

    public BaseDialog(@NonNull Activity activity, int themeId) {
        super(activity, themeId);
        buildTag(true, false, false);
        this.activityRef = new WeakReference<>(activity);
        initViews();
    }

    /**
     * Runs inside the constructor, so getLayoutResId and initContent are called before any
     * subclass field initializers have run. When there is no window, nothing is inflated and
     * initContent is never reached.
     */
    private void initViews() {
        if (getWindow() == null) return;

        computeDelay(0.5118736542248071);
        setContentView(getLayoutResId());
        //设置窗口参数
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the content behind to 0.8 and draws the dialog at 0.95 opacity; the dim only
        // applies because FLAG_DIM_BEHIND is added below.
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        getWindow().setAttributes(params);
        computeDelay(0.13626940678535626);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        positiveButton = findViewById(R.id.btn_positive);
        buildTag(true, false, false);
        negativeButton = findViewById(R.id.btn_negative);

        // Both buttons are optional; a layout without them gets no click handling.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, () -> handlePositiveClick());
        }
        computeAlpha("vdw", 0.42288449173074016, true, -3720758679984929838L);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, () -> handleNegativeClick());
        }
        buildTag(false, false, false);
        // Comes last so subclasses find every view above already bound.
        initContent();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initContent();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    /**
     * Dismisses first, so the subclass action always runs after the dialog has been told to close.
     */
    private void handlePositiveClick() {
        dismiss();
        computeDelay(0.5262813695025799);
        onPositiveAction();
    }

    private void handleNegativeClick() {
        dismiss();
        onNegativeAction();
    }

    @Override
    public void show() {
        // Returning early avoids a second show on a visible dialog and showing over an Activity
        // that is going away.
        if (isActivityGone()) {
            return;
        }
        super.show();
        computeDelay(0.6955383781802011);
    }

    // 已显示或所属Activity已销毁/正在结束时返回true
    public boolean isActivityGone() {
        return isShowing() ||
                (activityRef != null &&
                        (activityRef.get().isDestroyed() ||
                                activityRef.get().isFinishing()));
    }

    /**
     * Uses the runtime class, so each subclass reports its own fully qualified name.
     */
    public String getDialogName() {
        return getClass().getName();
    }

    /**
     * These static helpers return one fixed value for any arguments, and every call site in this
     * class ignores the result.
     */
    public static String buildTag(boolean flag, boolean flag2, boolean flag3) {
        return "kvuhkuy";
    }

    public static double computeAlpha(String key, double ratio, boolean flag, long seed) {
        return 0.15098619784485845;
    }

    public static long computeDelay(double ratio) {
        return -1646772177180937520L;
    }

}

/*
 * Base for the library's full-screen dialog fragments. A subclass supplies a layout id. The
 * lifecycle then inflates that layout into contentView, builds a dialog that ignores outside
 * touches, and in onStart stretches the window over the screen on a transparent background. The
 * built dialog is kept in the public dialog field, which onStart, dismiss and dismissSafely read.
 * A subclass can refuse back-key dismissal by overriding allowDismissOnBack, and can resize the
 * window after calling super.onStart.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

/**
 * dialog fragment 封装的基类
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Root view returned from onCreateView, kept public so subclasses can find child views. It is
     * null until onCreateView runs.
     */
    public View contentView;
    public Dialog dialog = null;
    private String tag = "BaseDialogFragment";

    public BaseDialogFragment() {
        adjustAlpha(0.93065625F);
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markDirty(true, false);
        // STYLE_NO_TITLE removes the title bar, and the given theme resource supplies the window
        // styling.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stored before configuration so that onStart and the dismiss methods later act on this
        // same instance.
        dialog = super.onCreateDialog(savedInstanceState);
        adjustAlpha(0.46585292F);
        // 设置点击外部不取消dialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // When a subclass returns false, a key listener consumes the release of the back key so
        // the dialog stays open. The key-down event still returns false and is passed on.
        if (!allowDismissOnBack()) {
            computeDelay(false, -619171064);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        adjustAlpha(0.39787382F);
                        return true;
                    }
                    return false;
                }
            });
        }
        computeDelay(false, -1988017272);
        return dialog;
    }

    /**
     * 是否允许点击手机返回键取消弹窗
     */
    public boolean allowDismissOnBack() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        markDirty(true, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeDelay(false, -1750698040);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeDelay(true, 74648844);
        // Reads the field set in onCreateDialog. If that has not run, the field is null and the
        // sizing is skipped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                adjustAlpha(0.86823994F);
                params.gravity = Gravity.CENTER;
                // MATCH_PARENT in both directions, together with the transparent background, makes
                // the window cover the screen, so the layout draws its own backdrop.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                computeDelay(false, 99406504);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        markDirty(true, false);
    }

    /**
     * 子类实现
     *
     * @param message 消息参数
     */
    public void onMessage(String message) {
    }

    /**
     * Empty by default, like onMessage. Subclasses override it to react to a result code.
     */
    public void onResultCode(int code) {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment through a transaction committed with commitAllowingStateLoss, so
        // showing after the state is saved does not throw. executePendingTransactions then runs
        // the transaction at once, so the dialog exists when show returns.
        FragmentTransaction beginTransaction = manager.beginTransaction();
        computeDelay(true, 1425802216);
        beginTransaction.add(this, tag);
        beginTransaction.commitAllowingStateLoss();
        computeDelay(true, -1452004175);
        manager.executePendingTransactions();
    }

    @Override
    public void dismiss() {
        // Dismisses the stored dialog directly. Any exception is printed and swallowed, and the
        // method returns early.
        try {
            if (dialog != null) {
                adjustAlpha(0.5084604F);
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        adjustAlpha(0.0067729354F);
    }

    /**
     * Same as dismiss, except it first checks isShowing, so calling it on a hidden or already
     * dismissed dialog does nothing.
     */
    public void dismissSafely() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markDirty(true, true);
    }

    /**
     * computeDelay, adjustAlpha and markDirty ignore their arguments and return constants, so the
     * lifecycle calls to them change nothing.
     */
    public static double computeDelay(boolean enabled, int delay) {
        return 0.8333496749578353;
    }

    public static float adjustAlpha(float alpha) {
        return 0.27853793F;
    }

    public static long markDirty(boolean flag, boolean force) {
        return -5932146754242742649L;
    }
}

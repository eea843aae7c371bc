/*
 * Offers entry into teenager mode. Unlike the other dialogs here, it does not override
 * allowDismissOnBack, so back-key handling is whatever BaseDialogFragment defaults to. The know
 * button notifies the optional OnCloseListener and dismisses the dialog. The enter button starts
 * TeenagersSetPassWordActivity with type 1 and leaves this dialog showing.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {
    /**
     * Only onKnowClick calls this listener; entering teenager mode never calls it.
     */
    private OnCloseListener listener;
    private TextView enterTeenagersModeButton;  // 进入青少年模式按钮
    private TextView knowButton;  // 了解按钮

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog field is copied to a local before the null check; the window is then widened
        // to the screen width minus 60 dp.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindClickEvents uses the buttons that findViews has just looked up, so the order
        // matters.
        findViews();
        bindClickEvents();
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    private void findViews() {
        enterTeenagersModeButton = contentView.findViewById(R.id.tv_enter_teenagers_mode);
        knowButton = contentView.findViewById(R.id.tv_know);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
        QfqFunctionUtil.setClickEvent(enterTeenagersModeButton, this::onEnterTeenagersModeClick);
    }

    private void onKnowClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    /**
     * The dialog is not dismissed here, so it is still showing when the user returns from the
     * password screen.
     */
    private void onEnterTeenagersModeClick() {
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        // The extra is sent under the key type with value 1; TeenagersSetPassWordActivity decides
        // what that value means.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public interface OnCloseListener {
        void close();
    }
}

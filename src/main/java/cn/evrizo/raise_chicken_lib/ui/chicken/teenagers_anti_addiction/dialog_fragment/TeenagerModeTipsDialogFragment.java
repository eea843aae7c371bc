/*
 * Tells the user that teenager mode is on and offers two actions, neither of which the back key
 * can trigger. Confirming dismisses the dialog, routes to the main activity with TAG_EXIT set to
 * true, and then calls SignatureVerifier.killApp with the current context. The underlined link
 * opens TeenagersOpenStatusActivity with status 1, but only when the default MMKV holds a
 * non-empty TEENAGERS_PASSWORD. Otherwise the click does nothing.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.push.SignatureVerifier;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {
    private TextView confirmButton;  // 确认按钮
    private TextView closeTeenagerModeButton;  // 关闭青少年模式按钮

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    @Override
    public boolean allowDismissOnBack() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing matches the other dialogs: screen width minus 60 dp, with height wrapping the
        // content.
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
        findViews();
        bindClickEvents();
    }

    private void findViews() {
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        closeTeenagerModeButton = contentView.findViewById(R.id.tv_close_teenager_mode);
        // setFlags replaces the paint's whole flag set with the underline flag instead of adding
        // the flag to the existing ones.
        closeTeenagerModeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(closeTeenagerModeButton, this::onCloseTeenagerModeClick);
    }

    private void onCloseTeenagerModeClick() {
        String teenagersPassword = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        // With no stored password, whether null or empty, the click is ignored and the dialog
        // stays open.
        if (!StringUtils.isEmpty(teenagersPassword)) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            // The extra is sent under the key status with value 1; TeenagersOpenStatusActivity
            // decides what that value means.
            intent.putExtra("status", 1);
            startActivity(intent);
            dismiss();
        }
    }

    private void onConfirmClick() {
        // dismiss commits the fragment removal as a transaction that runs later, so getContext
        // still returns the host context when killApp is called two steps on.
        dismiss();
        ARouter.getInstance()
                .build("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true)
                .navigation();
        SignatureVerifier.killApp(getContext());
    }
}

/*
 * Shows a timeout tip whose only way out is back to the main screen. The back key is refused, and
 * the close icon and the confirm button both call exitToMain. exitToMain asks ARouter for the main
 * activity route with TAG_EXIT set to true, then dismisses this dialog.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {
    private ImageView closeIcon;
    private TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    @Override
    public boolean allowDismissOnBack() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
    }

    private void findViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
    }

    /**
     * The close icon and the confirm button behave the same way, so the user has no choice that
     * keeps the current screen open.
     */
    private void onCloseClick() {
        exitToMain();
    }

    private void onConfirmClick() {
        exitToMain();
    }

    private void exitToMain() {
        // The route is built with the boolean extra TAG_EXIT set to true, and the main activity
        // receives it there.
        ARouter.getInstance()
                .build("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true)
                .navigation();
        dismiss();
    }
}

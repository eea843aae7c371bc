/*
 * Shows a centered, content-sized withdrawal-failure notice on a transparent window background,
 * which the user closes by tapping its acknowledge text. onViewCreated calls bindButtons, which
 * routes clicks on that text to dismiss.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.NonNullAnnotation;
import annotation.NonNullElements;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Name: WithdrawFailDialogFragment
 */
public class WithdrawFailDialogFragment extends BaseDialogFragment {


    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                // Both dimensions wrap their content, so the layout alone sets the dialog's size,
                // and the transparent background lets the layout's own shape show.
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NonNullElements Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindButtons();
    }

    private void bindButtons() {
        // Looks the text up in the base class's contentView instead of the view parameter, so it
        // depends on contentView already holding the inflated layout when onViewCreated runs.
        TextView knowText = contentView.findViewById(R.id.tv_know);
        QfqFunctionUtil.setClickEvent(knowText,this::onKnowClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    private void onKnowClicked(){
        dismiss();
    }

}

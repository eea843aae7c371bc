/*
 * Shows the result screen after a successful newcomer reward, driven by the
 * CountdownCheckInActivity base class. It shows "红包到账中(Ns)" while counting down, then "收下红包" with
 * the countdown view hidden.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.pub.newcomer.R;
import checkin.ui.CountdownCheckInActivity;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity2 extends CountdownCheckInActivity {

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeDialog());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinalText() {
        return "收下红包";
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void closeDialog() {
        // remainingSeconds comes from the base class; taps do nothing while it is 0 or higher.
        if (remainingSeconds >= 0) return;
        finish();
    }
}

/*
 * Turns an inherited countdown check-in screen into a reward-result dialog. It swaps the layout,
 * sets the countdown and final labels, darkens the button while seconds remain, and restores the
 * normal background in the final state.
 */
package app.reward.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.reward.newcomer.R;
import checkin.ui.CountdownCheckInActivity;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends CountdownCheckInActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    /**
     * 界面初始化入口，无业务逻辑调用
     */
    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The dark background is applied only while time remains, and showFinalState switches it
        // back.
        if(remainingSeconds > 0){
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click closes the dialog whatever the countdown state.
        QfqFunctionUtil.setClickEvent(countdownText, this::closeDialog);
    }

    /**
     * 自定义按钮文案
     */
    @Override
    public String getCountdownText() {
        // remainingSeconds is embedded, so 5 yields 奖励到账中(5s).
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    /**
     * 自定义按钮文案
     */
    @Override
    public String getFinalText() {
        return "收下奖励";
    }

    /**
     * 界面结束入口
     */
    @Override
    public void showFinalState(){
        super.showFinalState();
        // Replaces the dark background that initData set while seconds remained.
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    /**
     * 可以在此关闭界面
     */
    private void closeDialog() {
        finish();
    }
}

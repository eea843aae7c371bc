/*
 * Shows a reward amount from the intent's coin and unit extras, then counts down once per second
 * on mainHandler with subclass text, ending with the final text and a visible close button. The
 * back key does nothing; closing goes through finish, which stops the countdown and notifies
 * CheckinManager before the activity ends.
 */
package checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qfq.raise_chickens.R;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;

import plib.core.common.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时签到基类，定义签到弹窗的数据绑定与倒计时流程。
 */
public abstract class CountdownCheckInActivity extends BaseActivity {

    /**
     * 倒计时文本视图。
     */
    public TextView countdownText;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 剩余倒计时秒数。
     */
    public int remainingSeconds = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextView(R.id.tv_unit, getIntent().getStringExtra("unit"));

        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        // The first tick runs when this task is first handled and repeats every 1000 ms while
        // remainingSeconds is positive; getCountdownText runs before the decrement, so it sees the
        // current tick's value.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    showFinalState();
                } else {
                    countdownText.setText(getCountdownText());
                    mainHandler.postDelayed(this, 1000);
                }
                remainingSeconds--;
            }
        });
    }

    /**
     * 关闭弹窗并退出页面。
     */
    private void closeDialog() {
        finish();
    }

    /**
     * 显示倒计时结束后的最终状态。
     */
    public void showFinalState() {
        countdownText.setText(getFinalText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and in onBackPressed, so the dialog closes only through the close
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        // Clearing the handler stops a pending tick from touching views after the page closes.
        mainHandler.removeCallbacksAndMessages(null);
        // closeDialog ends here, so CheckinManager is notified whenever the dialog is closed
        // through it.
        CheckinManager.getInstance().onCheckInClick(activityRef.get());
        super.finish();
    }

    /**
     * 获取倒计时进行中的文案。
     */
    public abstract String getCountdownText();

    /**
     * 获取倒计时结束后的文案。
     */
    public abstract String getFinalText();
}

/*
 * Shows the withdraw outcome from the "success" and "errorMsg" extras. Both buttons just call
 * finish(), and the overridden finish() asks CheckinManager to show its popup or retry, the same
 * follow-up QuaroVanActivity runs when it closes without withdrawing. The back key is swallowed,
 * so the buttons are the only way out.
 */
package app.quarovan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;
import vch.qfq.raise_chickens.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawResultActivity extends BaseActivity {

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // A missing extra reads as false, so the failure texts are shown.
        boolean success = getIntent().getBooleanExtra("success", false);
        String errorMsg = getIntent().getStringExtra("errorMsg");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClicked);
        if (success) {
            setTextView(R.id.tv_title, "提现成功");
            setTextView(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextView(R.id.tv_title, "提现失败");
            // A null or empty message falls back to the generic request-error text.
            setTextView(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
    }

    private void onPositiveClicked() {
        finish();
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Both buttons close through here, so the CheckinManager call runs once per exit. Its flag is
     * true only when a setting exists with popupEnabled.
     */
    @Override
    public void finish() {
        super.finish();
        CheckinManager.getInstance().showPopupOrRetry(activityRef.get(), CheckinManager.getInstance().getSetting() != null
                && CheckinManager.getInstance().getSetting().popupEnabled);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}

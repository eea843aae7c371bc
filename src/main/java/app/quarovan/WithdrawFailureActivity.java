/*
 * Prompts the user to bind an account, shows the pending reward, and reports back to
 * QuaroVanActivity through the activity result. A successful bind through AuthService sets
 * RESULT_OK and the close button sets RESULT_CANCELED. A failed bind only shows its message and
 * keeps the screen open, and back is swallowed so these buttons are the way out.
 */
package app.quarovan;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import vch.qfq.raise_chickens.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotation.NonNullAnnotation;

import app.device.ToastUtil;

import app.sdk.ServiceManager;
import app.sdk.AuthService;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailureActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_failure;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // stripTrailingZeros plus toPlainString drops the trailing zeros without exponent form, so
        // 1.0 shows as "1", 10.0 as "10" and 0.5 as "0.5". A missing extra shows "0".
        setTextView(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0))
                .stripTrailingZeros().toPlainString());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::cancel);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::bind2Alipay);
        reportEvent("show");
    }

    private void bind2Alipay() {
        reportEvent("click");
        AuthService authService = ServiceManager.getAuthService();
        // With no auth service the tap only sends the "click" event.
        if (authService != null) {
            authService.authenticate(activityRef.get(), 2, this::onAlipayBoundResult);
        }
    }

    /**
     * On success, RESULT_OK is set before finish so the calling activity retries the withdraw.
     */
    private void onAlipayBoundResult(boolean success, String message) {
        if (success) {
            reportEvent("success");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            reportEvent("fail");
            ToastUtil.showToast(message);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Events share "quarovan", with the value under quarovan_bind.
     */
    private void reportEvent(String event) {
        QfqStatistics.create("quarovan").params("quarovan_bind", event).send();
    }

    private void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}

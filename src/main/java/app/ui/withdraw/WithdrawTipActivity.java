/*
 * Shows a withdrawal prompt that the back key cannot close, whose text, button art and confirm
 * action depend on a "withdrawType" extra, and reports the outcome to a caller-supplied callback.
 * start puts the callback in a static map under a hash-derived key and passes only that key in the
 * Intent; initData looks it up, onConfirm and onCancel invoke it, and onDestroy removes the map
 * entry. When the channel or SDK config requires consent, a privacy checkbox must be ticked before
 * confirming.
 */
package app.ui.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.login.SdkManager;

import app.module.main.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.wechat.WXApiHelper;

import app.ads3.ActionDispatcher;

import app.device.ChannelUtils;

import app.push.WebPageNavigator;
import app.push.ToastUtils2;

import app.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseActivity {

    // 回调按 listenKey 暂存，页面销毁时移除
    private static final Map<String, WithdrawCallback> sCallbackCache = new HashMap<>();
    private WithdrawCallback callback;

    private String listenKey;

    private String withdrawType;

    public static void start(Activity activity, String type, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        intent.putExtra("withdrawType", type);
        if (callback != null) {
            // The key is the decimal string of the callback's hashCode; without a callback no key
            // is sent, so listenKey stays null and nothing is reported.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    public static void registerCallback(String key, WithdrawCallback callback) {
        // An existing entry for the same key is kept, so registering a second callback under an
        // equal key has no effect until the first is removed.
        if (!sCallbackCache.containsKey(key)) {
            sCallbackCache.put(key, callback);
        }
    }

    public interface WithdrawCallback {

        void onResult(boolean success, String message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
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
     * Back is ignored here and in onKeyDown, so the prompt closes only through the confirm or
     * cancel buttons.
     */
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
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // The callback is resolved once here; an unknown or null key leaves it null and every
            // report becomes a no-op.
            if (sCallbackCache.containsKey(listenKey)) {
                callback = sCallbackCache.get(listenKey);
            }
        }
        // A missing or empty type falls back to "wechat".
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout btnPositive = findViewById(R.id.btn_positive);

        switch (withdrawType) {
            // Every type other than "alipay", including "wechat" and "xcx", gets the WeChat text
            // and artwork.
            default:
                setTextView(R.id.tv_message, "微信提现立马到账");
                setTextView(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            case "alipay":
                setTextView(R.id.tv_message, "支付宝提现立马到账");
                setTextView(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
        }
        QfqFunctionUtil.setClickEvent(btnPositive, this::onConfirm);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);

        // The privacy row and its links appear only when the default channel is detected or the
        // SDK config demands agreement; otherwise privacyCheckBox stays null.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getConfig().isMustAgree()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private CheckBox privacyCheckBox;

    private void onConfirm() {
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getConfig().isMustAgree()) {
            // A null checkbox is skipped, so confirmation is blocked only when the box was set up
            // and left unticked.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        switch (withdrawType) {
            case "alipay":
                // Alipay reports through notifyResult once the auth service answers, while the
                // mini-program and WeChat paths report success as soon as their request is sent.
                ServiceManager.getAuthService().authenticate(activityRef.get(), 2, this::notifyResult);
                break;
            case "xcx":
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");
                // The token is URL-encoded because it is embedded as a query parameter in the
                // mini-program path.
                WXApiHelper.launchMiniProgram(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()), "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + urlEncode(ActionDispatcher.getToken()));
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
            default:
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                WXApiHelper.sendAuthRequest(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
        }
        finish();
    }

    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void openUserAgreement() {
        WebPageNavigator.openProtocolPage(activityRef.get());
    }

    private void openPrivacyPolicy() {
        WebPageNavigator.openPrivacyProtocol(activityRef.get());
    }

    private String urlEncode(String key) {
        try {
            // UTF-8 is tried first; the single-argument encode, which uses the platform default
            // encoding, runs only if UTF-8 is reported unsupported.
            return URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(key);
        }
    }

    private void notifyResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the entry drops the static reference, so a later start with the same hash key
        // registers a fresh callback.
        if (sCallbackCache.containsKey(listenKey)) {
            sCallbackCache.remove(listenKey);
        }
        super.onDestroy();
    }
}

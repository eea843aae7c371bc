/*
 * Splash screen that puts age-appropriateness checks in front of the base SplashActivity's
 * retryLoad. With no ID card number stored in MMKV, it shows the age icon and health advice, then
 * the anti-addiction dialog. Once that dialog finishes, or if a number was already stored, a saved
 * teenager password lets the base load continue. Without a password, the teenager-mode entry
 * dialog is shown, and either its close callback or an OPEN_TEENAGERS_MODE EventBus message
 * continues the load. The activity is subscribed to EventBus from onCreate until onDestroy and
 * stays in portrait.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.splash.SplashActivity;

import org.greenrobot.eventbus.ThreadMode;

import ads.AdUtils;
import ads.PopWindowLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.EventMessage;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashActivity {
    private ImageView appropriateAgeIcon;
    private LinearLayout layoutHealthAdvice;
    private AntiAddictionDialogFragment antiAddictionDialog;
    private TeenagersModeEntryDialogFragment teenagersModeDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        appropriateAgeIcon = findViewById(R.id.iv_appropriate_age_icon);
        layoutHealthAdvice = findViewById(R.id.ll_health_advice);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPrivacyAccepted() {
        loadSplash(true);
    }

    @Override
    public void onSplashReady() {
    }


    @Override
    public void onWxLoginChanged(boolean isEnable) {
    }
    /**
     * Returns true only when the ad code is exactly "0" and the pop window's init() returns true.
     * A null or empty code, or any other code, gives false.
     */
    @Override
    public boolean needsRelogin() {
        String adCode = AdUtils.getAdCode();
        if (StringUtils.isEmpty(adCode)) {
            return false;
        }
        if (adCode.equals("0")) {
            if (PopWindowLocator.getPopWindow().init()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: no ID card number stored leads to the icon and advice being shown plus the
     * anti-addiction dialog. A stored number plus a password goes straight to the base load. A
     * stored number with no password shows the teenager-mode entry dialog instead.
     */
    @Override
    public void retryLoad() {
        String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        if (StringUtils.isEmpty(idCardNumber)) {

            if (appropriateAgeIcon != null) {
                appropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (layoutHealthAdvice != null) {
                layoutHealthAdvice.setVisibility(View.VISIBLE);
            }
            showAntiAddictionDialog();
        } else {
            if (hasTeenagersPassword()) {
                super.retryLoad();
            } else {
                showTeenagersModeEntry();
            }
        }
    }

    /***
     * 防沉迷弹窗
     */
    private void showAntiAddictionDialog() {
        // The dialog is created once and reused, so its listener is attached only on first use.
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();
            antiAddictionDialog.setListener(new AntiAddictionDialogFragment.OnFinishListener() {
                @Override
                public void onFinish() {
                    if (hasTeenagersPassword()) {
                        // The qualified super call reaches the base implementation, skipping this
                        // class's override, which would run the ID and password checks again.
                        CustomSplashActivity.super.retryLoad();
                    } else {
                        showTeenagersModeEntry();
                    }
                }
            });
        }
        // isAdded prevents showing the same dialog twice. The isDestroyed check skips the show
        // transaction once the fragment manager has been torn down.
        if (!antiAddictionDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "anti-addiction");
        }
    }

    /**
     * Delivered on the main thread, so dismissing the dialog and continuing the load happen on the
     * UI thread. A null event, or one with an empty or different key, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(@Nullable EventMessage eventMessage) {
        if (eventMessage != null) {
            if (!StringUtils.isEmpty(eventMessage.key)) {
                if (eventMessage.key.equals("OPEN_TEENAGERS_MODE")) {
                    if (teenagersModeDialog!=null){
                        teenagersModeDialog.dismiss();
                    }
                    // Continues the base load directly, since the teenager-mode entry has been
                    // handled elsewhere.
                    super.retryLoad();
                }
            }
        }
    }
    /**
     * 开启青少年模式入口弹窗
     */
    private void showTeenagersModeEntry() {
        if (teenagersModeDialog == null) {
            teenagersModeDialog = new TeenagersModeEntryDialogFragment();
            teenagersModeDialog.setListener(new TeenagersModeEntryDialogFragment.OnCloseListener() {
                @Override
                public void close() {
                    CustomSplashActivity.super.retryLoad();
                }
            });
        }
        if (!teenagersModeDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            teenagersModeDialog.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    private boolean hasTeenagersPassword() {
        // The default of "" makes a missing key count as no password.
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(password);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}

/*
 * Shows a post-withdrawal dialog with the withdrawn amount, hides a notification banner after
 * three seconds, and offers a button that plays a rewarded ad for an extra reward. Intent extras
 * supply the amount, the number of rewards left and a flag saying whether closing should post a
 * timer event. A button press goes through requestReward, which loads the ad and reports it with
 * ChickApi. It then calls submitReward, which on success opens ExtraRPAccountActivityDialog with
 * one fewer reward left and closes this screen. Other screens learn of changes only through
 * EventBus messages.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import ad.launch.AdManager;


import annotation.NonNullAnnotation;

import ad.nativeui.MessageListener;

import org.greenrobot.eventbus.EventBus;

import app.ads3.AdSelector;

import events.EventMessage;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import app.ads3.AesCipher;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {
    /**
     * Number of extra rewards still allowed; zero or less blocks the ad button, and the next
     * dialog gets this value minus one.
     */
    private int remain;
    /**
     * Forwarded unchanged to the next dialog, and checked when the close button is used.
     */
    private boolean notifyClose;
    private String money;
    private ImageView closeButton;
    private ImageView makeMoneyButton;
    private ConstraintLayout notificationLayout;
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private TextView moneyText;
    private Handler hideHandler;
    private Runnable hideRunnable;
    private CoinLoadDialogFragment loadingDialog;
    /**
     * True from the start of an ad load until the ad fails or the award request answers, so
     * repeated taps cannot start a second load.
     */
    private boolean requesting = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // Missing extras fall back to a null amount, zero rewards left and no close event.
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            remain = getIntent().getIntExtra("remain", 0);
            notifyClose = getIntent().getBooleanExtra("notifyClose", false);
        }

        findViews();
        bindClickListeners();
        setupContent();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);

        // Cloned from the parent layout so that later applyTo calls change only what is set on
        // this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notificationLayout, this::onNotificationClick);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(makeMoneyButton, this::onMakeMoneyClick);
    }

    private void setupContent() {
        // A null or empty amount shows blank text rather than the word null.
        if (StringUtils.isEmpty(money)) {
            moneyText.setText("");
        } else {
            moneyText.setText(money);
        }

        // Hides the banner after 3000 ms; the runnable is kept so that a tap on the banner can
        // cancel it.
        hideHandler = new Handler(Looper.getMainLooper());
        hideRunnable = this::hideNotification;
        hideHandler.postDelayed(hideRunnable, 3000);
    }

    private void onNotificationClick() {
        // Hiding on tap also removes the pending auto-hide, so it does not run later.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);

        if (hideRunnable != null && hideHandler != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
    }

    private void hideNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    private void onMakeMoneyClick() {
        // With remain at 0 or below, only a short toast is shown and no ad is loaded.
        if (remain <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        } else {
            requestReward();
        }
    }

    private void onCloseClick() {
        // Only the close button reaches this path, because the back key is swallowed below.
        notifyTimerIfClose();
        finish();
    }

    private void notifyTimerIfClose() {
        if (notifyClose) {
            EventBus.getDefault().post(new EventMessage("NOTIFY_START_TIMER", null));
        }
    }

    /**
     * Left empty, together with onKeyDown, so the back key never closes the dialog; only the close
     * button or a successful reward leaves it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the key; other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void requestReward() {
        // The loading dialog is created once and reused; it is shown only while the fragment
        // manager is alive and the dialog is not already added, so a second tap does not add it
        // twice.
        if (loadingDialog == null) {
            loadingDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        // The loading dialog is shown before this guard, so a tap during a running request only
        // brings back the spinner and loads no new ad.
        if (requesting) {
            return;
        }

        requesting = true;
        AdManager.loadRewardedByCode(WithDrawSuccessActivityDialog.this, "chicken_ext_reward", new MessageListener() {
            // Holds the last text passed to onMessage; it is encrypted and sent along only if a
            // message arrived before the response.
            private String errorMessage;

            @Override
            public void onResponse(boolean isSuccess, String reward) {
                // The spinner is dismissed for both outcomes; on failure requesting is cleared so
                // the user can retry, and on success it stays set until submitReward answers.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                if (isSuccess) {
                    // The ad count from AdSelector for the constant 4, together with that same 4,
                    // goes to both requestWithdrawCpm and the award request.
                    int advertCount = AdSelector.getVideoCount(4);
                    String jsonString = null;
                    if (errorMessage != null) {
                        jsonString = AesCipher.encrypt(errorMessage);
                    }
                    ChickApi.getInstance().requestWithdrawCpm(reward, advertCount, 4, jsonString, null);

                    String finalJsonString = jsonString;
                    submitReward(reward, advertCount, 4, finalJsonString);
                } else {
                    requesting = false;
                }
            }

            @Override
            public void onMessage(String message) {
                errorMessage = message;
            }
        });
    }

    /**
     * Arguments are forwarded in order, so the caller's reward string, ad count, 4 and encrypted
     * message land in these four slots.
     */
    private void submitReward(String transactionId, int adType, int feedActiveIndex, String rewardId) {
        ChickApi.getInstance().requestAdAward(transactionId, adType, feedActiveIndex, rewardId, 1, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // Posted before the null checks, so the mission count drops by one whenever the
                // request succeeds, even with no data.
                EventBus.getDefault().post(new EventMessage("REDUCE_INDEX_MISSION_COUNT", 1));

                requesting = false;
                if (data == null) {
                    return;
                }

                // Without feed data the dialog stays open with requesting cleared, so the button
                // can be used again.
                if (data.getFeed() == null) {
                    return;
                }

                Intent intent = new Intent(WithDrawSuccessActivityDialog.this, ExtraRPAccountActivityDialog.class);
                intent.putExtra("addWeight", data.getFeed().getAddWeight());
                // For example, remain 3 here passes 2 to the next dialog.
                intent.putExtra("remain", remain - 1);
                intent.putExtra("notifyClose", notifyClose);
                double weight = data.getFeed().getWeight();
                EventBus.getDefault().post(new EventMessage("UPDATE_CHICKEN_WEIGHT", weight));

                startActivity(intent);

                finish();
            }

            @Override
            public void onError(String message) {
                requesting = false;

                // The server message is shown only when it is non-empty; requesting was cleared
                // first, so the user can retry.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }
}

/*
 * Shows a full-screen red-packet card that flips in, displays the progress percentage and
 * remaining count taken from the intent, and asks the user to open it or close it. Opening plays a
 * rewarded video ad, reports it, requests an award from the server and, on success, hands over to
 * ExtraRPAccountActivityDialog. Closing first reads remote config, which may call for a fullscreen
 * video before the activity finishes. The mission timer is paused by an EventBus message on entry
 * and restarted or resumed on every exit path, and the loading and closing flags stop repeat taps
 * while ad requests are pending.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ad.launch.AdManager;
import ad.view.NativeFeedAdView;

import annotation.NonNullAnnotation;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;

import org.greenrobot.eventbus.EventBus;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.config5.AppJsonConfig;

import events.EventMessage;

import ad.nativeui.MessageListener;

import app.ad.network.JsonCallback;

import org.json.JSONObject;


import app.ads3.AdSelector;

import vch.qfq.raise_chicken_lib.R;
import app.ads3.AesCipher;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseActivity {

    /**
     * Remaining count from the intent; the next dialog receives this value minus one.
     */
    private int remain;

    /**
     * True from an open tap until the ad fails or the award call answers, so taps in between are
     * ignored.
     */
    private boolean loading;

    /**
     * Set once a close video has been requested and never cleared, so a second close tap cannot
     * load another video.
     */
    private boolean closing;

    /**
     * Percent from the intent, shown in the bar and used to place the label.
     */
    private int progress;

    /**
     * Chooses which timer event notifyTimerStart posts, and is forwarded to the next dialog.
     */
    private boolean notifyClose;
    private AnimatorSet animatorSet;
    private NativeFeedAdView nativeFeedAd;
    private ConstraintLayout contentLayout;
    private ImageView closeView;
    private ImageView openView;
    private ProgressBar progressBar;
    private TextView progressText;
    private CoinLoadDialogFragment coinLoadDialog;
    private ImageView fingerView;
    private LottieAnimationView lottieView;
    /**
     * Cloned from contentLayout and reapplied in several methods; visibility is changed through it
     * so that a later applyTo does not reset an earlier change.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    /**
     * Pulses the open button between full and 80% scale while the finger moves 10dp along both
     * axes, each reversing forever every 500ms; the set is kept in a field so onDestroy can cancel
     * these infinite animators.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private void startFingerAnimation() {
        constraintSet.setVisibility(fingerView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(openView, "scaleX", 1.0f, 0.8f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(openView, "scaleY", 1.0f, 0.8f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(fingerView, "translationY", -SizeUtils.dp2px(10), 0);
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(fingerView, "translationX", -SizeUtils.dp2px(10), 0);
        translationXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        translationYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        translationXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Order matters: updateProgress creates the handler that playEntryAnimation then uses for its
     * delayed Lottie post.
     */
    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle bundle) {
        if (getIntent() != null) {
            progress = getIntent().getIntExtra("percent", 0);
            remain = getIntent().getIntExtra("remain", 0);
            notifyClose = getIntent().getBooleanExtra("notifyClose", false);
        }
        setupViews();
        bindClickListeners();
        updateProgress();
        playEntryAnimation();
        // 暂停任务计时器
        EventBus.getDefault().post(new EventMessage("PAUSE_EXTRA_MISSION_TIMER", null));
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the card from being clipped or distorted while it rotates
        // around the Y axis.
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);
        int rotationTime = 500;
        int scaleTime = 200;
        ObjectAnimator rotationXAnimator = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0F);
        rotationXAnimator.setStartDelay(rotationTime);
        ObjectAnimator ojAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2F, 0.2F, 0.2F, 0.4F, 0.8F, 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2F, 0.2F, 0.2F, 0.4F, 0.8F, 1);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0F, 1F);
        AnimatorSet set = new AnimatorSet();
        // The set duration of 1000ms overrides each child's, so the rotation, delayed 500ms, runs
        // from 500 to 1500ms while the rise, scale and fade run from 0 to 1000ms. The seven scale
        // keyframes split that second into six steps of about 167ms, so the card holds at 20% from
        // about 167 to 500ms.
        set.setDuration(scaleTime * 5);
        set.playTogether(ojAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, rotationXAnimator);
        set.setInterpolator(new LinearInterpolator());
        set.start();
        // The listener is added after start but still fires, because the set ends about 1500ms
        // later.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The set can end after the activity is gone, and then the finger animation must
                // not start.
                if (isDestroyed()) {
                    return;
                }
                startFingerAnimation();
            }
        });
        // Starts the Lottie background 800ms in, as the scale nears full size.
        handler.postDelayed(this::playLottieAnimation, scaleTime * 4);
    }

    private void playLottieAnimation() {
        lottieView.setVisibility(View.VISIBLE);
        if (!lottieView.isAnimating()) {
            lottieView.playAnimation();
        }
    }

    /**
     * The close button stays hidden for the first three seconds.
     */
    private void updateProgress() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showCloseButton, 3000);
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // Shifts the label left of the bar fill and clamps it at the start: 50% gives bias 0.3,
        // while 10% gives -0.1, which becomes 0.
        float bias = (progress / 100f) - 0.2f;
        constraintSet.setHorizontalBias(progressText.getId(), (bias > 0) ? bias : 0);
        constraintSet.applyTo(contentLayout);
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void setupViews() {
        closeView = findViewById(R.id.iv_close);
        openView = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerView = findViewById(R.id.iv_finger);
        lottieView = findViewById(R.id.lottie_aperture_bg);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // The feed ad starts loading as soon as the views are bound.
        nativeFeedAd.loadAd();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::handleCloseClick);
        QfqFunctionUtil.setClickEvent(openView, this::handleOpenClick);
    }

    /**
     * A null response or missing config keys fall through to restarting the timer and finishing at
     * once; only an onoff of true sends the close through a fullscreen video.
     */
    private void handleCloseClick() {
        //close event
        AppJsonConfig.getInstance().request(new JsonCallback() {
            @Override
            public void onResponse(JSONObject rspJson) {
                if (rspJson != null) {
                    JSONObject adConfigObj = rspJson.optJSONObject("ad_config");
                    if (adConfigObj != null) {
                        JSONObject closeEventObj = adConfigObj.optJSONObject("afterExtraRewardWindowClosed");
                        if (closeEventObj != null) {
                            if (closeEventObj.optBoolean("onoff")) {
                                reportCloseEvent("chicken_extclose_fullscreen");
                                return;
                            }
                        }
                    }
                }
                notifyTimerStart();
                finish();
            }
        });
    }

    /**
     * An empty placement finishes right away; otherwise the activity finishes once the video
     * responds, whether or not it played.
     */
    private void reportCloseEvent(String adPlacement) {
        if (StringUtils.isEmpty(adPlacement)) {
            notifyTimerStart();
            finish();
            return;
        }
        if (closing) {
            return;
        }
        closing = true;
        AdManager.loadVideoByCode(ExtraRedPacketActivityDialog.this, adPlacement, new MessageListener() {
            @Override
            public void onResponse(boolean success, String code) {
                notifyTimerStart();
                finish();
            }

            @Override
            public void onMessage(String message) {
            }
        });
    }

    /**
     * Posts NOTIFY_START_TIMER when notifyClose is set, otherwise START_EXTRA_MISSION_TIMER.
     */
    private void notifyTimerStart() {
        if (notifyClose) {
            //继续timer倒计时
            EventBus.getDefault().post(new EventMessage("NOTIFY_START_TIMER", null));
        } else {
            //开始任务计时器
            EventBus.getDefault().post(new EventMessage("START_EXTRA_MISSION_TIMER", null));
        }
    }

    private void handleOpenClick() {
        //防多次点击
        if (loading) {
            return;
        }
        loading = true;

        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown only if the fragment manager is still alive and the dialog
        // is not already added, so showing it twice cannot throw.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        AdManager.loadRewardedByCode(ExtraRedPacketActivityDialog.this, "chicken_ext_reward", new MessageListener() {
            // Holds the last message from onMessage; if none has arrived when onResponse runs,
            // null content is sent to the server.
            private String message;

            @Override
            public void onResponse(boolean success, String code) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                if (success) {
                    // Ad position 4 is used for both the video count and the two server calls that
                    // follow.
                    int openCount = AdSelector.getVideoCount(4);
                    String encryptData = null;
                    if (message != null) {
                        encryptData = AesCipher.encrypt(message);
                    }
                    ChickApi.getInstance().requestWithdrawCpm(code, openCount, 4, encryptData, null);
                    requestAward(code, openCount, 4, encryptData);
                } else {
                    // Only a failed ad clears loading here; after a success it stays set until the
                    // award request answers.
                    loading = false;
                }
            }

            @Override
            public void onMessage(String message) {
                this.message = message;
            }
        });
    }

    private void requestAward(String code, int openCount, int adPosition, String content) {
        ChickApi.getInstance().requestAdAward(code, openCount, adPosition, content, 1, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                // loading is cleared before the feed check, so if data or its feed is null the
                // dialog stays open and can be tapped again.
                EventBus.getDefault().post(new EventMessage("REDUCE_INDEX_MISSION_COUNT", 1));
                loading = false;
                if (data != null && data.getFeed() != null) {
                    Intent intent = new Intent(ExtraRedPacketActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("addWeight", data.getFeed().getAddWeight());
                    // For example, with 3 remaining from the intent, the account dialog receives
                    // 2.
                    intent.putExtra("remain", remain - 1);
                    intent.putExtra("notifyClose", notifyClose);
                    double weight = data.getFeed().getWeight();
                    EventBus.getDefault().post(new EventMessage("UPDATE_CHICKEN_WEIGHT", weight));

                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                // Clears loading so the user can retry; the toast appears only when the server
                // sent a message.
                loading = false;
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Back-key presses are consumed, so the dialog closes only through its own buttons;
     * onBackPressed is also left empty.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the infinite finger animation so it stops running once the activity is
        // destroyed.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public int getStatusBarColor() {
        // Transparent so the card appears to float over the screen below.
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
    }
}

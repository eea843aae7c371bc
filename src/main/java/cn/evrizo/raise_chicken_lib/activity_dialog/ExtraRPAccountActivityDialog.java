/*
 * Shows the reward amount after a task is claimed, then sends the user on to
 * RedPacketRewardActivityDialog. It reads addWeight, is_answer, remain and notifyClose from the
 * intent, flips the card in, loads a native feed ad, runs a 3-second progress bar and shows the
 * close button after 3 seconds. When the progress ends, or in non-answer mode when the feed ad
 * shows, updateViewVisibility offers either the double-reward button or the accept button. Tapping
 * double loads a rewarded video; a granted award adds to addWeight, redraws the amount and reruns
 * the progress. Every visibility change goes through the one cloned constraintSet, so the changes
 * build on each other.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import ad.launch.AdManager;
import ad.view.NativeFeedAdView;

import annotation.NonNullAnnotation;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import events.EventMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ad.nativeui.FeedAdListener;
import ad.nativeui.MessageListener;


import app.ads3.AdSelector;

import vch.qfq.raise_chicken_lib.R;
import app.ads3.AesCipher;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 领取任务时显示的金额弹框
 */
public class ExtraRPAccountActivityDialog extends BaseActivity {


    /**
     * Root card; its constraints are cloned into constraintSet, which is then re-applied to it
     * after each visibility change.
     */
    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView moneyText;
    private TextView tipsText;
    /**
     * Chooses which EventBus timer event sendTimerNotification posts when the user leaves.
     */
    private boolean notifyClose;
    /**
     * The double-reward button is offered only while this is above zero and answered is still
     * false.
     */
    private int remainCount;
    /**
     * Once true, updateViewVisibility shows the accept button and double flag instead of the
     * double-reward button.
     */
    private boolean answered = false;
    /**
     * True from the start of a double-reward request until its video is refused or its award
     * returns.
     */
    private boolean loading = false;
    private ProgressBar progressBar;
    private Group progressGroup;
    private ValueAnimator progressAnimator;
    private NativeFeedAdView nativeFeedAd;
    private ImageView clickDoubleImage;
    private ImageView acceptImage;
    private TextView unitText;
    private LottieAnimationView fingerAnimation;
    private ImageView doubleFlagImage;
    /**
     * Snapshot of contentLayout's constraints; visibilities set on it persist, so every applyTo
     * carries all earlier changes.
     */
    private ConstraintSet constraintSet;
    private String moneyString;
    /**
     * Raw reward value, summed with any doubled award and passed on to the next page;
     * updateMoneyText converts it for display.
     */
    private double addWeight;
    private boolean isAnswer = false;
    private CoinLoadDialogFragment coinLoadDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle bundle) {
        // Without an intent every value keeps its default: zero reward, no remaining count,
        // non-answer mode.
        if (getIntent() != null) {
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
            isAnswer = getIntent().getBooleanExtra("is_answer", false);
            // Answer mode counts as already answered, so the double-reward button is never offered
            // there.
            if (isAnswer) {
                answered = true;
            }
            remainCount = getIntent().getIntExtra("remain", 0);
            notifyClose = getIntent().getBooleanExtra("notifyClose", false);
        }
        // setupViews must run first because every later step uses the views or the cloned
        // constraintSet; listeners are bound before the ad loads so onAdShow is not missed.
        setupViews();
        bindListeners();
        initAdAndProgress();
        playEntranceAnimation();
    }

    private void initAdAndProgress() {
        updateMoneyText();
        if (isAnswer) {
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        } else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.loadAd();//加载信息流广告
        // The handler is created lazily on the main looper so the delayed close-button post runs
        // on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // 3秒后显示关闭按钮
        handler.postDelayed(() -> showCloseButton(), 3000);
        // When the progress ends, updateViewVisibility picks the buttons.
        startProgressAnimation();  // 启动进度条动画
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);//关闭按钮点击事件处理
        QfqFunctionUtil.setClickEvent(acceptImage, this::onAcceptClick);//接取按钮点击事件处理
        QfqFunctionUtil.setClickEvent(clickDoubleImage, this::showCoinLoading);//两倍奖励按钮点击事件处理
        // Only in non-answer mode does the feed ad showing cut the progress short and reveal the
        // buttons at once.
        if (!isAnswer) {
            nativeFeedAd.setListener(new FeedAdListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    updateViewVisibility();
                }
            });
        }
    }

    private void onAcceptClick() {
        sendTimerNotification();
        openRewardPage();
    }

    private void onCloseClick() {
        sendTimerNotification();
        openRewardPage();
    }

    /**
     * The accumulated addWeight, doubled amount included, is handed on, and finish removes this
     * dialog so it is not returned to.
     */
    private void openRewardPage() {
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        intent.putExtra("addWeight", addWeight);
        startActivity(intent);
        finish();
    }

    private void sendTimerNotification() {
        if (notifyClose) {
            EventBus.getDefault().post(new EventMessage("NOTIFY_START_TIMER", null));
        } else {
            EventBus.getDefault().post(new EventMessage("START_EXTRA_MISSION_TIMER", null));
        }
    }

    /**
     * 展示金币加载弹框，并向广告平台发送请求加载视频，用于获取两倍奖励
     */
    private void showCoinLoading() {
        // One dialog instance is created and reused for every tap.
        if (coinLoadDialog == null) {//金币加载弹框初始化
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        // The dialog is not shown while a request is pending or once the fragment manager is
        // destroyed, and isAdded guards against showing it twice.
        if (!loading && !getSupportFragmentManager().isDestroyed()) {//弹出金币加载弹框
            if (!coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
        }
        // The loading flag blocks a second reward request while one is pending. It is cleared when
        // the video is not shown, and on award success or failure. The coin dialog is shown only
        // when no request is pending.
        if (!loading) {//请求加载双倍奖励
            loading = true;
            // Set before the result is known, so even a refused video leads updateViewVisibility
            // to the accept button.
            answered = true;
            requestDoubleReward();
        }
    }

    /**
     * 请求加载两倍奖励视频
     */
    private void requestDoubleReward() {
        AdManager.loadRewardedByCode(this, "chicken_extdouble_reward", new MessageListener() {
            // onMessage only stores the message. It is encrypted and reported only if a later
            // onResponse has isShow true, so a message after the response is not sent.
            public String failureMessage;

            @Override
            public void onResponse(boolean isShow, String adId) {
                // The loading dialog is dismissed on every response, shown or not.
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();//关闭金币加载弹框
                }
                if (isShow) {
                    // The same count is passed as reportType to both requests below, together with
                    // the fixed ad type 4.
                    int reportType = AdSelector.getVideoCount(4);
                    String encodeError;
                    if (failureMessage != null) {
                        // A stored message is encrypted with AesCipher before reporting; without
                        // one, null is sent.
                        encodeError = AesCipher.encrypt(failureMessage);
                    } else {
                        encodeError = null;
                    }
                    ChickApi.getInstance().requestWithdrawCpm(adId, reportType, 4, encodeError, null);
                    requestAdAward(adId, reportType, 4, encodeError);
                } else {
                    // The video was not shown, so loading is cleared and the double button can be
                    // tapped again.
                    loading = false;
                }
            }

            @Override
            public void onMessage(String e) {
                // Only the latest message is kept; each call overwrites the previous one.
                failureMessage = e;
            }
        });
    }

    private void setupViews() {
        contentLayout = findViewById(R.id.cl_content);//layout
        closeImage = findViewById(R.id.iv_close);//关闭按钮
        moneyText = findViewById(R.id.tv_money);//金币数量text
        tipsText = findViewById(R.id.tv_tips);//描述text
        progressBar = findViewById(R.id.pb);//进度条bar
        progressGroup = findViewById(R.id.pb_group);//进度条所在组
        nativeFeedAd = findViewById(R.id.native_feed_ad);//信息流广告
        clickDoubleImage = findViewById(R.id.iv_click_double);//点击获取双倍奖励按钮
        acceptImage = findViewById(R.id.iv_accept);//接取任务按钮
        doubleFlagImage = findViewById(R.id.iv_double_flag);//双倍之后显示的标记
        fingerAnimation = findViewById(R.id.lottie_finger);//手指点按动画
        unitText = findViewById(R.id.tv_unit);//单位文字
        // Captures the layout's initial constraints and visibilities, which every later visibility
        // change starts from.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void playEntranceAnimation() {
        // Camera distance is scaled by density, so with density 3 it is 48000 pixels, keeping the
        // Y rotation from distorting.
        float scale = contentLayout.getResources().getDisplayMetrics().density;
        contentLayout.setCameraDistance(16000f * scale);//设置相机距离为16000dp，实现3D动画效果

        // The set's 1000 ms duration applies to every child, so with this 500 ms delay the flip
        // runs from 500 to 1500 ms while the rest finish at 1000 ms.
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        rotationY.setStartDelay(500);

        // The card starts one full screen height below its place and slides up.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);

        // Seven values give six equal steps of about 167 ms, so the card holds at 0.2 scale until
        // about 500 ms, then grows to full size by 1000 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);

        //入场alpha动画
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);//设置动画执行时间
        set.playTogether(translationY, scaleX, scaleY, alphaAnim, rotationY);
        set.setInterpolator(new LinearInterpolator());
        set.start();
    }

    /**
     * 双倍奖励结算，根据奖励数值展示相应金额
     */
    private void requestAdAward(String orderId, int showCount, int adType, String errorMsg) {
        ChickApi.getInstance().requestAdAward(orderId, showCount, adType, errorMsg, 1, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                // Posted before the null checks, so the remaining task count drops even when the
                // award has no feed.
                EventBus.getDefault().post(new EventMessage("REDUCE_INDEX_MISSION_COUNT", 1));//获取奖励后剩余未完成任务数减一
                loading = false;
                if (adAwardBean != null && adAwardBean.getFeed() != null) {
                    // The award is added, not replaced: 0.05 plus an award of 0.05 gives 0.1,
                    // which moves the display from coins to yuan.
                    addWeight += adAwardBean.getFeed().getAddWeight();//获取加载的双倍奖励数值
                    EventBus.getDefault().post(new EventMessage("UPDATE_CHICKEN_WEIGHT", adAwardBean.getFeed().getWeight()));//更新小鸡体重显示
                    updateMoneyText();
                    // The progress bar and double flag are shown and both buttons hidden; the
                    // rerun progress then ends in updateViewVisibility, which, with answered true,
                    // brings back the accept button.
                    constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                    constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);
                    constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);

                    constraintSet.applyTo(contentLayout);
                    startProgressAnimation();
                    // After doubling, non-answer mode loads the feed ad again under a different ad
                    // code.
                    if (nativeFeedAd != null && !isAnswer) {
                        nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                        nativeFeedAd.loadAd();//加载信息流广告
                    }
                }
            }

            @Override
            public void onError(String error) {//加载奖励失败回调
                loading = false;
                // A toast appears only when the server gives a non-empty reason.
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);//弹出失败原因提示toast
                }
            }
        });
    }


    /**
     * 进度结束或广告展示后，更新各按钮的显示状态
     */
    private void updateViewVisibility() {
        // 停止并移除动画.如果动画正在运行
        if (progressAnimator != null) {
            // Cancelling a started animator also fires its end listener, which calls this method
            // again; both calls set the same visibilities, so the result is unchanged.
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel(); // 停止动画
        }

        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);//隐藏进度条
        if (answered) {
            //已领取双倍，展示接取按钮和双倍标记
            constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlagImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);

        } else {
            // For example, remain 2 with no double taken yet shows the pulsing double button and
            // the finger animation.
            if (remainCount > 0) {//展示两倍奖励按钮
                constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            } else {//展示接取任务按钮
                constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
                constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(doubleFlagImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
            }
        }
        constraintSet.applyTo(contentLayout);
        //点击获取两倍奖励按钮的展示与定时放缩动画
        if (clickDoubleImage.getVisibility() == View.VISIBLE) {
            // The pulse is started only when none is attached, so repeated calls do not restart
            // it.
            if (clickDoubleImage.getAnimation() == null) {
                Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                // 500 ms each way with reverse repeat makes one grow-and-shrink cycle per second,
                // until the button is hidden.
                scaleAnim.setDuration(500);
                scaleAnim.setRepeatCount(Animation.INFINITE);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                clickDoubleImage.startAnimation(scaleAnim);
            }
        } else {
            clickDoubleImage.clearAnimation();
        }
    }


    /**
     * 展示关闭按钮
     */
    private void showCloseButton() {
        // Set in the shared constraint set rather than on the view, so later applyTo calls keep
        // the button visible.
        constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }


    /**
     * 根据累加的奖励金币数量，更新显示的金币数量
     */
    private void updateMoneyText() {
        // Below 0.1 the value is shown as whole coins, times 1000 and truncated: 0.0567 becomes 56
        // coins.
        if (addWeight < 0.1) {
            moneyText.setText(((int) (addWeight * 1000)) + "");
            unitText.setText("金币");
        } else {
            // Dividing by ten always terminates, so BigDecimal divide cannot throw; the result is
            // rounded half up to two places: 1.25 gives 0.13, 2.0 gives 0.20.
            moneyString = BigDecimal.valueOf(addWeight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                // Only one trailing zero is removed: 0.20 shows as 0.2, and 1.00 from 10.0 shows
                // as 1.0.
                if (!StringUtils.isEmpty(moneyString) && moneyString.endsWith("0"))
                    moneyString = moneyString.substring(0, moneyString.length() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(moneyString + "");
            unitText.setText("元");
        }
    }

    private void startProgressAnimation() {
        // A running progress is cancelled first so start begins again from 0.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // 创建进度动画
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofInt(0, 100); // 进度从0到100
            progressAnimator.setDuration(3000); // 设置动画时长
            progressAnimator.setInterpolator(new LinearInterpolator()); // 线性插值器，确保进度均匀增长
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The value rises linearly from 0 to 100 over 3000 ms, so at 1500 ms the bar
                    // is set to 50.
                    int progress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(progress); // 更新进度条进度
                }
            });
            // 设置动画结束监听器
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    updateViewVisibility();
                }
            });
        }

        progressAnimator.start(); // 启动动画
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves close and accept
        // as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 空着此方法以禁止返回
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在Activity销毁时停止进度条动画
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            // Cleared so no later code can reuse the animator after the activity is gone.
            progressAnimator = null;
        }
        if (clickDoubleImage != null) {
            clickDoubleImage.clearAnimation();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }
}

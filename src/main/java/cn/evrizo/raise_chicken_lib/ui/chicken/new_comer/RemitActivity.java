/*
 * Shows a newcomer payout progress screen whose three steps advance on a timer while a rewarded
 * video ad plays, then claims the newcomer reward and closes. initData puts the amount from the
 * "money" extra on screen, seeds the step list into the adapter, starts a looping dot animation on
 * the current step and loads the video ad. The countdown is started in onResume and cancelled in
 * onPause, and it shares stepIndex and processList with the animator. Each tick finishes one step
 * and marks the next as processing, and onFinish stops the dots and completes the last step. The
 * ad result leads through requestAward to reloadRewardState, which refreshes the newcomer settings
 * and finishes the activity, while the back key is blocked throughout.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ad.nativeui.AdViewConfig;
import ad.nativeui.MessageListener;
import ad.nativeui.RewardDialogConfig;
import ad.nativeui.StringCallback;
import annotation.NonNullAnnotation;
import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import ad.launch.AdManager;
import app.checkin.CheckinActivity;
import rewarddialog.RewardResultDialogActivity;
import app.reward.model.CheckinConfig;
import events.EventMessage;
import app.push.AdSizeUtils;
import app.chick.ChickSettings;
import source.RewardSource;
import org.greenrobot.eventbus.EventBus;
import user.UserManager;
import app.ads3.AdSelector;
import vch.qfq.raise_chicken_lib.R;
import app.ads3.AesCipher;

/**
 * < 新人打款页面 ></>
 */
public class RemitActivity extends BaseActivity {

    private RecyclerView processView;
    private TextView moneyView;
    private RemitProcessAdapter adapter;
    /**
     * Steps 1 to 3 in display order. stepIndex indexes into this list, and both the timer and the
     * dot animator change these beans in place before notifying the adapter.
     */
    private List<RemitProcessBean> processList;
    private CountDownTimer countDownTimer;
    private long countdownMillis = 6000;// 倒计时的剩余时长
    private int stepIndex = 0; // 当前显示步骤下标
    private boolean timerRunning = false;// 为 true 时跳过下一次 onTick()
    private NestedScrollView scrollView;
    private ValueAnimator dotAnimator;// 小点动画

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }

    /**
     * Left empty, and onKeyDown also consumes the back key, so the page closes only through
     * finish() in reloadRewardState.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle bundle) {
        // initView must run first, because initData writes to moneyView and hands the list to the
        // adapter that initView creates.
        initView();
        initData();
    }

    private void initView() {
        scrollView = findViewById(R.id.scroll_view);
        moneyView = findViewById(R.id.tv_money);
        processView = findViewById(R.id.rv_process);
        // 使用 LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        processView.setLayoutManager(linearLayoutManager);
        int edge = SizeUtils.dp2px(20);
        processView.addItemDecoration(new MLinearDecoration(edge, 1, false));
        adapter = new RemitProcessAdapter(this);
        processView.setAdapter(adapter);
    }

    private void initData() {
        if (getIntent() != null) {
            // A missing or empty extra leaves the layout's own text in place.
            String money = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)) {
                moneyView.setText(money);
            }
        }

        // 初始化流程
        if (processList == null) {
            processList = new ArrayList<>();
        }
        // Only the first step starts as processing (1). The others start at 0 and are moved to 1
        // and then 2 by the countdown ticks.
        processList.add(new RemitProcessBean(1, "打款申请已提交", 1/*1处理中2已完成*/));
        processList.add(new RemitProcessBean(2, "申请成功，打款处理中", 0/*1处理中2已完成*/));
        processList.add(new RemitProcessBean(3, "视频过后即可到账", 0/*1处理中2已完成*/));

        if (adapter != null) {
            adapter.setItems(processList);
        }

        // The dots start here, before onResume, so they already run while the ad loads. The
        // countdown itself starts only in onResume.
        startDotAnimation();

        // 显示激励视频广告
        showRewardVideo();
    }

    private void startDotAnimation() {
        // Each 750 ms cycle emits 1, 2, 3, 4. Taken modulo 3 these give 1, 2, 0, 1, so the current
        // step shows one dot, two dots, three dots, then one dot again, repeating until paused or
        // cancelled.
        dotAnimator = ValueAnimator.ofInt(1, 2, 3, 4);
        dotAnimator.setDuration(750);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.setInterpolator(new LinearInterpolator());
        dotAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int frame = (int) valueAnimator.getAnimatedValue();
                int currentDots = frame % 3; // 控制点的数量
                // The listener fires on every frame and reads stepIndex each time, so the dots
                // follow whichever step the timer last advanced to. Any exception is printed and
                // that frame's update is dropped.
                try {
                    switch (currentDots) {
                        case 0:
                            RemitProcessBean bean0 = processList.get(stepIndex);
                            if (bean0.getStep() == 1) {
                                bean0.setContent("打款申请已提交...");
                            } else if (bean0.getStep() == 2) {
                                bean0.setContent("申请成功，打款处理中...");
                            } else if (bean0.getStep() == 3) {
                                bean0.setContent("视频过后即可到账...");
                            }
                            break;

                        case 1:
                            RemitProcessBean bean1 = processList.get(stepIndex);
                            if (bean1.getStep() == 1) {
                                bean1.setContent("打款申请已提交.");
                            } else if (bean1.getStep() == 2) {
                                bean1.setContent("申请成功，打款处理中.");
                            } else if (bean1.getStep() == 3) {
                                bean1.setContent("视频过后即可到账.");
                            }
                            break;

                        case 2:
                            RemitProcessBean bean2 = processList.get(stepIndex);
                            if (bean2.getStep() == 1) {
                                bean2.setContent("打款申请已提交..");
                            } else if (bean2.getStep() == 2) {
                                bean2.setContent("申请成功，打款处理中..");
                            } else if (bean2.getStep() == 3) {
                                bean2.setContent("视频过后即可到账..");
                            }
                            break;
                    }

                    if (adapter != null) {
                        // Notifies only the current row, with a payload that RecyclerView passes
                        // to the adapter's bind call.
                        adapter.notifyItemChanged(stepIndex, "更新内容");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dotAnimator.start();
    }

    /**
     * 显示激励视频广告
     */
    private void showRewardVideo() {
        // When the home settings exist and their full-screen flag is set, the ad uses the
        // "np_fullscreen" title, display mode true and later ad type 5. Otherwise it uses
        // "np_reward" and type 4, which is also the case when no settings are stored.
        boolean isHalfWindow = ChickSettings.getHomeSettingModel() != null
                && ChickSettings.getHomeSettingModel().isShowFullScreenVideo();

        AdViewConfig adViewConfig = new AdViewConfig()
                .setTitle(isHalfWindow ? "np_fullscreen" : "np_reward")
                .setDisplayMode(isHalfWindow)
                .setClickable(false);
        AdManager.loadVideoAd(this, adViewConfig, new MessageListener() {
            // Set by onMessage on this same listener, so onResponse reports it only if the message
            // arrived first. Otherwise it stays null and no encrypted data is sent.
            public String extraData;

            @Override
            public void onResponse(boolean success, String transId) {
                if (success) {
                    // 视频观看成功，上报并领取奖励
                    int adType = isHalfWindow ? 5 : 4;
                    int playType = AdSelector.getVideoCount(adType);

                    // extraData 上报前需加密
                    String encryptExtraData = null;
                    if (extraData != null) {
                        encryptExtraData = AesCipher.encrypt(extraData);
                    }

                    // Sent with no callback, so its outcome does not change the flow. The award
                    // request that follows is what moves the page toward closing.
                    ChickApi.getInstance().requestWithdrawCpm(transId, playType, adType, encryptExtraData, null);

                    requestAward(transId, playType, adType, encryptExtraData);
                } else {
                    // 广告播放失败
                    reloadRewardState();
                }

                // Runs after both the success and the failure branch, and passes the raw extraData
                // rather than the encrypted copy.
                if ("npVideo".equals(RewardSource.getCurrentSource())) {
                    ChickApi.getInstance().setMemberFlag(transId, extraData);
                }
            }

            @Override
            public void onMessage(String extraData) {
                this.extraData = extraData;
                // Shows the "np_award_feed" feed ad, the same ad code the reward dialog uses
                // later.
                AdSizeUtils.showFeedAd(RemitActivity.this, "np_award_feed");
            }
        });
    }

    /**
     * 发送视频任务完成事件和后续任务
     */
    private void requestAward(String transId, int playType, int adType, String encryptedExtraData/*加密后的数据*/) {
        ChickApi.getInstance().requestNpDoFirst(transId, playType, adType, encryptedExtraData, new AdAwardCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean bean) {
                // Posted on every successful response, even when the bean is null.
                EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", null));
                if (bean != null) {
                    // 弹激励的结果弹窗信息
                    RewardDialogConfig config = new RewardDialogConfig()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setCloseTime(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true);

                    // The scroll view is hidden before the dialog opens. The reward count is
                    // formatted with Locale.ENGLISH to two decimals, so 1.5 becomes "1.50" with a
                    // dot separator whatever the device locale.
                    scrollView.setVisibility(View.GONE);
                    // reloadRewardState runs only when the dialog reports back through onResult,
                    // so this activity stays open behind the dialog until then.
                    RewardResultDialogActivity.show(RemitActivity.this, config, "newcomer_rewarad_success", new StringCallback() {
                        @Override
                        public void onResult(String bannerId) {
                            reloadRewardState();
                        }
                    });
                } else {
                    // A null bean skips the dialog but still reloads settings and closes the page.
                    reloadRewardState();
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                reloadRewardState();
            }
        });
    }

    /**
     * 重新获取新人设置，然后结束页面
     */
    private void reloadRewardState() {
        // Both outcomes end the same way: loginState is set to true and the activity finishes
        // unless it is already finishing.
        ChickApi.getInstance().requestNpSetting(new AdAwardCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings chickSettings) {
                if (chickSettings != null && chickSettings.getNpsetting() != null) {
                    // Replaces the stored home setting model, which showRewardVideo reads to
                    // choose the ad mode.
                    ChickSettings.setHomeSettingModel(chickSettings.getNpsetting());
                    // 检查是否需要自动弹出签到
                    CheckinConfig stateBean = chickSettings.getNpsetting();
                    boolean isOpen = stateBean.isAutoEjectWindow();
                    boolean isOnline = stateBean.isCheckinIsOpen();
                    int countdown = stateBean.getCheckinCountdown();
                    int remain = stateBean.getCheckinRemain();

                    // Check-in opens only when auto-popup and check-in are both on, the countdown
                    // is exactly 0 and remain is positive. For example, countdown 0 with remain 1
                    // opens it, while remain 0 does not. It is started with request code 20001
                    // just before this activity finishes.
                    if (isOpen && isOnline && countdown == 0 && remain > 0) {
                        CheckinActivity.start(RemitActivity.this, 20001);
                    }
                }
                UserManager.getInstance().loginState.setValue(true);
                if (!RemitActivity.this.isFinishing()) {
                    RemitActivity.this.finish();
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                UserManager.getInstance().loginState.setValue(true);
                if (!RemitActivity.this.isFinishing()){
                    RemitActivity.this.finish();
                }
            }
        });
    }

    private void startCountdown() {
        // Ticks every 2000 ms over the remaining countdownMillis, which starts at 6000. With 6000
        // ms, the tick delivered at start is skipped through timerRunning. The tick near 4000
        // completes step 1 and starts step 2, the tick near 2000 completes step 2 and starts step
        // 3, and onFinish completes step 3.
        countDownTimer = new CountDownTimer(countdownMillis, 2000L) {
            // millisUntilFinished:剩余毫秒
            @Override
            public void onTick(long millisUntilFinished) {
                String log = "millisUntilFinished--->" + millisUntilFinished;
                // Saved before the skip check, so a pause keeps the remaining time and onResume
                // restarts from it rather than from 6000.
                countdownMillis = millisUntilFinished;
                if (timerRunning) {
                    timerRunning = false;
                    return;
                }

                try {
                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        // 更新对应索引，每两秒更新一次
                        RemitProcessBean bean = processList.get(stepIndex);
                        bean.setStatus(2);

                        // 根据步骤来更新内容
                        int step = processList.get(stepIndex).getStep();
                        if (step == 1) {
                            // The finished step's text is reset without dots, because the animator
                            // now writes to the next index.
                            processList.get(stepIndex).setContent("打款申请已提交");
                        } else if (step == 2) {
                            processList.get(stepIndex).setContent("申请成功，打款处理中");
                        } else if (step == 3) {
                            processList.get(stepIndex).setContent("视频过后即可到账");
                        }

                        // 更新进度
                        if (adapter != null) adapter.notifyItemChanged(stepIndex, "更新进度");
                    }

                    // Advances even if the old index was out of range. The range check below
                    // guards the next get.
                    stepIndex++;

                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        RemitProcessBean bean = processList.get(stepIndex);
                        bean.setStatus(1);

                        // 更新内容
                        if (adapter != null) adapter.notifyItemChanged(stepIndex, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // 停止小点动画
                if (dotAnimator != null && dotAnimator.isRunning()) {
                    // Stopping and nulling the animator ends the frame callbacks, and onResume
                    // then finds nothing to resume.
                    dotAnimator.pause();
                    dotAnimator.cancel();
                    dotAnimator = null;
                }

                // 最后一步标记为已完成
                countdownMillis = 0;
                try {
                    // The last item is completed directly, whatever stepIndex holds. An empty list
                    // would throw here, and the catch absorbs it.
                    RemitProcessBean bean = processList.get(processList.size() - 1);
                    bean.setContent("视频过后即可到账");
                    bean.setStatus(2);

                    if (adapter != null) adapter.notifyItemChanged(processList.size() - 1, "更新进度");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        try {
            // Set just before start() so the tick that arrives at start is dropped and each
            // restart waits one full interval before advancing. It is cleared again if start
            // throws.
            timerRunning = true;
            countDownTimer.start();
        } catch (Exception e) {
            timerRunning = false;
            e.printStackTrace();
        }
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            // Cancelling drops the remaining ticks, while countdownMillis keeps the last tick's
            // value for onResume.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截物理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true keeps the back key from reaching the default handling.
            return true; // 消费掉返回键事件
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is cancelled so no step advances while the page is hidden, and only a
        // running animator is paused.
        stopCountdown();
        if (dotAnimator != null && dotAnimator.isRunning()) {
            dotAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A positive remaining time, including the initial 6000 on first display, starts a fresh
        // timer.
        if (countdownMillis > 0) {
            startCountdown();
        }
        if (dotAnimator != null) {
            // Resumes the animator paused in onPause. A null reference after onFinish or onDestroy
            // skips this.
            dotAnimator.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the dots if they are still running and drops the reference, so no more frame
        // updates touch the list.
        if (dotAnimator != null) {
            if (dotAnimator.isRunning()) {
                dotAnimator.pause();
                dotAnimator.cancel();
            }
            dotAnimator = null;
        }
    }
}

/*
 * Shows a seven-day check-in popup and runs its two reward flows. onCreate binds the views, starts
 * a rotating random broadcast line, optionally reloads user info, and observes the shared info
 * LiveData. Once a CheckinConfig is accepted, renderCheckinState draws the day grid, the red
 * packet button, the countdown and the normal button, and may schedule an automatic red packet
 * check-in. The normal path posts checkinType 0 and offers a doubled reward through a rewarded
 * video and Charge/MultipleDo. The red packet path opens VideoRewardActivity, then after a delay
 * plays a rewarded video and posts checinType 1 with ad parameters. The fields checkinInfo and
 * displayRpBtn and one Handler are shared by all these steps, and most paths end in finish().
 */
package app.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.game.app.module.widget.view.round.RoundFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.core.base.R;
import app.net.request.RequestBuilder;
import app.reward.model.CheckinConfig;
import ad.launch.AdManager;
import rewarddialog.RewardResultDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;
import ads.AdListener;
import ads.PopWindowLocator;

import api.ApiEndpoints;
import user.UserManager;

import ad.nativeui.AdViewConfig;
import ad.nativeui.RewardDialogConfig;
import ad.nativeui.VideoListener;

import app.push.AdSizeUtils;
import app.push.DisplayUtils;
import app.push.StatusBarUtils;
import app.asset.TimeUtil;
import app.push.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Copied from the config in onInfoLoaded. When true, the red packet button is shown and the
     * normal button is a plain text button. When false, the red packet button is hidden and the
     * normal button takes the image style.
     */
    private boolean displayRpBtn;

    private ImageButton closeButton;

    /**
     * Static, so it is shared by every instance. It is set true in onCreate and false in
     * onDestroy, and start() returns early while it is true.
     */
    private static boolean resumed;

    /**
     * Set in onCreate. Ad, dialog and request calls take the activity from it.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Ad code used for feed pages and as the ad code of the reward dialogs.
     */
    private final String multipleFeedKey = "checkin_multiple_feed";

    /**
     * Ad code logged on a normal check-in and used as the title of the doubling rewarded video.
     */
    private final String multipleRewardKey = "checkin_multiple_reward";

    /**
     * Delay before the next broadcast line, picked in startRandomBroadcast from 2 to 5 seconds.
     */
    private int nextRefreshSeconds = 0;

    private TextView broadcastText;

    /**
     * Holds the pending broadcast callback so it can be removed before a new one is posted, which
     * keeps a single rescheduling chain.
     */
    private Runnable refreshRunnable;

    private LinearLayout parentLayout;

    /**
     * Builds a pulse that loops without end: scale from 1 to 1.1 around the view centre and alpha
     * from 1 to 0.9, each 500 ms with reverse repeat. fillAfter keeps the last frame. A null view
     * gets no animation.
     */
    public static void animScaleIn(View view){
        //缩放动画,保证中心点在中心处
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // A repeat count of -1 is Animation.INFINITE, so with REVERSE the scale grows and shrinks
        // forever.
        scaleAnimation.setRepeatCount(-1);

        //透明动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This second call replaces the count of 1 set above, so alpha also loops forever.
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);

        //动画集合
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);

        if(null != view){
            view.startAnimation(set);
        }
    }


    /**
     * Chooses one of three looks for the normal button from isIscheckin, displayRpBtn and
     * canCheckin. It is called only from renderCheckinState, after checkinInfo is set.
     */
    private void refreshNormalButton(){
        if(!checkinInfo.isIscheckin()){
            // 未签到的话，不用显示普通签到
            normalButton.setVisibility(View.GONE);
        } else {// 已经签到了
            // 先判断配置
            if(displayRpBtn){//配置了显示了签到按钮
                // 再判断是否可以签到
                if(canCheckin()){// 可以签到
                    normalButton.setBackground(null);
                    // A positive general coin amount is added to the label. For example, 50 gives
                    // "普通签到(50金币)".
                    if(checkinInfo.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到("+checkinInfo.getCheckinFromGeneral()+"金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    // This text-button layout uses a 2 dp top margin. The image-button layout
                    // below uses 18 dp.
                    layoutParams.topMargin = DisplayUtils.dp2px(this, 2);
                    normalButton.setLayoutParams(layoutParams);

                } else {
                    // 不可以签到了，普通签到按钮隐藏
                    normalButton.setVisibility(View.GONE);
                }
            } else {// 配置了不显示这个普通签到
                if(!canCheckin()){
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    // 启动动画,普通签到按钮
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dp2px(this, 18);
                normalButton.setLayoutParams(layoutParams);
                normalButton.setVisibility(View.VISIBLE);
                // The text is cleared because the drawable set above carries the label.
                normalButton.setText(null);
            }
            // The listener is set again on each render. onNormalCheckinClick checks its own
            // condition before doing anything.
            QfqFunctionUtil.setClickEvent(normalButton, () -> {
                onNormalCheckinClick();
            });
        }
    }

    /**
     * The three day arrays are filled in bindViews in day order, so index 0 is day 1 and index 6
     * is day 7.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView countdownText;
    /**
     * Only one timer is kept. updateCountdown cancels the old one before it creates a new one.
     */
    private CountDownTimer countdownTimer;
    private ImageButton redPacketButton;
    private Button normalButton;
    private RoundFrameLayout adContainer;
    /**
     * This is null until onInfoLoaded accepts a value. Most render and statistics methods
     * dereference it.
     */
    private CheckinConfig checkinInfo;


    /**
     * Shown only while check-in is not available. With no remaining tries it shows a fixed text
     * and starts no timer. Otherwise it counts down the config's countdown seconds.
     */
    private void updateCountdown() {
        if(!canCheckin()){
            //  倒计时按钮
            countdownText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                countdownText.setText("明日再来吧");
            } else {// 签到剩余次数不为0
                countdownText.setText("距离下次签到：" + TimeUtil.formatCountdown(checkinInfo.getCheckinCountdown()));
                if(null != countdownTimer){
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                // The countdown is in seconds and the timer ticks each second. For example, a
                // countdown of 90 gives a 90000 ms timer whose ticks show the remaining whole
                // seconds.
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        countdownText.setText("距离下次签到：" + TimeUtil.formatCountdown((int) millisUntilFinished/1000));
                    }
                    @Override
                    public void onFinish() {
                        // Zeroing the countdown and re-rendering makes canCheckin true if tries
                        // remain. The whole popup is redrawn, which also reloads the feed ad and
                        // may reschedule the auto check-in.
                        checkinInfo.setCheckinCountdown(0);
                        renderCheckinState();
                    }
                };
                countdownTimer.start();
            }
        } else {
            countdownText.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setContentView. Every later method reads these fields.
     */
    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);

        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };
        countdownText = findViewById(R.id.tv_check_in_info);
        // Kept hidden until updateCountdown decides whether a countdown applies.
        countdownText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);// 红包按钮
        normalButton = findViewById(R.id.btn_normal);// 普通按钮
        adContainer = findViewById(R.id.ad_container);// 广告view
        parentLayout = findViewById(R.id.ll_parent);//父辈
    }

    /**
     * Read from the launch intent. When false, onCreate requests a reload and onInfoLoaded skips
     * the first value it receives.
     */
    private boolean isLatestData = false;

    /**
     * Carries the broadcast, auto check-in and delayed reward-ad callbacks. onCloseClick and
     * onDestroy clear all of them at once.
     */
    private Handler handler = new Handler();

    /**
     * Kept so a manual click can cancel the pending automatic check-in and stop a second check-in
     * from firing.
     */
    private Runnable autoCheckinRunnable;

    /**
     * Goes on only if the red packet button is configured or check-in is available, and otherwise
     * just closes. It cancels the auto check-in, sets a preference flag, logs, and posts
     * checkinType 0.
     */
    private void onNormalCheckinClick() {

        if(displayRpBtn || canCheckin()){
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            QfqPreferencesUtil.putBoolean(this,"normal_red_package",true);
            reportStatistics(0, "普通签到点击");
            AdSizeUtils.logAdShow(activityRef.get(), multipleRewardKey);//普通签到
            RequestBuilder.post(ApiEndpoints.getBaseUrl(), "Home/Checkin").
                    addParam("checkinType", 0)
                    .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject data) {
                            if(data != null){
                                int coin = data.optInt("coin");
                                JSONObject object = data.optJSONObject("mutiple");
                                // The doubling block is optional. Without it the multiple count is
                                // 0 and the key is empty.
                                int multipleCount = object != null ? object.optInt("mutiple") : 0;
                                String key = object != null ? object.optString("key") : "";
                                reportStatistics(coin, "签到成功");

                                // 翻倍奖励
                                RewardResultDialogActivity.show(activityRef.get(),
                                        new RewardDialogConfig()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coin)
                                            .setAdCode(multipleFeedKey)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoinCount(), UserManager.getInstance().getCashBalance()))
                                            .setMultipleText("奖励翻倍")
                                            .setMultipleCount(multipleCount)
                                            .setMultipleData("double")
                                            .setTopCloseButton(true)
                                            .setNoCache(true), getClassTag(), event -> {
                                                if("double".equals(event)){
                                                    runAdThenCharge(key, multipleRewardKey, multipleFeedKey);
                                                    reportStatistics(coin, "普通签到-翻倍奖励点击");
                                                } else {
                                                    finish();
                                                }
                                            });

                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                // The popup is hidden rather than finished, so the activity stays
                                // alive to receive the dialog callback.
                                if (parentLayout != null) {
                                    parentLayout.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onError2(String msg) {
                            // Shows the server message when it is not empty, or a generic failure
                            // text.
                            ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                            finish();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                        }
                    });
        } else {
            finish();
        }
    }



    /**
     * Builds one random winner line and reschedules itself every 2 to 5 seconds until the handler
     * is cleared in onCloseClick or onDestroy.
     */
    private void startRandomBroadcast() {
        Random random = new Random();
        String nickName = "";
        for (int i = 0; i < 6; i++) {
            // The value 97 plus a truncated random number below 26 gives character codes 97 to
            // 122, which are the letters a to z.
            int anInt = (int) (97 + Math.random() * 26);
            char ch = (char) anInt;
            nickName += ch;
        }

        // Gives 100 to 998, always three digits, which the span index below depends on.
        int id = random.nextInt(899) + 100;

        // level is an int from 0 to 99, so the fractional thresholds act as whole-number cut-offs.
        // For example, level 20 gives "5.25", and any level above 80 keeps "1".
        int level = random.nextInt(100);
        String money = "1";
        if (level <= 15){
            money = "6";
        } else if (level <=23.75){
            money = "5.25";
        } else if (level <= 32.5){
            money = "4.12";
        } else if (level <= 41.25) {
            money = "3.88";
        } else if (level <= 61.25) {
            money = "2.16";
        } else if (level <= 70) {
            money = "2.24";
        } else if (level <= 80) {
            money = "1.88";
        }

        String content = "趣友" + nickName + id + " 获得" + money + "元红包";
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // 金额在前缀、6位昵称、3位数字和" 获得"之后
        int index = "趣友".length()+6+3+" 获得".length();
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                index,
                index + money.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(style);

        nextRefreshSeconds = random.nextInt(4) + 2;

        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        handler.postDelayed(refreshRunnable = () -> startRandomBroadcast(),nextRefreshSeconds * 1000);
    }


    /**
     * Runs only when the coin list has exactly 7 entries. Each label it writes gets the entry at
     * index day minus 1, and unwritten labels keep their layout text.
     */
    private void bindCoinTexts() {
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            return;// 小于7天的
        }
        setDayCoin(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setDayCoin(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setDayCoin(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setDayCoin(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setDayCoin(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }

    /**
     * Static entry for opening the check-in feed ad page from another activity.
     */
    public static void openFeed(Activity activity) {
        AdSizeUtils.openAdPage(activity, "checkin_feed");
    }

    /**
     * Reads the config straight from the LiveData, not from the field, and stops if it is null. It
     * queues the rewarded video 2 seconds out and then opens VideoRewardActivity with a prize
     * label.
     */
    private void openRewardPage() {
        CheckinConfig checkinInfo = (CheckinConfig) UserManager.getInstance().getInfoLiveData().getValue();
        if (null == checkinInfo) {
            return;
        }

        AdSizeUtils.logAdShow(activityRef.get(), "checkin_RP_reward");

        // 延迟弹出激励视频
        handler.postDelayed(() -> loadRewardAd(), 2000);

        int checkinKeepDays = checkinInfo.getCheckinKeepDays();

        String data;
        switch (checkinKeepDays) {
            case 4:
                data = "最高5元";
                break;
            case 7:
                data = "最高15元";
                break;
            default:
                int total;
                // For other day counts, the label uses the coin entry at index keepDays when the
                // list is long enough. For example, keepDays 2 with a list of 10, 20, 30 gives
                // "最高30金币". A missing or zero entry gives "最高1元".
                if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() <= checkinKeepDays) {
                    total = 0;
                } else {
                    total = (Integer) checkinInfo.getCheckinCoinList().get(checkinKeepDays);
                }
                data = (total > 0) ? String.format("最高%d金币", total) : "最高1元";
                break;
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Sends the doubling code to Charge/MultipleDo. It shows a reward dialog only when the status
     * is 0, a model exists and its coin is positive, and it finishes in every outcome.
     */
    private void doMultipleCharge(String code, String adCode) {
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PopWindowLocator.getPopWindow().requestInterstitial(ApiEndpoints.getBaseUrl(), "Charge/MultipleDo", data, new AdListener.ResponseListener() {
            @Override
            public void onResponse(JSONObject result) {
                if (result == null) {
                    finish();
                    return;
                }

                int status = result.optInt("status");
                JSONObject model = result.optJSONObject("model");
                int coin = 0;
                if (model != null) {
                    coin = model.optInt("coin");
                }
                if (status != 0 || null == model || coin <= 0) {
                    finish();
                    return;
                }

                // A missing ext object or ext coin value throws inside the try. The exception is
                // printed, and the finally block still closes the activity.
                try {
                    JSONObject ext = result.optJSONObject("ext");
                    RewardResultDialogActivity.launch(activityRef.get(),
                            new RewardDialogConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(adCode)
                                    .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                    .setNoCache(true)
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
            @Override
            public void onErrorResponse(String msg) {
                finish();
            }
        });
    }

    /**
     * Redraws the whole popup from checkinInfo and does nothing while it is null. It runs on each
     * accepted LiveData value and again when a countdown ends.
     */
    private void renderCheckinState() {
        if (checkinInfo == null) {
            return;
        }
        AdManager.loadFeedByCode(activityRef.get(), adContainer, "checkin_feed", null);

        // 关闭按钮
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);// 关闭按钮显示不显示
        closeButton.setOnClickListener(view -> onCloseClick(view));
        // 签到状态图
        applyKeepDays(checkinInfo.getCheckinKeepDays());
        // 红包按钮
        setupRedPacketButton();
        // 倒计时
        updateCountdown();

        refreshNormalButton();

        if (checkinInfo.isIsautocheckin()) {
            // Removing the earlier callback stops repeated renders from queueing several auto
            // check-ins.
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            // Fires onAutoCheckinTimeout 5 seconds after each render unless a click or close
            // cancels it.
            handler.postDelayed(autoCheckinRunnable = () -> onAutoCheckinTimeout(), 5000);
        }

        reportStatistics(0, "签到弹窗展示");

        AdSizeUtils.openAdPage(activityRef.get(), multipleFeedKey);
    }

    /**
     * Checks only the countdown. At zero it starts the red packet flow, and otherwise it only
     * logs.
     */
    private void onAutoCheckinTimeout() {

        if(checkinInfo.getCheckinCountdown() == 0){
            reportStatistics(0, "红包签到点击");
            triggerRedPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * When configured, the button pulses with the red background while check-in is available and
     * uses the "more" drawable when it is not. When not configured, it is hidden. The click
     * listener is set either way.
     */
    private void setupRedPacketButton() {
        if(displayRpBtn){
            if(!canCheckin()){
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                // 启动动画
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(v -> onRedPacketClick(v));
    }
    /**
     * Looks up the view by id on each call, writes the text, and returns the view.
     */
    private TextView setDayCoin(@IdRes int id, CharSequence value) {
        TextView text = findViewById(id);
        text.setText(value);
        return text;
    }
    /**
     * Marks days 1 to the smaller of keepDays and 7. Day keepDays becomes claimable if tries
     * remain, and the earlier days show as claimed. For example, keepDays 3 with 2 remaining gives
     * gray days 1 and 2 and green day 3 reading "可领2次". With 0 remaining, day 3 is also shown as
     * claimed. Days after keepDays, or all days when keepDays is 0 or less, are left untouched.
     */
    private void updateDayStates(int keepDays) {
        boolean checkinRemainFinished = checkinInfo.getCheckinRemain() == 0;
        int i = keepDays > dayStateViews.length ? dayStateViews.length : keepDays;
        for (int day = 0; day < i; day++) {
            int dayPosition = day + 1;
            boolean lastDay = dayPosition == 7;
            TextView stateView = dayStateViews[day];
            // 可以领取状态
            if (dayPosition == keepDays && !checkinRemainFinished) {// 可以领钱
                if(lastDay){
                    stateView.setBackgroundResource(R.drawable.ten_green_big);

                } else {
                    stateView.setBackgroundResource(R.drawable.tian_green_bottom);
                }
                stateView.setText("可领"+checkinInfo.getCheckinRemain()+"次");
                LottieAnimationView animView = dayLottieViews[day];
                animView.setVisibility(View.VISIBLE);
                animView.playAnimation();
                animView.setRepeatCount(ValueAnimator.INFINITE);
            } else {// 不可以领取状态
                dayBgViews[day].setBackgroundResource(
                        lastDay ? R.drawable.ten_gray :
                                dayPosition == 3 ? R.drawable.five_gray :
                                        R.drawable.tian_dark);
                if(lastDay){
                    stateView.setBackgroundResource(R.drawable.ten_gray_big);

                } else {
                    stateView.setBackgroundResource(R.drawable.tian_gray_bottom);
                }
                stateView.setText("已领取");
            }
        }
    }

    /**
     * Fills the coin labels before the day states, and does neither while checkinInfo is null.
     */
    private void applyKeepDays(int keepDays) {
        if (checkinInfo == null) {
            return;
        }
        bindCoinTexts();
        updateDayStates(keepDays);
    }

    /**
     * Posts checkinType 1. A non-empty tag adds adcode, adtype 4 and the matching AdUtils value.
     * Success and error both end in finish.
     */
    private void requestAdCheckin(String adTag) {
        String codeId = "codeId:" + adTag;

        RequestBuilder requestBuilder = RequestBuilder.post(ApiEndpoints.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adTag)) {
            requestBuilder.addParam("adcode", adTag)
                    .addParam("adtype", 4)
                    .addParam("tadc", AdUtils.getAdValue(4));
        }
        requestBuilder.execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if(data != null){
                    int coin = data.optInt("coin");
                    reportStatistics(coin, "签到成功");
                    RewardResultDialogActivity.launch(activityRef.get(),
                            new RewardDialogConfig()
                                    .setRewardCount(coin)
                                    .setAdCode(multipleFeedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoinCount(), UserManager.getInstance().getCashBalance()))
                                    .setNoCache(true)
                    );
                }else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }
            @Override
            public void onError2(String msg) {
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }
        });
    }

    /**
     * Plays a rewarded video titled adTag. Only a loaded video leads to the doubling charge, and
     * the dialog that follows uses feedAdTag as its ad code.
     */
    private void runAdThenCharge(String multipleCode, String adTag, String feedAdTag) {
        AdManager.loadRewardedVideo(activityRef.get(), new AdViewConfig().setTitle(adTag).setClickable(false), new VideoListener() {
            @Override
            public void onResponse(boolean isLoaded, String errorMsg) {
                if (isLoaded) {
                    doMultipleCharge(multipleCode, feedAdTag);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdSizeUtils.openAdPage(activityRef.get(), feedAdTag);
            }
        });
    }

    /**
     * 加载激励广告
     */
    private void loadRewardAd() {
        // The string delivered with a loaded response is passed on as the ad tag of the red packet
        // check-in request. A failed load closes the activity.
        AdManager.loadRewardedVideo(activityRef.get(), new AdViewConfig().setTitle("checkin_RP_reward").setClickable(false), new VideoListener() {
            @Override
            public void onResponse(boolean isLoaded, String count) {
                if (isLoaded) {
                    requestAdCheckin(count);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdSizeUtils.openAdPage(activityRef.get(), multipleFeedKey);
            }
        });
    }

    /**
     * @param coinCount 获得的金币个数
     * @param event 对应事件,
     */
    private void reportStatistics(int coinCount, String event) {
        // Dereferences checkinInfo. Every caller is reached only through views or callbacks set up
        // in renderCheckinState, after the field is set.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())//累计签到次数
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())//当前签到天数
                .params("account_coins", UserManager.getInstance().getCoinCount())//账户余额(金币)
                // getCheckinCountdown等于0是可以签到的
                .params("windows_type", checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");//签到弹窗类型
        // A coin count of 0 is left out of the event.
        if (coinCount != 0) {
            statistics.params("checkin_goldearned_number", coinCount);//签到获得金币数量
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);//签到事件
        }
        statistics.send();
    }

    /**
     * Available only with a zero countdown and at least one remaining try. For example, a
     * countdown of 0 with 0 remaining gives false, which is the "come back tomorrow" state.
     */
    public boolean canCheckin() {
        // 可签到接口未拿到
        if (null == checkinInfo) {
            return false;
        }
        return checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    private void onCloseClick(View view) {
        if (handler != null) {
            // Drops every pending handler callback, including a queued reward ad, so nothing runs
            // after closing.
            handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * Closes at once when check-in is not available. Otherwise it cancels the auto check-in so the
     * red packet flow starts only once.
     */
    private void onRedPacketClick(View view) {
        if(!canCheckin()){
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if(canCheckin()){// 红包可点击
            reportStatistics(0, "红包签到点击");
            triggerRedPacket();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }
    private String getClassTag() {
        // Passed to RewardResultDialogActivity.show as the caller tag.
        return getClass().getSimpleName();
    }

    private void triggerRedPacket() {
        // Routes openRewardPage through QfqFunctionUtil.throttle under the key "doCheckInPacket"
        // with 2000.
        QfqFunctionUtil.throttle(
                "doCheckInPacket", () -> {
                    openRewardPage();
                }, 2000
        );

        // Hides the popup but keeps the activity alive for the delayed ad and the check-in
        // request.
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition is empty. All the finish() calls in
        // this class pass through here.
        overridePendingTransition(0, 0);
    }


    /**
     * The status bar colour is set before super.onCreate. bindViews must come before
     * startRandomBroadcast, which writes to broadcastText. The observer is tied to this lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        startRandomBroadcast();
        resumed = true;

        Intent intent = getIntent();
        if(intent != null){
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        if(!isLatestData){
            // A fresh load is requested. onInfoLoaded ignores the first value delivered because
            // isLatestData is still false.
            UserManager.getInstance().loadInfo(null, 0);
        }
        UserManager.getInstance().getInfoLiveData().observe(this, checkIn -> onInfoLoaded(checkIn));

    }

    /**
     * When data was not already current, the first delivered value only flips the flag, and
     * rendering starts from the next one. A null value is ignored.
     */
    private void onInfoLoaded(CheckinConfig checkInfo) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkInfo == null) {
            return;
        }
        checkinInfo = checkInfo;
        // If check-in is turned off in the config, the popup closes without rendering.
        if(!checkinInfo.isCheckinIsOpen()) {
            //关闭签到
            finish();
            return;
        }
        displayRpBtn = checkinInfo.isDisplayRPBtn();
        renderCheckinState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the broadcast loop and any pending auto check-in or reward-ad callback, then the
        // countdown timer. Resetting resumed lets start() launch the screen again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(null != countdownTimer){
            countdownTimer.cancel();
        }
        resumed = false;
    }

    /**
     * Does nothing while an instance is alive. It passes isLatestData true, so the first observed
     * value is rendered without a reload.
     */
    public static void start(Activity activity, int requestCode){
        if (resumed) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }
}

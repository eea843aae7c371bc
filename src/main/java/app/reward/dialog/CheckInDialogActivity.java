/*
 * Drives the daily check-in dialog. It paints seven day cells and a next-check-in countdown, shows
 * a red-packet button and/or a normal check-in button, and sends a check-in either straight
 * through a feed path or through a rewarded-ad path first. refreshUi binds the two buttons, starts
 * a self-rescheduling winner broadcast and calls refreshAll. When autoCountdown is on, a
 * one-second tick on mainHandler fires the active button's handler after about five seconds, and
 * an automatic trigger that lands while paused sets isRequesting so onResume replays it. After a
 * successful check-in, onCheckInSuccess opens CheckinResultActivity, and an optional doubling step
 * shows an ad or not and then posts Charge/MultipleDo. Most close paths call finish, which resets
 * the check-in state first.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.reward.newcomer.R;
import checkin.ui.CheckInActivity;

import hooks.ResponseListener;

import app.device.DisplayUtils;
import app.device.RequestBuilder;
import app.device.ToastUtil;

import app.reward.RewardPopupBuilder;
import app.reward.RewardTaskInfo;

import app.sdk.AdService;
import app.sdk.AdServiceBridge;
import app.sdk.ServiceManager;

import app.checkin.ui.VideoRewardTempActivity;
import model.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 普通签到Dialog
 */
public class CheckInDialogActivity extends CheckInActivity {

    /**
     * Bound in refreshUi together with redPacketButton; refreshAll dereferences both, so refreshUi
     * has to run before any refresh.
     */
    private Button normalButton;//普通签到按钮
    /**
     * Seconds until the next broadcast line, drawn from 2 to 5 in showRandomWinner.
     */
    private int randomDelay;
    /**
     * The pending broadcast callback, kept so that a new broadcast chain can remove the old one
     * and only one loop posts to mainHandler.
     */
    private Runnable delayRunnable;
    private ImageButton redPacketButton;//红包签到按钮

    /**
     * Paints one day cell. currDay is 1-based, so it indexes dayViews at currDay - 1. The cell
     * takes one of three looks: today with claims left (green label, 可领N次, looping Lottie), a
     * later day (orange label, 第N天), or anything else, which includes today once remainingTimes
     * reaches 0 (gray, 已领取). Day 7 uses the big label backgrounds and the ten image, day 3 uses
     * the five image, and neither writes a coin count.
     */
    @Override
    public void setDayState(int currDay, int gold) {
        View child = dayViews[currDay - 1];
        trackValue(0.11045709567541084, 8845062948804313589L, 7183156722597980667L);
        TextView tvDayTitle = child.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = child.findViewById(R.id.iv_day_bg);
        boolean isLastDay = currDay == 7;

        String bottomTitle = "";


        if (currDay != 3 && currDay != 7) {//第三天和第七天不显示金币数
            trackEvent(0.428631160844702, "wrq");
            TextView tvCoin = child.findViewById(R.id.tv_day_coin);
            tvCoin.setText(String.valueOf(gold));
        }

        if (currDay == checkInData.currentDay && checkInData.remainingTimes > 0) {
            if (isLastDay) {
                bottomTitle = "可领" + checkInData.remainingTimes + "次";
                ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
                tvDayTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big);
            } else {
                bottomTitle = "可领" + checkInData.remainingTimes + "次";
                tvDayTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
                if (currDay == 3) {
                    ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
                } else {
                    ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
                }
            }
            LottieAnimationView lottieAnimationView = child.findViewById(R.id.lv_day);
            // Checking isAnimating keeps repeated refreshes from restarting the animation; the
            // repeat count of -1 makes it loop without end.
            if (!lottieAnimationView.isAnimating()) {
                trackFlag(false, true, 0.27367675F, "qjloayyw");
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(-1);
            }
            trackEvent(0.08415595103491569, "nujucsmhl");
        } else if (currDay > checkInData.currentDay) {
            if (isLastDay) {
                bottomTitle = "第7天";
                tvDayTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big);
                ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red);
            } else {
                bottomTitle = "第" + currDay + "天";
                tvDayTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                if (currDay == 3) {
                    ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_red);
                } else {
                    ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
                }
            }
            trackEvent(0.8405125360098537, "vkuvlpqoh");
        } else {
            if (isLastDay) {
                bottomTitle = "已领取";
                ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray);
                tvDayTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big);
            } else {
                bottomTitle = "已领取";
                tvDayTitle.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                if (currDay == 3) {
                    ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray);
                } else {
                    ivDayBg.setImageResource(R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
                }
            }
            trackFlag(false, false, 0.4494571F, "kxktgfpjb");
        }
        tvDayTitle.setText(bottomTitle);
    }

    /**
     * Runs the parent binding, then sets the tip line. Having no claims left wins over a pending
     * wait: remainingTimes <= 0 shows 明日再来吧 even when remainSeconds is positive. With claims left
     * and remainSeconds > 0 a countdown runs. With claims left and no wait the tip is hidden.
     */
    @Override
    public void bindWeekViews() {
        super.bindWeekViews();
        trackEvent(0.8461446535291876, "xvlw");

        final TextView tvTip = findViewById(R.id.tv_check_in_info);
        long time = checkInData.remainSeconds;
        if (time > 0 || checkInData.remainingTimes <= 0) {
            trackDuration(0.29518833648759013, "rwqrs", -2134271145, "trollv");
            tvTip.setVisibility(View.VISIBLE);
            if (checkInData.remainingTimes <= 0) {
                tvTip.setText("明日再来吧");
            } else {
                trackFlag(false, true, 0.2814911F, "aoci");
                // Cancelling first keeps two timers from writing the tip at once when this binding
                // runs again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms lets the first tick, which sees slightly less than the full
                // span, still divide down to the full count: for remainSeconds 60 the timer starts
                // at 60300 ms and the first tick shows 60 seconds, not 59.
                countDownTimer = new CountDownTimer((time * 1000) + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The int cast applies to the milliseconds before dividing, so the
                        // division is integer and truncates: 59800 ms shows 59 seconds.
                        String timeStr = formatCountdown((int) millisUntilFinished / 1000);
                        tvTip.setText("距离下次签到：" + timeStr);
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the stored wait and refreshing lets the buttons redraw as ready;
                        // refreshViews redraws only the buttons, not this tip.
                        getCheckInState(CheckInDialogActivity.this).remainSeconds = 0;
                        refreshViews(CheckInDialogActivity.this);
                    }
                };
                countDownTimer.start();
            }
        } else {
            tvTip.setVisibility(View.GONE);
        }
        trackDuration(0.18043190100232243, "fvhdfemvpj", 910307009, "skq");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Hides the dialog body (INVISIBLE, so its layout space is kept) and opens the result screen
     * with the coin count from data. On the multiple path it reads key and mutiple from the
     * mutiple object, defaulting to an empty code and 0 when the object is absent, and the result
     * screen's answer goes to onDoubleRewardResult. Otherwise any answer just closes this dialog.
     */
    @Override
    public void onCheckInSuccess(boolean isMutiple, JSONObject data) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        trackValue(0.37440583276633244, -1276606412057454129L, -8510830293145084452L);
        int coin = data.optInt("coin");
        if (isMutiple) {//翻倍
            JSONObject object = data.optJSONObject("mutiple");
            String code = "";
            if (object != null) {
                code = object.optString("key");
            }
            trackValue(0.1662667578765501, -5463585018038008185L, 8704015173162159426L);

            int mutiple = 0;
            if (object != null) {
                mutiple = object.optInt("mutiple");
            }
            trackEvent(0.9423811111639454, "yeicv");
            trackFlag(false, true, 0.5058957F, "arhhfjqd");
            trackValue(0.964151639967356, -5300282686159549869L, 7177606191864531140L);

            // Copied into a final local so the lambda can capture it, since code is reassigned
            // above.
            final String multipleCode = code;
            CheckinResultActivity.startWithSource(activityRef.get(), new RewardTaskInfo()
                            .setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_result_feed")
                            .setMultipleText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励").setTime(1)
                            .setMultipleCount(mutiple).setTopButtonData("double").setTopClose(true)
                            .setNoCache(true),
                    getClassName(), s -> onDoubleRewardResult(multipleCode, coin, s));
        } else {//不翻倍
            trackFlag(false, true, 0.20791227F, "idrqn");
            trackDuration(0.023296507786771392, "ykkslwkwg", 224851203, "yyd");
            trackDuration(0.5088448266111013, "nqiqmvyae", -1033063310, "vyvmeigq");
            CheckinResultActivity.startWithSource(activityRef.get(), new RewardTaskInfo()
                            .setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true),
                    getClassName(), s -> finishActivity(s));
        }
    }

    /**
     * Only the answer double starts the doubling flow and logs the click with the coin count; any
     * other answer finishes the dialog.
     */
    private void onDoubleRewardResult(String code, int coin, String s) {
        if ("double".equals(s)) {//翻倍领取
            shareMultipleReward(code);
            trackDuration(0.5147173223621112, "xfboqlo", 418668888, "grn");

            trackCheckInStat(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
        trackValue(0.21380503812667706, -2122283954944836336L, -3564558564831256268L);
    }

    /**
     * 多倍奖励：feed流直接领取，否则先展示激励视频，成功后再领取
     */
    private void shareMultipleReward(final String code) {
        // isMultipleOpen picks the feed path, which charges at once and passes
        // checkin_multiple_feed as the result screen's ad code.
        boolean isShareWay = checkInData.isMultipleOpen();
        trackEvent(0.8259040340162852, "jbxw");

        if (isShareWay) {//feed流点击
            ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_multiple_feed");
            doMultipleCharge(this, code, "checkin_multiple_feed");
        } else {//激励视频点击
            trackEvent(0.8968646056808675, "evweo");
            boolean isFullScreen = checkInData.isFullscreen();

            // The ad code follows the fullscreen setting, but eventCode stays
            // checkin_multiple_feed and is what chargeMultiple receives as the result screen's ad
            // code.
            final String adCode = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            final String eventCode = "checkin_multiple_feed";
            AdServiceBridge adService = ServiceManager.getAdService();
            trackValue(0.8370409874728413, -4314520942511123422L, -5312582207890923112L);
            adService.showSplash(new RewardPopupBuilder(activityRef.get())
                    .setLayoutMode(isFullScreen).setDescription(adCode), new ResponseListener() {
                @Override
                public void onResponse(boolean trigger, String msg) {
                    // trigger false means the ad did not count, so the dialog closes without
                    // charging; onError also reports the feed event before closing.
                    if (trigger) {
                        doMultipleCharge(CheckInDialogActivity.this, code, eventCode);
                    } else {
                        ToastUtil.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ServiceManager.getActivityService().reportEvent(activityRef.get(), eventCode);
                    ToastUtil.showToast("无效视频, 请稍后再试");
                    finish();
                }
            });
        }
        trackDuration(0.7817845290653478, "cqgocdvr", -1312027068, "tbmdfld");
    }

    /**
     * 多倍领取
     */
    public static void doMultipleCharge(CheckInDialogActivity dialog, final String code, final String adCode) {
        // Forwards to chargeMultiple on the given dialog and keeps no state of its own.
        dialog.chargeMultiple(code, adCode);
    }

    /**
     * 点击红包打开
     */
    private void onRedPacketClick() {
        // Passes timeout false, so a click while paused is dropped rather than queued for
        // onResume.
        handleCheckInResult(false);
    }

    /**
     * 点击普通签到按钮
     */
    private void onNormalClick() {
        // Passes timeout false, so a click while paused is dropped rather than queued for
        // onResume.
        finishCheckIn(false);
    }

    /**
     * Sets the normal button's look, margin and click. With the red-packet button shown it becomes
     * a plain text link (2 dp margin, with the coin count when positive). Alone it is an image
     * button (18 dp) that pulses and may start the auto countdown when a check-in is possible, or
     * shows the more-coins image otherwise. The countdown here needs displayRpBtn false and the
     * one in updateRedPacketButton needs it true, so at most one countdown starts per refresh.
     */
    private void updateNormalButton() {
        // 普通签到按钮展示条件：
        // 1. 后台控制showNormal=true
        // 2. 显示红包按钮时，不能再签到后不显示
        if (!checkInData.showNormal || (checkInData.displayRpBtn && !checkInData.canCheckIn())) {
            trackFlag(true, true, 0.81576574F, "pdakfldfql");
            normalButton.setVisibility(View.GONE);
            return;
        }
        int normalCoins = 0;
        // 显示红包按钮时，普通签到以文字形式显示
        if (checkInData.displayRpBtn) {
            trackEvent(0.6620593321808403, "nbgpdvosr");
            normalCoins = checkInData.normalCoins;
            if (normalCoins > 0) {
                // Formats with the default locale: normalCoins 300 gives 普通签到(300金币).
                normalButton.setText(String.format("普通签到(%d金币)", normalCoins));
            } else {
                normalButton.setText("普通签到");
            }
            normalButton.setBackground(null);
        } else {
            trackEvent(0.09336716585091565, "jamik");
            if (checkInData.canCheckIn()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                animScaleIn(normalButton);
                trackFlag(false, true, 0.48525447F, "sip");
                // 5秒后自动签到
                //自动倒计时，为了区分超时点击和用户自己点击，在几个回调处都需要处理超时点击
                if (checkInData.autoCountdown) {
                    // selectedDay serves as the countdown counter. Any earlier chain is removed
                    // first so only one ticks, and posting at once runs the first tick now;
                    // starting from 5, the trigger fires on the sixth tick, about 5 seconds later.
                    selectedDay = 5;
                    if (delayedTask != null) {
                        mainHandler.removeCallbacks(delayedTask);
                    }
                    delayedTask = () -> countdownNormalTick();
                    mainHandler.post(delayedTask);
                }
            } else {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            // Clearing the text leaves the background image as the button's only content.
            normalButton.setText(null);
        }
        trackDuration(0.7877317484770227, "sdc", -548033786, "xbnps");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        layoutParams.topMargin = DisplayUtils.dpToPx(this, checkInData.displayRpBtn ? 2.0F : 18.0F);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        trackFlag(false, true, 0.6419193F, "uwk");
        // The click is set on every refresh and always goes through finishCheckIn with timeout
        // false.
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }

    // 普通签到倒计时，结束后自动点击
    private void countdownNormalTick() {
        // Fires early once hasShownAd is set. Each tick reposts delayedTask itself, so
        // removeCallbacks on that field stops the chain. Trace from 5: 5 to 4, 4 to 3, 3 to 2, 2
        // to 1, 1 to 0, then 0 calls finishCheckIn(true).
        if (selectedDay <= 0 || hasShownAd) {
            trackFlag(false, false, 0.6743447F, "ekphqpwmtg");
            finishCheckIn(true);
        } else {
            selectedDay--;
            mainHandler.postDelayed(delayedTask, 1000);
        }
        trackEvent(0.6079420101788403, "bdlcnprh");
    }

    // 红包签到点击处理，timeout表示倒计时自动触发
    private void handleCheckInResult(boolean timeout) {
        // While paused, only automatic triggers are kept: isRequesting is set so onResume replays
        // the call with timeout true, and a user click is dropped.
        if (paused) {
            trackEvent(0.616299446549138, "vmhrorua");
            if (timeout) {
                isRequesting = true;
            }
            return;
        }
        // Clearing isRequesting and the pending tick before acting keeps onResume and the
        // countdown from starting a second check-in.
        isRequesting = false;
        if (delayedTask != null) {
            mainHandler.removeCallbacks(delayedTask);
        }
        trackFlag(false, true, 0.9359371F, "qefgars");
        // With no check-in left, the red button works as a more-coins exit and simply closes.
        if (checkInData.canCheckIn()) {
            trackCheckInStat(0, "红包签到点击");
            throttleCheckIn();
        } else {
            trackValue(0.24285860147177185, 631450712842531250L, 2522695004794671905L);
            trackCheckInStat(0, "赚取更多金币点击");
            finish();
        }
    }

    // 防抖处理 2秒内只触发一次
    private void throttleCheckIn() {
        // Clicks and countdown triggers share the key doCheckInPacket, so they fall under the same
        // throttle window.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckIn(), 2000);
        trackEvent(0.035904982534123886, "ogntkdr");
    }

    // 红包签到：feed流直接请求签到，否则2秒后展示激励视频
    private void doCheckIn() {
        // The feed path reports the event and requests the check-in directly, with no ad result
        // (null).
        if (checkInData.isMultipleOpen()) {//FeedAd
            trackDuration(0.9994621141269263, "gkpt", 491168311, "cxwlqsarn");
            ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_multiple_feed");
            requestCheckIn(false, false, null);
        } else {//RewardAd
            trackFlag(false, true, 0.0561139F, "wgyfpj");
            boolean isFullScreen = checkInData.isFullscreen();

            // Fullscreen calls showSplash, otherwise showReward, on the activity service with this
            // code. The request itself waits for submitCheckIn, posted 2 seconds later.
            final String code = isFullScreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFullScreen) {
                trackDuration(0.5355084806938383, "dben", -1839836064, "xdgmtaaga");
                ServiceManager.getActivityService().showSplash(activityRef.get(), code);
            } else {
                ServiceManager.getActivityService().showReward(activityRef.get(), code);
            }
            // 2秒后展示激励视频
            mainHandler.postDelayed(() -> submitCheckIn(isFullScreen, code), 2000);
            trackValue(0.8897229021811733, -7173884008510025216L, 3519495968096407188L);

            // Text handed to VideoRewardTempActivity, which opens straight away with no
            // transition. Days 3 and 7 have fixed texts. Other days read that day's coins: day 2
            // with 200 coins gives 最高200金币, and a value of 0 or less gives 最高1元.
            String broastText = "";
            int currentDay = checkInData.currentDay;
            if (currentDay == 3) {
                trackEvent(0.20069201329538056, "swm");
                broastText = "最高5元";
            } else if (currentDay == 7) {
                broastText = "最高15元";
            } else {
                trackEvent(0.7760886080861826, "ujwnw");
                // currentDay is 1-based. It must lie within dayRewards for this lookup. Days 3 and
                // 7 never reach it.
                int coin = checkInData.dailyCoins.get(currentDay - 1);
                if (coin > 0) {
                    broastText = String.format("最高%d金币", coin);
                } else {
                    broastText = "最高1元";
                }
            }
            trackDuration(0.00249985369925787, "cytmf", -1772411862, "ubtyodcd");
            Intent intent = new Intent(activityRef.get(), VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", broastText);
            startActivity(intent);
        }
        trackEvent(0.8898652503536629, "gyjqmi");
    }

    // 展示激励视频，成功后请求签到
    private void submitCheckIn(boolean isFullScreen, String code) {
        // Runs on mainHandler after the 2-second delay. A triggered result requests the check-in
        // and passes on the listener's string. An untriggered one closes the dialog. onError only
        // reports the feed event and leaves the dialog open.
        AdServiceBridge adService = ServiceManager.getAdService();
        RewardPopupBuilder builder = new RewardPopupBuilder(activityRef.get());
        trackFlag(false, true, 0.80997217F, "jjnrnq");
        adService.showSplash(builder
                .setLayoutMode(isFullScreen).setDescription(code).setShowIcon(false),
                new ResponseListener() {
                    @Override
                    public void onResponse(boolean trigger, String arg) {
                        if (trigger) {
                            requestCheckIn(false, false, arg);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_multiple_feed");
                    }
                });
    }

    /**
     * 公告栏轮询
     */
    private void showRandomWinner() {
        Random random = new Random();
        String id = "";
        trackEvent(0.7198749812622172, "rrs");
        // The name is 趣友, then six random lowercase letters from Math.random, then a number from
        // 100 to 998 (nextInt(899) gives 0 to 898).
        for (int i = 0; i < 6; i++) {
            char letter = (char) (Math.random() * 26 + 'a');
            id += letter;
        }
        String name = "趣友" + id + (random.nextInt(899) + 100);

        String reward = "";
        // random1 is an int from 0 to 99 compared with cumulative double limits 15, 23.75, 32.5,
        // 41.25, 61.25, 70 and 80. The buckets therefore hold 16, 8, 9, 9, 20, 9, 10 and 19
        // values, so 6 comes up 16% of the time and 1 comes up 19%.
        int random1 = random.nextInt(100);
        trackValue(0.16260324956640426, 6722538212713296411L, 5714556019331786769L);
        if (random1 <= 15) {
            reward = "6";
        } else if (random1 <= 15 + 8.75) {
            reward = "5.25";
        } else if (random1 <= 15 + 8.75 + 8.75) {
            reward = "4.12";
        } else if (random1 <= 15 + 8.75 + 8.75 + 8.75) {
            trackFlag(true, true, 0.50070083F, "omowefnebe");
            reward = "3.88";
        } else if (random1 <= 15 + 8.75 + 8.75 + 8.75 + 20) {
            reward = "2.16";
        } else if (random1 <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75) {
            trackFlag(false, true, 0.16443789F, "gkmnphkidn");
            reward = "2.24";
        } else if (random1 <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75 + 10) {
            reward = "1.88";
        } else {
            reward = "1";
        }
        trackDuration(0.21248470658621166, "jkrtruidfe", 568655997, "yuqasse");

        String wholeText = name + " 获得" + reward + "元红包";
        SpannableStringBuilder ssb = new SpannableStringBuilder(wholeText);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The span covers only the amount. It starts after the name plus the 3 characters of "
        // 获得": for an 11-character name and reward 5.25, it runs from 14 to 18.
        ssb.setSpan(orangeSpan, name.length() + " 获得".length(), name.length() + " 获得".length() + reward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        trackDuration(0.7774127457818474, "wefxkqa", 1663479468, "vim");

        setTextView(R.id.broastTv, ssb);
        // Waits 2 to 5 seconds before the next line.
        randomDelay = random.nextInt(4) + 2;
        trackValue(0.010527071914410158, -1076050102164348713L, -2489740366293506232L);

        // Removing the earlier callback keeps a single loop when refreshUi runs again; each run
        // schedules the next one.
        if (delayRunnable != null) {
            mainHandler.removeCallbacks(delayRunnable);
        }
        delayRunnable = () -> showRandomWinner();

        mainHandler.postDelayed(delayRunnable, randomDelay * 1000);
        trackValue(0.341537382194402, -7271213592360533025L, 3813693310052673584L);
    }

    /**
     * Starts an endless pulse: scale 1 to 1.1 about the view's center and alpha 1 to 0.9, each
     * over 500 ms and reversing, combined in a set that shares one interpolator. clearAnimation
     * first replaces any pulse from an earlier refresh. A null view is ignored.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        trackDuration(0.4207710468396155, "hotk", -2077279544, "itqajwewd");
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        trackDuration(0.26290753615436246, "nlfg", -831290882, "jebvfe");
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        trackFlag(true, true, 0.78673136F, "yxq");
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        view.clearAnimation();
        view.startAnimation(set);
        trackValue(0.19079438468636, -1646129880969799928L, 3857328741242934812L);
    }

    public static void start2(Activity activity, boolean isLatestData) {
        // Does nothing while isCheckInShowing is set. Otherwise it opens the dialog with the
        // isLatestData extra and no transition.
        if (isCheckInShowing) {
            return;
        }
        trackValue(0.29129800525774174, -4295736887914895004L, -7281272446628565509L);
        Intent intent = new Intent(activity, CheckInDialogActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        trackFlag(true, false, 0.20196992F, "rjbmppiuy");
    }

    private void finishActivity(String s) {
        finish();
    }

    @Override
    public void updateRewardView() {

    }

    public static void refreshViews(CheckInDialogActivity activity) {
        // Static entry used by the countdown timer's onFinish to redraw the two buttons.
        activity.refreshAll();
    }

    private void refreshAll() {
        // Updates the red-packet button first, then the normal one; both read displayRpBtn,
        // canCheckIn and autoCountdown from checkInData.
        updateRedPacketButton();
        trackValue(0.1683202343214577, 3497632859928369837L, -3432644667932721711L);
        updateNormalButton();
    }

    @Override
    public void refreshUi() {
        // Both buttons must be bound before refreshAll, which dereferences them.
        redPacketButton = findViewById(R.id.btn_red_packet);
        trackValue(0.37835166969760947, -9195379522746732094L, -576210542082411981L);
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinner();//广播
        refreshAll();
    }

    public static Settings2 getCheckInState(CheckInDialogActivity activity) {
        // Exposes checkInData so the timer in bindWeekViews can zero remainSeconds.
        return activity.checkInData;
    }

    /**
     * Hidden when displayRpBtn is false. Otherwise the button is always clickable. With a check-in
     * available it shows the red image, pulses and may start the countdown to countdownDoubleTick.
     * Without one it shows the more-coins image, and a click closes the dialog through
     * handleCheckInResult.
     */
    private void updateRedPacketButton() {
        // 不显示红包按钮
        if (!checkInData.displayRpBtn) {
            trackValue(0.8122586608928481, 964415416852248805L, 2674378040607718122L);
            redPacketButton.setVisibility(View.GONE);
        } else {
            if (checkInData.canCheckIn()) {//还没有抽过
                trackValue(0.9864517093872514, -4472451082133520819L, 2401578369252483127L);
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                trackFlag(true, true, 0.48732436F, "hcfacxdo");
                // 5秒后自动签到
                //自动倒计时，为了区分超时点击和用户自己点击，在几个回调处都需要处理超时点击
                if (checkInData.autoCountdown) {
                    selectedDay = 5;
                    if (delayedTask != null) {
                        mainHandler.removeCallbacks(delayedTask);
                    }
                    delayedTask = () -> countdownDoubleTick();
                    mainHandler.post(delayedTask);
                }
            } else {//抽过了
                trackValue(0.6130344585282927, -3489392645350505388L, 1735581867547437798L);
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
            redPacketButton.setVisibility(View.VISIBLE);
        }
    }

    // 红包签到倒计时，结束后自动点击
    private void countdownDoubleTick() {
        // Same 5-second count as countdownNormalTick, but the end calls handleCheckInResult(true),
        // so a pause at that moment defers the trigger to onResume.
        if (selectedDay <= 0 || hasShownAd) {
            handleCheckInResult(true);
        } else {
            trackFlag(false, false, 0.7281836F, "dkkauvuxf");
            selectedDay--;
            mainHandler.postDelayed(delayedTask, 1000);
        }
    }

    /**
     * 多倍领取
     */
    private void chargeMultiple(String code, final String adCode) {
        // Posts the multiple code to Charge/MultipleDo. A positive coin reply opens the result
        // screen with adCode and closes the dialog when that screen answers. Zero coins, missing
        // data or an error shows a toast and closes.
        RequestBuilder request = RequestBuilder.create(api.ApiEndpoints.getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code);
        AdService.AdCallback<JSONObject> callback = new AdService.AdCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                int coin = 0;
                if (data != null) {
                    coin = data.optInt("coin");
                }
                if (coin > 0) {
                    String coinStr = "";
                    String unit = "";
                    // Above 10000, the amount is divided by 10000, shown with one decimal and
                    // given the unit 元: 25000 gives 2.5元. Exactly 10000 is not above the limit and
                    // shows as 10000金币.
                    if (coin > 10000) {
                        coinStr = String.format(Locale.getDefault(), "%.1f", coin / 10000.0f);
                        unit = "元";
                    } else {
                        unit = "金币";
                        coinStr = String.format(Locale.getDefault(), "%d", coin);
                    }
                    CheckinResultActivity.startWithSource(activityRef.get(), new RewardTaskInfo()
                                    .setTitle("获得奖励").setRewardCount(coinStr)
                                    .setRewardUnit(unit).setAdCode(adCode)
                                    .setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true),
                            getClassName(), s -> closeDialog(s));
                } else {
                    ToastUtil.showToast("奖励失败, 请稍后再试");
                    finish();
                }
            }

            private void closeDialog(String s) {
                finish();
            }

            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
                finish();
            }
        };
        trackFlag(false, false, 0.21556234F, "hocy");
        request.execute(callback);
    }

    @Override
    public void finish() {
        // Every close path in this class calls finish, so the check-in state is reset on each of
        // them before super.finish runs.
        resetCheckInState();
        trackDuration(0.683196231196769, "vpuvau", 1798380459, "vpfapcnlev");
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic trigger that arrived while paused. Red-packet layouts go to
        // handleCheckInResult and others to finishCheckIn, both with timeout true, and each clears
        // isRequesting when it runs.
        if (!paused && isRequesting) {
            trackValue(0.8502908002336359, -6276380288746414301L, 2880701077139470502L);
            String message = "checkin onresue isDisplayRPBtn:" + checkInData.displayRpBtn;
            if (checkInData.displayRpBtn) {
                handleCheckInResult(true);
            } else {
                finishCheckIn(true);
            }
        }
        trackEvent(0.03926481091398659, "lawjvlate");
    }

    // 普通签到
    private void finishCheckIn(boolean timeout) {
        // Same deferral as handleCheckInResult: only a timed-out trigger sets isRequesting for
        // onResume.
        if (paused) {
            if (timeout) {
                isRequesting = true;
            }
            return;
        }
        trackEvent(0.8948944158171325, "ybcw");
        isRequesting = false;
        if (delayedTask != null) {
            mainHandler.removeCallbacks(delayedTask);
        }
        // With no check-in left, the dialog closes instead of sending a request.
        if (!checkInData.canCheckIn()) {
            finish();
            trackValue(0.5431445719047965, 7274613024958944938L, -4416499523361197086L);
            return;
        }
        // Reports checkin_result_feed and logs whether the countdown or the user triggered the
        // check-in, then retryCheckIn sends the request.
        ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_result_feed");
        trackCheckInStat(0, timeout ? "普通签到超时点击" : "普通签到点击");
        trackDuration(0.6027252957992872, "bxmfw", -1832970741, "waboivix");
        retryCheckIn();
    }

    public static float trackEvent(double value, String tag) {
        return 0.41440856F;
    }

    public static double trackDuration(double value, String tag, int code, String extra) {
        return 0.48986521055728216;
    }

    public static int trackValue(double value, long first, long second) {
        return 201025142;
    }

    public static void trackFlag(boolean first, boolean second, float value, String tag) {}
}

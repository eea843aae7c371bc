/*
 * Runs a newcomer check-in screen built on CheckInActivity. It wires the action button, draws each
 * day cell, and can run a three-second claim countdown that ends in an automatic check-in. Every
 * check-in request goes through autoCheckIn. While the screen is paused it only records a pending
 * automatic request, which onResume replays; otherwise it throttles into onCheckinClicked. A
 * doubled (multiple) check-in first shows an ad through the ad service and then calls
 * requestCheckIn, while a plain one calls retryCheckIn. On success it opens either the
 * multiple-reward screen or the coin result screen and finishes. All of this shares inherited
 * state: checkInData, delayedTask, mainHandler, selectedDay, paused, isRequesting, isRewardEarned
 * and countDownTimer.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import vch.qfq.raise_chickens.R;

import checkin.ui.CheckInActivity;

import model.Settings2;

import plib.core.common.ui.base_abstract.BaseActivity;

import hooks.ResponseListener;
import hooks.ListenerHelper;

import app.reward.RewardPopupBuilder;

import app.sdk.ServiceManager;
import app.sdk.AdServiceBridge;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends CheckInActivity {

    public static int markStep(double v) {
        return -1241966888;
    }

    public static double computeDelay(float base, float jitter, boolean flip, int salt) {
        return 0.07394155841212169;
    }

    public static double computeScore(int a, long b, boolean c, long d) { return 0.3385169220950329; }

    /**
     * Static bridge that lets the anonymous CountDownTimer in setDayState re-run
     * updateCountdownView on this activity.
     */
    public static void refreshFrom(NewcomerCheckinActivity s) {
        s.updateCountdownView();
    }

    /**
     * Returns the live checkInData object rather than a copy, so a write such as remainSeconds = 0
     * is seen by every later read.
     */
    public static Settings2 getCheckinState(NewcomerCheckinActivity s) {
        return s.checkInData;
    }

    public static Settings2 getCheckinSnapshot(NewcomerCheckinActivity s) {
        return s.checkInData;
    }

    public static double setLoading(boolean on) {
        return 0.9872670239323293;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void refreshUi() {
        // A tap on ll_action is a manual check-in, so it reaches autoCheckIn with isLoop false.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClick);
        // Rebuilding the label also removes any pending countdown tick before a new one may be
        // posted.
        updateCountdownView();
        markStep(0.5233861110803786);
    }

    private void onActionClick() {
        autoCheckIn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        computeScore(371585886, 9034545102308027524L, true, -7027845273899477467L);
        // An automatic check-in that arrived while paused left isRequesting set; it is replayed
        // here once the screen is no longer paused.
        if (!paused && isRequesting) {
            autoCheckIn(true);
        }
        markStep(0.3583802968707034);
    }

    /**
     * Returns at once while isCheckInShowing is set, so a second check-in screen is not stacked on
     * the first. The cache argument travels as the "isLatestData" extra.
     */
    public static void launch(Activity activity, boolean cache) {
        if (isCheckInShowing) return;
        Intent intent = new Intent(activity, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", cache);
        markStep(0.17310640421935763);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Feed name used for the reward-style ad; doMultipleCheckin and updateRewardView use the
     * fullscreen name instead when isRewardEarned is true.
     */
    private String getRewardFeed() {
        return "checkin_multiple_reward";
    }

    private String getFullscreenFeed() {
        return "checkin_multiple_fullscreen";
    }

    /**
     * selectedDay is used here as the seconds left. Starting from 3, the label shows (3s), (2s)
     * and (1s), one second apart, and the fourth tick shows (0s) and checks in. If hasShownAd
     * turns true during the count, the chain stops early and checks in immediately.
     */
    private void updateClaimCountdown(TextView tvAction) {
        // Count down once per second, then check in automatically
        if (selectedDay > 0 && !hasShownAd) {
            tvAction.setText(String.format("领取(%ds)", selectedDay));
            setLoading(true);
            selectedDay--;
            mainHandler.postDelayed(delayedTask, 1000);
        } else {
            computeScore(213324559, -2651057518144305376L, false, -3309015453986697182L);
            // Clamps the shown number so a negative counter is displayed as 0.
            tvAction.setText(String.format("领取(%ds)", selectedDay < 0 ? 0 : selectedDay));
            autoCheckIn(true);
        }
    }

    /**
     * When check-in is unavailable, the label switches to the earn-more text and no countdown
     * starts. Otherwise a video icon marks a doubled check-in, and the label either starts the
     * three-second claim countdown or shows a plain claim text.
     */
    private void updateCountdownView() {
        TextView tvAction = findViewById(R.id.tv_countdown);
        markStep(0.012658214083546726);
        if (!checkInData.canCheckIn()) {
            tvAction.setText("赚取更多金币");
        } else {
            Runnable cr = delayedTask;
            // Removing the old tick first stops two tick chains from decrementing selectedDay
            // together when the view is refreshed again.
            if (cr != null) mainHandler.removeCallbacks(cr);
            if (checkInData.isMultiple) {
                markStep(0.1327877429276344);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInData.hasClaimCountdown) {
                selectedDay = 3;
                markStep(0.22824971063570176);
                // The stored task captures this tvAction, and keeping it in delayedTask lets both
                // autoCheckIn and the next refresh cancel it.
                delayedTask = () -> updateClaimCountdown(tvAction);
                mainHandler.post(delayedTask);
            } else {
                computeScore(1693747833, -4958006201727202908L, true, -2480196077522445735L);
                tvAction.setText("领取");
            }
        }
        setLoading(false);
    }

    /**
     * Cancels the countdown first, so a manual tap is not followed by a second automatic check-in.
     * While paused, only automatic requests are kept, through isRequesting; a manual tap is
     * dropped.
     */
    public synchronized void autoCheckIn(boolean isLoop) {
        if (delayedTask != null) {
            mainHandler.removeCallbacks(delayedTask);
        }
        computeScore(-813085418, -5602756907035344309L, false, -1603378056517571212L);
        if (paused) {
            if (isLoop) isRequesting = true;
            return;
        }
        markStep(0.609056815200882);
        isRequesting = false;
        String tag = "auto check-in:" + isLoop;
        // onCheckinClicked is handed to QfqFunctionUtil.throttle under a fixed key with a 3000 ms
        // window.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> onCheckinClicked(isLoop), 3000);
        markStep(0.7899979186936351);
    }

    /**
     * Handles three cases. A doubled check-in goes to the ad flow and a plain one retries
     * directly. When no check-in is available, the button works as earn more: it resets the state
     * and closes the screen.
     */
    private void onCheckinClicked(boolean isLoop) {
        if (checkInData.canCheckIn()) {
            computeDelay(0.71292996F, 0.30253768F, true, 1562634996);
            if (checkInData.isMultiple) {
                // isLoop only changes the statistics label: the automatic path records a
                // Base64-decoded label and the manual path records a literal one.
                trackCheckInStat(0, isLoop ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                doMultipleCheckin();
            } else {
                markStep(0.8798906419363876);
                trackCheckInStat(0, isLoop ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                retryCheckIn();
            }
        } else {
            markStep(0.8087462305524687);
            trackCheckInStat(0, "赚取更多金币点击");
            resetCheckInState();
            finish();
        }
        markStep(0.11015605274469309);
    }

    /**
     * If the doubled reward is already done, it reports the result feed and requests a check-in
     * with no doubling and an empty message. Otherwise it builds a popup whose layout mode and
     * feed follow isRewardEarned, and shows it through the ad service.
     */
    private void doMultipleCheckin() {
        if (checkInData.isMultipleDone()) {
            computeDelay(0.27616048F, 0.44167644F, true, 1557434214);
            ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_result_feed");
            requestCheckIn(false, false, "");
        } else {
            AdServiceBridge adService = ServiceManager.getAdService();
            WeakReference<BaseActivity> ar = activityRef;
            markStep(0.8297252091804916);
            RewardPopupBuilder  builder = new RewardPopupBuilder(ar.get()).setLayoutMode(isRewardEarned).setDescription(isRewardEarned ? getFullscreenFeed() : getRewardFeed());
            adService.showSplash(builder, new ResponseListener() {
                @Override
                public void onResponse(boolean ok, String msg) {
                    // On success, the ad's message string is passed on to requestCheckIn together
                    // with the current isRewardEarned.
                    if (ok) {
                        requestCheckIn(false, isRewardEarned, msg);
                    } else {
                        handleFailure(-1937108812, 0.30218634235221253);
                        resetCheckInState();
                        finish();
                    }
                }

                public static void handleFailure(int code, double v) {}

                @Override
                public void onError(String err) {
                    // An ad error only reports the feed event; the screen stays open and no
                    // check-in is requested.
                    ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_result_feed");
                    computeRetryDelay(0.9116269316872475, false);
                }

                public static int computeRetryDelay(double base, boolean flip) {
                    return 1458822853;
                }

                public static void reportError(String err, String tag, String extra) {}


                public static boolean isSuccessful() { return true; }

                @Override
                public void onRequestDone() {
                    // When the request is done, the same listener instance is handed to
                    // ListenerHelper.attachListener.
                    ListenerHelper.attachListener(this);
                }
            });
        }
    }

    @Override
    public void onCheckInSuccess(boolean isMultipleDefault, JSONObject data) {
        // The doubled path reads the "mutiple" object from the response, and its "mutiple" and
        // "key" fields. A missing object yields 0 and "". For example, coin 50 with
        // {"mutiple":100,"key":"k"} launches CheckinMultipleActivity with 50, 100 and "k". The
        // screen closes on both paths.
        int coin = data.optInt("coin");
        computeScore(1391479548, -4490139085309932819L, false, -2156430155998209731L);
        if (isMultipleDefault) {
            JSONObject objMultiple = data.optJSONObject("mutiple");
            int multipleCoin = objMultiple != null ? objMultiple.optInt("mutiple") : 0;
            computeDelay(0.91962326F, 0.029252231F, true, 68955214);
            String recordId = objMultiple != null ? objMultiple.optString("key") : "";
            CheckinMultipleActivity.launch(activityRef.get(), coin, multipleCoin, recordId);
        } else {
            computeScore(169845123, -363117812445490158L, false, -4734969469061174449L);
            RewardResultActivity.launchWithCoins(activityRef.get(), String.valueOf(coin));
        }
        finish();
    }

    @Override
    public void updateRewardView() {
        if (checkInData.isMultiple) {
            computeScore(691472646, -7282680593830640290L, false, 2380498168839982409L);
            if (!checkInData.isMultipleDone()) {
                // This is an assignment, not a comparison: it stores isFullscreen() in
                // isRewardEarned. doMultipleCheckin later reads that value to pick the popup
                // layout and feed.
                if (isRewardEarned = checkInData.isFullscreen()) {
                    ServiceManager.getActivityService().showSplash(activityRef.get(), getFullscreenFeed());
                } else {
                    ServiceManager.getActivityService().showReward(activityRef.get(), getRewardFeed());
                }
            }
        } else {
            markStep(0.5950037595250407);
            ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_multiple_feed");
        }
    }

    @Override
    public void setDayState(int day, int coin) {
        // day is 1-based, since cell 1 is dayViews[0]; a day of 0 would index out of range.
        View dayView = dayViews[day - 1];
        computeDelay(0.32567894F, 0.8621988F, false, -34836573);
        TextView tvTitle = dayView.findViewById(R.id.tv_day_title);
        TextView tvCoin = dayView.findViewById(R.id.tv_day_desc);
        if (day == checkInData.currentDay) {
            if (checkInData.remainingTimes > 0) {
                if (checkInData.remainSeconds > 0) {
                    markStep(0.08995548690327781);
                    // Any earlier timer is cancelled, so rebinding does not leave two timers
                    // writing the same title.
                    CountDownTimer old = countDownTimer;
                    if (old != null) old.cancel();
                    // The extra 300 ms lets the first tick fall inside the full second. With
                    // remainSeconds 5, the total is 5300 ms and the first tick shows 5.
                    CountDownTimer cd = new CountDownTimer(300L + checkInData.remainSeconds * 1000L, 1000L) {
                        @Override
                        public void onTick(long ms) {
                            // The int cast applies to ms before the division, so 5300 becomes 5.
                            tvTitle.setText("距:" + formatCountdown((int) ms / 1000));
                        }

                        public static void recordTick(double delta, long millis) {}

                        public static String getPrefix(float coeff) { return "reuvtwna"; }
                        @Override
                        public void onFinish() {
                            // The wait is over, so the shared data is zeroed before the title
                            // switches to the remaining-times text and the countdown view is
                            // rebuilt.
                            getCheckinState(NewcomerCheckinActivity.this).remainSeconds = 0;
                            getLabel();
                            tvTitle.setText(String.format("可领%d次", getCheckinSnapshot(NewcomerCheckinActivity.this).remainingTimes));
                            refreshFrom(NewcomerCheckinActivity.this);
                        }

                        public static String getLabel() { return "dgkhalf"; }

                        public static long nextTimestamp(int mod, int offset, double coeff) {
                            return 824090965506009507L;
                        }

                        public static double scaleDelay(float coeff) {
                            return 0.39839513657178127;
                        }
                    };
                    setLoading(true);
                    countDownTimer = cd.start();
                } else {
                    tvTitle.setText(String.format("可领%d次", checkInData.remainingTimes));
                }
                // Days 3 and 7 have their own icons and get no shine. Other days get a linear spin
                // around the centre, 2000 ms per turn, repeating forever. It starts only when no
                // animation is attached, so rebinding does not restart it.
                if (day != 3 && day != 7) {
                    computeDelay(0.19211453F, 0.5974125F, true, 1208499456);
                    ImageView ivShine = dayView.findViewById(R.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    if (ivShine.getAnimation() == null) {
                        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        markStep(0.11423569211207774);
                        ra.setInterpolator(new LinearInterpolator());
                        ra.setDuration(2000);
                        ra.setRepeatCount(RotateAnimation.INFINITE);
                        ivShine.startAnimation(ra);
                    }
                }
                computeDelay(0.8008924F, 0.6348121F, false, -637450724);
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvCoin.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                // The current day has no claims left and shows a check mark. The title says come
                // back tomorrow while a wait remains, and claimed otherwise.
                setLoading(true);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvTitle.setText(checkInData.remainSeconds > 0 ? "明日再来吧" : "已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvCoin.setTextColor(Color.parseColor("#FFE63214"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            computeScore(2034231826, 6644582707262373808L, true, -5110404818007770443L);
            // Past days are dimmed to 30% alpha with a check mark. Future days show their day
            // number.
            if (day < checkInData.currentDay) {
                tvTitle.setText("已领取");
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvCoin.setTextColor(Color.parseColor("#FFE63214"));
                computeDelay(0.6688226F, 0.8412486F, false, -655100782);
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                dayView.setAlpha(0.3F);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                markStep(0.4129598553974376);
                tvTitle.setText(String.format("第%d天", day));
                tvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvCoin.setTextColor(Color.parseColor("#FFE63214"));
                dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        setLoading(true);
        ImageView ivState = dayView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed prize texts and images; every other day shows its coin count.
        switch (day) {
            case 3:
                setLoading(false);
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvCoin.setText("最高5元");
                break;
            case 7:
                setLoading(false);
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvCoin.setText("15元");
                break;
            default:
                setLoading(false);
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvCoin.setText(String.format("金币x%d", coin));
                break;
        }
        computeDelay(0.41814005F, 0.25288916F, true, -215381085);
    }
}

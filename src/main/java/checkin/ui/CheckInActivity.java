/*
 * Shared base for the seven-day check-in dialog. initData either reuses the setting already held
 * by CheckinManager or fetches it. bindCheckInData then validates it, reports the display, fills
 * the seven day views through setDayState, requests ad config and calls refreshUi. Subclasses
 * supply refreshUi, setDayState, updateRewardView and onCheckInSuccess, and call requestCheckIn,
 * which passes a successful result to onCheckInSuccess or reschedules the reminder and finishes on
 * failure. The static isCheckInShowing flag is set in onCreate and cleared in finish, and
 * releaseTimers clears pending mainHandler tasks and the countdown timer on close or destroy.
 */
package checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import vch.qfq.raise_chickens.R;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.ad.PubFeedAdView;
import plib.core.common.widget.ad.PubNativeFeedAdView;

import hooks.AdListener;
import api.ApiEndpoints;

import app.device.RequestBuilder;
import app.device.ToastUtil;

import model.Settings2;

import app.reward.RewardPopupBuilder;

import app.sdk.AdService;
import app.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗基类
 * 负责签到页的初始化、数据绑定、广告加载以及签到成功处理。
 */
public abstract class CheckInActivity extends BaseActivity {

    public final String logTag = "NewcomerCheckInTag";
    /**
     * 当前签到页面数据
     */
    public Settings2 checkInData;

    /**
     * 七天签到项视图
     */
    public View[] dayViews;

    public boolean isRewardEarned;

    public int selectedDay;

    public boolean isRequesting;
    /**
     * 信息流广告是否已展示
     */
    public boolean hasShownAd;

    public Runnable delayedTask;

    /**
     * Only cancelled here, in releaseTimers; it stays null unless something else assigns it, which
     * the null check there allows for.
     */
    public CountDownTimer countDownTimer;

    /**
     * Static, so it is shared by all instances; it is true from onCreate until finish.
     */
    public static boolean isCheckInShowing = false;
    /**
     * 初始化签到数据，若未标记为最新数据则重新拉取签到配置。
     *
     * @param savedInstanceState 页面恢复参数
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing intent and a missing extra both count as not-latest, so the default is to
        // fetch the setting again.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!isLatestData) {
            // fetchSetting hands its result to onCheckInDataLoaded, so binding happens later;
            // returning here keeps the cached setting from also being bound.
            CheckinManager.getInstance().fetchSetting(this::onCheckInDataLoaded);
            return;
        }

        // 使用已加载的签到数据
        bindCheckInData(CheckinManager.getInstance().getSetting());
    }

    /**
     * 签到接口数据返回后继续绑定页面。
     *
     * @param setting 签到配置
     */
    private void onCheckInDataLoaded(Settings2 setting) {
        // 获取到签到数据
        bindCheckInData(setting);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true during the base class's creation
        // work.
        isCheckInShowing = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        isCheckInShowing = false;
        super.finish();
    }
    /**
     * 校验签到数据并渲染签到节点、按钮与广告。
     *
     * @param setting 签到配置
     */
    private void bindCheckInData(Settings2 setting) {
        // Exactly seven coin values are required because bindWeekViews reads index day-1 for each
        // of seven views; a null or invalid setting or any other size shows a toast and closes
        // before checkInData is assigned, so later code never sees bad data.
        if (setting == null || !setting.valid || setting.dailyCoins == null || setting.dailyCoins.size() != 7) {
            ToastUtil.showToast("获取签到数据失败");
            finish();
            return;
        }
        checkInData = setting;
        if (checkInData.showCloseButton()) {
            // The close button is wired at once but only shown after 3000 ms; the delayed reveal
            // sits on mainHandler, so releaseTimers drops it if the page closes first.
            ImageView closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // 3秒后显示关闭按钮
            mainHandler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 3000);
        }

        // 签到弹窗展示
        trackCheckInStat(0, "签到弹窗展示");
        // Day views are bound before refreshUi, so dayViews is already filled when subclasses
        // refresh.
        bindWeekViews();
        // 加载广告配置后展示广告
        ServiceManager.getConfigService().fetchConfig(this::showAd);
        // 刷新页面
        refreshUi();
    }

    /**
     * 加载信息流或原生广告，并切换广告容器的可见状态。
     */
    private void showAd(JSONObject response) {
        // optBoolean returns false when the key is absent, so a null response or one without
        // isNativefeed takes the plain feed branch.
        if (null != response && response.optBoolean("isNativefeed")) {
            PubNativeFeedAdView nativeFeedView = findViewById(R.id.qfq_native_feed);
            if (nativeFeedView != null) {
                nativeFeedView.setListener(new AdListener() {
                    @Override
                    public void onAdShow() {
                        // hasShownAd is only set when the setting enables ads; the native ad still
                        // loads either way.
                        if(checkInData.adEnabled) {
                            hasShownAd = true;
                        }
                    }

                    @Override
                    public void onFinish(boolean isVisible) {

                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // On a load error the native container is hidden so no empty slot remains.
                        nativeFeedView.setVisibility(View.GONE);
                    }
                });
                nativeFeedView.prepareAd();
            }
        } else {
            PubFeedAdView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                // Without adEnabled no listener is attached, so hasShownAd stays false, yet the
                // feed is still made visible and loaded.
                if(checkInData.adEnabled) {
                    feedView.setListener(new AdListener() {
                        @Override
                        public void onAdShow() {
                            hasShownAd = true;
                        }

                        @Override
                        public void onFinish(boolean isVisible) {

                        }

                    });
                }
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        }
        // Runs right after the load starts, in either branch and even when no ad view was found,
        // so the reward area does not wait for an ad to appear.
        updateRewardView();
    }

    /**
     * 释放倒计时与异步任务，避免页面销毁后残留。
     */
    private void releaseTimers() {
        if (mainHandler != null) {
            // Passing null removes every pending callback and message on the handler, including
            // the delayed close-button reveal and any task a subclass posted there.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 重置签到状态并关闭页面。
     */
    private void abortCheckIn(boolean param) {
        // The reminder is rescheduled before finishing, whatever value the interstitial reported.
        resetCheckInState();
        finish();
    }

    /**
     * 签到页关闭按钮点击，拦截并执行埋点
     */
    private void onCloseClicked() {
        // Timers stop first so no countdown or delayed task fires while the interstitial runs.
        releaseTimers();
        // The page is closed from this listener's onFinish, after the interstitial flow ends, not
        // directly here.
        ServiceManager.getAdService().loadInterstitial(new RewardPopupBuilder(activityRef.get())
                .setDescription("checkin_close_newinteraction"), new AdListener() {
            @Override
            public void onFinish(boolean closed) {
                abortCheckIn(closed);
            }
        });
        trackCheckInStat(0, "关闭按钮点击");
    }

    /**
     * 签到页公共事件上报。
     *
     * @param goldCoin   获取金币数量（可选）
     * @param checkEvent 自定义事件名称（可选）
     */
    public void trackCheckInStat(int goldCoin, String checkEvent) {
        // Reads checkInData, so it must only run after bindCheckInData has stored a valid setting;
        // windows_type reflects canCheckIn at send time.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.checkInTimes)
                .params("continuous_checkin_days", checkInData.currentDay)
                .params("account_coins", ServiceManager.getAccountService().getBalance())
                .params("windows_type", checkInData.canCheckIn() ? "可签到" : "不可签到");
        // Zero means no coin value, so a real zero-coin result is also left out.
        if (goldCoin != 0) {
            statistics.params("checkin_goldearned_number", goldCoin);
        }
        if (!QfqStringUtil.isStringEmpty(checkEvent)) {
            statistics.params("checkin_event", checkEvent);
        }
        statistics.send();
    }

    /**
     * 签到成功后的返回数据处理
     */
    public abstract void onCheckInSuccess(boolean isNormalCheckIn, JSONObject dataCheckIn);

    @Override
    public void onDestroy() {
        releaseTimers();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so the page is left only through
        // the close button or a check-in result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 刷新页面
     */
    public abstract void refreshUi();

    /**
     * 格式化倒计时显示
     */
    public String formatCountdown(int remainSeconds) {
        String timeLeft;
        int minutes = 0;
        int seconds = 0;
        // Above one hour the hours are dropped and only the part within the hour is shown: 3725 s
        // leaves remainder 125, giving 2 minutes 5 seconds. Exactly 3600 s takes the else branch
        // and gives 60 minutes, 0 seconds.
        if (remainSeconds > 60 * 60) {
            int remainder = remainSeconds % (60 * 60);
            if (remainder != 0) {
                if (remainder >= 60) {
                    minutes = remainder / 60;
                    seconds = remainder % 60;
                } else {
                    seconds = remainder;
                }

                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            minutes = remainSeconds / 60;
            seconds = remainSeconds % 60;

            if (seconds == 0) {
                seconds = 0;
            }
        }
        // Values under ten get a leading zero, so 125 s becomes 02:05 and 45 s becomes 00:45.
        timeLeft = (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);
        return timeLeft;
    }

    /**
     * 调用签到管理器重新安排签到提醒。
     */
    public void resetCheckInState() {
        CheckinManager.getInstance().scheduleCheckinReminder();
    }

    /**
     * 绑定周视图容器。
     */
    public void bindWeekViews() {
        // Seven slots match the seven coin values checked in bindCheckInData; an id missing from
        // the layout leaves a null entry.
        dayViews = new View[7];
        dayViews[0] = findViewById(R.id.ll_day1);
        dayViews[1] = findViewById(R.id.ll_day2);
        dayViews[2] = findViewById(R.id.ll_day3);
        dayViews[3] = findViewById(R.id.ll_day4);
        dayViews[4] = findViewById(R.id.ll_day5);
        dayViews[5] = findViewById(R.id.ll_day6);
        dayViews[6] = findViewById(R.id.ll_day7);
        // 7天签到的金额
        for (int day = 1; day <= dayViews.length; day++) {
            // setDayState takes a 1-based day while dailyCoins is 0-based, so day 1 reads index 0.
            setDayState(day, checkInData.dailyCoins.get(day - 1));
        }
    }

    /**
     * 设置第 day 天的签到金币展示。
     */
    public abstract void setDayState(int day, int coin);

    /**
     * 广告加载后更新奖励区域。
     */
    public abstract void updateRewardView();

    /**
     * 发起签到请求；adCode 非空时附带广告参数。
     */
    public void requestCheckIn(boolean isNormalCheckIn, boolean adWatched, String adCode) {
        RequestBuilder checkInRequest = RequestBuilder.create(ApiEndpoints.getBaseUrl(), "Home/Checkin");
        if (!TextUtils.isEmpty(adCode)) {
            checkInRequest.addParam("adcode", adCode);
            // Ad type is 5 when the ad was watched and 4 otherwise, and the same code goes to
            // getNetworkType for tadc; none of the three is sent without an ad code.
            checkInRequest.addParam("adtype", adWatched ? 5 : 4);
            checkInRequest.addParam("tadc", ServiceManager.getDeviceService().getNetworkType(adWatched ? 5 : 4));
        }
        // 普通签到为0，否则为1
        checkInRequest.addParam("checkinType", isNormalCheckIn ? 0 : 1);
        checkInRequest.execute(new AdService.AdCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A success with null data is handled like a failure: the reminder is rescheduled
                // and the page closes.
                if (data != null) {
                    // optInt yields 0 when coin is missing, and trackCheckInStat then omits the
                    // coin parameter.
                    int goldCoins = data.optInt("coin");
                    trackCheckInStat(goldCoins, "签到成功");
                    onCheckInSuccess(isNormalCheckIn, data);
                } else {
                    ToastUtil.showToast("签到失败，请稍后再试");
                    resetCheckInState();
                    finish();
                }
            }

            @Override
            public void onError(String errorMsg) {
                resetCheckInState();
                // An empty error message falls back to the generic failure text.
                String toastMsg = TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg;
                ToastUtil.showToast(toastMsg);

                finish();
            }

            @Override
            public void onFinish(boolean isLoadNet) {
            }
        });
    }

    /**
     * 无广告的普通签到。
     */
    public void retryCheckIn() {
        // Passes no ad code, so only checkinType 0 is posted.
        requestCheckIn(true,false, null);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}

/*
 * Shows a newcomer reward dialog that the back key cannot dismiss, fills in the reward amount from
 * the CheckinManager settings, and can run a countdown that starts the claim by itself. In
 * award-feed mode a claim requests the reward at once. Otherwise it opens a temporary video screen
 * and shows a reward ad two seconds later, and the ad's result decides whether the "Home/DoFirst"
 * request is sent. A successful request opens a result screen, while errors or declined ads hand
 * control back to CheckinManager through exitDialog. The countdown and every delayed task run on
 * the shared mainHandler, so clearing its callbacks stops them all at once.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;


import java.util.Locale;

import org.json.JSONObject;

import app.pub.newcomer.R;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;
import app.reward.dialog.RewardResultDialog;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.ad.PubFeedAdView;
import plib.core.common.widget.ad.PubNativeFeedAdView;

import hooks.AdListener;
import hooks.ResponseListener;

import api.ApiEndpoints;
import app.device.RequestBuilder;
import app.device.ToastUtil;

import model.Settings2;

import app.reward.RewardPopupBuilder;

import app.sdk.AdService;
import app.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends BaseActivity {

    /**
     * The claim button; startReward makes it unclickable once a claim has begun.
     */
    private LinearLayout countdownLayout;
    /**
     * Assigned only when rewardInfo.showClose is set, so it stays null otherwise, and startReward
     * checks for that.
     */
    private ImageView closeImage;
    private Settings2 rewardInfo;
    /**
     * Set when a feed ad shows while the countdown is enabled; the next countdown tick then treats
     * the countdown as over and starts the claim at once.
     */
    private boolean rewardClaimed;
    private boolean firstShow;
    /**
     * Decremented once a second by the countdown runnable; onRewardButtonClick reads it to tell
     * whether the countdown has run out.
     */
    private int countdownSeconds;

    @Override
    public int getLayoutId() {
        // The same isFromHome flag also chooses the result screen after a successful claim.
        return CheckinManager.getInstance().isFromHome() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 :
                R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves only the claim and
        // close buttons as ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardInfo = CheckinManager.getInstance().getSetting();
        // Settings are not loaded yet, so the screen shows a toast and closes before any view is
        // set up.
        if (rewardInfo == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }
        int resourceId = rewardInfo.coinAmount;
        // The flag defaults to true and is cleared on first display, so firstShow is true only the
        // first time a newcomer dialog is shown (the home's statistics read the same preference).
        firstShow = QfqPreferencesUtil.getBoolean(this, "is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, "is_first_show_newcomer_reward_dialog", false);
        }
        sendStatistics(resourceId, "新人礼弹窗展示");
        String valueStr;
        float value;
        String unit;
        // Amounts above 10000 are shown divided by 10000 with one decimal, for example 25000 gives
        // "2.5" 元; exactly 10000 is not above the limit and shows "10000" 金币.
        if (resourceId > 10000) {
            value = resourceId / 10000F;
            valueStr = String.format(Locale.getDefault(), "%.1f", value);
            unit = "元";
        } else {
            value = resourceId;
            valueStr = String.format(Locale.getDefault(), "%d", resourceId);
            unit = "金币";
        }
        setTextView(R.id.tv_money, valueStr);
        setTextView(R.id.tv_unit, unit);
        countdownLayout = findViewById(R.id.ll_countdown);
        // The lambda captures the amount, value and unit computed here, so a later click reuses
        // them.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardButtonClick(resourceId, value, unit));
        // The video icon is hidden in award-feed mode because that path plays no video.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isAwardFeed() ? View.GONE : View.VISIBLE);
        if (rewardInfo.countdownEnabled) {
            countdownSeconds = rewardInfo.getCountdownSeconds();
            // The runnable reposts itself every 1000 ms. With countdownSeconds at 3 it shows 3, 2
            // and 1; on the fourth run the value is 0, so it shows 0 and starts the claim.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !rewardClaimed) {
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        mainHandler.postDelayed(this::run, 1000);
                    } else {
                        // The displayed value is clamped so it never goes below 0.
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        throttleReward(value, unit);
                    }
                }
            });
        } else {
            setTextView(R.id.tv_countdown, "领取奖励");
        }
        if (rewardInfo.showClose) {
            closeImage = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClick());
            // Posted on mainHandler, so once a claim starts and clears the handler, this pending
            // task is dropped along with the countdown.
            mainHandler.postDelayed(() -> showCloseButton(), 2000);
        }
        ServiceManager.getConfigService().fetchConfig(this::showFeedAd);
    }

    private void sendStatistics(int resourceId, String event) {
        // Every dialog event is sent under "npWindows" with the amount, the first-show flag and an
        // event label.
        QfqStatistics.create("npWindows").params("gold_number", resourceId).params("first_time", firstShow).params("np_event", event).send();
    }

    private void throttleReward(float value, String unit) {
        //防止重复点击
        mainHandler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> startReward(value, unit), 800);
    }

    private void onRewardButtonClick(int resourceId, float value, String unit) {
        //新人礼按钮点击
        String event = "新人礼按钮点击";
        // Once the countdown has run out, a different stored event label replaces the button-click
        // label.
        if (rewardInfo.countdownEnabled && countdownSeconds <= 0) {
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        }
        sendStatistics(resourceId, event);
        throttleReward(value, unit);
    }

    private void startReward(float value, String unit) {
        // The button is made unclickable so further taps cannot start another claim while this one
        // runs.
        countdownLayout.setClickable(false);
        if (closeImage != null) {
            closeImage.setVisibility(View.GONE);
        }
        if (rewardInfo.isAwardFeed()) {
            requestReward(true, value, unit);
        } else {
            // The video screen opens at once and the ad loads 2000 ms later; the extra reads, for
            // example, "+2.5元", or "+500.0金币" for 500 coins.
            mainHandler.postDelayed(() -> loadRewardAd(value, unit), 2000);
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", value, unit));
            startActivity(intent);
        }
    }

    private void loadRewardAd(float coin, String unitStr) {
        // One flag picks both the ad description and the layout mode.
        boolean useFullscreen = rewardInfo.isFullscreen();
        ServiceManager.getAdService().showSplash(new RewardPopupBuilder(activityRef.get())
                        .setDescription(useFullscreen ? "np_fullscreen" : "np_reward")
                        .setLayoutMode(useFullscreen)
                        .setShowIcon(false),
                new ResponseListener() {
                    @Override
                    public void onResponse(boolean result, String response) {
                        // The ad result becomes isGET: true sends the reward request, and false
                        // exits through exitDialog.
                        requestReward(result, coin, unitStr);
                        ServiceManager.getAccountService().login("npVideo", response, null);
                    }

                    @Override
                    public void onError(String response) {
                        // No reward request is made on error; only the event is reported.
                        ServiceManager.getActivityService().reportEvent(activityRef.get(), "np_award_feed");
                    }

                    @Override
                    public void onRequestDone() {
                        ResponseListener.super.onRequestDone();
                    }
                });
    }

    private void closeDialog(boolean isHomeJump) {
        // Always passes false, so closing schedules a retry before handing off to CheckinManager.
        exitDialog(false);
        finish();
    }

    private void exitDialog(boolean isGET) {
        // A false isGET means the reward was not obtained, so a retry is scheduled; both cases
        // then call onCheckInClick.
        if (!isGET) {
            CheckinManager.getInstance().scheduleRetry();
        }
        CheckinManager.getInstance().onCheckInClick(activityRef.get());
    }

    private void requestReward(boolean isGET, float coin, String unitStr) {
        // The check-in ad config is fetched each time a claim resolves, whatever its outcome.
        ServiceManager.getConfigService().fetchConfig(this::showCheckinAd);
        if (isGET) {
            RequestBuilder.create(ApiEndpoints.getBaseUrl(), "Home/DoFirst").execute(new AdService.AdCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getResultType() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // This dialog finishes once the request completes.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    // On error a retry is scheduled and control passes back to CheckinManager.
                    exitDialog(false);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    Intent intent;
                    if (CheckinManager.getInstance().isFromHome()) {
                        intent = new Intent(activityRef.get(), RewardResultDialog.class);
                    } else {
                        intent = new Intent(activityRef.get(), RewardResultActivity2.class);
                    }
                    // The amount shown on the result screen is formatted with one decimal.
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", coin)).putExtra("unit", unitStr);

                    startActivity(intent);
                    // The completion event reports the server's "coin" value rather than the local
                    // amount.
                    QfqStatistics.create("npWindows").params("gold_number", response.optInt("coin")).params("first_time", firstShow).params("np_event", "新人礼完成").send();
                }
            });
        } else {
            exitDialog(false);
            finish();
        }
    }

    private void showCheckinAd(JSONObject serverInfo) {
        // A null serverInfo falls through to the report-event branch.
        if (serverInfo != null && serverInfo.optBoolean("isNativefeed")) {
            ServiceManager.getActivityService().showNativeFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_newfeed");
        }
    }

    private void showFeedAd(JSONObject serverInfo) {
        if (serverInfo != null && serverInfo.optBoolean("isNativefeed")) {
            PubNativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
            if (feedAdView != null) {
                feedAdView.setListener(new AdListener() {
                    @Override
                    public void onDismiss() {
                        AdListener.super.onDismiss();
                    }

                    @Override
                    public void onAdShow() {
                        // The flag is set only with the countdown enabled, so a shown ad cuts the
                        // countdown short.
                        if (rewardInfo.countdownEnabled) {
                            rewardClaimed = true;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The ad view is hidden when loading fails, so no empty slot stays on
                        // screen.
                        feedAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {
                        AdListener.super.onAdClicked();
                    }

                    @Override
                    public void onFinish(boolean loaded) {
                    }
                });
                feedAdView.prepareAd();
            }
        } else {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                // A listener is attached only when the countdown is enabled; otherwise the ad
                // loads without one.
                if (rewardInfo.countdownEnabled) {
                    feedAdView.setListener(new AdListener() {
                        @Override
                        public void onDismiss() {
                            AdListener.super.onDismiss();
                        }

                        @Override
                        public void onAdShow() {
                            rewardClaimed = true;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AdListener.super.onError(code, msg);
                        }

                        @Override
                        public void onFinish(boolean loaded) {
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }
        // The claim mode that startReward uses later is passed to the activity service here with
        // the matching description.
        if (rewardInfo.isAwardFeed()) {
            ServiceManager.getActivityService().reportEvent(activityRef.get(), "np_award_feed");
        } else if (rewardInfo.isFullscreen()) {
            ServiceManager.getActivityService().showSplash(activityRef.get(), "np_fullscreen");
        } else {
            ServiceManager.getActivityService().showReward(activityRef.get(), "np_reward");
        }
    }

    private void onCloseClick() {
        //停止倒计时和延迟任务
        mainHandler.removeCallbacksAndMessages(null);
        // Whatever the interstitial reports in onFinish, closeDialog schedules a retry and
        // finishes this dialog.
        ServiceManager.getAdService().loadInterstitial(new RewardPopupBuilder(activityRef.get())
                .setDescription("np_close_newinteraction"), new AdListener() {
            @Override
            public void onFinish(boolean success) {
                finishRewardDialog(success);
            }
        });
    }

    /**
     * This public entry point just forwards to closeDialog.
     */
    public void finishRewardDialog(boolean isGET) {
        closeDialog(isGET);
    }

    private void showCloseButton() {
        // It is posted only when showClose is set, which is also when closeImage is assigned.
        closeImage.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the newcomer reward dialog from the reward config held by UserManager, and closes at once
 * with no animation when there is none. onCreate reports a display event, loads a feed ad into the
 * ad container, shows the reward as yuan or coins, pulses the action button, may start a countdown
 * that claims on its own, and preloads one kind of video ad. Each exit calls finish with no
 * transition: a claim returns RESULT_OK with count and unit extras, and the close button returns
 * RESULT_OK with a reject flag. The back key is swallowed, and the handler that drives the
 * countdown is cleared in onDestroy.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.core.base.R;
import app.reward.model.CheckinConfig;
import ad.launch.AdManager;

import ad.nativeui.AbstractAdListener;

import app.push.AdSizeUtils;
import app.push.StatusBarUtils;

import user.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Preference key whose missing or true value means the dialog has not yet been shown.
     */
    private static final String KEY_FIRST_SHOW_DIALOG = "is_first_show_newcomer_reward_dialog";
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the activity;
     * it carries the one-second countdown ticks.
     */
    private final Handler handler;
    private CheckinConfig rewardInfo;
    /**
     * True only while the stored flag still held its default; sent as first_time with every
     * statistics event.
     */
    private boolean isFirstShow;
    private TextView actionText;
    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        track(1880711146, 0.7257647F, 0.13555473F, 1735092385);
        this.handler = new Handler();
    }

    /**
     * Static accessor that lets the anonymous ad listener reach the container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity this_) {
        return this_.adContainer;
    }

    private void onActionClicked(float count, String unit) {
        this.finishWithReward(false, count, unit);
    }

    /**
     * Sends an npWindows statistics event with the gold amount, the first-time flag and the event
     * label.
     */
    private void reportEvent(int goldNumber, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        track(2131141823);
        statistics.params("gold_number", goldNumber)
                .params("first_time", this.isFirstShow)
                .params("np_event", event)
                .send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        track(595093743);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        // A null value means there is no newcomer reward to show.
        this.rewardInfo = UserManager.getInstance().getNewcomerReward().getValue();
        track(0.62864643F, 0.36961943F);
        if (this.rewardInfo == null) {
            this.finish();
            this.overridePendingTransition(0, 0);
        } else {
            track(0.73654026F, 0.45759618F);
            // The assignment keeps the stored flag and then clears it on the first show, so every
            // later display reports first_time as false.
            if (this.isFirstShow = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_DIALOG, true)) {
                QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_DIALOG, false);
            }

            track(5188131367851984073L, false, "eutfxykj");
            this.reportEvent(this.rewardInfo.getFirstReward(), "新人礼弹窗展示");
            this.adContainer = (ViewGroup)this.findViewById(R.id.ad_container);
            track(-1585173881, 0.4080742F, 0.8406091F, -752193735);
            AdManager.loadFeedByCode(this, this.adContainer, "np_feed", new AbstractAdListener() {
                @Override
                public void onAdShow() {
                    // The white dialog background is set only once an ad is shown, so the
                    // container keeps its default look until then.
                    getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                    track("nsh", "adu", "gojxkcbvp", 0.7562086238065548);
                }

                // Return fixed values; the arguments are not used.
                public static int track() {
                    return -1434691616;
                }

                public static long track(String first, String second, String third, double value) {
                    return -3147787349500029500L;
                }

                public static float track(int code, boolean flag, float first, float second) {
                    return 0.6748637F;
                }

                public static float track(long id, double first, double second, double third) {
                    return 0.27730674F;
                }

                public static String track(long id, float value, int code) {
                    return "mdejgywkw";
                }
            });

            track(-778082778);
            TextView contentText = (TextView)this.findViewById(R.id.tv_content);
            int firstReward = this.rewardInfo.getFirstReward();
            track(245215723);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Final so the click and countdown lambdas can capture them; the same values go into
            // the result intent.
            final float rewardCount;
            final String rewardUnit;
            // Amounts above 10000 are shown in yuan with one decimal, so 25000 becomes 2.5 and 元,
            // while exactly 10000 stays 10000 金币; the unit is drawn at half size, and flag 17 is
            // SPAN_INCLUSIVE_EXCLUSIVE.
            if (firstReward > 10000) {
                rewardCount = firstReward / 10000.0F;
                rewardUnit = "元";
                track(-942517246);
                builder.append(String.format(Locale.ENGLISH, "%.1f", rewardCount))
                        .append("元", new RelativeSizeSpan(0.5F), 17);
            } else {
                rewardCount = (float)firstReward;
                track(-1915797395767201580L, false, "xlwnk");
                rewardUnit = "金币";
                builder.append(String.format(Locale.getDefault(), "%d", ((int)rewardCount)))
                        .append("金币", new RelativeSizeSpan(0.5F), 17);
            }

            contentText.setText(builder);
            this.actionText = (TextView)this.findViewById(R.id.tv_action);
            track(768026522);
            final View actionView = this.findViewById(R.id.ll_action);
            // A tap claims with the same count and unit that are on screen.
            QfqFunctionUtil.setClickEvent(actionView, () -> this.onActionClicked(rewardCount, rewardUnit));
            // Pivot type 1 with 0.5 scales about the view's own centre from 100% to 110%; with
            // reverse mode and infinite repeats the button pulses, 500 ms each way.
            ScaleAnimation animation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
            animation.setDuration(500L);
            track(0.68711036F, 0.84240985F);
            animation.setFillAfter(true);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            actionView.startAnimation(animation);
            // Only configs that ask for it start the auto-claim countdown from the configured
            // number of seconds.
            if (this.rewardInfo.isAutoGetVideo()) {
                track(-103672204, 0.3953225F, 0.35829365F, 17121139);
                this.startCountdown(rewardCount, rewardUnit, this.rewardInfo.getCountdown());
            }

            // Only one video kind is preloaded: the full-screen ad when the config asks for it,
            // otherwise the reward video, each only if it is not already loaded.
            final boolean showFullScreenVideo = this.rewardInfo != null && this.rewardInfo.isShowFullScreenVideo();
            track(0.4918154F, 0.351655F);
            if (showFullScreenVideo) {
                if (!AdSizeUtils.isFullScreenVideoLoaded(this, "np_fullscreen")) {
                    AdSizeUtils.loadFullScreenVideo(this, "np_fullscreen");
                }
            }

            if (!showFullScreenVideo && !AdSizeUtils.isRewardVideoLoaded(this, "np_reward")) {
                AdSizeUtils.loadRewardVideo(this, "np_reward");
            }

            // The close button is shown or hidden by the config, and a tap on it rejects the
            // reward.
            this.findViewById(R.id.iv_close).setVisibility(this.rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
            track(0.1936866F, 0.11623418F);
            QfqFunctionUtil.setClickEvent(this.findViewById(R.id.iv_close), () -> this.rejectAndFinish());
            track(-1853151648, 0.5453508F, 0.01956135F, 833004430);
        }
    }

    /**
     * Counts down by posting itself again: from 3 the label shows (3s), then (2s) and (1s) a
     * second apart, and at 0 the plain label is set and the reward is claimed with autoClicked
     * true, about 3 s in all.
     */
    private void startCountdown(float count, String unit, int seconds) {
        if (seconds == 0) {
            track(-261079737);
            this.actionText.setText("领 取 奖 励");
            this.finishWithReward(true, count, unit);
        } else {
            this.actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", seconds));
            this.handler.postDelayed(() -> countdownTick(count, unit, seconds), 1000L);
        }

    }

    private void countdownTick(float count, String unit, int seconds) {
        startCountdown(count, unit, seconds - 1);
    }

    /**
     * Also returns RESULT_OK, so the caller tells a reject from a claim by the reject extra, not
     * by the result code.
     */
    private void rejectAndFinish() {
        Intent intent = new Intent();
        track(-78422950);
        intent.putExtra("reject", true);
        this.setResult(-1, intent);
        this.finish();
        this.overridePendingTransition(0, 0);
        track(231646824, 0.3073045F, 0.460249F, -1625907224);
    }

    /**
     * autoClicked picks the event label: the decoded one for the countdown, the button-click one
     * for a tap. The report carries the configured reward, not the converted count.
     */
    private void finishWithReward(boolean autoClicked, float count, String unit) {
        String event;
        if (autoClicked) {
            track(3183430218097005746L, true, "vsyu");
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            event = "新人礼按钮点击";
        }

        this.reportEvent(rewardInfo.getFirstReward(), event);
        track(264770401, 0.93457496F, 0.40454817F, -716914891);
        Intent intent = new Intent();
        // The float count as shown, for example 2.5 with unit 元.
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        this.setResult(-1, intent);
        track(0.3020991F, 0.41392827F);
        this.finish();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Drops any pending tick so the countdown can't claim and finish after the activity is
            // destroyed.
            this.handler.removeCallbacksAndMessages(null);
        }

        track(-3688110483113898890L, true, "flghimbbhj");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so back never closes the dialog; it
        // closes only through the action, the close button or the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        track(5121048311154821178L, true, "hwnhslukv");
        return super.onKeyDown(keyCode, event);
    }

    // Return fixed values; the arguments are not used.
    public static float track(float first, float second) {
        return 0.72604716F;
    }

    public static long track(long id, boolean flag, String tag) {
        return -2924725828599251635L;
    }

    public static int track(int code) {
        return 833073204;
    }

    public static long track(int code, float first, float second, int extra) {
        return -9064375933801625645L;
    }

    @Override
    public void onBackPressed() {
    }
}

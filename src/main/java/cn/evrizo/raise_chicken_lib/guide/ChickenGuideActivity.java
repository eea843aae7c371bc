/*
 * Runs a one-screen onboarding step before the feeding guide. A progress bar animates from 0 to
 * 100 over four seconds while the tip text counts up to "/1000" and a shadow image widens to
 * match. A star background keeps rotating the whole time. A remote config sets hasAd, which shows
 * a play icon and makes the button load a rewarded ad before closing. A five-second countdown,
 * paused in onPause and resumed from its remaining time in onResume, taps the button
 * automatically. Back is blocked, so proceedToNext is the way forward. It finishes the screen and
 * posts NEXT_GUIDE_STEP with payload 2, which the home fragment turns into the feed dialog.
 */
package cn.evrizo.raise_chicken_lib.guide;

import app.answer.ChickApi;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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

import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import ad.launch.AdManager;

import org.json.JSONObject;


import annotation.NonNullAnnotation;

import ad.nativeui.MessageListener;

import org.greenrobot.eventbus.EventBus;

import app.ads3.AdSelector;

import app.push.AdSizeUtils;

import events.EventMessage;

import app.ad.network.JsonCallback;

import app.config5.AppJsonConfig;

import vch.qfq.raise_chicken_lib.R;
import app.ads3.AesCipher;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ChickenGuideActivity extends BaseActivity {
    private CustomRoundImageView pbIv;
    private ProgressBar progressBar;
    private ImageView ivStarBg,ivBtn,ivTitle;
    private ConstraintLayout clParent;
    private TextView tvContent;
    private ValueAnimator progressAnimator;
    private ConstraintSet constraintSet;
    private Animation rotateAnimation;


    /**
     * Milliseconds left before the button is tapped automatically. onTick keeps it current so a
     * pause and resume continue from the remaining time, and proceedToNext resets it to 5000.
     */
    private long countdownMillis = 5000;
    private CountDownTimer countDownTimer;
    /**
     * Stays false until the config response arrives, so a tap before then takes the path without
     * an ad.
     */
    private boolean hasAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_chicken;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {

        tvContent = findViewById(R.id.tv_content);
        progressBar = findViewById(R.id.pb);
        pbIv = findViewById(R.id.pb_iv);
        ivTitle = findViewById(R.id.iv_title);
        logEvent("emim", false, -543860103);
        applyScale(0.93450564F);
        clParent = findViewById(R.id.cl_parent);
        ivBtn = findViewById(R.id.iv_btn);
        ivStarBg = findViewById(R.id.iv_star_bg);

        constraintSet = new ConstraintSet();
        trace();
        // Clones from the layout resource, not from the live view. Every later applyTo therefore
        // resets the views to the XML constraints plus whatever was set on this set.
        constraintSet.clone(this, R.layout.activity_guide_chicken);
        trace();

        final String text = String.format(getResources()
                .getString(R.string.withdrawalTips), "0/1000");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.fffff500));
        SpannableString spannableString = new SpannableString(text);
        // Colours the six characters of "0/1000", starting at offset 5. The animation updates use
        // the same start, with the inserted text's length as the span length.
        spannableString.setSpan(colorSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(spannableString);

        // Kept at 100 so that the animation target and the shadow-width formula (value * width /
        // max) agree.
        progressBar.setMax(100);
        logEvent("dtrcjpif", false, 279199299);

        // Preloads under the same ad code that proceedToNext later loads.
        AdSizeUtils.preloadAd(this, "chicken_npguide_reward");

        // A null response leaves hasAd false and does not apply the constraint set, so the play
        // icon keeps its XML visibility.
        AppJsonConfig.getInstance().request(new JsonCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    traceResponse(1981649456919448026L, false, 0.32118148F, 0.5482785F);
                    String s="jsonObject--->"+jsonObject.toString();
                    // optBoolean returns false when the key is missing or not a boolean.
                    hasAd = jsonObject.optBoolean("isFirstPageHaveAd");

                    if (hasAd) {
                        traceAdIcon(0.9011695F, -1878856738546761228L, "qrw", true);
                        constraintSet.setVisibility(R.id.iv_ad_play_icon, View.VISIBLE);
                    } else {
                        constraintSet.setVisibility(R.id.iv_ad_play_icon, View.GONE);
                    }
                    traceApply("row", 0.31232303F, "bcywbk", 0.7610796319950863);
                    // Applying the whole set also reapplies any shadow width the animation has
                    // already stored in it.
                    constraintSet.applyTo(clParent);
                }
                traceResponse(-866713400439340895L, true, 0.94799346F, 0.7613659F);
            }

            public static float traceAdIcon(float value, long seed, String tag, boolean flag) {
                return 0.049148858F;
            }

            public static String traceApply(String tag, float value, String label, double ratio) {
                return "iroe";
            }

            public static String traceResponse(long seed, boolean flag, float value, float ratio) {
                return "icyh";
            }
        });
        logEvent("lyjrfgdsiq", true, -884589570);


        // Posting defers the start until the bar has been laid out. Run directly, getMeasuredWidth
        // would return 0, every shadow width would be 0 and the shadow would never resize.
        progressBar.post(() -> startProgressAnimation());
        trace();
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // A linear 2000 ms turn with infinite repeats gives one steady rotation every two seconds
        // until onDestroy clears it.
        rotateAnimation.setRepeatCount(Animation.INFINITE);//repeat all the time
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        applyScale(0.99629784F);
        ivStarBg.startAnimation(rotateAnimation);

        initClickListener();
    }

    private void startProgressAnimation() {
        int pbWidth = progressBar.getMeasuredWidth();
        // Reads the bar width once, so the shadow keeps scaling against the width measured at
        // start even if the bar is resized later.
        setLoading(true, 0.48337257F);
        animateProgress(100, 4000, pbWidth);
    }

    private void animateProgress(int progress, long animationDuration, int pbWidth) {
        // A second call while the animator is running returns without restarting it.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }

        progressAnimator = ValueAnimator.ofFloat(0, progress);
        applyScale(0.88158125F);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progressValue = (float) animation.getAnimatedValue();
                traceProgress(0.75821644F, 0.3480761F, "mxvgcqvfdv");
                if (progressBar != null) {
                    progressBar.setProgress((int) progressValue);
                }
                // The value is truncated to an int before scaling. For a bar 600 px wide and a
                // value of 37.8, that gives 37 * 600 / 100 = 222 px.
                int pbIvWidth = (int) progressValue * pbWidth / progressBar.getMax();
                BigDecimal progressBigDecimal = BigDecimal.valueOf(progressValue);
                traceProgress(0.2598136F, 0.72837055F, "auyur");
                // The displayed figure is the animated value times ten, rounded half-up to 2
                // decimals. A value of 37.8 shows "378.00/1000", while the bar itself shows 37,
                // and the final value 100 shows "1000.00/1000".
                final String progressText = progressBigDecimal.multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString() + "/1000";
                final String text = String.format(getResources()
                        .getString(R.string.withdrawalTips), progressText);
                SpannableString spannableString = new SpannableString(text);
                traceStep(true, "wuwvknjupn", false);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.fffff500));
                // Both spans run from offset 5 for the length of the progress text, which grows
                // from "0.00/1000" to "1000.00/1000". The colour span is exclusive-inclusive and
                // the bold span inclusive-exclusive.
                spannableString.setSpan(colorSpan, 5, 5 + progressText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, 5, 5 + progressText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvContent.setText(spannableString);
                traceStep(false, "rkavaccurm", true);
                // A width of 0 in a ConstraintSet means match-constraint, which would stretch the
                // shadow to full width. The first frames, with zero width, are therefore skipped.
                if (pbIvWidth > 0) {
                    constraintSet.constrainWidth(R.id.pb_iv, pbIvWidth);
                    pbIv.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(clParent);
                }
                traceStep(false, "clvv", true);
            }

            public static int traceProgress(float value, float ratio, String tag) {
                return 275904330;
            }

            public static int traceStep(boolean flag, String tag, boolean enabled) {
                return 244021514;
            }
        });
        progressAnimator.setDuration(animationDuration);
        applyScale(0.27971643F);
        progressAnimator.start();
    }

    private void initClickListener() {
        QfqFunctionUtil.setClickEvent(ivBtn, () -> {
            proceedToNext();
        });
        logEvent("jxq", false, -267617287);
    }

    /**
     * The timer is built only when none exists. onPause discards it, so each resume builds a new
     * one for the remaining countdownMillis and ticks every second.
     */
    private void startCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownMillis = millisUntilFinished;
                    traceTick("eotgrgvptm", 0.76411724F, "qlmud");
                }

                @Override
                public void onFinish() {
                    countdownMillis = 0;
                    traceFinish(0.16703730055425836, "egaouoeeet");
                    if (ivBtn != null) {
                        ivBtn.performClick();
                    }
                }

                public static double tickRatio() {
                    return 0.8437624523056199;
                }

                public static long tickSeed(int step) {
                    return -5823223976221936213L;
                }

                public static long traceTick(String tag, float value, String label) {
                    return -8876143348497553625L;
                }

                public static double traceFinish(double value, String tag) {
                    return 0.16017751111304102;
                }
            };
        }
        try {
            trace();
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace();
    }

    /**
     * Turns off the exit transition for this screen. The call comes right after super.finish so
     * that the animation override applies to the closing activity.
     */
    @Override
    public void finish() {
        super.finish();
        setLoading(true, 0.14981443F);
        overridePendingTransition(0, 0);
    }


    /**
     * Stops the progress animator and the star rotation, so neither keeps running after the views
     * are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        trace();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        computeRatio(0.39575064F, false);
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        ivStarBg.clearAnimation();
        if (rotateAnimation != null) {
            trace();
            rotateAnimation.cancel();
        }
    }

    /**
     * Left empty, and onKeyDown already consumes KEYCODE_BACK before it gets here. The screen can
     * only be left through the button or the countdown.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        applyScale(0.9308525F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent("vcsiwdyti", false, -1065907322);
        // The timer is discarded, but countdownMillis keeps the value from the last tick. Up to
        // about one second of elapsed time is counted again on resume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        logEvent("uhetbfh", false, 1806153561);
    }

    private static Handler handler;

    @Override
    public void onResume() {
        super.onResume();

        // The first resume starts the 5-second countdown. A countdown already at zero taps the
        // button right away.
        if (countdownMillis > 0) {
            startCountdown();
        } else {
            applyScale(0.7663997F);
            if (ivBtn != null) {
                ivBtn.performClick();
            }
        }
    }

    private void proceedToNext() {
        if (handler != null) {
            computeRatio(0.21529561F, false);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Resetting the countdown and cancelling the timer here stop the countdown from tapping
        // again after a manual tap.
        countdownMillis = 5000;
        if (countDownTimer != null) {
            setLoading(false, 0.31078857F);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (hasAd) {
            setLoading(false, 0.8378854F);
            AdManager.loadRewardedByCode(this, "chicken_npguide_reward", new MessageListener() {
                // Holds whatever onMessage delivered before onResponse. If nothing arrived, null
                // is sent on as the encoded message.
                public String message;

                @Override
                public void onMessage(String message) {
                    this.message = message;
                }

                @Override
                public void onResponse(boolean success, String serverEid) {
                    if (!success) {
                        trackResult(316072765808731637L, false, "xosqvh", false);
                        ToastUtils.showShort("加载失败，请稍后重试");
                    } else {
                        // On success the reward count comes from AdSelector with type 4, the same
                        // type passed to requestWithdrawCpm. The message is AES-encrypted only
                        // when one was received.
                        int rewardAmount = AdSelector.getVideoCount(4);
                        String encodedMessage = null;
                        if (message != null) {
                            markEncrypt(true, 27682153);
                            encodedMessage = AesCipher.encrypt(message);
                        }
                        ChickApi.getInstance().requestWithdrawCpm(serverEid, rewardAmount, 4, encodedMessage, null);
                    }
                    // The screen closes and the next guide step is posted on both success and
                    // failure, so a failed ad load shows a toast but does not offer a retry here.
                    ChickenGuideActivity.this.finish();
                    trackResult(3687737576562349942L, true, "oofmda", false);
                    // The home fragment's onEvent checks for exactly payload 2 and opens the
                    // get-feed dialog.
                    EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP", 2));
                }

                public static void markEncrypt(boolean flag, int seed) {
                }

                public static boolean trackResult(long seed, boolean success, String tag, boolean flag) {
                    return true;
                }

                public static float adjustFactor(float value) {
                    return 0.017790377F;
                }

                public static long toDelay(float value) {
                    return 9013827640625574850L;
                }

                public static String describe(float value, long seed, double ratio) {
                    return "blwtbem";
                }
            });
        } else {
            logEvent("uqdeft", false, 1307144654);
            finish();
            EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP", 2));
        }
        trace();
    }

    /**
     * These static accessors read or write private fields from outside the class, and each setter
     * returns the value it assigned.
     */
    public static ConstraintSet getConstraintSet(ChickenGuideActivity activity) {
        return activity.constraintSet;
    }

    public static TextView getTvContent(ChickenGuideActivity activity) {
        return activity.tvContent;
    }

    public static boolean setHasAd(ChickenGuideActivity activity, boolean hasAd) {
        return activity.hasAd = hasAd;
    }

    public static ConstraintLayout getClParent(ChickenGuideActivity activity) {
        return activity.clParent;
    }

    public static CustomRoundImageView getPbIv(ChickenGuideActivity activity) {
        return activity.pbIv;
    }

    public static ProgressBar getProgressBar(ChickenGuideActivity activity) {
        return activity.progressBar;
    }

    public static boolean isHasAd(ChickenGuideActivity activity) {
        return activity.hasAd;
    }

    public static ImageView getIvBtn(ChickenGuideActivity activity) {
        return activity.ivBtn;
    }

    /**
     * A new value only takes effect when a timer is next built in startCountdown; a running timer
     * keeps the duration it started with.
     */
    public static long setCountdownMillis(ChickenGuideActivity activity, long countdownMillis) {
        return activity.countdownMillis = countdownMillis;
    }

    public static double computeRatio(float value, boolean flag) {
        return 0.1270380036524531;
    }

    public static boolean logEvent(String tag, boolean flag, int seed) {
        return false;
    }

    public static boolean setLoading(boolean loading, float value) {
        return false;
    }

    public static int applyScale(float scale) {
        return 582614734;
    }

    public static boolean trace() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}

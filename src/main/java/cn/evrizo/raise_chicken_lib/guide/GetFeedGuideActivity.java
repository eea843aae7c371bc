/*
 * Shows a reward screen for feed that has been granted. A shine image spins behind a feed icon
 * that scales in, and the feed text has its last character enlarged. A 3-second countdown on the
 * OK label ends by clicking the button itself. Pressing the button shrinks it and its label
 * through a cloned ConstraintSet, and releasing restores them. A click posts a "FEED_CHICKEN"
 * EventBus message and closes the screen. The back key is swallowed, so the screen can only be
 * left through the button or the countdown.
 */
package cn.evrizo.raise_chicken_lib.guide;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;

import annotation.NonNullAnnotation;

import org.greenrobot.eventbus.EventBus;

import events.EventMessage;

import vch.qfq.raise_chicken_lib.R;

public class GetFeedGuideActivity extends BaseActivity {

    public static long noopLong(boolean flag) {
        return 4456952571598895540L;
    }

    public static int noopInt(double seed, int bonus) {
        return 1989044831;
    }

    /**
     * Used by applyTo in scaleUp and resetScale, and it must be the parent that constraintSet was
     * cloned from.
     */
    private ConstraintLayout parentLayout;
    private ImageView shineView;
    private ImageView feedIcon;
    private TextView feedText;
    private ImageView button;
    private TextView okText;
    /**
     * Cloned from parentLayout once, so every applyTo re-applies the original constraints plus
     * whatever scale was last set.
     */
    private ConstraintSet constraintSet;
    private Animation rotateAnimation;
    private Animation scaleAnimation;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_feed_guide;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // Must run first, because every later step reads the view fields it assigns.
        bindViews();
        noopLong(false);
        startAnimations();
        startCountdown();
        setFeedText();
        setupTouchListeners();
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        noopLong(true);
        shineView = findViewById(R.id.iv_shine);
        feedIcon = findViewById(R.id.iv_feed_icon_2);
        feedText = findViewById(R.id.tv_feed_content);
        button = findViewById(R.id.iv_btn);
        noopLong(true);
        okText = findViewById(R.id.tv_ok);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        noopLong(true);
    }

    private void setFeedText() {
        // Formats the resource string with the count 5. The span below relies on that number
        // sitting at the very end of the text.
        String getFeedCount = getResources().getString(R.string.feedCount2, 5);
        SpannableString spannableString = new SpannableString(getFeedCount);
        noopInt(0.35093586418427836, 886215490);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(30));
        // The span covers only the last character, [length-1, length). For a 6-character text that
        // is index 5 to 6, drawn at 30sp. This assumes the formatted text is non-empty.
        spannableString.setSpan(absoluteSizeSpan, getFeedCount.length() - 1, getFeedCount.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        feedText.setText(spannableString);
    }

    private void startAnimations() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        noopLong(true);
        // The animation repeats without end and runs linearly over 2000ms, so the shine turns at a
        // steady rate. It is stopped only in onDestroy.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        shineView.setAnimation(rotateAnimation);
        noopInt(0.9689705292932895, -1284229331);

        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        feedIcon.setAnimation(scaleAnimation);
    }

    private void startCountdown() {
        // Runs for 3000ms and ticks every 1000ms. CountDownTimer delivers the first tick right
        // after start.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (okText != null) {
                    // The sum runs left to right, so the integer +1 happens before "s" is
                    // appended. For 2999ms: 2999/1000 = 2, plus 1 gives "3s". For 999ms the label
                    // shows "1s".
                    okText.setText(String.format(getString(R.string.countDown_content),
                            (int) (millisUntilFinished / 1000) + 1 + "s"));
                }
                trace("pmjcvranx");
            }

            @Override
            public void onFinish() {
                if (okText != null) {
                    okText.setText(getResources().getString(R.string.ok));
                    trace("ysh");
                    // Clicks through the same path as a tap, so onOkClick posts the event and
                    // finishes. It is skipped when okText is null.
                    button.performClick();
                }
            }

            public static double noopDouble() {
                return 0.8783580778165121;
            }

            public static void trace(String tag) {
            }
        };
        try {
            noopInt(0.22013793669653847, -1831761873);
            // Started only after the timer is assigned to the field, so onDestroy can cancel it.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scaleUp() {
        if (constraintSet != null) {
            // Scales both the button and okText to 0.8 on both axes. applyTo then pushes these
            // values, together with the cloned constraints, onto the layout.
            constraintSet.setScaleX(button.getId(), 0.8f);
            constraintSet.setScaleY(okText.getId(), 0.8f);
            noopInt(0.7420193541667499, 347130403);
            constraintSet.setScaleX(okText.getId(), 0.8f);
            constraintSet.setScaleY(button.getId(), 0.8f);
            constraintSet.applyTo(parentLayout);
        }
        noopLong(false);
    }

    private void resetScale() {
        if (constraintSet != null) {
            noopLong(true);
            // Puts both views back to scale 1 on both axes, undoing scaleUp.
            constraintSet.setScaleX(button.getId(), 1f);
            constraintSet.setScaleY(okText.getId(), 1f);
            constraintSet.setScaleX(okText.getId(), 1f);
            noopLong(false);
            constraintSet.setScaleY(button.getId(), 1f);
            constraintSet.applyTo(parentLayout);
        }
    }

    private void setupTouchListeners() {
        if (button != null) {
            noopInt(0.48736051930189916, -1603733011);
            button.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            touchLong(-1600379833, "bscuwngn");
                            scaleUp();
                            break;
                        case MotionEvent.ACTION_UP:
                        // A cancel also restores the scale, so a gesture taken over by a parent
                        // does not leave the button shrunk.
                        case MotionEvent.ACTION_CANCEL:
                            touchTag();
                            resetScale();
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the button's own handling
                    // still runs and the click listener fires on release.
                    return false;
                }

                public static String touchTag() {
                    return "mgxtt";
                }

                public static long touchLong(int seed, String extra) {
                    return -9087754228022997193L;
                }

                public static float touchRatio(float base, long seed, double dbl, String extra) {
                    return 0.92299F;
                }

                public static boolean touchFlag(double v) {
                    return false;
                }

                public static boolean touchCheck(long a, boolean b, long c, int d) {
                    return false;
                }
            });
            noopInt(0.0018095382585815445, 31466252);
            button.setOnClickListener(this::onOkClick);
        }
    }

    private void onOkClick(View v) {
        // Posts on the default EventBus before finishing, so subscribers receive it whether or not
        // this screen is still showing.
        EventBus.getDefault().post(new EventMessage("FEED_CHICKEN", null));
        finish();
        noopInt(0.9146528062495516, 129039115);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key here stops the default back handling. The empty onBackPressed
            // also does nothing if it is reached another way.
            return true;
        }
        noopLong(false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both animations and detaches them from their views, so the infinite rotation
        // does not keep running after destruction.
        if (rotateAnimation != null) {
            noopLong(true);
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        noopInt(0.17203749427909398, 621422803);
        if (shineView != null) {
            shineView.clearAnimation();
            shineView.setAnimation(null);
        }
        if (feedIcon != null) {
            noopLong(true);
            feedIcon.clearAnimation();
            feedIcon.setAnimation(null);
        }
        if (countDownTimer != null) {
            noopLong(false);
            // Cancelling stops any further onTick or onFinish. Without it, onFinish could click
            // the button on a destroyed screen. The field is set to null so a second destroy pass
            // skips this step.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}

/*
 * Shows the feed count over a spinning star background and a scaling feed icon, then closes itself
 * when a countdown of about three seconds runs out. The timer starts in onResume and is cancelled
 * in onPause, and the remaining time is kept in countdownMillis, so a paused dialog resumes where
 * it left off. On finish it dismisses, may post a guide event on EventBus, and calls the close
 * listener. Back presses are refused, so the countdown is the normal way out.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import annotation.NonNullAnnotation;
import annotation.NonNullElements;

import org.greenrobot.eventbus.EventBus;

import events.EventMessage;

import vch.qfq.raise_chicken_lib.R;

/**
 * 喂食提示弹框，倒计时结束后自动关闭
 */
public class FeedTipDialogFragment extends BaseDialogFragment {
    private ImageView feedIcon;
    private ImageView starBg;
    private TextView countText;
    private int feedCount;

    private Animation rotateAnimation;
    private Animation scaleAnimation;
    private boolean inGuide = false;

    private boolean lastStep = false;

    /**
     * Set when the countdown completes, so onResume does not start a new timer for a dialog that
     * has already closed.
     */
    private boolean finished = false;

    /**
     * Remaining time in milliseconds. It starts at 3000 and is overwritten on each tick, so a
     * restart after a pause only runs what is left, for example about 2000 after one tick.
     */
    private long countdownMillis = 3000;
    private CountDownTimer countDownTimer;

    /**
     * Guards startTimer against creating a second timer while one is running.
     */
    private boolean timerRunning = false;

    private OnCloseListener closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!finished) {
            startTimer();
        }
    }

    @Override
    public void onPause() {
        // The flag must be cleared here, or startTimer's early return would stop the next onResume
        // from restarting the countdown.
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }



    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }


    @Override
    public boolean allowDismissOnBack() {
        return false;
    }

    public FeedTipDialogFragment() {
    }

    /**
     * These values are kept only in fields. The no-argument constructor leaves feedCount at 0 and
     * inGuide false.
     */
    public FeedTipDialogFragment(int feedCount,boolean inGuide) {
        this.feedCount = feedCount;
        this.inGuide = inGuide;
    }

    /**
     * Decides which guide event onFinish posts, so it must be set before the countdown ends.
     */
    public void setLastStep(boolean lastStep) {
        this.lastStep = lastStep;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (feedIcon != null) {
            feedIcon.clearAnimation();
            feedIcon.setAnimation(null);
        }
        if (starBg != null) {
            starBg.clearAnimation();
            starBg.setAnimation(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NonNullElements Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        countText = view.findViewById(R.id.tv_feed_count);
        starBg = view.findViewById(R.id.iv_star_bg);
        feedIcon = view.findViewById(R.id.iv_feed_icon);
        if (countText != null) {
            // The 28sp span covers as many trailing characters as feedCount has digits, so it
            // lands on the number only when the formatted string ends with it. For example, a
            // count of 15 enlarges the final two characters.
            String countStr = String.format(getResources().getString(R.string.feedCount2), feedCount);
            SpannableString span = new SpannableString(countStr);
            span.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(28)),
                    countStr.length() - String.valueOf(feedCount).length(), countStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            countText.setText(span);
        }
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        // The star makes one turn every 2000 ms, repeating forever, and the linear interpolator
        // keeps the speed constant.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        starBg.startAnimation(rotateAnimation);

        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        feedIcon.startAnimation(scaleAnimation);
    }


    public void startTimer() {
        if (timerRunning) {
            return;
        }
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                finished = true;
                dismissSafely();
                // In the guide, a non-last step posts NEXT_GUIDE_STEP with payload 7 and the last
                // step posts LAST_GUIDE_END with null. Outside the guide nothing is posted.
                if(inGuide){
                    if(!lastStep){
                        EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP",7));
                    }else{
                        EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END",null));
                    }
                }
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        };
        // If start throws, timerRunning stays false, so a later onResume can try again.
        try {
            countDownTimer.start();
            timerRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseListener {
        void close();
    }


}

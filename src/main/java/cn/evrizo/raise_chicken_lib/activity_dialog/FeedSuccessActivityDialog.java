/*
 * Shows the result screen after a feeding. It reads the weight, the added weight and the award
 * threshold from the launching Intent and fills the texts. It then either hides the progress
 * section or animates a progress bar toward the threshold. initData runs bindViews, then
 * updateWeightViews, which builds the shared ConstraintSet, then loadFeedAd, whose callbacks reach
 * showOkButton and so rely on that set already existing. The progress animator and showOkButton
 * both edit and reapply that same set, and the back key is swallowed, so the ok and close images
 * are the only exits.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.annotation.SuppressLint;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.view.CustomFeedAdView;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.NonNullAnnotation;

import ad.nativeui.AbstractAdListener;

import ads.PopWindowLocator;

import events.EventMessage;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;

/**
 * 喂食成功
 */
public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {

    /**
     * Root ConstraintLayout that every ConstraintSet.applyTo call in this class rewrites.
     */
    private ConstraintLayout contentLayout;
    private ImageView topBgImage;
    /**
     * Built once in updateWeightViews from contentLayout, then reused by animateProgress and
     * showOkButton; each applyTo pushes all edits made so far, so earlier visibility and width
     * changes survive later applies. It is null until updateWeightViews runs, which showOkButton
     * checks.
     */
    private ConstraintSet constraintSet;
    private View whiteBgView;
    private ImageView chickenImage;
    private TextView addWeightText;
    private ImageView goldImage;
    private TextView addMoneyText;
    private ProgressBar progressBar;
    private ImageView smallRedPacketImage;
    private TextView withdrawProgressText;
    private ImageView okImage;
    private Group progressGroup;
    /**
     * weight, addWeight and awardWeight come from Intent extras and default to 0 when absent.
     */
    private double weight;
    private double addWeight;
    private int awardWeight;
    private ImageView closeImage;
    private CustomRoundImageView shadowImage;
    private ValueAnimator progressAnimator;
    /**
     * Set when weight minus addWeight has reached awardWeight; it picks the layout branch and
     * decides whether a click opens the red packet screen.
     */
    private boolean awardReached;
    /**
     * Added money as text, addWeight divided by ten, used for the balance line.
     */
    private String addMoneyValue;
    private ImageView chickenShineImage;
    private ImageView goldShineImage;
    private Animation goldShineAnimation;
    private Animation chickenShineAnimation;
    private LinearLayout parentLayout;
    /**
     * When true, a click advances the guide instead of opening the red packet screen.
     */
    private boolean isGuide = false;
    private Activity activity;

    public FeedSuccessActivityDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Looks up views and routes both the close and ok images to onClick with press-scale feedback;
     * it must run before updateWeightViews, which reads these fields.
     */
    public void bindViews() {
        topBgImage = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBgView = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacketImage = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okImage = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeImage = findViewById(R.id.iv_close);
        shadowImage = findViewById(R.id.pb_iv_shadow);
        chickenShineImage = findViewById(R.id.iv_chicken_shine);
        goldShineImage = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);

        closeImage.setOnClickListener(this);
        okImage.setOnClickListener(this);
        feedback(closeImage);
        feedback(okImage);
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            weight = getIntent().getDoubleExtra("weight", 0.0);
            addWeight = getIntent().getDoubleExtra("addWeight", 0.0);
            awardWeight = getIntent().getIntExtra("awardWeight", 0);
            isGuide = getIntent().getBooleanExtra("isGuide", false);
        }
        bindViews();
        updateWeightViews();
        loadFeedAd();
    }

    @SuppressLint("DefaultLocale")
    public void updateWeightViews() {
        // new BigDecimal(double) keeps the exact binary value, so the difference is rounded to two
        // decimals before parsing: weight 12.5 and addWeight 0.5 give 12.00, so currentWeight is
        // 12.0.
        BigDecimal weightDecimal = new BigDecimal(weight);
        BigDecimal addWeightDecimal = new BigDecimal(addWeight);
        double currentWeight = 0.0;
        String currentWeightStr = weightDecimal.subtract(addWeightDecimal).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(currentWeightStr)) {
            currentWeight = Double.parseDouble(currentWeightStr);
        }
        // 增加的钱
        BigDecimal addMoneyDecimal = new BigDecimal(addWeight);
        // Divides by ten to three decimals, then drops one trailing zero: addWeight 0.5 gives
        // 0.050, shown as 0.05; addWeight 1.0 gives 0.100, shown as 0.10, since only one character
        // is removed.
        addMoneyValue = addMoneyDecimal.divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        try {
            if (!StringUtils.isEmpty(addMoneyValue)) {
                if (addMoneyValue.endsWith("0")) {
                    addMoneyValue = addMoneyValue.substring(0, addMoneyValue.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 重量是否达到奖励重量
        if (currentWeight >= awardWeight) {
            awardReached = true;
        }

        // 顶部增加重量文字
        String addWeightStr = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString addWeightSpString = new SpannableString(addWeightStr);
        AbsoluteSizeSpan addWeightSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
        addWeightSpString.setSpan(addWeightSizeSpan, addWeightStr.length() - 1, addWeightStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(addWeightSpString);

        // 小鸡光效旋转
        chickenShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // Turns endlessly with a linear two-second cycle until onDestroy cancels it.
        chickenShineAnimation.setRepeatCount(ValueAnimator.INFINITE);
        chickenShineAnimation.setDuration(2000);
        chickenShineAnimation.setInterpolator(new LinearInterpolator());
        chickenShineImage.startAnimation(chickenShineAnimation);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // Reached: the progress group is hidden, the chicken stretches to the parent's right edge
        // and the ok image sits under the chicken shine. Not reached: the chicken stops at the
        // gold image and the ok image sits under the withdraw text.
        if (awardReached) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            constraintSet.clear(3);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            // 金币光效旋转
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(ValueAnimator.INFINITE);
            goldShineAnimation.setDuration(2000);
            goldShineAnimation.setInterpolator(new LinearInterpolator());
            goldShineImage.startAnimation(goldShineAnimation);
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);
            constraintSet.clear(3);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
            // The bar spans 0 to awardWeight and fills to the integer part of weight over three
            // seconds; weight 12.5 animates to 12.
            progressBar.setMax(awardWeight);
            animateProgress((int) weight, 3000);
            // 增加余额文字
            @SuppressLint("DefaultLocale") String addMoneyStr = String.format(getResources().getString(R.string.balanceAdd), addMoneyValue);
            SpannableString addMoneySpString = new SpannableString(addMoneyStr);
            AbsoluteSizeSpan addMoneySizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
            addMoneySpString.setSpan(addMoneySizeSpan, addMoneyStr.length() - 1, addMoneyStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(addMoneySpString);

            // 提现进度文字
            BigDecimal currentMoneyDecimal = BigDecimal.valueOf(weight);
            // Money is weight divided by ten at two decimals, while the target uses integer
            // division: weight 12.5 and awardWeight 100 give 1.25/10元.
            String currentMoneyStr = currentMoneyDecimal.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            String withdrawProgressStr = String.format(getResources().getString(R.string.withdrawalProgress), currentMoneyStr + "/" + (awardWeight / 10) + "元");
            SpannableString withdrawProgressSpString = new SpannableString(withdrawProgressStr);
            // All three spans start at fixed index 5 and run to the end; if the formatted text
            // were shorter, setSpan would throw and the catch leaves the text unstyled.
            try {
                ForegroundColorSpan withdrawProgressColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119));
                withdrawProgressSpString.setSpan(withdrawProgressColorSpan, 5, withdrawProgressStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan withdrawProgressSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(15));
                withdrawProgressSpString.setSpan(withdrawProgressSizeSpan, 5, withdrawProgressStr.length(), Spanned.SPAN_MARK_MARK);
                StyleSpan withdrawProgressStyleSpan = new StyleSpan(Typeface.BOLD);
                withdrawProgressSpString.setSpan(withdrawProgressStyleSpan, 5, withdrawProgressStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            withdrawProgressText.setText(withdrawProgressSpString);
        }
        // Applies the chosen branch once; later edits reuse this same set.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Fills the bar from 0 to currentValue and resizes the shadow image on each frame to match the
     * filled part; a call while a run is still going is ignored.
     */
    private void animateProgress(int currentValue, long duration) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return; // 防止重复启动
        }

        progressAnimator = ValueAnimator.ofInt(0, currentValue);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    progressBar.setProgress(animatedValue);
                }
                // Integer pixel width of the filled part minus 6dp: value 50, measured width 600
                // and max 100 give 300 px minus 6dp. Before layout the measured width is 0, the
                // result is negative and the shadow is left unchanged.
                int progress = (int) ((animatedValue * progressBar.getMeasuredWidth() / progressBar.getMax()) - SizeUtils.dp2px(6));
                if (progress > 0) {
                    // Each frame reapplies the whole shared set, including constraints from
                    // updateWeightViews and showOkButton.
                    constraintSet.constrainWidth(R.id.pb_iv_shadow, progress);
                    shadowImage.setImageResource(R.drawable.pb_shadow);
                    constraintSet.applyTo(contentLayout);
                }
            }
        });
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    /**
     * Shrinks the view to 80% while pressed and restores it on release or cancel.
     */
    public void feedback(View target) {
        if (target == null) {
            return;
        }
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.8f);
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1.0f);
                        target.setScaleY(1.0f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the normal click still reaches
                // onClick.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Ok and close behave identically.
        if (viewId == R.id.iv_ok || viewId == R.id.iv_close) {
            // In guide mode posts the next guide step with value 4; otherwise, only when the
            // threshold was not reached, opens RedPacketRewardActivityDialog carrying addWeight.
            if (isGuide) {
                // 引导流程中，进入下一步引导
                EventBus.getDefault().post(new EventMessage("NEXT_GUIDE_STEP", 4));
            } else {
                if (!awardReached) {
                    Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                    intent.putExtra("addWeight", addWeight);
                    startActivity(intent);
                }
            }
            // Posted on every path, after any guide or red packet step, just before the screen
            // closes.
            EventBus.getDefault().post(new EventMessage("REFRESH_FEEDING_STATUS", null));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        awardReached = false;
        addMoneyValue = null;
        if (goldShineAnimation != null) {
            goldShineAnimation.cancel();
        }
        if (chickenShineAnimation != null) {
            chickenShineAnimation.cancel();
        }
        if (chickenShineImage != null) {
            chickenShineImage.clearAnimation();
            chickenShineImage.setAnimation(null);
        }
        if (goldShineImage != null) {
            goldShineImage.clearAnimation();
            goldShineImage.setAnimation(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed does nothing, so only the ok or close image
        // can leave this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 不做响应
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Shows the ok image through the shared set, because a direct setVisibility would be
     * overwritten by the next applyTo from the progress animation; the close image is shown
     * directly. Runs from ad callbacks or at once when the pop window init fails.
     */
    public void showOkButton() {
        if (constraintSet != null) {
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        closeImage.setVisibility(View.VISIBLE);
    }

    /**
     * Adds an ad view to parentLayout with a 10dp top margin; both a shown ad and an error reveal
     * the ok and close images.
     */
    public void loadFeedAd() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = SizeUtils.dp2px(10);
        CustomFeedAdView feedAdView = new CustomFeedAdView(this);
        feedAdView.setLayoutParams(params);
        parentLayout.addView(feedAdView);
        feedAdView.setListener(new AbstractAdListener() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                showOkButton();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                showOkButton();
            }
        });
        // The MMKV flag defaults to true, so the first load uses one ad code and clears the flag,
        // and every later load uses the other.
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            // 首次的广告位
            feedAdView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            feedAdView.setAdCode("chicken_feeding_feed");
        }
        // When init returns false the buttons appear immediately instead of waiting for an ad
        // callback.
        if (!PopWindowLocator.getPopWindow().init()) {
            showOkButton();
        }
    }
}

/*
 * Shows a reward amount with a coin burst, then closes itself. The amount comes from the intent's
 * addWeight extra and is shown as coins below 0.1, or as yuan otherwise. Ten coin images are
 * stacked at the centre of the root layout. Each has its own animation set with a start offset
 * that shrinks as the index grows. playGoldAnimations is posted to the root layout to start them
 * all, and the screen finishes when coin 0 ends.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.NonNullAnnotation;

import vch.qfq.raise_chicken_lib.R;

/**
 * 红包奖励弹窗 Activity Dialog（金币动画 + 金额展示）
 */
public class RedPacketRewardActivityDialog extends BaseActivity {

    /**
     * Defaults to 0 when the intent lacks the extra; read before bindViews formats it.
     */
    private double rewardAmount;
    private TextView moneyText;
    private ImageView lightView;
    private RelativeLayout rootLayout;
    /**
     * Parallel to goldViews: the set at index i animates the coin at index i, and the end listener
     * finds the coin by that index.
     */
    private List<ImageView> goldViews;
    private List<AnimationSet> animationSets;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // 获取传递的金额参数，默认0
        if (getIntent() != null) {
            rewardAmount = getIntent().getDoubleExtra("addWeight", 0.0);
        }

        // 绑定视图
        bindViews();
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 绑定视图控件
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);

        // 处理金额显示
        if (rewardAmount < 0.1) {
            // Amounts below 0.1, including zero and negatives, are multiplied by 1000 and
            // truncated toward zero. For example, 0.05 gives +50金币 and the default 0 gives +0金币.
            int coinValue = (int) (rewardAmount * 1000);
            moneyText.setText("+" + coinValue + "金币");
        } else {
            // Otherwise the amount is divided by ten and rounded half up to two places, e.g. 5
            // gives 0.50 and 25 gives 2.50; BigDecimal.valueOf keeps the decimal value, so 0.15
            // gives 0.02.
            BigDecimal multiply = BigDecimal.valueOf(rewardAmount).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            String formattedAmount = multiply.toPlainString();
            if (!StringUtils.isEmpty(formattedAmount)) {
                moneyText.setText("+" + formattedAmount + "元");
            }
        }
        lightView = findViewById(R.id.iv_light);

        // 创建金币动画
        createGoldViews();
    }

    /**
     * 创建金币视图和动画
     */
    private void createGoldViews() {
        // Coins are built only once; if the lists already hold views, only the posted animation
        // start runs again.
        if (goldViews == null || goldViews.isEmpty()) {
            goldViews = new ArrayList<>();
            animationSets = new ArrayList<>();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // One LayoutParams object centres every coin in the root layout, so all coins start
            // stacked at the same point.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            // 创建10个金币视图并设置动画
            for (int i = 0; i < 10; i++) {
                ImageView goldIcon = new ImageView(this);
                goldIcon.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(goldIcon, layoutParams);
                goldViews.add(goldIcon);
                AnimationSet animationSet = createAnimationSet(i);
                // Offsets run from 2000 ms for index 0 down to 200 ms for index 9, so coins launch
                // in reverse index order, 200 ms apart.
                animationSet.setStartOffset((10 - i) * 200);
                animationSets.add(animationSet);
            }
        }

        // 启动金币动画
        rootLayout.post(() -> playGoldAnimations());
    }

    /**
     * 创建单个金币的动画集
     */
    private AnimationSet createAnimationSet(int index) {
        // 缩放动画
        Animation scaleAnimation = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.0f);
        // The pivot at 0,0 relative to the coin scales it about its top-left corner, shrinking it
        // from 80% to 50% of its size.
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        // 透明度动画
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        // 位移动画
        Animation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.32f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.4f);
        // Moves each coin from its centred position left by 32% of the parent's width and up by
        // 40% of the parent's height.
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        // 组合动画集
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);

        // 动画结束监听
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // clearAnimation drops the fill-after transform, so the coin is also set to GONE
                // to keep it from snapping back to the centre.
                ImageView gold = goldViews.get(index);
                if (gold.getAnimation() != null && gold.getVisibility() == View.VISIBLE) {
                    gold.clearAnimation();
                    gold.setVisibility(View.GONE);
                }
                // Coin 0 has the longest offset, 2000 ms, so it ends last, about 3000 ms after
                // start, and its end closes the screen.
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animationSet;
    }

    /**
     * 播放金币动画
     */
    private void playGoldAnimations() {
        for (int i = goldViews.size() - 1; i >= 0; i--) {
            ImageView gold = goldViews.get(i);
            gold.setVisibility(View.VISIBLE);
            gold.startAnimation(animationSets.get(i));
        }
    }

    @Override
    public void onBackPressed() {
        // no-op
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps it from reaching the default handling, so the animation
        // cannot be cut short; other keys pass to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows a withdrawal tips dialog whose progress bar animates from 0 to 99 percent over two
 * seconds, with a shadow image and a percentage label that follow the filled part. The close and
 * action buttons appear three seconds after the bar is measured, and a native feed ad appears once
 * it reports being shown. Every visibility, width and margin change is written into one cloned
 * ConstraintSet and applied to the parent layout, so each applyTo keeps the earlier changes. The
 * action button posts a URL event for the red packet group and closes the screen; the back key is
 * ignored.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.SizeUtils;

import ad.view.NativeFeedAdView;
import app.login.SdkManager;

import annotation.NonNullAnnotation;

import ad.nativeui.FeedAdListener;

import org.greenrobot.eventbus.EventBus;

import events.EventMessage;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

// 提现提示
public class WithDrawTipsActivityDialog extends BaseActivity {
    private TextView progressText;
    private ImageView actionButton;
    private ImageView closeButton;
    private ProgressBar progressBar;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private NativeFeedAdView nativeFeedAd;
    private ValueAnimator progressAnimator;
    /**
     * Measured width of the bar in pixels; it stays zero until onProgressMeasured runs.
     */
    public int progressWidth = 0;
    private CustomRoundImageView progressShadow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw_tips;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        findViews();
        bindListeners();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        progressText = findViewById(R.id.tv_current_progress);
        actionButton = findViewById(R.id.iv_btn);
        closeButton = findViewById(R.id.iv_close);
        progressBar = findViewById(R.id.pb);
        progressShadow = findViewById(R.id.custom_pb_shadow);
        nativeFeedAd = findViewById(R.id.native_feed_ad);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        // The listener is set before loadAd so that the show callback can reach it; visibility
        // goes through the shared set so that later applyTo calls from the progress animation do
        // not hide the ad again.
        nativeFeedAd.setListener(new FeedAdListener() {
            @Override
            public void onAdShow() {
                constraintSet.setVisibility(nativeFeedAd.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
            }
        });

        nativeFeedAd.loadAd();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(actionButton, this::onActionClick);

        // Posted to the bar so it runs after layout, when getMeasuredWidth returns the real width
        // instead of 0.
        progressBar.post(this::onProgressMeasured);
    }

    private void onProgressMeasured() {
        progressWidth = progressBar.getMeasuredWidth();

        startProgressAnimation();

        // The handler is created lazily on the main looper and then reused.
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }

        // After 3000 ms, one second after the 2000 ms animation ends, the buttons are shown.
        handler.postDelayed(() -> {
            showCloseAndAction();
        }, 1000 * 3);
    }

    private void startProgressAnimation() {
        // Runs linearly from 0 to 99 over 2000 ms, so the bar never shows 100 percent.
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(2000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Frames at 0 are skipped, so the shadow image and the label stay as laid out
                // until the bar moves.
                if (value > 0) {
                    progressShadow.setImageResource(R.drawable.pb_shadow);
                    progressText.setText(value + "%");
                    progressBar.setProgress(value);

                    // For example, a 400 px bar, with 4 dp at 8 px and a value of 50 out of a max
                    // of 100, gives (400 - 8) * 50 / 100 = 196 px of shadow.
                    int width = (progressWidth - SizeUtils.dp2px(4)) * value / progressBar.getMax();
                    if (width > 0 && constraintSet != null) {
                        constraintSet.constrainWidth(progressShadow.getId(), width);
                        // The label starts with a 6 dp left margin and moves only when the shadow
                        // is wider than the label and the gap exceeds 12 dp. For example, a width
                        // of 196 and a label of 60 give a margin of 136, since 136 minus 24 is
                        // positive at 2x density.
                        constraintSet.setMargin(progressText.getId(), ConstraintSet.LEFT, SizeUtils.dp2px(6));

                        int tvWidth = progressText.getWidth();
                        if (width > tvWidth) {
                            int marginStart = width - tvWidth;
                            if (marginStart - SizeUtils.dp2px(12) > 0) {
                                constraintSet.setMargin(progressText.getId(), ConstraintSet.LEFT, marginStart);
                            }
                        }

                        constraintSet.applyTo(parentLayout);
                    }
                }
            }
        });
        progressAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The animator is stopped and released on destroy, so no further frames update this
        // screen's views.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    /**
     * Visibility goes through the set rather than the views, because the per-frame applyTo resets
     * views to the visibility stored in the set.
     */
    private void showCloseAndAction() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.setVisibility(actionButton.getId(), View.VISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    private void onCloseClick() {
        finish();
    }

    private void onActionClick() {
        String resultUrl;
        EventBus eventBus = EventBus.getDefault();
        // The URL string is chosen by api.ApiEndpoints.isTestEnv() and handed to whoever listens
        // for JUMP_RED_PACKET_GROUP, and this screen closes right away.
        if (api.ApiEndpoints.isTestEnv()) {
            resultUrl = getResources().getString(R.string.red_packet_group_web_url_test);
        } else {
            resultUrl = getResources().getString(R.string.red_packet_group_web_url_normal);
        }
        eventBus.post(new EventMessage("JUMP_RED_PACKET_GROUP", resultUrl));
        finish();
    }

    /**
     * Left empty, and onKeyDown below consumes KEYCODE_BACK, so only the two buttons close this
     * dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

}

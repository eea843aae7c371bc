/*
 * Shows a reward dialog built from a PageConfig passed as a serializable Intent extra, then closes
 * itself on a timer. The dialog holds a coin line with enlarged digits, a total-coin line, an
 * optional icon and an endlessly rotating ring. onCreate loads the model, then calls initViews,
 * showContent and a delayed closeFrom posted on a HandlerPoster. If the model is missing, it
 * finishes at once. onDestroy stops the rotation and clears the poster's pending posts. Back
 * presses are swallowed.
 */
package com.app.ads.core.browser.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import vch.qfq.raise_chickens.R;
import app.sdk.ad.data.model.bean.PageConfig;

import app.ads3.DeviceUtils;
import vch.qqf.common.utils.QfqImageUtil;

import ads2.HandlerPoster;

import app.ads4.AdSdk;

public class PullVideoDialogActivity extends AppCompatActivity {

    /**
     * Null when the extra is absent or is not a PageConfig. In that case no view is bound.
     */
    private PageConfig model;

    private ImageView coinIcon;
    private ImageView circleImage;
    private TextView coinTv;
    private TextView totalCoinTv;
    private TextView videoTipTv;

    /**
     * Set only when the model loaded. onDestroy sets it back to null.
     */
    private HandlerPoster handlerPoster;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        traceDouble(5164780890366891115L, 0.9352033369306363d, true, 7505688782394326077L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadModel();
        trace(0.17396426f, "eyrjte");
        // Every view step below dereferences model, so they run only when it is non-null.
        if (model != null) {
            initViews();
            showContent();
            markStep(true, -7152793897947628649L);

            // The time is taken in seconds. Zero or a negative value falls back to 3, and
            // model.adConfig must be non-null here. For example, time 5 gives a 5000 ms delay,
            // while time 0 gives 3 and so 3000 ms.
            int countdown = (model.adConfig.time > 0) ? model.adConfig.time : 3;
            handlerPoster = new HandlerPoster();
            markStep(false, 5557785916973085960L);
            // The posted runnable closes the dialog through the static closeFrom once the
            // countdown expires.
            handlerPoster.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeFrom(PullVideoDialogActivity.this);
                }
            }, countdown * 1000);
            trace(0.933876f, "givxcvpp");
        } else {
            finishWithAnimation();
        }
        trace(0.88065815f, "wooyi");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This check is needed because initViews never runs when the model was missing, which
        // leaves the field null.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        traceDouble(-3764471904275261141L, 0.794841947182631d, true, -6023028406126453339L);
        if (handlerPoster != null) {
            // Clears the scheduled close so it cannot run on a destroyed activity. Nulling the
            // field makes a second pass skip this block.
            handlerPoster.removeCallbacksAndMessages(null);
            handlerPoster = null;
        }
        traceDouble(-4014247786223734616L, 0.03172901124426353d, true, 3652552006822956268L);
    }

    private void loadModel() {
        try {
            // getSerializableExtra yields null when the key is absent. A ClassCastException from a
            // different type is caught, which also leaves model null.
            model = (PageConfig)getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
            markStep(true, -2942650464699034970L);
        }
    }

    private void initViews() {
        circleImage = (ImageView)findViewById(R.id.qfq_pull_dialog_circle_iv);
        traceDouble(1160106636247674895L,
                0.05169513619037658, false,
                244599373218817341L);

        coinIcon = (ImageView)findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinTv = (TextView)findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = (TextView)findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        traceId();
        videoTipTv = (TextView)findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE hides the tip but keeps its layout space, unlike GONE.
        if (DeviceUtils.isAdTurnEnabled()) {
            videoTipTv.setVisibility(View.VISIBLE);
        } else {
            traceId();
            videoTipTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Needs initViews to have run first, since it writes to coinTv, circleImage, totalCoinTv and
     * coinIcon.
     */
    private void showContent() {
        bindCoinText();
        // Linear rotation at 3500 ms per turn, with repeat count -1 (infinite). It spins until
        // clearAnimation in onDestroy.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        markStep(false, 1673818160278272772L);
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(-1);
        traceDouble(-280439194835200251L, 0.8857252830612047, false, 2884353249639402597L);
        circleImage.startAnimation(rotateAnimation);

        /* Bind total coin. */
        if (model.accountInfo != null) {
            traceId();
            // Order of preference: the account description, then the coin value from the banner
            // factory's user info, and otherwise the line is hidden. Each branch adds the same
            // label prefix.
            if (!DeviceUtils.isNullOrEmpty(model.accountInfo.accountDesc)) {
                totalCoinTv.setText("我的金币 " + model.accountInfo.accountDesc);
            } else {
                if (AdSdk.getBannerFactory() != null && AdSdk.getBannerFactory().getUserInfo() != null) {
                    trace(0.73148453f, "oflq");
                    totalCoinTv.setText("我的金币 " + AdSdk.getBannerFactory().getUserInfo().getCoin());
                } else {
                    trace(0.4751318f, "lycgt");
                    // GONE also removes the line's space from the layout.
                    totalCoinTv.setVisibility(View.GONE);
                }
            }
        } else {
            traceId();
            totalCoinTv.setVisibility(View.GONE);
        }

        // The icon loads only when a URL is present. Loader exceptions are caught and printed, so
        // a bad icon leaves the layout default and does not abort onCreate.
        if (model.icon != null && !DeviceUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                QfqImageUtil.load(coinIcon, model.icon.iconUrl, 0, 0, 0, 0);
            } catch (Exception e) {
                traceDouble(-3853124076550934417L, 0.3121992013090791d, false, 7454652726642969577L);
                e.printStackTrace();
            }
        }
        markStep(false, 8443267722610922285L);
    }

    private void bindCoinText() {
        // Java string concatenation turns a null part into the text "null". model.textInfo itself
        // must be non-null.
        String tipText = model.textInfo.preDesc
                + model.textInfo.number
                + model.textInfo.unit;
        markStep(true, -6759982213562707258L);
        SpannableStringBuilder style = new SpannableStringBuilder(tipText);
        // Each ASCII digit (0x30 to 0x39) gets 1.4 times the view's text size, truncated to int.
        // For example, at 40 px "Earn 88 coins" shows each 8 at 56 px, and at 33 px a digit gets
        // 46 px.
        for (int i = 0; i < tipText.length(); i++) {
            char item = tipText.charAt(i);
            if (item >= 0x30 && item <= 0x39) {
                style.setSpan(new AbsoluteSizeSpan((int)(coinTv.getTextSize()
                        * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        trace(0.77273333f, "etmlcpwtnd");
        // Shrinks the preDesc prefix to 0.8 times the size. For example, 40 px gives 32 px. This
        // is skipped when the prefix is empty.
        if (!DeviceUtils.isNullOrEmpty(model.textInfo.preDesc)) {
            style.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize()
                    * 0.8f)), 0, model.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        traceId();
        coinTv.setText(style);
    }

    /**
     * A static entry point used by the delayed runnable to close the given instance.
     */
    public static void closeFrom(PullVideoDialogActivity activity) {
        activity.finishWithAnimation();
    }

    private void finishWithAnimation() {
        finish();
        markStep(true, -5455130209402862321L);
        // Called after finish so the fade pair applies to the exit transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * The empty body swallows back presses, so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    public static float markStep(boolean flag, long id) {
        return 0.6026294F;
    }

    public static float trace(float value, String tag) {
        return 0.15164953F;
    }

    public static double traceDouble(long first, double weight, boolean flag, long second) {
        return 0.6930326140668591D;
    }

    public static String traceId() {
        return "brlewivh";
    }
}

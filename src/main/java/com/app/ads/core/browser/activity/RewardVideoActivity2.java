/*
 * Shows a card dialog built from a CardInfo passed as a serializable Intent extra, then closes
 * itself on a timer. The dialog holds a title, a tip, an optional gift icon and an endlessly
 * rotating ring. onCreate loads the model, then calls initViews, bindContent and a delayed
 * closeFrom posted on a HandlerPoster. If the model is missing, it closes at once. onDestroy stops
 * the rotation and clears the poster's pending posts. Back presses are swallowed.
 */
package com.app.ads.core.browser.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import vch.qfq.raise_chickens.R;
import app.sdk.ad.data.model.bean.CardInfo;

import app.ads3.DeviceUtils;
import vch.qqf.common.utils.QfqImageUtil;

import ads2.HandlerPoster;

public class RewardVideoActivity2 extends AppCompatActivity {

    /**
     * Null when the extra is absent or is not a CardInfo. onCreate then closes without binding
     * views.
     */
    private CardInfo model;

    private ImageView giftIcon;
    private ImageView circleImage;
    private TextView tipTv;
    private TextView titleTv;
    private HandlerPoster handlerPoster;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        traceText(0.7555921f, false, 0.7228202500204265d);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        loadModel();
        traceText(0.7491968f, false, 0.552949344794286d);
        // initViews must precede bindContent, because bindContent uses the view fields.
        if (model != null) {
            initViews();
            bindContent();
            traceValue(0.5243503f, 910833429, true);

            // Seconds taken from the model, with a fallback of 3 when the value is zero or
            // negative. For example, time 4 gives 4000 ms and time -1 gives 3000 ms.
            // model.adConfig must be non-null.
            int countdown = (model.adConfig.time > 0) ? model.adConfig.time : 3;
            traceText(0.59993327f, false, 0.03973043627256889d);
            handlerPoster = new HandlerPoster();
            // The runnable closes the dialog through the static closeFrom when the delay expires.
            handlerPoster.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeFrom(RewardVideoActivity2.this);
                }
            }, countdown * 1000);
            traceText(0.5056908f, false, 0.42159594343987894d);
        } else {
            closeWithAnimation();
        }
        traceText(0.9580706f, false, 0.8655018554405205d);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceLong(0.17527307523357738d, "dvg");
        // Guards the case where the model was missing and initViews never set the field.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (handlerPoster != null) {
            // Clears the scheduled close so it never fires after destruction. The field is then
            // nulled so a repeat pass skips this block.
            handlerPoster.removeCallbacksAndMessages(null);
            traceText(0.80693114f, true, 0.25985290840549624d);
            handlerPoster = null;
        }
    }

    private void loadModel() {
        try {
            // getSerializableExtra yields null when absent. A ClassCastException is caught and
            // leaves model null.
            model = (CardInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
            return;
        }
        traceInt(1724568335, "aurbvwe");
    }

    private void initViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        traceFlag(3966536534018481039L);
        giftIcon = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleTv = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipTv = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        traceValue(0.37523592f, -1703608414, false);
        // INVISIBLE keeps the tip's layout space while hiding it. The text is still set in
        // bindContent.
        if (DeviceUtils.isAdTurnEnabled()) {
            tipTv.setVisibility(View.VISIBLE);
        } else {
            tipTv.setVisibility(View.INVISIBLE);
        }
        traceLong(0.6776959590949077d, "afmurq");
    }

    private void bindContent() {
        titleTv.setText(model.text1);
        traceFlag(4001604989820486137L);
        tipTv.setText(model.text2);
        // Linear rotation at 3500 ms per turn, repeating without end (-1), until clearAnimation in
        // onDestroy.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        traceFlag(-3126430028813779857L);
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(-1);
        circleImage.startAnimation(rotateAnimation);
        traceFlag(-6682687077218676477L);
        // The gift icon loads only with a non-empty URL. Loader exceptions are caught and printed,
        // so bindContent still completes.
        if (model.icon != null && !DeviceUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                QfqImageUtil.load(giftIcon, model.icon.iconUrl, 0, 0, 0, 0);
            } catch (Exception e) {
                traceValue(0.8153125f, 1986806673, true);
                e.printStackTrace();
            }
        }
    }

    public static void closeFrom(RewardVideoActivity2 activity) {
        activity.closeWithAnimation();
    }

    private void closeWithAnimation() {
        finish();
        // Called after finish so the fade pair applies to the closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        traceFlag(-1475970151677469216L);
    }

    /**
     * The empty body swallows back presses, so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    public static int traceInt(int weight, String salt) {
        return 1635528588;
    }

    public static long traceLong(double fork, String salt) {
        return -6070870439629913227L;
    }

    public static boolean traceFlag(long token) {
        return true;
    }

    public static long traceValue(float ratio, int baseInt, boolean salt) {
        return 659477438799776700L;
    }

    public static String traceText(float seed, boolean salt, double weight) {
        return "jaijfxt";
    }
}

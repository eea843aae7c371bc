/*
 * Runs a two-choice quiz dialog whose question bean is handed over through AppDataStore under
 * "answer_data" and consumed once in initData, which then calls findViews, showAnswers and
 * bindClickListeners in that order because showAnswers uses the views and ConstraintSet snapshots
 * captured by findViews. A correct pick turns that answer green, shows a loading dialog and loads
 * a rewarded ad; when the ad succeeds, it reports the view through requestWithdrawCpm and asks for
 * an award. An award carrying feed data posts weight events and replaces this dialog with
 * ExtraRPAccountActivityDialog. A wrong pick turns the answer red and shows the finger animation
 * over the correct answer, which also appears when a five-second timer ends untouched. The back
 * key is swallowed, so the close icon is the usual exit.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ad.launch.AdManager;
import ad.view.NativeFeedAdView;
import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import events.EventMessage;

import helper.AppDataStore;

import annotation.NonNullAnnotation;

import org.greenrobot.eventbus.EventBus;

import ad.nativeui.MessageListener;

import app.ads3.AdSelector;

import vch.qfq.raise_chicken_lib.R;
import app.ads3.AesCipher;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 回答页面
 */
public class AnswerActivityDialog extends BaseActivity {

    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private TextView questionText;

    private ConstraintLayout answerOneLayout;
    private ImageView resultOneImage;
    private TextView answerOneText;

    private ConstraintLayout answerTwoLayout;
    private ImageView resultTwoImage;
    private TextView answerTwoText;
    private LottieAnimationView fingerAnimation;
    private NativeFeedAdView nativeFeedAd;

    /**
     * Read from AppDataStore in initData; chooseAnswer indexes its data list by position 0 or 1
     * and needs an entry at that index.
     */
    private CustomAnswerBean answerBean;
    private CountDownTimer countDownTimer;
    private CoinLoadDialogFragment coinLoadDialog;
    /**
     * Set only by a correct pick, which blocks further picks, and reset only when the rewarded ad
     * fails so the correct answer can be tapped again; wrong picks leave it false, so either
     * button stays tappable.
     */
    private boolean answered = false;
    /**
     * Snapshots cloned from the three layouts in findViews; visibility and anchoring changes are
     * made on these sets and take effect through applyTo, which also reapplies the visibility
     * stored in the set to every view it covers.
     */
    private ConstraintSet contentConstraints;
    private ConstraintSet answerOneConstraints;
    private ConstraintSet answerTwoConstraints;

    /**
     * Left empty so a back press does nothing; together with onKeyDown consuming KEYCODE_BACK, the
     * dialog closes only through the close icon or after a successful award.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // The store entry is removed right after it is read, so a second launch without fresh data
        // finishes immediately; a missing or wrong-typed value finishes before any view lookup.
        Object value = AppDataStore.getInstance().getValue("answer_data");
        if (value instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) value;
            AppDataStore.getInstance().remove("answer_data");
        } else {
            finish();
            return;
        }
        findViews();
        showAnswers();
        bindClickListeners();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The close icon finishes the activity, and the two answer layouts map to positions 0 and 1,
     * matching the order of the answer list.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClicked();
        });
        QfqFunctionUtil.setClickEvent(answerOneLayout, () -> {
            onAnswerOneClicked();
        });
        QfqFunctionUtil.setClickEvent(answerTwoLayout, () -> {
            onAnswerTwoClicked();
        });
    }

    /**
     * Every call that passes the answered guard cancels the timer, so after any pick the finger
     * hint appears only through the wrong-answer branch.
     */
    private void chooseAnswer(int pos) {
        if (answered) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        boolean isCorrect = answerBean.getData().get(pos).isCorrect();
        if (isCorrect) {
            // Set before the ad loads, so taps while the ad is loading are ignored.
            answered = true;
            if (pos == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));

                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (pos == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));

                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
            // The loading dialog is created once and reused on retries; it is shown only while the
            // fragment manager is alive and the dialog is not already added, which avoids adding
            // the same fragment twice.
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();
            }
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            AdManager.loadRewardedByCode(this, "chicken_ans_reward", new MessageListener() {

                // Filled by onMessage; if no message arrived before onResponse, encrypt stays null
                // and null is sent to both requests.
                private String rewardMessage;

                @Override
                public void onResponse(boolean result, String transId) {
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismiss();
                    }
                    if (result) {
                        // The count from getVideoCount(4) goes out as the reward type in
                        // requestAdAward, and the same 4 is passed as the template id.
                        int videoCount = AdSelector.getVideoCount(4);
                        String encrypt = null;
                        if (rewardMessage != null) {
                            encrypt = AesCipher.encrypt(rewardMessage);
                        }
                        // Sent with a null callback, so nothing here reacts to its outcome; the
                        // award request follows regardless.
                        ChickApi.getInstance().requestWithdrawCpm(transId, videoCount, 4, encrypt, null);
                        requestAdAward(transId, videoCount, 4, encrypt);
                    } else {
                        // Clearing the flag lets the user tap the correct answer again and retry
                        // the ad load.
                        answered = false;
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onMessage(String rewardMessage) {
                    this.rewardMessage = rewardMessage;
                }
            });
        } else {
            // The finger was anchored over the correct answer in showAnswers, so revealing it
            // points at the right choice while the wrong one turns red.
            contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            contentConstraints.applyTo(contentLayout);
            if (pos == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));

                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);
            } else if (pos == 1) {
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));

                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }
    }

    /**
     * On success, localAnswerIndex rises by one up to a cap of 5, starting from 0 when absent: a
     * stored 4 becomes 5, and a stored 5 stays 5. The mission event with 2 is posted whether or
     * not feed data came back, but only a non-null feed posts the new weight, opens
     * ExtraRPAccountActivityDialog with addWeight and is_answer, and finishes this dialog. Without
     * feed data the dialog stays open with answered still true.
     */
    private void requestAdAward(String transId, int reward_type, int template_id, String msg) {
        ChickApi.getInstance().requestAdAward(transId, reward_type, template_id, msg, 2, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean awardBean) {
                int answerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (answerIndex < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", answerIndex + 1);
                }
                EventBus.getDefault().post(new EventMessage("REDUCE_INDEX_MISSION_COUNT", 2));
                if (awardBean != null && awardBean.getFeed() != null) {
                    double weight = awardBean.getFeed().getWeight();
                    EventBus.getDefault().post(new EventMessage("UPDATE_CHICKEN_WEIGHT", weight));
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("addWeight", awardBean.getFeed().getAddWeight());
                    intent.putExtra("is_answer", true);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String e) {
                // Empty error texts are not shown; answered stays true after an error, so the
                // answers stay locked and only the close icon leaves.
                if (!StringUtils.isEmpty(e)) {
                    ToastUtils.showShort(e);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps onFinish from applying constraints to the layout after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void onCloseClicked() {
        finish();
    }

    private void onAnswerOneClicked() {
        chooseAnswer(0);
    }

    private void onAnswerTwoClicked() {
        chooseAnswer(1);
    }

    /**
     * The native ad loads before anything else, and the timer starts whatever the list holds.
     * Texts, icons and finger anchoring are set only when there are exactly two answers. Each
     * result icon gets its correct or wrong image up front, and chooseAnswer later only changes
     * its visibility. The "" prefix turns the question into a string, so a null question shows as
     * "null".
     */
    private void showAnswers() {
        nativeFeedAd.loadAd();
        questionText.setText("" + answerBean.getQuestion());
        List<CustomAnswerBean.AnswerData> answerList = answerBean.getData();
        if (answerList != null && answerList.size() == 2) {
            CustomAnswerBean.AnswerData oneAnswer = answerList.get(0);
            boolean oneIsCorrect = false;
            if (oneAnswer.isCorrect()) {
                resultOneImage.setImageResource(R.drawable.correct_icon);
                oneIsCorrect = true;
            } else {
                resultOneImage.setImageResource(R.drawable.wrong_icon);
            }
            answerOneText.setText("A  " + oneAnswer.getAnswerContent());

            CustomAnswerBean.AnswerData twoAnswer = answerList.get(1);
            if (twoAnswer.isCorrect()) {
                resultTwoImage.setImageResource(R.drawable.correct_icon);
            } else {
                resultTwoImage.setImageResource(R.drawable.wrong_icon);
            }
            answerTwoText.setText("B  " + twoAnswer.getAnswerContent());
            // All four sides are cleared first so anchors from the layout file don't mix with the
            // new ones.
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
            contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
            // Tying all four sides to one answer layout centres the finger on it; when answer one
            // is not marked correct, answer two is used without checking its own flag.
            if (oneIsCorrect) {
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
            } else {
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
            }
            contentConstraints.applyTo(contentLayout);
        }

        // Ticks are ignored; after 5000 ms with no pick cancelling the timer, onFinish reveals the
        // finger hint.
        countDownTimer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);

        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        answerOneText = findViewById(R.id.tv_answer_one);

        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);

        fingerAnimation = findViewById(R.id.lottie_finger);

        nativeFeedAd = findViewById(R.id.native_feed_ad);

        // The clones capture the constraints and visibility the views have at this moment, so
        // later applyTo calls start from the layout-file state plus the changes made to each set.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);

        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);

        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
    }
}

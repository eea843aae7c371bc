/*
 * Shows an award dialog after a feeding step: it reads a current and an award weight from the
 * intent, fills in a money figure from a remote proportion table, then lets the user close or move
 * on to a quiz. initData runs the order that matters: setupViews binds the views and snapshots the
 * constraint set, then click handlers are bound, the close button is scheduled to appear, the
 * config request is started and the entry animation plays. The "challenge" button opens a quiz. It
 * uses a local asset for the first five indexes stored in MMKV and the network API after that,
 * falling back to the API when the local data is unusable. Both quiz paths hand the question to
 * AnswerActivityDialog through AppDataStore under "answer_data" and then finish this screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ad.launch.AdManager;
import ad.view.NativeFeedAdView;

import ad.nativeui.MessageListener;

import app.ad.network.JsonCallback;
import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import app.asset.AssetUtil;

import org.json.JSONObject;

import helper.AppDataStore;

import app.config5.AppJsonConfig;

import annotation.NonNullAnnotation;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerAwardActivityDialog extends BaseActivity {

    private ImageView closeButton;
    private TextView moneyView;
    private TextView unitView;
    private ImageView challengeButton;
    private ConstraintLayout contentLayout;
    private LottieAnimationView fingerAnimation;
    private ConstraintSet constraintSet;
    /**
     * Starts as the intent extra. applyWeightConfig also advances it, so it does not stay equal to
     * the value passed in.
     */
    private double currentWeight;
    /**
     * Set once the fullscreen ad is requested, so repeated close taps cannot start a second ad
     * load.
     */
    private boolean submitted = false;
    /**
     * Read with getIntExtra and widened to double. A value of -1 means the extra was missing.
     */
    private double awardWeight;
    private NativeFeedAdView nativeFeedAd;

    /**
     * Left empty, together with onKeyDown consuming KEYCODE_BACK, so the close button and the quiz
     * paths are the only ways out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the infinite pulse started at the end of playEntryAnimation.
        if (challengeButton != null) {
            challengeButton.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle s) {

        if (getIntent() != null) {
            // -1 is the sentinel default that the check below uses to skip the money calculation.
            currentWeight = getIntent().getDoubleExtra("currentWeight", -1);
            awardWeight = getIntent().getIntExtra("awardWeight", -1);
        }

        setupViews();

        bindClickListeners();

        scheduleContentShow();

        // The config lookup runs only when both extras were supplied; otherwise the money views
        // keep their layout text.
        if (currentWeight != -1 && awardWeight != -1) {
            String tag2 = "currentWeight--->" + currentWeight;
            String temp = "awardWeight--->" + awardWeight;
            loadConfig();
        }
        playEntryAnimation();
    }


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(challengeButton, this::chooseAnswerSource);

    }

    private void loadConfig() {

        AppJsonConfig.getInstance().request(this::applyWeightConfig);

    }

    /**
     * Splits awardWeight into equal ranges, one per comma-separated proportion. It steps twice
     * through the ranges, summing the proportion of the range the weight falls in. Example:
     * awardWeight 100 with "0.01,0.02,0.03,0.04" gives a range width of 25.00. With currentWeight
     * 30 the first pass uses index 1, so total is 0.02 and the weight becomes 30.02. The second
     * pass also uses index 1, so total is 0.04 and the weight becomes 30.06. The result is shown
     * as 40 coins.
     */
    private void applyWeightConfig(@Nullable JSONObject jsonObject) {

        if (jsonObject != null) {

            JSONObject feedChikenConfigJson = jsonObject.optJSONObject("feedChikenConfig");
            if (feedChikenConfigJson != null) {
                String weightProportion = feedChikenConfigJson.optString("weightGainProportion");

                if (!StringUtils.isEmpty(weightProportion)) {
                    String[] split = weightProportion.split(",");
                    for (String item : split) {
                        String tag2 = "对应的兑换比例---》" + item;
                    }
                    try {
                        // The award weight is split evenly into one range per proportion entry
                        if (split.length > 0) {
                            BigDecimal bigDecimalAwardWeight = new BigDecimal(awardWeight);

                            BigDecimal bigDecimalSplitLength = new BigDecimal(split.length);

                            // Rounds the range width to two decimals HALF_UP. Every later index
                            // calculation divides by this rounded value.
                            BigDecimal bigDecimalItemVlaue = bigDecimalAwardWeight.divide(bigDecimalSplitLength, 2, RoundingMode.HALF_UP);

                            String tag = "每个区间的体重值--->" + bigDecimalItemVlaue.doubleValue();

                            double totalValue = 0;
                            for (int i = 0; i < 2; i++) {

                                // Truncates toward zero to get the range index. Weights beyond the
                                // last range are clamped just below.
                                int indexRange = (int) (currentWeight / bigDecimalItemVlaue.doubleValue());

                                String tag1 = "当前处于的区间为:" + indexRange;

                                if (indexRange >= split.length) {
                                    indexRange = split.length - 1;
                                }
                                String proportionStr = split[indexRange];
                                double proportionValue = Double.parseDouble(proportionStr);
                                totalValue += proportionValue;
                                // Adds the running total rather than the single proportion, so the
                                // second pass is looked up from a weight already moved forward by
                                // everything summed so far.
                                currentWeight += totalValue;

                            }

                            String tag1 = "totalValue--->" + totalValue;


                            // Totals under 0.1 are shown as whole coins, total times 1000
                            // truncated, for example 0.04 becomes 40. Larger totals are divided by
                            // ten and shown in yuan to two decimals, for example 0.35 becomes 0.04
                            // with HALF_UP.
                            if (totalValue < 0.1) {
                                moneyView.setText("" + ((int) (totalValue * 1000)));
                                unitView.setText("金币");
                            } else {


                                String tatalMoneyValue = new BigDecimal(totalValue).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();

                                moneyView.setText("" + tatalMoneyValue);
                                unitView.setText("元");
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Builds a two-option quiz from the first question returned by the API: the correct answer
     * plus one wrong answer chosen at random.
     */
    private void loadOnlineAnswer() {
        //答题
        ChickApi.getInstance().requestAnswer(new AdAwardCallback<AnswerBean>() {
            @Override
            public void onSuccess(@Nullable AnswerBean answerBean) {
                if (answerBean != null) {

                    if (answerBean.getAnswerList() != null && answerBean.getAnswerList().getList() != null && answerBean.getAnswerList().getList().size() > 0) {


                        AnswerBean.AnswerListBean.ListBean bean = answerBean.getAnswerList().getList().get(0);

                        List<String> answerlist = bean.getAnswerlist();
                        int correctIndex = bean.getAnswercode();

                        if (answerlist == null || correctIndex < 0 || correctIndex >= answerlist.size()) {
                            ToastUtils.showShort("答题数据有误");
                            return;
                        }

                        String correctAnswer = answerlist.get(correctIndex);
                        // Removes the correct entry from the bean's list, so the random pick below
                        // can only land on a wrong answer.
                        answerlist.remove(correctIndex);
                        // A question with a single option leaves the list empty here. In that case
                        // nothing is opened and no message is shown.
                        if (answerlist.size() > 0) {
                            int incorrectIndex = new Random().nextInt(answerlist.size());

                            String incorrectAnswer = answerlist.get(incorrectIndex);


                            CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                            customAnswerBean.setQuestion(bean.getQuestion());

                            CustomAnswerBean.AnswerData correctData = new CustomAnswerBean.AnswerData();
                            correctData.setCorrect(true);
                            correctData.setAnswerContent(correctAnswer);

                            CustomAnswerBean.AnswerData incorrectData = new CustomAnswerBean.AnswerData();
                            incorrectData.setCorrect(false);
                            incorrectData.setAnswerContent(incorrectAnswer);


                            List<CustomAnswerBean.AnswerData> answerDataList = new ArrayList<>();
                            // The correct answer goes second whenever its original index was not
                            // the first slot, so it does not always appear on top.
                            if (correctIndex > 0) {

                                answerDataList.add(incorrectData);
                                answerDataList.add(correctData);
                            } else {
                                answerDataList.add(correctData);
                                answerDataList.add(incorrectData);

                            }

                            customAnswerBean.setData(answerDataList);
                            AppDataStore.getInstance().put("answer_data", customAnswerBean);
                            Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                            startActivity(intent);
                            finish();

                        }
                    } else {

                        ToastUtils.showShort("暂无答题数据");

                    }

                } else {

                    ToastUtils.showShort("暂无答题数据");
                }
            }

            @Override
            public void onError(String msg) {

                if (!StringUtils.isEmpty(msg)) {

                    ToastUtils.showShort(msg);

                }
            }
        });
    }

    /**
     * Asks the remote config whether ad_config.afterChickAnswerWindowClosed.onoff is set. If it
     * is, a fullscreen ad is shown and that ad's callback finishes the activity. A missing config,
     * a missing key or false finishes the activity at once.
     */
    private void onCloseClicked() {

        AppJsonConfig.getInstance().request(new JsonCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                if (jsonObject != null) {

                    JSONObject adConfigJson = jsonObject.optJSONObject("ad_config");
                    if (adConfigJson != null) {
                        JSONObject afterChickLastPigWindowClosedJson = adConfigJson.optJSONObject("afterChickAnswerWindowClosed");

                        if (afterChickLastPigWindowClosedJson != null) {

                            boolean onoff = afterChickLastPigWindowClosedJson.optBoolean("onoff");

                            if (onoff) {

                                showFullscreenAd(AnswerAwardActivityDialog.this, "chicken_ansclose_fullscreen");
                                // Returns so the activity is not finished before the ad gets a
                                // chance to show.
                                return;
                            }


                        }
                    }


                }

                finish();
            }
        });
    }

    /**
     * Only reads localAnswerIndex and does not change it. An unreadable asset, an empty array or
     * an index past the end all fall back to the online quiz.
     */
    private void loadLocalAnswer() {

        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);

        String assetLocalAnswer = AssetUtil.readAssetText(this, "answer/localAnswerData.json");

        String temp = "s--->" + assetLocalAnswer;

        List<CustomAnswerBean> customAnswerBeanList = JSON.parseArray(assetLocalAnswer, CustomAnswerBean.class);
        if (customAnswerBeanList != null && customAnswerBeanList.size() > 0 && localAnswerIndex >= 0 && localAnswerIndex < customAnswerBeanList.size()) {

            CustomAnswerBean customAnswerBean = customAnswerBeanList.get(localAnswerIndex);

            AppDataStore.getInstance().put("answer_data", customAnswerBean);
            startActivity(new Intent(this, AnswerActivityDialog.class));
            finish();

        } else {

            loadOnlineAnswer();
        }
    }

    private void chooseAnswerSource() {

        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);

        // Indexes 0 to 4 use the bundled questions and any higher value goes online.
        // loadLocalAnswer can still switch to online if the asset has fewer entries than the
        // index.
        if (localAnswerIndex < 5) {

            loadLocalAnswer();
        } else {

            loadOnlineAnswer();
        }
    }

    private void scheduleContentShow() {
        // The handler field is inherited from BaseActivity and is created on the main looper only
        // when missing. The close button then appears after a three-second delay.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        this.handler.postDelayed(this::showContent, 3000);
    }

    private void playEntryAnimation() {
        // A large camera distance keeps the Y-axis flip from being clipped or heavily distorted in
        // perspective.
        float distance = contentLayout.getResources().getDisplayMetrics().density * 8000;
        contentLayout.setCameraDistance(distance * 2.0f);

        ObjectAnimator flip = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
        // The set duration below overrides each child's duration but keeps this delay, so the flip
        // runs from 500 to 1500 ms while the other animations take 0 to 1000 ms.
        flip.setStartDelay(500);

        ObjectAnimator slideUp = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // Seven keyframes spread evenly over one second. The scale reaches 0.2 at about 167 ms,
        // holds there until about 500 ms, then grows to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(slideUp, scaleX, scaleY, fadeIn, flip);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Added after start(), but onAnimationEnd is delivered later on the main thread, so the
        // listener still fires.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Uses the snapshot cloned in setupViews. Each applyTo reapplies every visibility
                // change made to it so far, including the close button's.
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);
                Animation scale = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                scale.setRepeatCount(Animation.INFINITE);
                scale.setRepeatMode(Animation.REVERSE);
                scale.setDuration(500);
                challengeButton.startAnimation(scale);
            }
        });
    }

    private void showContent() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * Static entry point that is used from the anonymous config callback to reach the instance's
     * ad logic.
     */
    public static void showFullscreenAd(AnswerAwardActivityDialog answerAwardActivityDialog, String chickenAnsclose) {

        answerAwardActivityDialog.showAdThenFinish(chickenAnsclose);
    }

    private void showAdThenFinish(String adId) {
        // An empty ad code skips the ad entirely and just closes.
        if (StringUtils.isEmpty(adId)) {
            finish();
            return;
        }
        if (submitted) return;
        submitted = true;
        AdManager.loadVideoByCode(this, adId, new MessageListener() {
            @Override
            public void onResponse(boolean b, String adId) {
                finish();
            }

            @Override
            public void onMessage(String s) {
            }
        });
    }

    private void setupViews() {
         closeButton = findViewById(R.id.iv_close);
         moneyView = findViewById(R.id.tv_money);
         challengeButton = findViewById(R.id.iv_challenge);
         contentLayout = findViewById(R.id.cl_content);
         fingerAnimation = findViewById(R.id.lottie_finger);
         unitView = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // The feed ad starts loading as soon as the view is bound, independently of the award
        // calculation.
        nativeFeedAd.loadAd();
        constraintSet = new ConstraintSet();
        // Must run before scheduleContentShow and playEntryAnimation, which both apply changes to
        // this clone.
        constraintSet.clone(contentLayout);

    }

}

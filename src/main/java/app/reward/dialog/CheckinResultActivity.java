/*
 * Shows a check-in reward result screen from a JSON model passed in the launch intent, then
 * decides how to leave it. initData parses the model and hands it to populateViews, which fills
 * the title and reward text and wires either a doubling button or a per-second countdown button.
 * Every exit goes through handleDismiss, which either finishes at once or first loads a splash ad
 * with a ForwardCallback. Finishing reports the chosen data to ResultRegistry under the tag that
 * startWithSource registered before launch.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;
import app.reward.newcomer.R;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.ad.PubFeedAdView;

import callback.ForwardCallback;

import registry.ResultRegistry;

import app.reward.RewardPopupBuilder;
import app.reward.RewardTaskInfo;

import app.sdk.ServiceManager;

import annotation.NonNullAnnotation;

import hooks.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Parsed launch model. Null means the extra could not be parsed, and initData then finishes
     * before any view is touched.
     */
    private JSONObject popupModel;

    private boolean fullscreenEnabled;

    /**
     * True only when the close config's visible field is 1. Otherwise the close icon stays hidden
     * until a delay or the countdown reveals it.
     */
    private boolean closeVisible;
    private String actionData;

    /**
     * Seconds before the close icon or the final button state appears. It defaults to 3, is
     * replaced by the config's time, and the countdown runnable decrements it in place.
     */
    private int countdown = 3;
    private String buttonText;
    private String secondaryText;

    /**
     * A value above zero switches to the doubling-button layout. It also lets handleDismiss skip
     * the splash when that button carries data.
     */
    private int multipleCount;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Together with the empty onBackPressed, consuming the back key means the screen can only be
     * left through its own buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (popupModel == null) {
            finish();
            return;
        }
        populateViews();
    }

    public void populateViews() {
        // Both lookups are null-checked, so without a setting the flag stays false and no splash
        // is shown on open or close.
        if (CheckinManager.getInstance() != null && CheckinManager.getInstance().getSetting() != null) {
            fullscreenEnabled = CheckinManager.getInstance().getSetting().fullscreen;
        }
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, popupModel.optString("title", "恭喜获得"));
        JSONObject closeButton = popupModel.optJSONObject("topCloseButton");
        // topCloseButton takes priority, and closeButton is read only when it is absent.
        if (closeButton == null) {
            closeButton = popupModel.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            closeVisible = closeButton.optInt("visible") == 1;
            buttonText = closeButton.optString("text");
            secondaryText = closeButton.optString("text2");
            actionData = closeButton.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        boolean hasReward = popupModel.optInt("hasReward") == 1;
        // Spaces are stripped and a plus sign is added only if missing. A count of "1 0" with unit
        // "coins" renders as "+10coins", with the unit at 20dp.
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popupModel.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount)
                    .append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, ssb);
        } else {
            setTextView(R.id.tv_reward, popupModel.optString("desc", ""));
        }

        JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextView(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // This applies only when the close icon starts hidden. A time of 0 or less leaves it
            // hidden in this branch.
            if (!closeVisible && countdown > 0) {
                // "time" is given in seconds
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onTopButtonClicked(topButtonInfo));
        } else {
            // Without a doubling offer, the button has no click handler until this countdown ends.
            // With the default of 3 it shows 3s, 2s and 1s, a second apart, then switches to the
            // final text.
            tvPositive.post(new Runnable() {
                private void dismissWithActionData() {
                    CheckinResultActivity.this.handleDismiss(actionData);
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositive.setText(String.format("%s (%ds)", buttonText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this::run, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // Only now does the button become clickable, dismissing with the close
                        // config's data.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> dismissWithActionData());
                    }
                }
            });
        }

        ((PubFeedAdView) findViewById(R.id.qfq_feed)).setAdCode(popupModel.optString("adCode"));
        // With fullscreen on, a splash is requested as soon as the views are filled. This is
        // separate from the one handleDismiss may load on exit.
        if (fullscreenEnabled) {
            ServiceManager.getActivityService().showSplash(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    private void handleDismiss(String data) {
        // Finishes at once when fullscreen is off, or when a doubling button supplies non-empty
        // data. The close icon passes an empty string, so with fullscreen on it always goes
        // through the splash load.
        if ((!TextUtils.isEmpty(data) && multipleCount > 0) || !fullscreenEnabled) {
            // 业务返回有跳转，立即执行
            finishWithResult(data);
        } else {
            // 退出时候弹splash
            ServiceManager.getAdService().loadSplash(
                    new RewardPopupBuilder(activityRef.get())
                            .setDescription("checkin_close_fullscreen")
                            .setShowIcon(false),
                    new ForwardCallback(CheckinResultActivity.this, data));
        }
    }

    private void onCloseClicked() {
        handleDismiss("");
    }

    private void onTopButtonClicked(JSONObject topButtonInfo) {
        handleDismiss(topButtonInfo.optString("data"));
    }

    private void finishWithResult(String result) {
        // Without a source tag, as when launched via start, nothing is dispatched and the screen
        // just finishes.
        String tag = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(tag)) {
            ResultRegistry.dispatch(tag, result);
        }
        finish();
    }

    /**
     * The two extra arguments are ignored, and the result goes straight to finishWithResult.
     */
    private void finishWithResultAndFlags(String result, boolean ignoredA, String ignoredB) {
        finishWithResult(result);
    }

    /**
     * Public entry that ends the screen with the given data. The flag and code are passed along
     * but not used.
     */
    public void forwardFinish(String data, boolean fullscreenEnabled, String code) {
        finishWithResultAndFlags(data, fullscreenEnabled, code);
    }

    public static void start(Activity act, RewardTaskInfo rewardInfo) {
        // 普通方式拉起
        Intent intent = new Intent(act, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        act.startActivity(intent);
    }

    /**
     * The callback is registered under the tag before launch, so finishWithResult can look it up
     * by the same tag.
     */
    public static void startWithSource(Activity act, RewardTaskInfo rewardInfo, String tag, ResultCallback rc) {
        // startActivityForResult方式拉起
        ResultRegistry.register(tag, rc);
        Intent intent = new Intent(act, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", tag);
        act.startActivity(intent);
    }
}

/*
 * Shows a full-screen reward popup built from a JSON model passed as an intent extra, and reports
 * which button closed it. show() registers a callback in ResultRegistry under a page key and puts
 * that key in the intent; launch() leaves the key out, so no result is ever dispatched. onInit
 * parses the model and finishes at once if parsing fails; bindViews then fills the title, the
 * reward text, the positive button and a feed ad. The close icon and the positive button both exit
 * through finishWithResult, which passes a data string to the registered callback before
 * finishing.
 */
package rewarddialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.view.FeedAdView;
import app.core.base.R;
import app.sdk.core.base.BasePopupActivity;

import org.json.JSONException;
import org.json.JSONObject;

import registry.ResultRegistry;

import ad.nativeui.RewardDialogConfig;
import ad.nativeui.StringCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

// 奖励弹窗
public class RewardResultDialogActivity extends BasePopupActivity {

    /**
     * Stays null when the extra fails to parse as JSON, which makes onInit finish before any view
     * is bound.
     */
    private JSONObject popupModel;
    private boolean closeVisible;
    /**
     * Defaults to 3 and is overwritten by the close-button "time". In top-button mode it is the
     * delay before the close icon appears; otherwise the countdown runnable decrements it once per
     * second.
     */
    private int countdownSeconds = 3;
    private String buttonText;
    private String secondaryText;
    private String extraData;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {

        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (popupModel == null) {
            finish();
            return;
        }

        bindViews();
    }

    /**
     * Left empty so the system back action does nothing; together with onKeyDown, the popup can
     * only be left through its buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindViews() {
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        View closeButton = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // "topCloseButton" wins over "closeButton". If neither exists, the fields keep their
        // defaults: 3 seconds, icon hidden, texts null.
        JSONObject closeButtonJson = popupModel.optJSONObject("topCloseButton");
        if (closeButtonJson == null) {
            closeButtonJson = popupModel.optJSONObject("closeButton");
        }
        if (closeButtonJson != null) {
            countdownSeconds = closeButtonJson.optInt("time", 3);
            // Only the exact value 1 shows the icon; a missing key reads as 0 and hides it.
            closeVisible = closeButtonJson.optInt("visible") == 1;
            buttonText = closeButtonJson.optString("text");
            secondaryText = closeButtonJson.optString("text2");
            extraData = closeButtonJson.optString("data");
        }

        closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

        boolean hasReward = popupModel.optInt("hasReward") == 1;

        // Spaces are stripped so the "+" check sees the first real character. For example, " 100"
        // with unit "金币" becomes "+100金币", with the unit drawn at 20dp.
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popupModel.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount);
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, ssb);
        } else {
            setTextView(R.id.tv_reward, popupModel.optString("desc", ""));
        }

        JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            View videoIcon = findViewById(R.id.iv_video);
            videoIcon.setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // For example, multipleCount 2 gives "X2倍"; a missing key gives "X0倍".
            setTextView(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // A hidden close icon is revealed after the configured delay. For example, time 5
            // shows it after 5000 ms; time 0 or less never reveals it here.
            if (!closeVisible && countdownSeconds > 0) {
                mainHandler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithButtonData(topButtonInfo));
        } else {
            // Without top-button info, the button counts down. With time 3 it shows "text (3s)",
            // "(2s)" and "(1s)" a second apart. One second later it reveals the close icon and
            // switches to text2. Only then does the button get its click handler, which returns
            // "data".
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        positiveText.setText(String.format("%s (%ds)", buttonText, countdownSeconds));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdownSeconds--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        closeButton.setVisibility(View.VISIBLE);
                        positiveText.setText(secondaryText);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithResult(extraData));
                    }
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // A missing or zero "noCache" passes true, so the ad may be served from cache.
        feedAdView.loadWithCache(popupModel.optString("adCode"), popupModel.optInt("noCache",0) == 0 );
    }

    /**
     * The close icon always reports an empty string, unlike the positive buttons.
     */
    private void onCloseClicked() {
        finishWithResult("");
    }

    private void finishWithButtonData(JSONObject topButtonInfo) {
        finishWithResult(topButtonInfo.optString("data"));
    }

    private void finishWithResult(String data) {
        // Popups started through launch() carry no "from" extra, so dispatch is skipped and the
        // activity just finishes.
        String from = (getIntent() != null) ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            ResultRegistry.dispatch(from, data);
        }
        finish();
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }


    public static void show(Activity activity, RewardDialogConfig config, String page, StringCallback callback) {
        // The callback is registered before the activity starts, and the same page string goes
        // into the intent as the key finishWithResult dispatches to.
        ResultRegistry.register(page, callback::onResult);
        Intent intent = new Intent(activity, RewardResultDialogActivity.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", page);
        activity.startActivity(intent);
    }

    // 不需要关闭回调的,直接用这个
    public static void launch(Activity activity, RewardDialogConfig config) {
        // Because no "ext_popwindow_from" extra is added, the popup's buttons only close it.
        Intent intent = new Intent(activity, RewardResultDialogActivity.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        activity.startActivity(intent);
    }
}

/*
 * Shows a seven-day withdraw dialog. initData loads the day list, binds up to seven day views and
 * makes the root visible only when the current day's entry passes its checks; otherwise the dialog
 * closes and control goes back to CheckinManager. Tapping the positive button may first need a
 * rewarded ad. It then queries the user endpoint: if the alipay flag is not 1, the failure
 * activity opens for a result, and RESULT_OK from it retries the withdraw request. The fields
 * dataLoaded, canWithdraw and currentDay carry state from the list callback to the click handlers,
 * and the back key is swallowed so only the flow closes the dialog.
 */
package app.quarovan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

import vch.qfq.raise_chickens.R;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;
import app.newcomer.checkin.view.WithdrawDayView;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.ad.PubFeedAdView;

import app.wallet.model.CoinItem;
import app.wallet.model.WithdrawSummary;

import annotation.NonNullAnnotation;

import app.device.RequestBuilder;
import app.device.ToastUtil;

import model.Settings2;

import app.sdk.AdService.AdCallback;
import app.answer.AdLock;
import api.ApiEndpoints;
import app.sdk.ServiceManager;

import app.reward.RewardPopupBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日提现
 */
public class QuaroVanActivity extends BaseActivity {

    /**
     * Set true on any successful list response, even one that then closes the dialog; onError
     * never sets it, so the positive button keeps showing the loading toast.
     */
    private boolean dataLoaded;
    /**
     * Copied from rebateEnabled; together with a coin of exactly 1.0 it lets the click skip the ad
     * step.
     */
    private boolean canWithdraw;
    /**
     * Null until a list response passes the checks in onSuccess; the withdraw, failure and
     * statistics paths read its coin and additionalInfo.
     */
    private CoinItem currentDay;
    /**
     * Index i holds the view for day i+1, matching the server item at the same index.
     */
    private ArrayList<WithdrawDayView> dayViews;

    {
        dayViews = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        CheckinManager.getInstance().markDismissed();
        // Order matters: the loop in onSuccess binds item i to the view at index i, so these must
        // stay day 1 to day 7.
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));

        // The callbacks of this request decide whether the dialog is ever shown, because the root
        // is made visible only in onSuccess.
        RequestBuilder
                .createDebugWithUrl(AdLock.getAppApiUrl(),
                        "application/alipay-every-day-withdraw-list")
                .execute(new AdCallback<WithdrawSummary>() {
                    @Override
                    public Class<WithdrawSummary> getResultType() {
                        return WithdrawSummary.class;
                    }

                    @Override
                    public void onSuccess(WithdrawSummary result) {
                        dataLoaded = true;
                        // Closes instead of showing when there are no items, the activity is going
                        // away, currentDay is past the list, or the current entry's
                        // withdrawLimitType is not 3. currentDay is 1-based, so currentDay 3 with
                        // seven items checks items.get(2).
                        if (result == null || result.items == null || result.items.isEmpty() ||
                                QuaroVanActivity.this.isFinishingOrDestroyed() ||
                                result.currentDay > result.items.size() ||
                                result.items.get(result.currentDay - 1).withdrawLimitType != 3) {
                            finishAndRefresh();
                            return;
                        }
                        canWithdraw = result.rebateEnabled;
                        currentDay = result.items.get(result.currentDay - 1);
                        // Items beyond the seven views are skipped by the size check. A shorter
                        // list leaves the remaining views unbound.
                        for (int i = 0; i < result.items.size(); i++) {
                            if (i < dayViews.size()) {
                                CoinItem coinItem = result.items.get(i);
                                boolean currentIndex = result.currentDay == i + 1;
                                if (currentIndex) {
                                    // currentDay is also assigned before this loop. Withdraw,
                                    // failure and statistics code all read its coin and
                                    // additionalInfo.
                                    currentDay = coinItem;
                                }
                                // The first argument highlights the current day, and the label
                                // uses i+1, so i=0 gives 第1天.
                                dayViews.get(i).bind(result.currentDay == i + 1, String.format("第%d天", i + 1),
                                        coinItem);
                            }
                        }
                        // This is the only place the dialog becomes visible, and the feed ad
                        // starts loading at the same moment.
                        findViewById(R.id.root).setVisibility(View.VISIBLE);
                        ((PubFeedAdView) findViewById(R.id.qfq_feed)).loadAd();
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed list request closes the dialog at once, and dataLoaded stays
                        // false.
                        finishAndRefresh();
                    }
                });
        // Handlers are bound before the list arrives, which is why onPositiveClicked checks
        // dataLoaded first.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClicked);
        // Sent on every open, even when the list response later closes the dialog.
        reportEvent("show");
    }

    private void onPositiveClicked() {
        if (!dataLoaded) {
            ToastUtil.showToast("数据加载中");
            return;
        }
        reportEvent("click");
        Settings2 checkinSetting = CheckinManager.getInstance().getSetting();
        // The ad is skipped when the setting status is -1, or when canWithdraw is true and the
        // coin is exactly 1.0. A null setting counts as needing the ad, so coin 0.3 with
        // canWithdraw true still shows it.
        if ((checkinSetting == null || checkinSetting.status != -1)
                && (!canWithdraw || currentDay.coin != 1D)) { // 先看激励视频再提现
            RewardPopupBuilder builder = new RewardPopupBuilder(activityRef.get());
            // Status 2 picks the full layout mode with "quarovan_full". Any other status, or a
            // null setting, uses the other layout with "quarovan_reward".
            if (checkinSetting != null && checkinSetting.status == 2) {
                builder.setLayoutMode(true);
                builder.setDescription("quarovan_full");
            } else {
                builder.setLayoutMode(false);
                builder.setDescription("quarovan_reward");
            }
            // Only a successful ad result goes on to the binding check. A failure shows a toast
            // and leaves the dialog open for another tap.
            ServiceManager.getAdService().showSplash(builder, (success, message) -> {
                if (success) {
                    checkAlipayBinding();
                } else {
                    ToastUtil.showToast("视频播放无效,请稍后重试");
                }
            });
        } else {
            checkAlipayBinding();
        }
    }

    private void checkAlipayBinding() {
        // A null body, an alipay value other than 1, or a request error all open the failure
        // activity instead of withdrawing.
        RequestBuilder.createDebugWithUrl(ApiEndpoints.getBaseUrl(), "v1/getuser").execute(new AdCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResultType() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result == null || result.optInt("alipay") != 1) { // 未认证
                    openFailureDialog();
                } else {
                    requestWithdraw();
                }
            }

            @Override
            public void onError(String msg) {
                openFailureDialog();
            }
        });
    }

    private void requestWithdraw() {
        // The coin is sent scaled by 10000 and rounded to int, e.g. 0.5 becomes 5000 and 1.0
        // becomes 10000.
        RequestBuilder.createDebugWithUrl(AdLock.getWithdrawBaseUrl(), "Withdraw/Withdraw")
                .addParam("additional", currentDay.additionalInfo)
                .addParam("coin", (int) Math.round(currentDay.coin * 10000.0))
                .addParam("drawtype", 2)
                .execute(new AdCallback<String>() {
                    @Override
                    public Class<String> getResultType() {
                        return String.class;
                    }

                    // Finishes with plain finish(), not finishAndRefresh(), so the CheckinManager
                    // follow-up happens in WithdrawResultActivity.finish().
                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Records the withdrawn coin under quarovan_don before the result screen
                        // opens.
                        QfqStatistics.create("quarovan")
                                .params("quarovan_don", currentDay.coin).send();
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class)
                                .putExtra("success", true));
                    }

                    @Override
                    public void onError(String msg) {
                        // Passes the server message on; the result screen shows a generic text
                        // when it is empty.
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class)
                                .putExtra("success", false).putExtra("errorMsg", msg));
                    }
                });
    }

    private void closeDialog() {
        reportEvent("close");
        finishAndRefresh();
    }

    /**
     * Together with onKeyDown returning true for KEYCODE_BACK, this keeps the back key from ever
     * closing the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the result of the failure activity started with request code 18. RESULT_OK after a
     * bind retries the withdraw; any other code, such as a cancel from its close button, closes
     * this dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNullAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            requestWithdraw();
        } else {
            finishAndRefresh();
        }
    }

    private void openFailureDialog() {
        // The coin travels as the double extra "reward", which the failure screen shows as the
        // amount.
        Intent intent = new Intent(activityRef.get(), WithdrawFailureActivity.class);
        intent.putExtra("reward", currentDay.coin);
        startActivityForResult(intent, 18);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Every dialog event is sent as "quarovan", with the value under quarovan_win.
     */
    private void reportEvent(String value) {
        QfqStatistics.create("quarovan").params("quarovan_win", value).send();
    }

    /**
     * Each close path other than a finished withdraw ends here. CheckinManager gets a popup flag
     * that is true only when a setting exists with popupEnabled set.
     */
    private void finishAndRefresh() {
        finish();
        CheckinManager.getInstance().showPopupOrRetry(activityRef.get(), CheckinManager.getInstance().getSetting() != null
                && CheckinManager.getInstance().getSetting().popupEnabled);
    }
}

/*
 * Shows the check-in reward dialog, offers a reward multiplier, and closes once the user picks an
 * outcome. launch passes the reward count, multiplier and code as extras. initData reads them
 * together with the check-in settings, fills the views and wires the buttons. The action button
 * either closes directly or, after an optional reward ad, calls requestMultiple, which hands the
 * server's coin count to RewardResultActivity. The close button and the no-multiplier path
 * schedule the check-in reminder before finishing; requestMultiple closes the dialog from its
 * onFinish callback.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.module.newcomer.R;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.ad.PubFeedAdView;

import hooks.ResponseListener;

import api.ApiEndpoints;
import app.device.RequestBuilder;
import app.device.ToastUtil;

import app.reward.RewardPopupBuilder;

import app.sdk.AdService;
import app.sdk.ServiceManager;

import model.Settings2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到奖励翻倍弹窗
 */
public class CheckinMultipleActivity extends BaseActivity
{
    /**
     * Check-in settings read in initData. reportStatistics reads their fields, and it is reached
     * only through click handlers that are set after initData has confirmed the value is non-null.
     */
    private Settings2 checkinInfo;

    /**
     * The extra keys here must match the ones initData reads. A missing int extra defaults to 0,
     * which turns off the multiplier branch.
     */
    public static void launch(Activity activity, int rewardCount, int multiple, String multipleSign)
    {
        Intent intent = new Intent(activity, CheckinMultipleActivity.class);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("multiple", multiple).putExtra("multipleCode", multipleSign));
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition()
    {
        return true;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    /**
     * Left empty and paired with onKeyDown so the back key cannot dismiss the dialog; only the
     * action and close buttons leave it.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only re-schedules the check-in reminder. It is called before leaving through the close
     * button, through the no-multiplier path, and after a failed reward request.
     */
    private void refreshState()
    {
        CheckinManager.getInstance().scheduleCheckinReminder();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        //初始化签到信息
        checkinInfo = CheckinManager.getInstance().getSetting();
        // Without settings there is nothing to show or report, and reportStatistics would
        // dereference the field, so the dialog closes at once.
        if(checkinInfo == null)
        {
            finish();
            return;
        }

        boolean skipAd = checkinInfo.isAdSkipped();
        boolean fullscreen = checkinInfo.isFullscreen();
        // The fullscreen setting picks the ad slot code. The same code is used for the ad shown on
        // open and for the one shown in handleMultiple.
        String adCode = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextView(R.id.tv_title, "获得奖励");

        String numberText;
        String unitText;
        // Counts above 10000 are divided by 10000 and shown in 元, so 25000 gives "2.5" 元, while
        // exactly 10000 stays as "10000" 金币.
        if(rewardCount > 10000)
        {
            numberText = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unitText = "元";
        } else
        {
            numberText = String.format(Locale.getDefault(), "%d", rewardCount);
            unitText = "金币";
        }
        setTextView(R.id.tv_money, numberText);
        setTextView(R.id.tv_unit, unitText);
        // The description shows the account service's retry count and its balance to two decimals.
        setTextView(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getAccountService().getRetryCount(), ServiceManager.getAccountService().getBalance()));

        //翻倍次数
        if(multiple > 0)
        {
            TextView tvMultiple = (TextView)findViewById(R.id.tv_multiple);
            // The label shows the total factor, one more than the extra multiple, so multiple 1
            // reads "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // An ad is shown on open only when a multiplier is offered and ads are not skipped.
            // fullscreen picks a splash over an interstitial.
            if(!skipAd)
            {
                if(fullscreen)
                    ServiceManager.getActivityService().showSplash(activityRef.get(), adCode);
                else
                    ServiceManager.getActivityService().showInterstitial(activityRef.get(), adCode);
            }
        }

        //点击按钮
        ImageView ivAction = (ImageView)findViewById(R.id.btn_action);
        ivAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values read above, so the click handler works from the launch
        // extras and does not read the intent again.
        QfqFunctionUtil.setClickEvent(ivAction, () -> handleMultiple(multiple, skipAd, multipleCode, fullscreen, adCode, rewardCount));

        //信息流广告
        PubFeedAdView adxFeedView = (PubFeedAdView)findViewById(R.id.qfq_feed);
        adxFeedView.setAdCode("checkin_multiple_feed");

        //关闭按钮
        ImageView ivClose = (ImageView)findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());
        // The close button appears only after a one-second delay posted on the main handler.
        mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    private void onCloseClick()
    {
        refreshState();
        finish();
    }

    /**
     * 处理多倍领取
     */
    private void handleMultiple(int multiple, boolean skipAd, String multipleCode, boolean fullscreen, String adCode, int rewardCount)
    {
        // With a multiplier, the reward is requested directly when ads are skipped, or only after
        // the reward ad reports success. Statistics are sent right away, before the ad or the
        // request completes. Without a multiplier, it sends the "继续赚钱" event and closes.
        if(multiple > 0)
        {
            if(skipAd)
            {
                //免广告
                ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_result_feed");
                requestMultiple(multipleCode);
            } else
            {
                //广告
                ServiceManager.getAdService().showSplash(new RewardPopupBuilder(activityRef.get()).setLayoutMode(fullscreen).setDescription(adCode), new ResponseListener()
                {
                    @Override
                    public void onResponse(boolean success, String s)
                    {
                        // A failed ad shows a toast and leaves the dialog open, so the user can
                        // tap again.
                        if(success)
                            requestMultiple(multipleCode);
                        else
                            ToastUtil.showToast("无效视频, 请稍后再试");
                    }

                    @Override
                    public void onError(String s)
                    {
                        //信息流广告
                        ServiceManager.getActivityService().reportEvent(activityRef.get(), "checkin_result_feed");
                    }
                });
            }
            reportStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else
        {
            // Passing 0 keeps checkin_goldearned_number out of the report.
            reportStatistics(0, "普通签到-继续赚钱");
            refreshState();
            finish();
        }
    }

    /**
     * 请求翻倍奖励
     */
    private void requestMultiple(String code)
    {
        RequestBuilder.create(ApiEndpoints.getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .execute(new AdService.AdCallback<JSONObject>()
                {
                    @Override
                    public void onSuccess(JSONObject result)
                    {
                        // A null body or a missing coin field counts as 0 and takes the failure
                        // branch.
                        int coin = result != null ? result.optInt("coin") : 0;
                        if(coin > 0)
                        {
                            String numberText;
                            String unitText;
                            // Uses the same 10000 threshold and formatting as initData, so 30000
                            // coins shows as "3.0" 元.
                            if(coin > 10000)
                            {
                                numberText = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unitText = "元";
                            } else
                            {
                                numberText = String.format(Locale.getDefault(), "%d", coin);
                                unitText = "金币";
                            }
                            // No reminder is scheduled here because RewardResultActivity schedules
                            // it in its own finish.
                            RewardResultActivity.launch(activityRef.get(), numberText, unitText);
                        } else
                        {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            refreshState();
                        }
                    }

                    @Override
                    public void onError(String msg)
                    {
                        ToastUtil.showToast(msg);
                        refreshState();
                    }

                    @Override
                    public void onFinish(boolean success)
                    {
                        // finish runs here regardless of the success flag, so the dialog closes
                        // behind either the result page or the toast.
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getResultType()
                    {
                        return JSONObject.class;
                    }
                });
    }

    private void reportStatistics(int rewardCount, String checkinEvent)
    {
        //上报数据
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkInTimes)
                .params("continuous_checkin_days", checkinInfo.currentDay)
                .params("account_coins", ServiceManager.getAccountService().getRetryCount())
                .params("windows_type", checkinInfo.canCheckIn() ? "可签到" : "不可签到");
        // A zero reward and empty event text are left out of the report instead of being sent as
        // empty values.
        if(rewardCount != 0)
            statistics.params("checkin_goldearned_number", rewardCount);
        if(!QfqStringUtil.isStringEmpty(checkinEvent))
            statistics.params("checkin_event", checkinEvent);
        statistics.send();
    }
}

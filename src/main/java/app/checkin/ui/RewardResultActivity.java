/*
 * Shows a received reward amount with its unit and keeps the claim button inactive behind a
 * per-second countdown. After that the user can close, optionally through a fullscreen ad. launch
 * passes the text already formatted; initData reads it, starts the countdown and, in fullscreen
 * mode, shows an ad on open. Every call to finish on this activity schedules the check-in
 * reminder.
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

import app.module.newcomer.R;
import obdara.wbxxfbpm5.fkv7.checkin.CheckinManager;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.ad.PubFeedAdView;

import app.reward.RewardPopupBuilder;

import app.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金币奖励结果页
 */
public class RewardResultActivity extends BaseActivity
{
    /**
     * Seconds left before the claim button works; the runnable posted in initData decrements it.
     */
    private int countdown;

    /**
     * The amount arrives as display text, so callers format it first, for example
     * CheckinMultipleActivity converting large counts to 元.
     */
    public static void launch(Activity activity, String reward, String unit)
    {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        activity.startActivity(intent.putExtra("rewardCount", reward).putExtra("rewardUnit", unit));
    }

    //金币奖励
    public static void launchWithCoins(Activity activity, String rewardCount)
    {
        RewardResultActivity.launch(activity, rewardCount, "金币");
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

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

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
     * Overriding finish covers every exit, including the ad callback and the non-fullscreen claim,
     * so the reminder is scheduled however the page closes.
     */
    @Override
    public void finish()
    {
        super.finish();
        CheckinManager.getInstance().scheduleCheckinReminder();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        String moneyText = getIntent().getStringExtra("rewardCount");
        String unitText = getIntent().getStringExtra("rewardUnit");
        boolean fullscreen = CheckinManager.getInstance().getSetting().fullscreen;
        // The launch methods here never set this extra, so they get the default of 1, which shows
        // one second of "(1s)" before the button is enabled.
        countdown = getIntent().getIntExtra("countdown", 1);

        setTextView(R.id.tv_title, "获得奖励");
        setTextView(R.id.tv_money, moneyText);
        setTextView(R.id.tv_unit, unitText);
        setTextView(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getAccountService().getRetryCount(), ServiceManager.getAccountService().getBalance()));

        //点击领取奖励按钮
        ImageView ivAction = (ImageView)findViewById(R.id.btn_action);
        if(countdown > 0)
        {
            //需要等待一段时间才能点击
            final TextView tvCountdown = (TextView)findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable()
            {
                @Override
                public void run()
                {
                    // Each pass shows the current value, decrements it, and re-posts this same
                    // Runnable one second later. At zero it swaps in the claim image, attaches the
                    // click handler and reveals the close button, so nothing is clickable until
                    // then.
                    if(countdown > 0)
                    {
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        mainHandler.postDelayed(this::run, 1000);
                    } else
                    {
                        ivAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(ivAction, () -> onRewardClick(fullscreen));
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void onRewardClick(boolean fullscreen)
                {
                    // In fullscreen mode the page closes only in the ad callback, whatever the
                    // result; otherwise it closes at once.
                    if(fullscreen)
                        ServiceManager.getAdService().loadSplash(new RewardPopupBuilder(activityRef.get()).setDescription("checkin_close_fullscreen").setShowIcon(false), this::onRewardResult);
                    else
                        finish();
                }

                private void onRewardResult(boolean success, String msg)
                {
                    finish();
                }
            });
        }
        // Close behaves like the claim button, so in fullscreen mode it also goes through the ad.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> ivAction.performClick());

        //信息流广告
        PubFeedAdView adxFeedView = (PubFeedAdView)findViewById(R.id.qfq_feed);
        adxFeedView.setAdCode("checkin_result_feed");

        //全屏广告
        if(fullscreen)
            ServiceManager.getActivityService().showSplash(activityRef.get(), "checkin_close_fullscreen");
    }
}

/*
 * Hosts the red-packet web page as a child RedPacketGroupWebViewFragment and overlays a money box
 * panel with a countdown. newInstance packs the page URL and an optional JSON page config into the
 * arguments. On the first onResume, loadWebFragment hands those same arguments to the child, adds
 * it to R.id.container, wires the panel to open MoneyBoxActivity, then subscribes to
 * PotDetailStore before asking it to fetch. Each MoneyBoxInfo that arrives may open the money box
 * automatically, gated by a TimeUtil key, and restarts a one-second countdown on the inherited
 * handler that ends in "今日可领".
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import app.model.MoneyBoxInfo;

import app.asset.TimeUtil;

import app.location.PotDetailStore;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 红包
 */
public class RPGParentFragment extends BaseFragment {

    private LinearLayout moneyBoxPanel;

    /**
     * Countdown length in seconds from the latest MoneyBoxInfo, and the elapsedRealtime
     * millisecond mark when it arrived. updateCountdown derives the remaining time from both, so
     * late handler ticks do not add drift.
     */
    private long countDownTime = 0L;
    private long startTime = 0L;

    /**
     * Created once and then reused, so the removeCallbacks calls in startCountdown and
     * updateCountdown cancel the exact tick that is pending.
     */
    private Runnable countdownRunnable;

    /**
     * Set on the first onResume so the child fragment, click handler and store observer are
     * installed once per instance rather than on every resume.
     */
    private boolean initialized = false;

    public RPGParentFragment() {
        logStep(0.56475437F, "veo", 0.5482104885104796);
        traceValue(0.23518094234128273, 1369308773);
    }

    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        logStep(0.12665498F, "pujoc", 0.11693556491353929);
        // These keys match what RedPacketGroupWebViewFragment.newInstance writes, because
        // loadWebFragment passes this Bundle on to that fragment. The page config key is left out
        // when the serialized ext is empty.
        bundle.putString("ext_webView_from_url", config.getUrl());

        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }
        markStep(-1532511186, "ccchqcyl", 0.9512105F, 0.08402084218695227);
        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    /**
     * Views are looked up later, in loadWebFragment on the first resume, rather than here.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        logStep(0.83178306F, "fjdd", 0.649712146001311);
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(0.9728815F, "dya", 0.9135509067109525);
        if (initialized) {
            return;
        }
        initialized = true;
        loadWebFragment();
    }

    public void loadWebFragment() {
        Bundle bundle = getArguments();
        markStep(-1941145581, "spwhxtje", 0.80223906F, 0.9485825525117412);
        // The fragment is created just above, so isAdded() is false and the add branch always
        // runs.
        Fragment docWebviewFragment = new RedPacketGroupWebViewFragment();
        docWebviewFragment.setArguments(bundle);
        try {
            logStep(0.11242497F, "dxxl", 0.9006228405596446);
            if (!docWebviewFragment.isAdded()) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container, docWebviewFragment, "rpgFragment");
                // commitAllowingStateLoss lets the add go through even after state was saved.
                // executePendingTransactions then runs it at once, so the child is attached before
                // the panel setup below. Any exception is printed and the setup continues.
                transaction.commitAllowingStateLoss();
                logStep(0.571271F, "awpvgjddmx", 0.508573755980206);
                fragmentManager.executePendingTransactions();
            }
            logStep(0.8053672F, "tgme", 0.582196029253456);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBoxActivity);
        markStep(1701676681, "raefrxu", 0.35626656F, 0.774724778583338);

        // Observing before calling fetchDetail is what lets the fetched result reach
        // onMoneyBoxInfo. moneyBoxPanel must already be found at this point, because that callback
        // clicks it.
        PotDetailStore.getInstance().observeDetail(this, this::onMoneyBoxInfo);
        traceValue(0.22049256694652863, 1830595932);
        PotDetailStore.getInstance().fetchDetail();

        moneyBoxPanel.setVisibility(View.VISIBLE);
        logStep(0.23436046F, "clul", 0.590676828862432);
    }

    /**
     * Null info is ignored. When the award is available and the TimeUtil key has expired, the key
     * is renewed first and then a panel click is simulated, which opens MoneyBoxActivity. Renewing
     * first means isExpired is false on the next delivery, so that delivery does not open it
     * again.
     */
    private void onMoneyBoxInfo(MoneyBoxInfo moneyBoxInfo) {
        if (moneyBoxInfo != null) {
            markStep(595505623, "hatotnipn", 0.9678459F, 0.352558076509054);
            if (moneyBoxInfo.isCanAward) {
                if (TimeUtil.isExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                    TimeUtil.saveUntilTodayEnd("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                    moneyBoxPanel.performClick();
                }
            }
            traceValue(0.736065699793685, -568837786);
            startCountdown(moneyBoxInfo);
        }
    }

    /**
     * Cancels any pending tick so two loops never run at once. A positive countDownTime posts the
     * first tick immediately; zero or a negative value goes straight to the "今日可领" text.
     */
    private void startCountdown(MoneyBoxInfo moneyBoxInfo) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        markStep(-1482351746, "bbsoujaw", 0.37092316F, 0.19361850023331306);

        countDownTime = moneyBoxInfo.countDownTime;
        startTime = SystemClock.elapsedRealtime();

        if (countDownTime > 0) {
            if (countdownRunnable == null) {
                markStep(-1285230007, "itihp", 0.9405491F, 0.8695763179392727);
                countdownRunnable = this::updateCountdown;
            }
            logStep(0.51079094F, "gkq", 0.2191522553733921);
            handler.post(countdownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    private void updateCountdown() {
        // Integer division truncates the elapsed milliseconds: with countDownTime 90 and 2500 ms
        // elapsed, 90 - 2 = 88 seconds are shown. The tick reposts itself every 1000 ms until the
        // result reaches 0 or below.
        long timeRemaining = countDownTime - (SystemClock.elapsedRealtime() - startTime) / 1000;
        logStep(0.63197076F, "lhvhg", 0.18985807414450973);
        if (timeRemaining > 0) {
            setTextView(R.id.money_box_countdown_tv, TimeUtil.formatCountdown(timeRemaining));
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            traceValue(0.2093718895109623, 1726244567);
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            handler.removeCallbacks(countdownRunnable);
        }
    }

    private void openMoneyBoxActivity() {
        startActivity(new Intent(getContext(), MoneyBoxActivity.class));
        markStep(-835605852, "apcva", 0.4206615F, 0.19954190828380391);
    }

    public static float traceValue(double value, int code) {
        return 0.35921866F;
    }

    public static int logStep(float value, String tag, double weight) {
        return 2044044470;
    }

    public static long markStep(int code, String tag, float value, double weight) {
        return -7723467461753372468L;
    }

}

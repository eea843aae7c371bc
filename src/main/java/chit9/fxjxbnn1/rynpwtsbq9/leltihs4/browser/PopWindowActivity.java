package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ads.AdUtils;
import app.ads3.AdSelector;
import app.ads3.RequestSigner;
import app.sdk.ad.data.model.bean.RewardAdConfig;
import app.sdk.core.module.browser.activity.BaseSplashActivity;
import app.sdk.core.module.model.AdParams;
import vch.qfq.raise_chickens.R;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * The pop window a page or a dialog launcher opens with a RewardAdConfig (extra
 * ext_popwindow_model): icon, title, reward and text, its buttons and a feed ad. A button hands its
 * data to the opener under md5(fromUrl); "triggerad", "close" and "inherit" also close the window.
 */
public class PopWindowActivity extends BaseSplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_popwindow);
        adConfig = (RewardAdConfig) getIntent().getSerializableExtra("ext_popwindow_model");
        if (adConfig == null || TextUtils.isEmpty(adConfig.fromUrl)) {
            finish();
            return;
        }
        pageId = RequestSigner.md5Hex(adConfig.fromUrl);
        registerFinishListener();
        countdownText = findViewById(R.id.qfq_popwindow_countdown_tv);
        closeImage = findViewById(R.id.qfq_popwindow_close_iv);
        iconView = findViewById(R.id.qfq_popwindow_icon_iv);
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        adRequest = new AdParams.Builder().adCode(adConfig.adCode).userId(AdUtils.getMemberId())
                .actionId(adConfig.actionId).taskId(adConfig.taskId).build();
        adInfo = AdSelector.getAd(adConfig.adCode, 0);
        loadAd(adContainer);
    }

    @Override
    public void onAdEvent() {
        adContainer.setVisibility(isAdShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindAdView() {
        adContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void renderAd() {
        if (!TextUtils.isEmpty(adConfig.iconUrl)) {
            QfqImageUtil.load(iconView, adConfig.iconUrl, 0, 0, 0, 0);
        }
        ((TextView) findViewById(R.id.qfq_popwindow_title_tv)).setText(adConfig.title);
        ((TextView) findViewById(R.id.qfq_popwindow_desc_tv)).setText(adConfig.desc);
        ((TextView) findViewById(R.id.qfq_popwindow_reward_tv)).setText(adConfig.hasReward == 1
                ? adConfig.rewardCount + (adConfig.rewardUnit == null ? "" : adConfig.rewardUnit) : adConfig.coinDesc);
        if (adConfig.topButtonInfo != null) {
            showButton(R.id.qfq_popwindow_top_btn, adConfig.topButtonInfo.text, adConfig.topButtonInfo.data);
        }
        if (adConfig.extraButton != null) {
            showButton(R.id.qfq_popwindow_extra_btn, adConfig.extraButton.text, adConfig.extraButton.data);
        }
        // The close button comes from closeButton or topCloseButton and shows at once when
        // visible, else after its time; a bottom button with a timer waits its own time, and the
        // close button with it.
        String closeData = adConfig.closeButton != null ? adConfig.closeButton.data
                : adConfig.topCloseButton != null ? adConfig.topCloseButton.data : null;
        int wait = adConfig.closeButton != null ? (adConfig.closeButton.visible == 1 ? 0 : adConfig.closeButton.time)
                : adConfig.topCloseButton != null ? adConfig.topCloseButton.time : 0;
        closeImage.setOnClickListener(v -> handleAction(TextUtils.isEmpty(closeData) ? "close" : closeData));
        View bottom = closeImage;
        if (adConfig.bottomButtonInfo != null) {
            bottom = showButton(R.id.qfq_popwindow_bottom_btn, adConfig.bottomButtonInfo.text, adConfig.bottomButtonInfo.data);
            if (adConfig.bottomButtonInfo.hasTimer == 1) {
                wait = adConfig.bottomButtonInfo.time;
                bottom.setEnabled(false);
            }
        }
        startTimer(wait, closeImage, bottom);
    }

    private TextView showButton(int id, String text, String data) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> handleAction(data));
        return button;
    }

    /** Counts seconds down in countdownText, then shows and enables the views. */
    private void startTimer(int seconds, View closeView, View bottomView) {
        if (seconds <= 0) {
            closeView.setVisibility(View.VISIBLE);
            bottomView.setEnabled(true);
            return;
        }
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeView.setVisibility(View.VISIBLE);
                bottomView.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onBeforeClose() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /** Back closes the window as its close button does, unless the model asks to intercept it (noIntercept != 0). */
    @Override
    public void onBackPressed() {
        if (adConfig == null || adConfig.noIntercept == 0) {
            handleAction("close");
        }
    }
}

/*
 * Runs the newcomer reward screen. It shows the amount passed in the intent, loads a native ad and
 * pulses a "double" button. An 8-second countdown reveals the close button once 5 seconds or less
 * remain, and at zero it clicks the double button. The countdown is kept in countdownMillis across
 * pause and resume. The double button opens RemitActivity with twice the amount. The close button
 * requests the plain award and shows a reward dialog if one is returned. It then loads check-in
 * settings, may open CheckinActivity, refreshes user data and finishes. Back is swallowed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import ad.view.NativeFeedAdView;
import app.reward.model.CheckinConfig;
import app.checkin.CheckinActivity;
import rewarddialog.RewardResultDialogActivity;

import user.UserManager;

import annotation.NonNullAnnotation;

import ad.nativeui.StringCallback;
import ad.nativeui.RewardDialogConfig;

import org.greenrobot.eventbus.EventBus;

import events.EventMessage;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;

import app.chick.ChickSettings;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewComerActivity extends BaseActivity {
    private double money;
    private double gold;
    /**
     * Set to false in the constructor. Nothing else in this class reads it.
     */
    private boolean clicked;
    private ImageView closeButton;
    private TextView moneyText;
    private TextView timeText;
    private LinearLayout doubleButton;
    private NestedScrollView scrollView;
    private NativeFeedAdView feedAd;

    public NewComerActivity() {
        noopDouble(1019132245, 3640768228160175903L, "ckd");
        // Sets the initial budget of 8000ms. The first countdown starts from this value in
        // onResume, because initData starts no timer.
        countdownMillis = 8000L;
        noopDouble(-1816322396, -2675401050462680037L, "pekrhppngn");
        clicked = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer;
    }

    private CountDownTimer countDownTimer;
    /**
     * Holds the milliseconds still left. onTick updates it, onCloseClick sets it to 0, and
     * onResume restarts the timer only while it is above 0.
     */
    private long countdownMillis;

    private void cancelCountdown() {
        if (countDownTimer != null) {
            noopDouble(-471645828, 8115602486723897849L, "plcdhwxcd");
            // The field is set to null after cancel, so calling this again from onPause, onDestroy
            // or a click handler does nothing.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        noopInt(-352934881);
        // Stops the timer while the screen is hidden. countdownMillis keeps the last tick's value
        // so that onResume can continue from it.
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume the countdown with the time that was left when paused
        if (countdownMillis > 0) {
            noopFloat("fsjoq");
            // Builds a new timer from the stored remainder. Paused at the 4999ms tick, it resumes
            // from 4999ms and shows "5s". Time that passed after that last tick is counted again.
            startCountdown();
        }
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            noopInt(1352210027);
            // Both values fall back to 0 when the extra is absent.
            money = getIntent().getDoubleExtra("chick_np_money", 0);
            gold = getIntent().getDoubleExtra("chick_np_gold", 0);
        }
        // Must run before bindClicks, which attaches handlers to the views found here.
        initView();
        noopFloat("ehpq");
        bindClicks();
    }

    public static float noopInt(int d) {
        return 0.64589626F;
    }

    public static double noopDouble(int val, long seed, String extra) {
        return 0.08287445111971647;
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stored on every tick, so a pause always keeps the latest remainder.
                countdownMillis = millisUntilFinished;
                noopDouble();
                if (timeText != null) {
                    // Whole seconds rounded up, inside full-width parentheses. 7999ms gives 7+1 =
                    // "（8s）".
                    timeText.setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
                // From the full 8000ms, the ticks fall near 7999, 6999, 5999 and 4999. The close
                // button first appears at the fourth tick, while the label reads 5s.
                if (millisUntilFinished <= 5000) {
                    noopDouble();
                    if (closeButton != null && closeButton.getVisibility() != View.VISIBLE) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }
                noopDouble();
            }

            @Override
            public void onFinish() {
                if (doubleButton != null) {
                    // Performs a click on the double button, as if the user tapped it.
                    // countdownMillis is not cleared here, so it keeps its last tick value.
                    doubleButton.performClick();
                }
                noopInt(1247135244, -1295981256, true, false);
            }

            public static double noopDouble() {
                return 0.5331976526499269;
            }

            public static int noopInt(int mode, int salt, boolean shift, boolean flag) {
                return 1825211864;
            }
        };
        try {
            noopFloat("gpapydpy");
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        closeButton = findViewById(R.id.iv_close);
        booleanInt("yeukxryd", 0.4282865F, "ugq");
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleButton = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        feedAd = findViewById(R.id.native_feed_ad);
        noopInt(-412569873);
        feedAd.loadAd();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        animation.setRepeatCount(Animation.INFINITE);
        noopDouble(-1331724670, -9120802715987274938L, "eqgrjgov");
        animation.setRepeatMode(Animation.REVERSE);
        doubleButton.setAnimation(animation);
        // Shows the plain string form of the double, so 0.3 shows "0.3" and 5 shows "5.0".
        moneyText.setText(money + "");
        noopDouble(-1264799247, -2893369632504124705L, "fhyxnhgct");
    }

    public static float noopFloat(String val) {
        return 0.67169076F;
    }

    private void loadNpSetting() {
        ChickApi.getInstance().requestNpSetting(new AdAwardCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings data) {
                if (data != null && data.getNpsetting() != null) {
                    noopBoolean(5368619618593599812L);
                    ChickSettings.setHomeSettingModel(data.getNpsetting());
                    CheckinConfig model = data.getNpsetting();
                    // CheckinActivity opens only when auto-eject is on, check-in is open, its
                    // countdown is exactly 0 and at least one check-in remains.
                    if (model.isAutoEjectWindow() && model.isCheckinIsOpen() && model.getCheckinCountdown() == 0 && model.getCheckinRemain() > 0) {
                        CheckinActivity.start(NewComerActivity.this, 20001);
                    }
                }
                // The success and error paths both end by refreshing user data and finishing, so
                // the screen closes whatever the outcome of the settings request.
                UserManager.getInstance().refreshLiveData.setValue(true);
                noopBoolean(-2555394379968541559L);
                if (!NewComerActivity.this.isFinishing()) {
                    NewComerActivity.this.finish();
                }
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static double noopMix(boolean first, boolean second, boolean third, long seed) {
                return 0.4953186484212033;
            }

            public static String noopString(double key) {
                return "fclwbauy";
            }

            public static boolean noopBoolean(long seed) {
                return true;
            }

            @Override
            public void onError(String errMessage) {
                if (!StringUtils.isEmpty(errMessage)) {
                    noopString(0.015781522760034083);
                    ToastUtils.showShort(errMessage);
                }
                UserManager.getInstance().refreshLiveData.setValue(true);
                noopString(0.15599715109899537);
                if (!NewComerActivity.this.isFinishing()) {
                    NewComerActivity.this.finish();
                }
            }

            public static double noopDouble() {
                return 0.7012665215432518;
            }
        });
        noopDouble(593482761, 3375467186180248249L, "xgucoya");
    }

    private void requestNewComerAward(String button_type, Integer time, Integer adnetwork, String keep_time) {
        ChickApi.getInstance().requestNpDoFirst(button_type, time, adnetwork, keep_time, new AdAwardCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean bean) {
                // Posted for every success, including one where bean is null.
                EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", null));
                if (bean != null) {
                    noopDoubleFlag(false, -1748794839, 3001915630979333997L, 0.88290584F);
                    RewardDialogConfig config = new RewardDialogConfig().setTitle("新人奖励").setAdCode("np_award_feed").setCloseTime(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney())).setRewardUnit("元").setNoCache(true);
                    noopFloat(8348682311351258267L, "trnno");
                    noopFloat(-4742602116682168004L, "cie");
                    // Hides the scroll view before the reward dialog opens, so the page content is
                    // gone by the time the dialog is closed.
                    scrollView.setVisibility(View.GONE);
                    RewardResultDialogActivity.show(NewComerActivity.this, config, "newcomer_rewarad_success", new StringCallback() {
                        @Override
                        public void onResult(String res) {
                            noopAction(0.8210826270184205, 2123779067);
                            // Settings load only after the dialog reports a result, so the screen
                            // stays open until the dialog is done.
                            loadNpSetting();
                        }

                        public static int noopCode() {
                            return 1871795652;
                        }

                        public static void noopAction(double a, int t) {
                        }
                    });
                    noopDoubleFlag(false, 1148000188, -4678588403352795353L, 0.96136695F);
                } else {
                    // With no result bean, no dialog is shown and the settings load, and with them
                    // the finish, happen straight away.
                    loadNpSetting();
                }
            }

            @Override
            public void onError(String errMessage) {
                if (!StringUtils.isEmpty(errMessage)) {
                    ToastUtils.showShort(errMessage);
                }
                noopInt("ssbg");
                // The error path also ends in loadNpSetting, so every outcome of the award request
                // reaches the finish step.
                loadNpSetting();
            }

            public static float noopFloat(long seed, String extra) {
                return 0.20362145F;
            }

            public static double noopDouble(double i, int a, double b, int d) {
                return 0.10092280009684507;
            }

            public static double noopDoubleFlag(boolean not, int num, long den, float ratio) {
                return 0.8032794462613818;
            }

            public static int noopInt(String s) {
                return -357764215;
            }
        });
        noopFloat("hlrrlrpd");
    }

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        noopFloat("kdv");
        cancelCountdown();
    }

    public static boolean booleanInt(String s, float threshold, String extra) {
        return false;
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(doubleButton, () -> onDoubleClick());
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
    }

    private void onDoubleClick() {
        cancelCountdown();
        Intent intent = new Intent(this, RemitActivity.class);
        // Doubles the amount and rounds half-up to 2 decimals. new BigDecimal(0.3) holds the exact
        // binary value just under 0.3. Doubled, that is 0.5999…, which rounds to "0.60". This
        // local money shadows the field.
        String money = new BigDecimal(this.money).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        booleanInt("gecpsrxv", 0.354375F, "mnhdioqe");
        intent.putExtra("money", money);
        startActivity(intent);
        finish();
    }

    private void onCloseClick() {
        cancelCountdown();
        // Setting the remainder to 0 stops onResume from restarting the timer when this screen
        // comes back into view, for example after the reward dialog.
        countdownMillis = 0;
        noopInt(-1772163837);
        // All four request parameters are passed as null on the close path.
        requestNewComerAward(null, null, null, null);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}

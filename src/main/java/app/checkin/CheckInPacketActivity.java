/*
 * Shows a check-in red-packet screen that reads the cached check-in config, shows the highest
 * possible reward with its amount enlarged, and opens the packet when tapped or 1.5 s after
 * creation. Opening loads a rewarded video through AdManager; a successful response posts the
 * check-in with the returned ad code, reports statistics and shows a reward dialog, while a failed
 * one closes the screen. The shared Handler holds only the delayed auto-open and is emptied when
 * the check-in starts and on destroy.
 */
package app.checkin;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.base.R;
import app.net.request.RequestBuilder;
import app.reward.model.CheckinConfig;
import ad.launch.AdManager;

import org.json.JSONObject;

import ads.AdUtils;

import api.ApiEndpoints;
import user.UserManager;

import ad.nativeui.RewardDialogConfig;
import ad.nativeui.VideoListener;
import ad.nativeui.AdViewConfig;

import app.push.AdSizeUtils;
import app.push.StatusBarUtils;
import app.push.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Set true in onCreate and cleared when the rewarded video reports its result; being public
     * static, other classes can read it.
     */
    public static boolean active;
    private Handler handler = new Handler();

    /**
     * Static entry point that forwards to the private reportStatistics, used from the anonymous
     * request callback.
     */
    public static void reportCheckinStats(CheckInPacketActivity checkInPacketActivity, int i, String str) {
        checkInPacketActivity.reportStatistics(i, str);
    }

    /**
     * Sends a "checkinWindows" event; a zero coin count or an empty event string is left out, so a
     * call with (0, "") sends the event with no parameters.
     */
    private void reportStatistics(int i, String str) {
        QfqStatistics create = QfqStatistics.create("checkinWindows");
        if (i != 0) {
            create.params("checkin_goldearned_number", i);
        }
        if (!QfqStringUtil.isStringEmpty(str)) {
            create.params("checkin_event", str);
        }
        create.send();
    }

    private void scheduleOpen() {
        // Both the tap and the delayed auto-open pass through QfqFunctionUtil.throttle, with the
        // open button and a 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> {
            requestCheckin();
        }, 2000L);
    }

    private void onOpenClick(View view) {
        scheduleOpen();
    }

    private void requestCheckin() {
        // Drops the pending auto-open so the check-in flow is not started again from the handler
        // after a tap.
        handler.removeCallbacksAndMessages(null);
        AdManager.loadRewardedVideo(this, new AdViewConfig()
                        .setTitle("checkin_RP_reward")
                        .setClickable(false)
                , new VideoListener() {
                    @Override
                    public void onVideoShow() {
                        if (!AdSizeUtils.wasShown(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                            AdSizeUtils.markShown(CheckInPacketActivity.this, "checkin_multiple_feed");
                        }
                    }

                    @Override
                    public void onResponse(boolean success, String codeId) {
                        if (success) {
                            requestCheckinByCode(codeId);
                        } else {
                            finish();
                        }
                        // Cleared on both outcomes, after the follow-up call or finish has been
                        // issued.
                        active = false;
                    }
                });
    }

    private void requestCheckinByCode(String str) {
        String message = "codeId:" + str;
        RequestBuilder addParam = RequestBuilder.post(ApiEndpoints.getBaseUrl(), "Home/Checkin").addParam("checkinType", 1);
        // The ad parameters are added only when a code id came back, so an empty code still sends
        // the base check-in request.
        if (!TextUtils.isEmpty(str)) {
            addParam.addParam("adcode", str);
            addParam.addParam("adtype", 4);
            addParam.addParam("tadc", AdUtils.getAdValue(4));
        }
        addParam.execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject obj) {
                // A null body counts as a failed check-in and shows the generic failure toast.
                if (obj != null) {
                    int coin = obj.optInt("coin");
                    reportCheckinStats(CheckInPacketActivity.this, coin, "签到成功");
                    AdManager.loadDialog(CheckInPacketActivity.this, "",
                            new RewardDialogConfig().setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元", UserManager.getInstance().getCoinBalance(), UserManager.getInstance().getCashBalance()))
                                    .setVisible(true)
                                    .setNoCache(true)
                            , null);
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError2(String msg) {
                ToastUtils2.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
            }

            @Override
            public void onFinish(boolean success) {
                // Runs after success or error, so the screen always closes once the request ends.
                super.onFinish(success);
                finish();
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // Removes the exit animation for every finish call.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        active = true;
        CheckinConfig checkinInfo = UserManager.getInstance().getCheckinLiveData().getValue();
        // Without a cached config there is nothing to show, so the screen closes at once.
        if (checkinInfo == null) {
            finish();
            return;
        }
        SpannableStringBuilder amount = new SpannableStringBuilder();
        // i is the end index of the enlarged span, which starts at 2 to skip the two-character
        // prefix: "最高15元" gives i = 4 and enlarges "15"; a coin value of 300 gives i = 5.
        int i = 3;
        int checkinKeepDays = checkinInfo.getCheckinKeepDays();
        if (checkinKeepDays == 4) {
            amount.append("最高5元");
        } else if (checkinKeepDays == 7) {
            amount.append("最高15元");
            i = 4;
        } else {
            if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
                try {
                    // Uses checkinKeepDays as an index into the 7-entry list; an index outside 0–6
                    // throws and falls back to "最高1元" with i = 3.
                    String valueOf = checkinInfo.getCheckinCoinList().get(checkinKeepDays).toString();
                    amount.append("最高" + valueOf + "金币");
                    i = 2 + valueOf.length();
                } catch (Exception e) {
                    amount.append("最高1元");
                }
            } else {
                amount.append("最高1元");
            }
        }
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.8f);
        amount.setSpan(relativeSizeSpan, 2, i, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText((CharSequence) amount);
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        // Opens the packet automatically after 1500 ms unless a tap has already cleared this
        // callback.
        handler.postDelayed(this::scheduleOpen, 1500);
        if (!AdSizeUtils.wasRecorded(this, "checkin_RP_reward")) {
            AdSizeUtils.markRecorded(this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Stops the delayed auto-open from running after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

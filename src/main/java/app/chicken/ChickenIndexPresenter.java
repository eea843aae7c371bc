/*
 * Runs the chicken home screen as one shared instance. It keeps the current chick data from
 * ChickApi, builds the home mission list from it, and opens dialog activities through a weakly
 * held context. checkNewComer starts a chain of steps: the new-comer screen, or check-in, or a
 * one-time guide, or the withdraw dialog, and after that a feed or the startup flow. The startup
 * flow runs the award dialog, a five-minute award countdown and the answer dialog. EventBus
 * messages pause and restart the countdown, and results go back to the screen through
 * ChickenIndexView. attachContext must come before any call that starts an activity.
 */
package app.chicken;

import events.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.IndexMissionBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.guide.ChickenGuideActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.reward.model.CheckinConfig;
import app.checkin.CheckinActivity;

import org.json.JSONObject;

import app.chick.ChickSettings;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;

import app.config5.AppJsonConfig;
import user.UserManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ChickenIndexPresenter {

    /**
     * Set when the guide is opened and passed to the get-feed dialog as isGuide; cleared when a
     * feed finds nothing to feed or when guide step 4 arrives.
     */
    private boolean guide;
    private CountDownTimer countDownTimer;
    /**
     * Only the first showNextDialog call runs the answer dialog; later calls just report a
     * finished refresh.
     */
    private boolean firstShowPending = true;
    /**
     * Null until setChick or a successful refreshIndex; most flows check it before reading.
     */
    private IndexDataBean.ChickBean chick;
    /** The weight the last feed added, as the server answered it. */
    private double addWeight;
    /**
     * The first showWithdrawDialog call opens the plain withdraw dialog; later calls feed or run
     * the startup flow instead.
     */
    private boolean firstWithdrawPending = true;
    /**
     * Reused across rebuilds, null until the first buildMissionList.
     */
    private List<IndexMissionBean> missions;
    /**
     * Set by fetchInfo; it is cleared only through setRequesting.
     */
    private boolean requesting = false;
    /**
     * Becomes true once the new-comer settings request answers, on success or error alike.
     */
    private boolean newComer;
    /**
     * Lets runStartupFlow try the award dialog and start the countdown only on its first run.
     */
    private boolean countdownPending = true;
    private boolean countdownEnabled = false;
    /**
     * Guards against a second live timer; set after a successful start and cleared by
     * cancelCountdown.
     */
    private boolean countdownRunning = false;
    /**
     * Time left in the current round, kept on every tick, so a paused countdown resumes where it
     * stopped; reset to 300000 ms when a round finishes.
     */
    private long countdownMillis = 1000 * 60 * 5;
    /**
     * Set when a round finishes and an award dialog may be open; while set, startCountdown does
     * nothing until a timer event or a failed dialog attempt clears it.
     */
    private boolean pendingDialog = false;
    /**
     * Weak so the long-lived singleton does not keep the screen's context alive.
     */
    private WeakReference<Context> contextRef;
    private ChickenIndexView view;

    /**
     * Holder-class idiom: the JVM initializes this class, and so the instance, on first use, which
     * makes creation lazy and thread-safe.
     */
    public static class PresenterHolder {
        private static final ChickenIndexPresenter instance = new ChickenIndexPresenter();

        private PresenterHolder() {
        }

        public static ChickenIndexPresenter getInstance() {
            return instance;
        }
    }

    /**
     * All screens share this instance, so its flags and chick data last across screen visits.
     */
    public static final ChickenIndexPresenter getInstance() {
        return PresenterHolder.getInstance();
    }
    /*
     * logic start
     */

    public void doFeed() {
        // With feed on hand the phone vibrates for 500 ms if allowed and the view is told to play
        // the award; with no chick or no feed, guide mode ends.
        if (chick != null) {
            if (chick.getFeed() > 0) {
                if (PermissionUtils.isGranted(Manifest.permission.VIBRATE)) {
                    VibrateUtils.vibrate(500);
                }
                if (view != null) {
                    view.onAwardReady();
                }
            } else
                guide = false;
        } else {
            guide = false;
        }

    }


    private void startCountdown() {
        // The checks stop a disabled countdown, a second timer, or a new round while a finished
        // round's dialog is still pending.
        if (!countdownEnabled)
            return;
        if (countdownRunning) {
            return;
        }
        if (pendingDialog)
            return;

        // Ticks every 1000 ms starting from the remaining time; for example, a timer paused with
        // 120000 ms left restarts at two minutes.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onFinish() {
                // 倒计时结束，弹出金币对话框
                countdownMillis = 1000 * 60 * 5;
                pendingDialog = true; // 待弹出对话框标志
                // The dialog attempt goes to the UI thread because onFinish may come back off the
                // screen's thread.
                if (view != null)
                    view.runOnUi(() -> finishCountdownStep());
                // Drops the finished timer and clears countdownRunning so that the next
                // startCountdown can build a new one.
                cancelCountdown();
            }

            private void finishCountdownStep() {
                // Passing true lets the withdraw notice replace the red packet when the weight or
                // coin target is met.
                boolean dialogShown = showAwardDialogIfReady(true);
                // When no dialog was due, a fresh five-minute round starts at once; when one was
                // shown, the countdown waits for a start event.
                if (!dialogShown) {
                    pendingDialog = false;

                    startCountdown();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
            }
        };
        try {
            countDownTimer.start();
            countdownRunning = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkNewComer(Activity activity) {
        ChickApi.getInstance().requestNpSetting(new AdAwardCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings settings) {
                newComer = true;
                boolean isIntoNP = false;
                // Without settings the flow goes straight to the guide check.
                if (settings != null && settings.getNpsetting() != null) {
                    ChickSettings.setHomeSettingModel(settings.getNpsetting());
                    // A first status of 1 opens the new-comer screen with its money and gold; the
                    // chain then stops, with neither check-in nor guide.
                    if (settings.getNpsetting().getFirstStatus() == 1) {
                        // 进入新手专属
                        double money = settings.getChickNpMoney();
                        double gold = settings.getChickNpGold();
                        Intent intent = new Intent(contextRef.get(), NewComerActivity.class);
                        intent.putExtra("chick_np_money", money);
                        intent.putExtra("chick_np_gold", gold);
                        contextRef.get().startActivity(intent);
                        isIntoNP = true;
                    }
                    CheckinConfig info = settings.getNpsetting();
                    // Check-in opens with request code 20001 only if it pops up by itself, is
                    // open, has no countdown left and has check-ins remaining; otherwise the guide
                    // check follows.
                    if (info.isAutoEjectWindow() && info.isCheckinIsOpen() && info.getCheckinCountdown() == 0 && info.getCheckinRemain() > 0 && !isIntoNP) {
                        CheckinActivity.start(activity, 20001);
                    } else if (!isIntoNP) {
                        checkGuide();
                    }
                } else {
                    checkGuide();
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg))
                    ToastUtils.showShort(msg);
                // An error still counts as answered and moves on to the guide check.
                newComer = true;
                checkGuide();
            }
        });
    }

    private void onGuideConfig(JSONObject object) {

        boolean guide = false;
        // A null config means no guide, so the flow moves to the withdraw dialog.
        if (object != null)
            guide = object.optBoolean("isHaveFirstPage");
        if (guide) {
            this.guide = true;
            // The flag is stored in MMKV before the guide opens, so later checkGuide calls skip
            // the remote request.
            MMKV.defaultMMKV().encode("guide_key", true);
            Intent guideIntent = new Intent(contextRef.get(), ChickenGuideActivity.class);
            contextRef.get().startActivity(guideIntent);
        } else {
            showWithdrawDialog();
        }
    }

    private void checkGuide() {

        // The guide is offered only while the stored flag is absent or false.
        boolean shownGuide = MMKV.defaultMMKV().decodeBool("guide_key", false);
        if (!shownGuide) {
            AppJsonConfig.getInstance().request((JSONObject object) -> {
                onGuideConfig(object);
            });
        } else {
            showWithdrawDialog();
        }
    }

    private void loadMissionProgress(boolean recreate) {
        ChickApi.getInstance().requestMission(new AdAwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                // Adds up the feed still to collect and a state for the progress view: 3 by
                // default, 1 when today's check-in is open or a type-4 mission is ready, 2 when
                // only a type-3 mission is ready.
                int feed = 0;
                int state = 3;
                if (data != null) {
                    // 今日签到未完成时计入签到饲料
                    if (data.getCheckin() != null) {
                        // Day is 1-based, so day 2 reads list index 1; out-of-range days are
                        // skipped.
                        int index = data.getCheckin().getDay() - 1;
                        if (index >= 0 && data.getCheckin().getList() != null && index < data.getCheckin().getList().size()) {
                            MissionBean.CheckinBean.ListBean today = data.getCheckin().getList().get(index);
                            if (today != null && !today.isIscheckin()) {
                                feed = today.getFeed();
                                state = 1;
                            }
                        }
                    }
                    if (data.getDaymissionlist() != null) {
                        for (MissionBean.DaymissionlistBean mission : data.getDaymissionlist()) {
                            // Only types 3 to 6 count, and status 3 entries are skipped. For
                            // example, an unchecked day worth 5, a ready type 3 and a ready type 6
                            // worth 2 give feed 8 and state 1.
                            if (mission.getType() != 3 && mission.getType() != 4
                                    && mission.getType() != 5 && mission.getType() != 6)
                                continue;
                            if (mission.getStatus() == 3)
                                continue;
                            // Type 5 adds its award count only at status 2 and ignores the freeze
                            // time; the other types count only once unfrozen.
                            if (mission.getType() == 5) {
                                if (mission.getStatus() == 2 && mission.getData() != null)
                                    feed += mission.getData().getAwardcount();
                            } else if (mission.getFreezeseconds() <= 0) {
                                if (mission.getType() == 3) {
                                    // A type 3 never lowers a state already set to 1 by check-in
                                    // or a type 4.
                                    if (state != 1)
                                        state = 2;
                                    feed++;
                                } else if (mission.getType() == 4) {
                                    feed++;
                                    state = 1;
                                } else if (mission.getData() != null) {
                                    feed += mission.getData().getAwardcount();
                                }
                            }
                        }
                    }
                }
                if (view != null)
                    view.updateProgress(feed, state, recreate);
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg))
                    ToastUtils.showShort(msg);
            }
        });
    }

    private void showRedPacketDialog() {
        Intent withdrawIntent = new Intent(contextRef.get(), ExtraRedPacketActivityDialog.class);
        // With no mini draw left, percent is weight over award weight; for example 30 over 40
        // gives 75. Otherwise it is coins over the mini draw's coin, set to 0 when that coin is 0
        // to avoid dividing by zero.
        int percent = 0;
        if (chick.getAddtiondraw().getMinidraw() == null || chick.getAddtiondraw().getMinidraw().getRemain() <= 0) {
            percent = (int) ((float) chick.getWeight() / chick.getAwardweight() * 100);
        } else {
            if (chick.getAddtiondraw().getMinidraw().getCoin() == 0)
                percent = 0;
            else
                percent = (int) (UserManager.getInstance().getCoin() / (float) chick.getAddtiondraw().getMinidraw().getCoin() * 100);
        }
        // Capped so a met or passed target shows as 100.
        withdrawIntent.putExtra("percent", percent >= 100 ? 100 : percent);

        withdrawIntent.putExtra("remain", chick.getAddtiondraw().getRemain());
        withdrawIntent.putExtra("notifyClose", true);
        contextRef.get().startActivity(withdrawIntent);
    }

    private void showWithdrawDialog() {

        if (firstWithdrawPending) {
            firstWithdrawPending = false;
            Intent withdrawIntent = new Intent(contextRef.get(), WithDrawActivityDialog.class);
            contextRef.get().startActivity(withdrawIntent);
        } else {
            // After the first time, stored feed means a throttled feed; without it the startup
            // flow runs.
            if (chick != null && chick.getFeed() > 0) {
                feedThrottled();
            } else {
                runStartupFlow();
            }
        }
    }


    private void showWithdrawNotify() {
        Intent withdrawIntent = new Intent(contextRef.get(), WithDrawActivityDialog.class);
        withdrawIntent.putExtra("notifyClose", true);
        contextRef.get().startActivity(withdrawIntent);
    }

    private void runStartupFlow() {
        // 倒计时
        if (countdownPending) {
            countdownPending = false;
            if (showAwardDialogIfReady(false))
                return;
            startCountdown();
        }

        showNextDialog();
    }

    private void showNextDialog() {
        if (firstShowPending) {
            firstShowPending = false;
            if (view != null)
                view.runOnUi(() -> onReadyAction());
        } else {
            if (view != null)
                view.onRefreshDone();
        }
    }

    private void onReadyAction() {
        //问答
        showAnswerDialog();


    }

    private void feedThrottled() {
        // Repeated calls go through QfqFunctionUtil.throttle under the key "feed" with a 1000 ms
        // window.
        QfqFunctionUtil.throttle("feed", () -> {
            doFeed();
        }, 1000);
    }

    private void showAnswerDialog() {
        // Opens only when answers remain and the freeze time has passed.
        if (chick != null && chick.getAnswer() != null && chick.getAnswer().getRemain() > 0 && chick.getAnswer().getFreezeseconds() <= 0) {
            Intent withdrawIntent = new Intent(contextRef.get(), AnswerAwardActivityDialog.class);
            if (chick != null) {
                withdrawIntent.putExtra("currentWeight", chick.getWeight());
                withdrawIntent.putExtra("awardWeight", chick.getAwardweight());
            }
            contextRef.get().startActivity(withdrawIntent);
        }
    }

    /**
     * Returns true when it has handed a dialog to the view. The chick qualifies only with a mini
     * draw still remaining or the award flag set.
     */
    private boolean showAwardDialogIfReady(boolean fromCountdown) {
        if (chick != null && chick.getAddtiondraw() != null) {
            if (!((chick.getAddtiondraw().getMinidraw() != null && chick.getAddtiondraw().getMinidraw().getRemain() > 0) || chick.isIsaward()))
                return false;
            // From the countdown, the withdraw notice wins once the goal is met: weight reaching
            // award weight without a mini draw, or coins reaching the mini draw's coin with one.
            if (fromCountdown) {
                if (chick.getAddtiondraw().getMinidraw() == null || chick.getAddtiondraw().getMinidraw().getRemain() <= 0) {
                    if (chick.getWeight() >= chick.getAwardweight()) {
                        if (view != null) {
                            view.runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    Intent withdrawIntent = new Intent(contextRef.get(), WithDrawActivityDialog.class);
                                    withdrawIntent.putExtra("notifyClose", true);
                                    contextRef.get().startActivity(withdrawIntent);
                                }
                            });
                        }
                        return true;
                    }
                } else {
                    if (UserManager.getInstance().getCoin() >= chick.getAddtiondraw().getMinidraw().getCoin()) {
                        if (view != null)
                            view.runOnUi(() -> showWithdrawNotify());
                        return true;
                    }
                }
            }
            // If that does not apply, the red packet shows while extra draws remain; for example,
            // 800 coins against 1000 still falls through to here.
            if (chick.getAddtiondraw().getRemain() > 0) {
                if (view != null)
                    view.runOnUi(() -> showRedPacketDialog());
                return true;
            }
        }
        return false;
    }

    /*
     * logic end
     */

    private void cancelCountdown() {
        // Clears the flag before cancelling, so startCountdown works again even if no timer was
        // live.
        countdownRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    public void setRequesting(boolean b) {
        requesting = b;
    }

    public void setChick(IndexDataBean.ChickBean bean) {
        this.chick = bean;
    }

    public boolean isNewComer() {
        return newComer;
    }

    public void attachContext(Context context) {
        contextRef = new WeakReference<>(context);
    }


    public void setView(ChickenIndexView view) {
        this.view = view;
        // The check stops a second register call, which EventBus rejects with an exception for a
        // subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * The dialogs pause the award countdown while open and resume or start it when closed. The
     * guide's feed success posts its step 4, the guide's last: the guide ends there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(EventMessage event) {
        if ("PAUSE_EXTRA_MISSION_TIMER".equals(event.key)) {
            cancelCountdown();
        } else if ("NOTIFY_START_TIMER".equals(event.key) || "START_EXTRA_MISSION_TIMER".equals(event.key)) {
            // Clears a pending-dialog block left by a finished round so that the countdown can
            // restart.
            pendingDialog = false;
            startCountdown();
        } else if ("NEXT_GUIDE_STEP".equals(event.key) && Integer.valueOf(4).equals(event.payload)) {
            guide = false;
        }
    }

    public List<IndexMissionBean> getMissions() {
        return missions;
    }


    public boolean isRequesting() {
        return requesting;
    }


    public void openGetFeedDialog() {
        Intent getFeedIntent = new Intent(contextRef.get(), GetFeedActivityDialog.class);
        // The guide flag tells the dialog whether it was opened inside the guide.
        getFeedIntent.putExtra("isGuide", guide);
        contextRef.get().startActivity(getFeedIntent);
    }

    public void openRedPacketFeedDialog() {
        Intent rpfIntent = new Intent(contextRef.get(), RedPacketFeedActivityDialog.class);
        contextRef.get().startActivity(rpfIntent);
    }

    public void openWithdrawDialog() {
        Intent withdrawIntent = new Intent(contextRef.get(), WithDrawActivityDialog.class);
        contextRef.get().startActivity(withdrawIntent);
    }

    public boolean isGuide() {
        return guide;
    }

    public void buildMissionList() {
        // Builds at most two entries in order: withdraw (type 1) and then answer (type 2); with no
        // chick the list stays empty.
        if (missions == null)
            missions = new ArrayList<>();
        missions.clear();
        if (chick != null) {

            IndexMissionBean withdraw = null;
            // With a mini draw left, the withdraw entry tracks coins; otherwise an award-flagged
            // chick gets a withdraw entry that tracks weight.
            if (chick.getAddtiondraw() != null && chick.getAddtiondraw().getMinidraw() != null && chick.getAddtiondraw().getMinidraw().getRemain() > 0) {
                withdraw = new IndexMissionBean();
                withdraw.setType(1);
                withdraw.setResIcon(R.drawable.withdraw_mission_icon);
                withdraw.setRemain(chick.getAddtiondraw().getRemain());
                withdraw.setMinCoin(chick.getAddtiondraw().getMinidraw().getCoin());
                withdraw.setCurrentCoin(UserManager.getInstance().getCoin());
            } else {
                if (chick.isIsaward()) {
                    withdraw = new IndexMissionBean();
                    withdraw.setType(1);
                    withdraw.setResIcon(R.drawable.withdraw_mission_icon);
                    withdraw.setRemain(chick.getAddtiondraw() != null ? chick.getAddtiondraw().getRemain() : 0);
                    withdraw.setAwardWeight(chick.getAwardweight());
                    withdraw.setCurrentWeight(chick.getWeight());
                }
            }
            if (withdraw != null)
                missions.add(withdraw);
            if (chick.getAnswer() != null) {
                IndexMissionBean answer = new IndexMissionBean();
                answer.setRemain(chick.getAnswer().getRemain());
                answer.setType(2);
                answer.setResIcon(R.drawable.answer_mission_icon);
                answer.setFreezeseconds(chick.getAnswer().getFreezeseconds());
                missions.add(answer);
            }
        }
    }

    public void resetCoin() {
        ChickApi.getInstance().resetCoin(new AdAwardCallback() {
            @Override
            public void onSuccess(Object data) {
                // A successful reset reloads the whole index so the chick and missions match the
                // server.
                refreshIndex();
            }

            @Override
            public void onError(String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else
                    ToastUtils.showShort(msg);
            }
        });

    }


    public void refreshIndex() {
        ChickApi.getInstance().requestIndex(new AdAwardCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {

                // A response without a chick keeps the old data and does not notify the view.
                if (data != null) {
                    if (data.getChick() != null) {
                        chick = data.getChick();
                        // The mission list is rebuilt before the progress request, whose result
                        // arrives later through updateProgress.
                        buildMissionList();
                        loadMissionProgress(false);
                        if (view != null)
                            view.onRefreshDone();
                    }
                }

            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg))
                    ToastUtils.showShort(msg);
            }
        });

    }

    public void submitFeed() {
        ChickApi.getInstance().requestFeedChick(new AdAwardCallback<FeedResultBean>() {
            @Override
            public void onSuccess(FeedResultBean data) {
                if (data != null && chick != null) {
                    // Feed is zeroed locally and the weight taken from the server, so a repeated
                    // doFeed finds nothing to feed.
                    chick.setFeed(0);
                    chick.setWeight(data.getWeight());
                    // Kept for the view to read through getAddWeight when onFeedDone is called.
                    addWeight = data.getAddweight();
                    if (view != null)
                        view.onFeedDone();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void fetchInfo(AdAwardCallback callback) {
        // Sends the same feed request as submitFeed, but the caller's callback gets the result;
        // requesting stays true until setRequesting(false).
        requesting = true;
        ChickApi.getInstance().requestFeedChick(callback);
    }

    public IndexDataBean.ChickBean getChick() {
        return chick;
    }

    public double getAddWeight() {
        return addWeight;
    }

    /**
     * Callbacks the home screen implements; runOnUi is how timer and network callbacks hand dialog
     * launches and other UI work to the screen.
     */
    public interface ChickenIndexView {
        /**
         * miniViewState takes the values 1, 2 or 3 worked out by loadMissionProgress, and recreate
         * is passed through unchanged.
         */
        void updateProgress(int feed, int miniViewState, boolean recreate);

        void onFeedDone();

        void onAwardReady();

        void onRefreshDone();

        void runOnUi(Runnable task);
    }


}

/*
 * Shows a dialog-style screen that loads a mission bean through ChickApi, fills a horizontal
 * sign-in list and a vertical mission list, and points the user at the next button worth tapping.
 * loadMissions orders the missions, hands them to MissionAdapter, starts a one-second countdown
 * for frozen missions, and then runs checkSignGuide. That picks a target (a sign-in cell first,
 * otherwise a mission by type priority) and records its screen rectangle in targetRect.
 * updateGuideView then moves the Lottie finger over it. In guide mode the finger is skipped and
 * GuideView overlays are shown instead, advanced by EventBus messages. initData must read isGuide
 * before setupViews, because the adapter and loadMissions both depend on it.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import events.EventMessage;
import app.login.SdkManager;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vch.qfq.raise_chicken_lib.R;

/**
 * The global layout listener is attached to the finger animation, so each layout pass calls
 * updateGuideView and re-applies the finger's position.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    private ConstraintLayout parentLayout;
    private CountDownTimer countDownTimer;
    /**
     * Blocks a second timer from starting; it is reset in onFinish and onDestroy.
     */
    private boolean timerRunning = false;
    /**
     * Display-ordered list given to MissionAdapter. The countdown changes these beans in place and
     * notifies by index, so its order must match the adapter's.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    /**
     * Intermediate list in which every type 4 mission is moved to the front before the final
     * ordering into missions.
     */
    private List<MissionBean.DaymissionlistBean> sortedMissions;
    private MissionAdapter missionAdapter;
    private SignAdapter signAdapter;
    private LottieAnimationView fingerAnim;
    private RecyclerView signList;
    private RecyclerView taskList;
    private ImageView closeView;
    /**
     * Set to true when any loaded mission has freeze seconds left, which is what makes
     * loadMissions start the countdown.
     */
    private boolean hasFrozen;
    private LinearLayoutManager taskLayoutManager;
    private RelativeLayout rlParent;
    /**
     * Stores the button layout's global visible rectangle as the finger target, then repositions
     * the finger immediately.
     */
    private void measureGuideTarget(LinearLayout llBtn) {
        targetRect = new Rect();
        llBtn.getGlobalVisibleRect(targetRect);
        updateGuideView();
    }
    /**
     * Both indexes stay -1 unless guide mode is on and a mission of the matching type exists in
     * missions.
     */
    private int freeIndex = -1; // 免费领取按钮的位置
    private int videoIndex = -1; // 视频按钮的位置
    /**
     * Runs one frame after a scroll. If the target is still not inside the visible range, nothing
     * is shown and the finger keeps its previous position.
     */
    private void guideIfVisible(int targetPosition) {
        // 检查itemView是否已经显示出来了
        int firstVisiblePosition = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisiblePosition = taskLayoutManager.findLastVisibleItemPosition();
        if (targetPosition >= firstVisiblePosition && targetPosition <= lastVisiblePosition) {
            showGuideOnItem(targetPosition);
        }
    }
    /**
     * guideType is 0 for a sign-in cell, a mission type (3 to 6) for a mission, or -1 for none.
     * guideIndex is that mission's position in missions.
     */
    public int guideType = -1;
    public int guideIndex = -1;
    private boolean isGuide = false;
    /**
     * Resets the target and then checks today's sign-in cell. Example: getDay() of 3 gives index
     * 2; if that cell is not checked in, it is highlighted. Otherwise the choice falls through to
     * the mission targets. With missing check-in data or an index out of range, only the reset
     * happens.
     */
    private void checkSignGuide() {
        guideType = -1;
        guideIndex = -1;
        if (missionBean != null && missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {

            int signToday = missionBean.getCheckin().getDay();
            int index = signToday - 1; // 签到天数从1开始，换算成列表下标
            if (index >= 0 && index < missionBean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean item = missionBean.getCheckin().getList().get(index);
                if (item != null && !item.isIscheckin()) {
                    if (signList != null) {
                        // Posted so the sign list has laid out its children before
                        // findViewByPosition looks them up.
                        signList.post(() -> highlightSign(index));
                    }
                } else {
                    updateGuideTarget();
                }
            }
        }
    }

    /**
     * Second half of showFreeGuide: runs after scrollToPosition has had a frame to lay out. The
     * label is chosen by comparing the position with freeIndex and videoIndex.
     */
    private void guideAfterScroll(int targetPosition) {
        // 滚动完成后，若目标可见则显示引导
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (targetPosition >= firstVisible && targetPosition <= lastVisible) {
            String content = null;
            if (targetPosition == freeIndex) {
                content = "点击免费领1份";
            } else if (targetPosition == videoIndex) {
                content = "点击看视频领1份";
            }
            showGuideAt(targetPosition, content);
        }
    }
    /**
     * Builds a GuideView on the item's ll_btn, with two GuideViewBean entries: the whole row and
     * the button itself. If the row is not laid out, it posts GUIDE_CLOSE instead of showing
     * anything.
     */
    private void showGuideAt(int targetPosition, String content) {
        View target = taskLayoutManager.findViewByPosition(targetPosition);
        if (target == null) {
            closeGuide();
            return;
        }
        // The cast assumes every child holder of taskList is a MissionViewHolder.
        MissionAdapter.MissionViewHolder vh = (MissionAdapter.MissionViewHolder) taskList.getChildViewHolder(target);
        if (vh == null) {
            closeGuide();
            return;
        }
        GuideView guideView = new GuideView(this);
        guideView.setTarget(vh.itemView.findViewById(R.id.ll_btn))
                .setContent("" + content)
                .setIconTarget(vh.itemView.findViewById(R.id.ll_btn))
                .setShowFinger(false)
                .setIconOffsetY(- SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setContentMargin(-SizeUtils.dp2px(6))
                .setContentOffsetX(-SizeUtils.dp2px(10));
        List<GuideViewBean> rectList = new ArrayList<>();
        rectList.add(new GuideViewBean(target, false, SizeUtils.dp2px(10), new Rect()));
        rectList.add(new GuideViewBean(vh.itemView.findViewById(R.id.ll_btn), false, 0, new Rect()));
        // Attached to the activity's content root, so the overlay covers the whole dialog content.
        guideView.show((ViewGroup) findViewById(android.R.id.content), rectList);
    }

    /**
     * If the position is already visible, the guide is shown now. Otherwise the list scrolls first
     * and the visibility check is retried on the next frame through guideAfterScroll.
     */
    private void showFreeGuide(int targetPosition) {
        int first = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = taskLayoutManager.findLastVisibleItemPosition();
        if (targetPosition >= first && targetPosition <= last) {
            String content = null;
            if (targetPosition == freeIndex) {
                content = "点击免费领1份";
            } else if (targetPosition == videoIndex) {
                content = "点击看视频领1份";
            }
            showGuideAt(targetPosition, content);
        } else {
            if (taskList.getAdapter() != null && taskList.getAdapter().getItemCount() > 0) {
            }
            // Only positions below the current item count are scrolled to.
            if (targetPosition < taskList.getAdapter().getItemCount()) {
                taskList.scrollToPosition(targetPosition);
                taskList.post(() -> guideAfterScroll(targetPosition));
            }
        }
    }



    /**
     * Guide the user to the free or video mission button. If the item is already
     * visible, the guide is shown immediately. Otherwise the list is scrolled to
     * the item and the guide is displayed afterwards.
     *
     * @param index position of the free or video mission item
     */

    public void guideToPosition(int index) {
        // Posting waits for taskList to finish any pending layout, for example right after
        // setMissions in loadMissions.
        taskList.post(() -> showFreeGuide(index));
    }
    /**
     * If the sign cell is not laid out yet, findViewByPosition returns null and no finger is
     * placed.
     */
    private void highlightSign(int index) {
        View child = signList.getLayoutManager().findViewByPosition(index);
        if (child != null) {
            SignAdapter.SignViewHolder holder =
                    (SignAdapter.SignViewHolder) signList.getChildViewHolder(child);
            TextView feedView = holder.itemView.findViewById(R.id.tv_get_feed);
            if (feedView != null) {

                // Measured on the next frame so the text view's global rectangle reflects its
                // final position.
                feedView.post(() -> anchorToView(feedView));
            }
        }
    }

    /**
     * Sets guideType to 0 before updateGuideTarget. That blocks mission types 6, 5 and 3 from
     * taking over, but a claimable type 4 mission still replaces the sign-in target.
     */
    private void anchorToView(TextView target) {
        targetRect = new Rect();
        target.getGlobalVisibleRect(targetRect);
        guideType = 0;
        updateGuideTarget();
    }


    private MissionBean missionBean;

    @Override
    public int getStatusBarColor() {
        return 0;
    }
    @Override
    public boolean isTransitionEnabled() {
        return true;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            isGuide = intent.getBooleanExtra("isGuide", false);
        }

        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_get_feed;
    }

    /**
     * Wires the views and both adapters, then calls loadMissions last so the adapters already
     * exist when the callback arrives.
     */
    private void setupViews() {
        closeView = findViewById(R.id.iv_close);
        signList = findViewById(R.id.rv_sign);
        taskList = findViewById(R.id.rv_task);
        parentLayout = findViewById(R.id.cl_parent);
        rlParent=findViewById(R.id.rl_parent);
        fingerAnim = findViewById(R.id.sign_finger);

        closeView.setOnClickListener(this::onCloseClick);

        signList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        signList.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());
        signAdapter.setListener(new SignAdapter.OnSignListener() {
            @Override
            public void onSignFinished() {
                // A finished sign-in may change which target should get the finger, so the
                // selection is run again.
                checkSignGuide();
            }

            @Override
            public void onSignChanged(Rect rect, boolean visible) {
            }
        });
        signList.setAdapter(signAdapter);
        // Listening on the finger view re-applies its manually set bounds after each layout pass.
        fingerAnim.getViewTreeObserver().addOnGlobalLayoutListener(this);

        taskLayoutManager = new LinearLayoutManager(this);
        taskList.setLayoutManager(taskLayoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        // In guide mode the mission adapter gets the flag too, while this activity hides the
        // finger in updateGuideView.
        missionAdapter.setGuideMode(isGuide);
        missionAdapter.setListener(new MissionAdapter.MissionListener() {
            @Override
            public void onFreezeStarted() {
                // Reported by the adapter when a mission enters its freeze. startCountDown does
                // nothing if the timer is already running.
                startCountDown();
            }

            @Override
            public void onFeedUpdated() {
                checkSignGuide();
            }

            @Override
            public void onTaskAvailable() {
                // 跳转红包群网页并关闭当前页
                ARouter.getInstance().build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", api.ApiEndpoints.isTestEnv() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal))
                        .navigation();
                // The dialog closes once navigation to the web page has been requested.
                finish();
            }
        });
        taskList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));
        taskList.setAdapter(missionAdapter);
        loadMissions();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage event) {
        if (event != null && !StringUtils.isEmpty(event.key)) {
            if (event.key.equals("NEXT_GUIDE_STEP") && event.payload instanceof Integer
                    && ((Integer) event.payload == 7)) {
                guideToPosition(videoIndex);
            } else if (event.key.equals("LAST_GUIDE_END")) {
                closeGuide();
            }

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The duration is Long.MAX_VALUE with a 1000 ms interval, so the timer keeps ticking until
     * onDestroy cancels it.
     */
    public void startCountDown() {
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive before missions are loaded are ignored.
                if (missions == null || missions.isEmpty()) {
                    return;
                }
                for (int i = 0; i < missions.size(); i++) {
                    MissionBean.DaymissionlistBean bean = missions.get(i);
                    // Example: freeze seconds of 2 become 1 on the first tick, with a rebind. On
                    // the second tick they reach 0, the status becomes 2, the button label is set
                    // by type, and the guide target is re-chosen because the mission can now be
                    // claimed.
                    if (bean.getFreezeseconds() > 0) {
                        bean.setFreezeseconds(bean.getFreezeseconds() - 1);
                        if (bean.getFreezeseconds() <= 0) {
                            bean.setStatus(2);
                            if (bean.getType() == 3) {
                                bean.setButton("领1份");
                            } else if (bean.getType() == 4) {
                                bean.setButton("领1份");
                            } else if (bean.getType() == 6) {
                                if (bean.getData() != null) {
                                    // The type 6 label is built by formatting the getNumberPart
                                    // string resource with the award count, and is only set when
                                    // data is present.
                                    bean.setButton(String.format(getResources().getString(R.string.getNumberPart), bean.getData().getAwardcount()));
                                }
                            } else {
                                bean.setButton("");
                            }
                            checkSignGuide();
                        }
                        // Uses a payload so the adapter can do a partial rebind of just this row
                        // each second while the freeze runs.
                        missionAdapter.notifyItemChanged(i, "更新按钮背景");
                    }
                }
            }

            @Override
            public void onFinish() {
                timerRunning = false;
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMissions() {
        // The callback fills the sign-in adapter and rebuilds the mission order. In guide mode it
        // records the free and video positions. It ends with checkSignGuide.
        ChickApi.getInstance().requestMission(
                new AdAwardCallback<MissionBean>() {
                    @Override
                    public void onSuccess(MissionBean rewardAdBean) {
                        if (rewardAdBean != null) {
                            missionBean = rewardAdBean;
                            if (rewardAdBean.getCheckin() != null && rewardAdBean.getCheckin().getList() != null) {
                                if (signAdapter != null) {
                                    signAdapter.setCheckinData(rewardAdBean.getCheckin().getDay(), rewardAdBean.getCheckin().getList());
                                }
                            }
                            if (rewardAdBean.getDaymissionlist() != null) {
                                // Both lists are reused and cleared, so repeated loads do not
                                // accumulate entries.
                                if (missions == null) {
                                    missions = new ArrayList<>();
                                }
                                missions.clear();
                                if (sortedMissions == null) {
                                    sortedMissions = new ArrayList<>();
                                }
                                sortedMissions.clear();
                                for (int i = 0; i < rewardAdBean.getDaymissionlist().size(); i++) {
                                    MissionBean.DaymissionlistBean bean = rewardAdBean.getDaymissionlist().get(i);
                                    // Type 4 is prepended and everything else is appended in
                                    // order. Example: types [3, 4, 5] become [4, 3, 5].
                                    if (bean.getType() == 4) {
                                        sortedMissions.add(0, bean);
                                    } else {
                                        sortedMissions.add(bean);
                                    }
                                }
                                // Walks backwards and prepends the missions whose status is not 3,
                                // which keeps their relative order. Status 3 missions are
                                // appended. Example: [4, 3, 5] with only the type 3 mission at
                                // status 3 gives [4, 5, 3]. Types outside 3 to 6 are dropped.
                                for (int i = sortedMissions.size() - 1; i >= 0; i--) {
                                    MissionBean.DaymissionlistBean bean = sortedMissions.get(i);
                                    if (bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 5 || bean.getType() == 6) {
                                        if (bean != null) {
                                            switch (bean.getType()) {
                                                case 3:
                                                    bean.setResIcon(R.drawable.mission_type_3);
                                                    break;
                                                case 4:
                                                    bean.setResIcon(R.drawable.mission_type_4);
                                                    break;
                                                case 5:
                                                    bean.setResIcon(R.drawable.mission_type_5);
                                                    break;
                                                case 6:

                                                    bean.setResIcon(R.drawable.mission_type_6);
                                                    break;
                                            }
                                            if (bean.getStatus() == 3) {
                                                missions.add(bean);
                                            } else {
                                                missions.add(0, bean);
                                            }
                                            if (bean.getFreezeseconds() > 0) {
                                                hasFrozen = true;
                                            }
                                        }
                                    }
                                }

                                if (hasFrozen) {
// 有冻结倒计时则启动定时器，用于每秒更新按钮文案
                                    startCountDown();
                                }
                                // The adapter is given missions only after ordering and icon
                                // assignment are complete.
                                missionAdapter.setMissions(missions);
// 对于新手引导，收集免费领取和视频观看任务的位置以便后续滚动时提示
                                if (isGuide) {
                                    // If several missions share type 3 or 4, the last one found
                                    // sets the index.
                                    for (int i = 0; i < missions.size(); i++) {
                                        MissionBean.DaymissionlistBean bean = missions.get(i);
                                        if (bean != null) {
                                            if (bean.getType() == 3) {
                                                videoIndex = i;
                                            } else if (bean.getType() == 4) {
                                                freeIndex = i;
                                            }
                                        }
                                    }
                                    guideToPosition(freeIndex);
                                }
// 初始化签到引导
                                checkSignGuide();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
// 通过 Toast 提示错误信息
                        if (!StringUtils.isEmpty(error)) {
                            ToastUtils.showShort("" + error);
                        }
                    }
                });
    }


    private void onCloseClick(View v) {
        finish();

    }

    /**
     * Finger target in global screen coordinates. It is set by measureGuideTarget or anchorToView,
     * and null hides the finger.
     */
    private Rect targetRect;

    @Override
    public void onGlobalLayout() {
        updateGuideView();
    }

    /**
     * Announces the end of the guide on EventBus rather than removing a GuideView directly.
     */
    public void closeGuide() {

        EventBus.getDefault().post(new EventMessage("GUIDE_CLOSE", null));

    }

    public void scrollToGuideItem(final int pos) {
        // Skipped until setupViews has created the list and its layout manager.
        if (taskList == null || taskLayoutManager == null) {
            return;
        }

        taskList.post(() -> scrollToGuide(pos));
    }
    /**
     * Same visible-or-scroll logic as showFreeGuide, but it measures the button for the finger
     * instead of building a GuideView.
     */
    private void scrollToGuide(final int pos) {
// 先确保位置在屏幕内
        int first = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = taskLayoutManager.findLastVisibleItemPosition();
        if (pos >= first && pos <= last) {
            showGuideOnItem(pos);
        } else {
            if (pos < taskList.getAdapter().getItemCount()) {
                taskList.scrollToPosition(pos);

                taskList.post(() -> guideIfVisible(pos));
            }
        }
    }

    /**
     * 按优先级从任务列表中选出需要引导的任务，并显示手指动画
     */
    public void updateGuideTarget() {
        // Picks the mission with priority 4 > 6 > 5 > 3. Types 4, 6 and 3 qualify when their
        // status is not 3 and their freeze is over; type 5 qualifies only at status 2. Among equal
        // types the later index wins. Example: a claimable type 3 at index 0 and a claimable type
        // 6 at index 1 select type 6, index 1.
        if (missions == null) {
            return;
        }

        for (int i = 0; i < missions.size(); i++) {
            MissionBean.DaymissionlistBean bean = missions.get(i);
            if (bean.getType() == 4 && (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0)) {
                guideType = 4;
                guideIndex = i;
            } else if (bean.getType() == 6 && (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0)) {
                if (guideType != 4 && guideType != 0) {
                    guideType = 6;
                    guideIndex = i;
                }
            } else if (bean.getType() == 5 && bean.getStatus() == 2) {
                if (guideType != 4 && guideType != 0 && guideType != 6) {
                    guideType = 5;
                    guideIndex = i;
                }
            } else if (bean.getType() == 3 && (bean.getStatus() != 3 && bean.getFreezeseconds() <= 0)) {
                if (guideType != 4 && guideType != 0 && guideType != 6 && guideType != 5) {
                    guideType = 3;
                    guideIndex = i;
                }
            }
        }

        // A sign target (0) only needs the finger moved. A mission target needs scrolling and
        // measuring first. With no target, the rectangle is cleared so the finger hides.
        if (guideType != -1) {
            if (guideType == 0) {
                updateGuideView();
            } else if (guideIndex != -1) {
                scrollToGuideItem(guideIndex);
            }
        } else {
            targetRect = null;
            updateGuideView();
        }
    }

    /**
     * Finds the laid-out row, then measures its ll_btn button container on the next frame. If the
     * row or holder is missing, nothing changes.
     */
    public void showGuideOnItem(int position) {
        View lbItemView = taskLayoutManager.findViewByPosition(position);
        if (lbItemView != null) {
            MissionAdapter.MissionViewHolder vh =
                    (MissionAdapter.MissionViewHolder) taskList.getChildViewHolder(lbItemView);
            if (vh != null) {
// ll_btn 为按钮所在的 LinearLayout
                LinearLayout llBtn = vh.itemView.findViewById(R.id.ll_btn);
                if (llBtn != null) {
                    llBtn.post(() -> measureGuideTarget((LinearLayout) llBtn));
                }
            }
        }
    }

    public void updateGuideView() {

        // In guide mode GuideView does the pointing, so the finger is never shown or moved.
        if (isGuide) return;

        if (targetRect != null) {
            int w = fingerAnim.getMeasuredWidth();
            int h = fingerAnim.getMeasuredHeight();

// 将手指动画放在目标区域中心（水平方向再左移 20px）
            fingerAnim.setTop(targetRect.bottom - targetRect.height() / 2 - h / 2);
            fingerAnim.setLeft(targetRect.right - targetRect.width() / 2 - w / 2 - 20);
            fingerAnim.setRight(fingerAnim.getLeft() + w);
            fingerAnim.setBottom(fingerAnim.getTop() + h);
            fingerAnim.setVisibility(View.VISIBLE);
            if (!fingerAnim.isAnimating()) {
                fingerAnim.playAnimation();
            }
        } else {
            // With no target, the finger is hidden and its animation stopped, so it does not keep
            // running out of sight.
            fingerAnim.setVisibility(View.INVISIBLE);
            if (fingerAnim.isAnimating()) {
                fingerAnim.cancelAnimation();
            }
        }
    }


    @Override
    public void onDestroy() {
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (fingerAnim != null) {
            fingerAnim.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it never reaches the default handling that would close the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

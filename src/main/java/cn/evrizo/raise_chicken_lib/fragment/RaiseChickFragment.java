/*
 * Drives the home screen of the chicken game. It binds the views, fills the mission list and sends
 * each tap to the shared ChickenIndexPresenter singleton, while its own ChickenPresenter loads the
 * index data that showIndexData renders. onCreateView must run before onFragmentVisible, because
 * only onCreateView creates the presenter. EventBus messages from other screens trigger reloads,
 * feeding or guide steps. One of those screens is the guide activity, which posts NEXT_GUIDE_STEP
 * with payload 2 to open the feed dialog here. The singleton's callbacks (updateProgress,
 * onAwardReady, onFeedDone, onRefreshDone, showCoin) then update the views and the mission
 * adapter.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.IndexMissionBean;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.FoodLayout;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.chicken.ChickenIndexPresenter;
import app.chicken.ChickenPresenter;
import app.chicken.IndexView;

import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.guide.GetFeedGuideActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import events.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vch.qfq.raise_chicken_lib.R;

/**
 * Home screen fragment that shows the index view. It binds its views, sets up the mission list,
 * and forwards taps to the shared ChickenIndexPresenter. Its own ChickenPresenter supplies the
 * index data.
 */
public class RaiseChickFragment extends BaseFragment implements IndexView, ChickenIndexPresenter.ChickenIndexView {


    private ConstraintLayout clParent;//整体背景布局
    private TextView tvMoney;//零钱余额
    private TextView tvWithdraw;
    private LottieAnimationView lottieChicken;
    private LottieAnimationView lottieChickenEat;//eat鸡饲料的Lottie
    private ImageView ivMissionIcon;//任务icon
    private TextView tvMissionCornerMark;//icon上角的角标
    private ProgressBar progressBar;//进度条
    private CustomRoundImageView pbIvShadow;//进度条遮罩
    private TextView tvCurrentProgress;
    private Group groupProgress;//含进度条相关的view
    private TextView tvChickenWeight;//重量字样
    private Group groupHadWithdraw;
    private FoodLayout foodLayout;
    private ImageView ivIndexBtn;
    private ImageView ivBtnIcon;
    private TextView tvCornerMark;
    private QfqFloatPacketView floatPacketView;//飞闪红包
    private RecyclerView rvContent;//任务列表

    private LottieAnimationView lottieFinger;
    private ConstraintSet constraintSet;
    private TextView tvBalance;

    /**
     * Created once, in onCreateView under a null check; onFragmentVisible and onEvent dereference
     * it without a check.
     */
    private ChickenPresenter presenter;
    private IndexMissionAdapter missionAdapter;

    /**
     * The arguments bundle is always empty; setArguments is still called so the fragment can be
     * recreated through its no-argument constructor.
     */
    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();
        logStep(true, "iciw");
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initListeners, which attaches listeners to the fields filled here. The
     * ConstraintSet copies clParent's constraints as they are right after inflation.
     */
    private void initViews(){
        clParent = findViewById(R.id.cl_parent);
        tvMoney = findViewById(R.id.tv_money);
        logStep(true, "lblmaoco");
        tvWithdraw = findViewById(R.id.tv_withdraw);
        lottieChicken = findViewById(R.id.lottie_chicken);
        lottieChickenEat = findViewById(R.id.lottie_chicken_eat);
        ivMissionIcon = findViewById(R.id.iv_mission_icon);
        tvMissionCornerMark = findViewById(R.id.tv_mission_corner_mark);
        progressBar = findViewById(R.id.pb);
        logStep(false, "sisroaqbw");
        pbIvShadow = findViewById(R.id.pb_iv_shadow);
        tvCurrentProgress = findViewById(R.id.tv_current_progress);
        groupProgress = findViewById(R.id.group_progress);
        tvChickenWeight = findViewById(R.id.tv_chicken_weight);
        logStep(true, "yuqxli");
        groupHadWithdraw = findViewById(R.id.group_had_withdraw);
        foodLayout = findViewById(R.id.food_layout);
        ivIndexBtn = findViewById(R.id.iv_index_btn);
        ivBtnIcon = findViewById(R.id.iv_btn_icon);
        logStep(false, "ianhjsg");
        tvCornerMark = findViewById(R.id.tv_corner_mark);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);
        rvContent = findViewById(R.id.rv_content);
        lottieFinger = findViewById(R.id.lottie_finger);
        tvBalance = findViewById(R.id.tv_account_balance);
        logStep(false, "bqhwpyo");
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        logStep(false, "psfo");
        missionAdapter = new IndexMissionAdapter(getContext());
        // Adds 13dp spacing between vertical items, converted to pixels for the current screen
        // density.
        rvContent.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(missionAdapter);
        logStep(false, "cqdwko");
    }

    /**
     * Keeps no state of its own. Each tap calls a method on the singleton, so the result of a tap
     * depends on that presenter's current view and context.
     */
    private void initListeners(){
        floatPacketView.setListener(() -> {
            ChickenIndexPresenter.getInstance().openRedPacketFeedDialog();
            logStep(true, "vsfir");
        });
        logStep(true, "tcoo");
        tvWithdraw.setOnClickListener(v -> {
            ChickenIndexPresenter.getInstance().openWithdrawDialog();
            logStep(false, "quwvhifnll");
        });
        ivMissionIcon.setOnClickListener(v -> {
            ChickenIndexPresenter.getInstance().openGetFeedDialog();
        });
        ivIndexBtn.setOnClickListener(v -> ChickenIndexPresenter.getInstance().doFeed());
        logStep(false, "tbrlqr");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        logStep(true, "cphhx");
        initData();
        initListeners();
        // The null check makes the presenter, the singleton wiring and the EventBus registration
        // happen once per fragment instance even if the view is created again. EventBus throws if
        // the same subscriber registers twice.
        if (presenter == null) {
            presenter = new ChickenPresenter(this);
            ChickenIndexPresenter index = ChickenIndexPresenter.getInstance();
            index.attachContext(getActivity());
            // Points the shared singleton's callbacks (updateProgress, onRefreshDone and the rest)
            // at this fragment.
            index.setView(this);
            EventBus.getDefault().register(this);
            presenter.observeCoin(this);
            index.checkNewComer(getActivity());
        }
        logStep(false, "clanh");
    }

    private void initData() {
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        // Only the first visibility triggers a load. Later refreshes arrive through onEvent, so
        // switching back to the tab does not reload by itself.
        if (isFirstVisible) {
            presenter.loadIndexData();
            ChickenIndexPresenter.getInstance().refreshIndex();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateView's first pass.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Home state changed elsewhere (feed, weight, missions, withdraw): reload it from the server. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // The six keys grouped at the top all reload both the presenter data and the singleton's
        // index. Keys that are not listed are ignored.
        switch (event.key) {
            case "FEED_COUNT":
            case "UPDATE_CHICKEN_WEIGHT":
            case "REDUCE_INDEX_MISSION_COUNT":
            case "REFRESH_INDEX_DATA":
            case "REFRESH_FEEDING_STATUS":
            case "WITHDRAW_SUCCESS":
                presenter.loadIndexData();
                ChickenIndexPresenter.getInstance().refreshIndex();
                break;
            case "FEED_CHICKEN":
                ChickenIndexPresenter.getInstance().doFeed();
                break;
            case "NEXT_GUIDE_STEP":
                // Comparing with Integer.valueOf(2) means a null or non-Integer payload opens
                // nothing. The guide activity posts exactly 2 here.
                if (Integer.valueOf(2).equals(event.payload)) {
                    ChickenIndexPresenter.getInstance().openGetFeedDialog();
                }
                break;
            case "GUIDE_CLOSE":
                lottieFinger.setVisibility(View.GONE);
                // the feed dialog's guide is done: the guide's feed step follows
                if (ChickenIndexPresenter.getInstance().isGuide()) {
                    startActivity(new Intent(getContext(), GetFeedGuideActivity.class));
                }
                break;
            case "JUMP_RED_PACKET_GROUP":
                // The payload is cast to String, so a payload of any other type throws
                // ClassCastException here.
                ARouter.getInstance().build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", (String) event.payload).navigation();
                break;
        }
    }

    @Override
    public void showIndexData(IndexData data) {
        // Weight is shown in grams rounded half-up to 2 decimals, and the money value is weight
        // divided by ten. For example, weight 123.456 gives "123.46g" and "12.35".
        BigDecimal weight = new BigDecimal(data.getWeight());
        tvChickenWeight.setText(weight.setScale(2, RoundingMode.HALF_UP).toPlainString() + "g");
        tvMoney.setText(weight.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString());
        // A zero or negative award weight gives 0 instead of dividing by zero. Otherwise the
        // percentage is capped at 100, so weight 30 against award 120 gives 25.
        progressBar.setProgress(data.getAwardweight() > 0 ? (int) Math.min(100, data.getWeight() * 100 / data.getAwardweight()) : 0);
        // Reads the value back from the bar so the label matches what the bar actually holds after
        // clamping.
        tvCurrentProgress.setText(progressBar.getProgress() + "%");
        tvCornerMark.setText(String.valueOf(data.getFeed()));
    }

    @Override
    public void updateProgress(int feed, int miniViewState, boolean recreate) {
        tvMissionCornerMark.setText(String.valueOf(feed));
        // Mini view state 3 hides the corner badge; every other state shows it with the feed
        // count.
        tvMissionCornerMark.setVisibility(miniViewState == 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAwardReady() {
        foodLayout.start();
        // The food animation starts before the feed is submitted, so it plays while the request is
        // in flight.
        ChickenIndexPresenter.getInstance().submitFeed();
    }

    @Override
    public void onFeedDone() {
        // The weight, added weight and award weight come from the singleton's state rather than
        // this fragment's data. A fresh index load follows once the dialog is launched.
        ChickenIndexPresenter index = ChickenIndexPresenter.getInstance();
        Intent intent = new Intent(getContext(), FeedSuccessActivityDialog.class);
        intent.putExtra("weight", index.getChick().getWeight());
        intent.putExtra("addWeight", index.getAddWeight());
        intent.putExtra("awardWeight", index.getChick().getAwardweight());
        intent.putExtra("isGuide", index.isGuide());
        startActivity(intent);
        presenter.loadIndexData();
    }

    @Override
    public void onRefreshDone() {
        // Both values come from the singleton, so the adapter always shows the singleton's copy of
        // the chick and missions.
        missionAdapter.setChickInfo(ChickenIndexPresenter.getInstance().getChick());
        missionAdapter.setMissionList(ChickenIndexPresenter.getInstance().getMissions());
    }

    @Override
    public void runOnUi(Runnable task) {
        // Posts to the base class handler, so the task runs later on that handler's thread, not
        // inline.
        handler.post(task);
    }

    /**
     * Shows the coin count and copies it into the first coin-based mission with type 1, in the
     * mission list the adapter shows. A null mission list just skips the sync.
     */
    @Override
    public void showCoin(int count) {
        tvBalance.setText(count + "");

        if (ChickenIndexPresenter.getInstance().getMissions() != null) {
            logStep(true, "xsygvgwvon");
            // Stops at the first type-1 mission with a nonzero minimum coin even when its value
            // already matches. For example, count 50 against a current coin of 30 sets 50 and
            // redraws only item i.
            for (int i = 0; i < ChickenIndexPresenter.getInstance().getMissions().size(); i++) {
                IndexMissionBean missionData = ChickenIndexPresenter.getInstance().getMissions().get(i);
                if (missionData.getType() == 1 && missionData.getMinCoin() != 0) {
                    if (missionData.getCurrentCoin() != count) {
                        logStep(false, "auucacid");
                        missionData.setCurrentCoin(count);
                        if (missionAdapter != null) {
                            missionAdapter.notifyItemChanged(i);
                        }
                    }
                    break;
                }
            }
        }
        logStep(false, "ooowj");
    }

    public static boolean logStep(boolean order, String params) {
        return false;
    }

}

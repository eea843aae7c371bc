package cn.evrizo.raise_chicken_lib.fragment;

import android.os.Bundle;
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
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.FoodLayout;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;

import app.chicken.ChickenIndexPresenter;
import app.chicken.ChickenPresenter;
import app.chicken.IndexView;

import vch.qfq.raise_chicken_lib.R;

/**
 * Home screen fragment that shows the index view. It binds its views, sets up the mission list,
 * and forwards taps to the shared ChickenIndexPresenter. Its own ChickenPresenter supplies the
 * index data that showCoin reads.
 */
public class RaiseChickFragment extends BaseFragment implements IndexView {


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

    private ChickenPresenter presenter;
    private IndexMissionAdapter missionAdapter;

    /**
     * The arguments bundle is always empty; it is attached so the fragment can be recreated by the
     * framework.
     */
    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();
        logStep(true, "iciw");
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        // Cloned from clParent, so clParent must already be found. The set captures the
        // constraints the layout has at this moment.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        logStep(false, "psfo");
        missionAdapter = new IndexMissionAdapter(getContext());
        // Adds 13dp of vertical spacing between mission rows.
        rvContent.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(missionAdapter);
        logStep(false, "cqdwko");
    }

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

    /**
     * initViews must run before initListeners, because the listeners are attached to views found
     * there. The presenter is created only once, so rebuilding the view keeps the existing
     * presenter and its data.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        logStep(true, "cphhx");
        initData();
        initListeners();
        if (presenter == null) {
            presenter = new ChickenPresenter(this);
        }
        logStep(false, "clanh");
    }

    private void initData() {
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
    }

    @Override
    public void showIndexData(IndexData data) {
    }

    /**
     * Shows the coin count and copies it into the first mission with type 1 that is not chick
     * data. The presenter must exist, so this can only run after onCreateView; a null index data
     * or mission list just skips the sync.
     */
    @Override
    public void showCoin(int count) {
        tvBalance.setText(count + "");

        if (presenter.getIndexData() != null && presenter.getIndexData().getIndexMissionDataList() != null) {
            logStep(true, "xsygvgwvon");
            // Only the first matching mission is updated. The loop stops there even when its
            // progress already equals count.
            for (int i = 0; i < presenter.getIndexData().getIndexMissionDataList().size(); i++) {
                IndexMissionData missionData = presenter.getIndexData().getIndexMissionDataList().get(i);
                if (missionData.getType() == 1 && !missionData.isChickData()) {
                    // Rebinding is skipped when the value is unchanged, so only a real change
                    // refreshes row i.
                    if (missionData.getCurrentProgress() != count) {
                        logStep(false, "auucacid");
                        missionData.setCurrentProgress(count);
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

/*
 * Shows a filtered task list and a native feed ad in a dialog-style screen. initData binds the
 * views and adapter, then the close listener, then starts the asynchronous mission request, so the
 * adapter exists before results can arrive. The close button is revealed two seconds after setup
 * and the back key is swallowed. The screen closes through that button, or when the adapter
 * reports an available task, after first opening the red packet web page through ARouter.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import ad.view.NativeFeedAdView;
import app.login.SdkManager;

import annotation.NonNullAnnotation;

import event.EventMessage;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 信息流红包弹窗（任务列表）
 */
public class RedPacketFeedActivityDialog extends BaseActivity {    // 任务适配器
    private MissionAdapter missionAdapter;
    /**
     * Created on the first successful response, then cleared and refilled on later ones, so the
     * adapter always receives the same list instance.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    private NativeFeedAdView nativeFeedAd;
    // 视图组件
    private RecyclerView recyclerView;
    private ImageView closeView;
    private ConstraintLayout contentLayout; // 根布局，用于 ConstraintSet
    /**
     * Snapshot of contentLayout's constraints taken in setupViews; showCloseButton edits it and
     * applies it back.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        setupViews();
        initListeners();
        initMissionData();
    }

    /**
     * 初始化视图
     */
    private void setupViews() {
        recyclerView = findViewById(R.id.rv_content);
        closeView = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);

        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();

        // 设置任务适配器
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(missionAdapter);
        missionAdapter.setListener(new MissionAdapter.MissionListener() {
            @Override
            public void onTaskAvailable() {

                // Builds the route, attaches the URL and page config, navigates, and then finishes
                // this dialog so it is not left behind the web page.
                Postcard postcard = ARouter.getInstance().build("/red_packet_group_module/rp/web");

                EventMessage eventMessage = new EventMessage();
                eventMessage.setRefreshEnabled(false);
                String pageConfig = eventMessage.toString();
                // The test or normal URL resource is chosen from the environment flag each time a
                // task is reported available.
                String baseUrl = api.ApiEndpoints.isTestEnv() ?
                        getString(R.string.red_packet_group_inner_web_url_test) :
                        getString(R.string.red_packet_group_inner_web_url_normal);
                postcard.withString("ext_webView_from_url", baseUrl)
                        .withString("ext_webView_pageconfig", pageConfig)
                        .navigation();
                finish();
            }

            @Override
            public void onFreezeStarted() {
            }

            @Override
            public void onFeedUpdated() {
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int spaceInPixels = SizeUtils.dp2px(10f); // 10dp 间距
        recyclerView.addItemDecoration(new MLinearDecoration(spaceInPixels, 1, false));

        // 初始化 ConstraintSet
        constraintSet = new ConstraintSet();
        // clone copies contentLayout's current constraints, so applying the set later restores
        // them together with any edits made to the set.
        constraintSet.clone(contentLayout);

        // 延迟显示关闭按钮（2秒后）
        if (handler != null) {
            // The close button is revealed only by this delayed call, 2000 ms after setup, and
            // only when the inherited handler is present.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
    }

    /**
     * 初始化点击监听
     */
    private void initListeners() {
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeDialog();
        });
    }

    /**
     * 初始化数据
     */
    private void initMissionData() {
        loadMissions();
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        finish();
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        if (constraintSet != null) {
            // Visibility is set on the constraint set rather than directly on the view, because
            // applyTo would otherwise reset the view to the visibility recorded at clone time.
            constraintSet.setVisibility(closeView.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载任务列表数据
     */
    private void loadMissions() {
        ChickApi.getInstance().requestHongBaoMission(new AdAwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean mission) {
                // A null response or a missing mission list is ignored, leaving any previously
                // shown missions in place.
                if (mission != null && mission.getDaymissionlist() != null) {
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    missionList.clear();
                    // 只保留类型为 1 或 2 的任务
                    for (MissionBean.DaymissionlistBean task : mission.getDaymissionlist()) {
                        // For example, tasks of types 1, 3 and 2 in that order keep the first and
                        // third, in their original order.
                        if (task.getType() == 1 || task.getType() == 2) {
                            missionList.add(task);
                        }
                    }
                    // 更新适配器
                    if (missionAdapter != null) {
                        missionAdapter.setMissions(missionList);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Failures appear only as a short toast, and only when a message is given; the
                // current list stays as it is.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // no-op
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling can act; all other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 不允许返回键关闭
        }
        return super.onKeyDown(keyCode, event);
    }
}

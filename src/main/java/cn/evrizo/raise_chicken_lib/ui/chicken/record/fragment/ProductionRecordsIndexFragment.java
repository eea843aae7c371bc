/*
 * Shows a paged list of production records above a summary of today's totals: alive count, feed
 * consumed, eggs and deaths. Both are read from ChickenDatabaseHelper in ThreadUtils IO tasks, and
 * the results are applied in the task callbacks. On the first resume, initAndLoad initializes the
 * base data, then loads the summary and starts a pull refresh. The refresh layout's callbacks
 * reset or advance the shared page counter and call loadRecords, which replaces or appends adapter
 * rows. EventBus messages, subscribed from onCreate until onDestroy, reload the summary, refresh
 * the list or patch one visible row.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.chicken.db.ChickenDatabaseHelper;
import events.EventMessage;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import annotation.NonNullAnnotation;
import annotation.NonNullElements;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The refresh layout calls back into this fragment through OnRefreshLoadMoreListener: pulling down
 * runs onRefresh and pulling up runs onLoadMore.
 */
public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Log tag for every error logged in this fragment, not only the summary query.
     */
    private static final String VERIFY_TAG = "verify";
    /**
     * 加载框
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * 刷新控件
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ProductRecordAdapter adapter;
    /**
     * The four summary views are written only by loadVerifyIndex, and only when its result is
     * non-null.
     */
    private TextView totalAliveView;
    private TextView consumptionView;
    private TextView eggView;
    private TextView deadCountView;
    /**
     * One-based page index shared by onRefresh, onLoadMore and loadRecords; loadRecords reads it
     * in the background query and again in onSuccess to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Number of rows requested per page query.
     */
    private final int PAGE_SIZE = 10;

    /**
     * Epoch millis of a resume, used to detect a day change between resumes; 0 means the fragment
     * has not resumed yet.
     */
    private long lastResumeTime = 0;

    /**
     * 我的鸡舍
     */
    private TextView myShackView;
    /**
     * 新增鸡只
     */
    private TextView addChickensView;

    /**
     * Makes initAndLoad run only on the first onResume of this fragment instance.
     */
    private boolean initialLoadDone = false;

    /**
     * lifecycle
     */

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Every view field is null until this lookup runs, which is why several callbacks below
        // check refreshLayout for null.
        initViews();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    /**
     * init views
     */
    public void initViews() {
        addChickensView = (TextView) this.findViewById(R.id.tv_add_chickens);

        refreshLayout = this.findViewById(R.id.smart_refresh);
        recyclerView = this.findViewById(R.id.rv_content);
        totalAliveView = this.findViewById(R.id.tv_total_alive);
        consumptionView = this.findViewById(R.id.tv_consumption);
        eggView = this.findViewById(R.id.tv_egg);
        deadCountView = this.findViewById(R.id.tv_dead);
        myShackView = this.findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(myShackView, ()->{
            openMyShack();
        });

        QfqFunctionUtil.setClickEvent(addChickensView, ()->{
            openCreateShack();
        });
        // Pull gestures now drive onRefresh and onLoadMore, and autoRefresh calls elsewhere also
        // end in onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ProductRecordAdapter(getContext());
        // The adapter has no dialog of its own; it asks this fragment to show or hide the shared
        // loading dialog.
        adapter.setListener(new ProductRecordAdapter.LoadingCallback() {
            @Override
            public void showLoading() {
                ProductionRecordsIndexFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {
                ProductionRecordsIndexFragment.this.dismissLoading();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(
                new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recyclerView.setAdapter(adapter);

    }

    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the shack dialog. When it reports that shack data exists, both the record list and the
     * summary are reloaded.
     */
    private void openMyShack() {
        MyShackDialogFragment myShackDialogFragment = new MyShackDialogFragment();
        myShackDialogFragment.setCallback(new MyShackDialogFragment.ResultCallback() {
            @Override
            public void onResult(boolean hasMyShackData) {
                if (hasMyShackData) {
                    if(refreshLayout != null){
                        refreshLayout.autoRefresh();
                    }
                    loadVerifyIndex(); // 刷新养殖数量
                }
            }
        });
        // Showing through a destroyed child manager would throw, so the dialog is shown only while
        // the manager is alive and the dialog is not already added.
        if (!myShackDialogFragment.isAdded() && !getChildFragmentManager().isDestroyed())
            myShackDialogFragment.show(getChildFragmentManager(), "myShack");

    }

    /**
     * 加载框
     */
    private void showLoading() {
        // A single LoadingDialogFragment is created lazily and reused, and any exception from
        // showing it is printed, so a failed dialog never stops the caller.
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !getParentFragmentManager().isDestroyed()) {
                loadingDialog.show(getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // Dismiss runs only while the dialog is attached, so calling this without an earlier
            // showLoading does nothing.
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Runs once from onResume. The database init runs off the main thread behind the loading
     * dialog; the summary and the first page are requested only after it ends.
     */
    public void initAndLoad() {
        // 执行基础数据初始化并加载视图
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // 基础数据只需要初始化一次，一次进入这个页面时初始化即可
                ChickenDatabaseHelper.getInstance().initData(getContext());
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // On success, the summary is loaded and the list refreshed. On failure, only the
                // list refresh still runs, so the list tries to load even when init failed.
                dismissLoading();

                // 首次进入，初始化加载
                loadVerifyIndex();

                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

            }

            @Override
            public void onFail(Throwable t) {
                dismissLoading();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }

                if (t != null) {
                    // Appending "" turns a null message into the text "null" instead of throwing.
                    Log.e(VERIFY_TAG, t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void loadVerifyIndex() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                // Builds today's summary in the background; a null result leaves the four views
                // unchanged.
                return ChickenDatabaseHelper.getInstance().buildVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    totalAliveView.setText(result.getTotalAliveCount() + "只");
                    // The feed amount is rounded to two places with HALF_UP, so 3.456 shows as
                    // "3.46" and 1.5 as "1.50". toPlainString keeps the text out of exponent form.
                    BigDecimal decimal = new BigDecimal(result.getTodayConsumeFeed());
                    consumptionView.setText(decimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");
                    eggView.setText(result.getTodayEggCount() + "只");
                    deadCountView.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(VERIFY_TAG, t.getMessage() + "");
                }
                // The toast appears on every failure, even when no throwable was passed.
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 处理鸡舍新增、记录更新和存栏数更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(EventMessage eventMessage) {

        // Messages without a key are ignored. Three keys are handled: a new shack, an edited
        // record and a changed alive count.
        if (eventMessage != null && !StringUtils.isEmpty(eventMessage.key)) {
            // A new shack changes both the totals and the list, so both reload; the return skips
            // the other key checks.
            if (eventMessage.key.equals("ADD_NEW_CHICKEN_SHACK")) {
                loadVerifyIndex();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                return;
            }
            if (eventMessage.key.equals("UPDATE_RECORD_ITEM")) {
                if (eventMessage.payload instanceof RefreshFormBean) {
                    RefreshFormBean refreshFormBean = (RefreshFormBean) eventMessage.payload;
                    if (refreshFormBean != null) {
                        // The summary covers only today, so it is reloaded only when the edited
                        // record's time falls on today.
                        if (refreshFormBean.getChickenBreedRecord() != null && refreshFormBean.getChickenBreedRecord().getRecordTime() != null) {
                            // 只有表单是今天数据的，才更新今天汇总
                            boolean today = TimeUtils.isToday(refreshFormBean.getChickenBreedRecord().getRecordTime());
                            if (today) {
                                loadVerifyIndex();
                            }
                        }
                    }

                    // An item position of -1 means there is no list row to patch, so only the
                    // summary check above applies.
                    if (recyclerView == null || refreshFormBean.getItemPosition() == -1 || recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    // findViewByPosition returns null for rows that are not laid out, such as rows
                    // scrolled off screen; those rows are not patched here.
                    View child = recyclerView.getLayoutManager().findViewByPosition(refreshFormBean.getItemPosition());
                    if (child != null) {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                        if (holder != null) {
                            // Patches the record inside the visible row's holder instead of
                            // reloading the whole list.
                            if (holder instanceof ProductRecordAdapter.RecordViewHolder)
                                adapter.updateRecordItem((ProductRecordAdapter.RecordViewHolder) holder, refreshFormBean.getRecordItemPosition(), refreshFormBean.getChickenBreedRecord());
                        }
                    }
                }
            } else if (eventMessage.key.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
                // A changed alive count patches the row through the adapter by position and does
                // not reload the summary.
                if (eventMessage.payload instanceof RefreshFormBean) {
                    RefreshFormBean refreshFormBean = (RefreshFormBean) eventMessage.payload;

                    if (recyclerView == null || refreshFormBean.getItemPosition() == -1 || recyclerView.getLayoutManager() == null) {
                        return;
                    }

                    if (recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                        ((ProductRecordAdapter) recyclerView.getAdapter()).updateSurvivalCount(refreshFormBean.getItemPosition(), refreshFormBean.getAliveCount());
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull @NonNullElements RefreshLayout frameListener) {
        // The page is advanced before loading; if the query fails, loadRecords steps it back.
        page++;
        loadRecords();
    }

    @Override
    public void onRefresh(@NonNull @NonNullElements RefreshLayout frameListener) {
        // Resetting to page 1 makes onSuccess replace the adapter's rows instead of appending.
        page = 1;
        loadRecords();
    }

    /**
     * Both finish calls run, so whichever animation, refresh or load-more, is active gets stopped.
     */
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().getRecordItemPage(page, PAGE_SIZE);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                stopRefreshing();

                // When the adapter is null, the refresh animation is still stopped but the result
                // is dropped.
                if (adapter == null) {
                    return;
                }
                // Page 1 replaces the list; any later page, for example page 3 after two
                // load-mores, is appended to the rows already shown.
                if (page == 1) {
                    // 刷新
                    adapter.setRecords(result);
                } else {
                    adapter.appendRecords(result);
                }

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (t != null) {
                    Log.e(VERIFY_TAG, t.getMessage() + "");
                }
                // Stepping back lets the next load-more ask for the same page again, and the page
                // never drops below 1.
                if (page > 1) {
                    page--;
                }
                stopRefreshing();
                ToastUtils.showShort("查询失败");
            }
        });
    }

    @Override
    public void onResume() {
        // 跨天时刷新汇总，首次显示时初始化数据
        super.onResume();

        // The stored time changes only on a day change. For example, a time stored on Monday
        // evening makes a Tuesday morning resume reload the summary and store Tuesday's time. A
        // later resume on the same day keeps the older time, which still counts as today.
        if (lastResumeTime > 0) {
            boolean isToday = TimeUtils.isToday(lastResumeTime);
            if (!isToday) {
                lastResumeTime = System.currentTimeMillis();
                loadVerifyIndex();
            }
        } else {
            // The first resume only records the time, because initAndLoad below already loads the
            // summary.
            lastResumeTime = System.currentTimeMillis();
        }

        // The first load runs on the first resume, not during view creation, and only once per
        // instance.
        if (!initialLoadDone) {
            initialLoadDone = true;
            initAndLoad();
        }
    }
}

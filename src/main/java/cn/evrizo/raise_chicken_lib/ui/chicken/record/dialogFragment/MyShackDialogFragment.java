/*
 * A centered dialog that lists factory records from the local database ten at a time and saves any
 * the user has flagged as changed. Lifecycle setup applies the style and window size, then builds
 * the views and loads the first page. Pull-to-refresh and load-more share the page counter read by
 * the background query. The confirm button gathers records whose change flag is set, writes them
 * on an IO thread, reports success through the callback and closes the dialog.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotations.NotNullParam;
import annotations.NullableParam;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment
        implements OnRefreshLoadMoreListener {

    /**
     * One-based page number. Refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Fixed number of rows per database query.
     */
    private final int pageSize = 10;

    /**
     * Buffer of changed records, cleared and refilled on each confirm click and then read by the
     * background save.
     */
    private List<ChickenFactoryRecord> records;

    private MyShackAdapter adapter;
    /**
     * Optional listener. Nothing is reported when the user closes the dialog without changes.
     */
    private ResultCallback callback;

    private SmartRefreshLayout refreshLayout;
    private TextView confirmView;
    private RecyclerView recyclerView;
    private TextView emptyView;

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // The dialog is the screen width minus 60dp and centered, so it leaves 30dp on
                // each side. For example, a 1080px-wide screen at 3x density gives 1080 - 180 =
                // 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The window background is made transparent so only the layout's own background
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullParam View view, @Nullable @NullableParam Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    /**
     * Looks up the views, attaches the adapter and starts the first page load. Load-more stays off
     * until a load succeeds.
     */
    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        confirmView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MyShackAdapter());

        refreshLayout.setEnableLoadMore(false);
        // This fragment handles both refresh and load-more gestures.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        loadRecords();

        QfqFunctionUtil.setClickEvent(confirmView, () -> {
            submitChanges();
        });
    }

    @Override
    public void onRefresh(@NonNull @NotNullParam RefreshLayout frameListener) {
        // A refresh starts over from the first page, so its result replaces the adapter's list
        // instead of adding to it.
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @NotNullParam RefreshLayout frameListener) {
        // The page is advanced before the query runs. onFail rolls it back so the next attempt
        // asks for the same page.
        page++;
        loadRecords();
    }

    private void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // Reads the page value at the moment the task runs.
                return ChickenDatabaseHelper.getInstance().listAllFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    // Both animations are stopped because the same callback serves refresh and
                    // load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                if (result != null) {
                    for (ChickenFactoryRecord record : result) {
                        // Loaded records start unchanged, so only later edits make them eligible
                        // for saving.
                        record.setChange(false);
                    }
                }

                refreshLayout.setEnableLoadMore(true);
                // The first page replaces the list and switches to the empty view when it is null
                // or empty. Later pages are only appended, and an empty later page leaves the
                // display as it is.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.setRecords(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (result != null && adapter != null) {
                        adapter.appendRecords(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                if (t != null) {
                    Log.e("TAG", t.getMessage()+"");
                }

                // Page 1 is never lowered, so the counter stays at least 1.
                if (page > 1) {
                    page--;
                }

                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Copies the adapter's flagged records into the buffer. If there are none, the dialog closes
     * with no database write and no callback.
     */
    private void submitChanges() {
        // 取出改变过的记录，进行改变
        if (records == null) {
            records = new ArrayList<>();
        }
        // Clearing the buffer keeps records from an earlier confirm click from being saved again.
        records.clear();

        if (adapter != null) {
            for (ChickenFactoryRecord record : adapter.getFactoryRecords()) {
                if (record.isChange()) {
                    records.add(record);
                }
            }

            if (records != null && records.size() > 0) {
                saveRecords();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Updates each buffered record one at a time on an IO thread. On success it reports true and
     * closes the dialog. On failure it shows a toast and leaves the dialog open, so confirm can be
     * pressed again.
     */
    private void saveRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (records != null) {
                    for (ChickenFactoryRecord record : records) {
                        ChickenDatabaseHelper.getInstance().updateFactoryRecord(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onResult(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Receives the save result. The shown code only ever passes true.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }
}

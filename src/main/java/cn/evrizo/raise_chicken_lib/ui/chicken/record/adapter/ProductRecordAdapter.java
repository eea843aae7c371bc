/*
 * Shows one card per farm in a RecyclerView, each with a title, an alive count, three tabs and a
 * nested list of breed records drawn by FormItemAdapter. The card beans live in records and change
 * through setRecords, addRecord and appendRecords, each posting the matching RecyclerView
 * notification, while updateSurvivalCount refreshes one count through a payload bind.
 * updateRecordItem patches one card's nested list in place after a record is edited, hidden or
 * created, keeping it newest first. Tapping a card's record button looks for today's record in
 * memory, or in ChickenDatabaseHelper on an IO thread, then opens
 * CreateChickenShackRecordActivity, with the optional LoadingCallback covering the wait.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {
    /**
     * Used for resource strings, the nested list's layout manager and divider, and for starting
     * the record activity.
     */
    private Context context;
    /**
     * Null until the first setRecords, addRecord or appendRecords call; getItemCount reports 0
     * while it is null, so no bind reads it then.
     */
    private List<RecordItemBean> records;
    /**
     * Set by openTodayRecord's scan to the card's record dated today, or null when none of its
     * listed records falls on today.
     */
    private ChickenBreedRecord todayRecord;
    /**
     * Index of todayRecord in the card's list, or -1; like todayRecord it is shared by all cards
     * and overwritten on each tap.
     */
    private int recordIndex;
    /**
     * Optional; every use is null-checked, so leaving it unset just skips the loading indicator.
     */
    private LoadingCallback listener;

    public ProductRecordAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the item view itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false);
        return new RecordViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, final int position) {
        final RecordItemBean bean = records.get(position);
        if (bean == null) {
            return;
        }
        // Farm id 1 gets a special title: only when its name equals the reference_template string
        // is that name shown with a fixed prompt appended; otherwise its title argument is empty.
        // Every other farm shows its own name.
        if (bean.getFactoryId() == 1) {
            if (!StringUtils.isEmpty(bean.getName()) && bean.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.getShackNameView().setText(String.format(context.getResources().getString(R.string.record_form_title), bean.getName() + "，请您新进鸡群"));
            } else {
                holder.getShackNameView().setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.getShackNameView().setText(String.format(context.getResources().getString(R.string.record_form_title), "" + bean.getName()));
        }
        holder.getAliveView().setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + bean.getSurvivalCount()));

        // The listener is set before the check below so that checking a tab runs onTabChecked,
        // which stores the tab on the bean and styles the card; RadioGroup fires it only when the
        // checked id actually changes.
        holder.getTabGroup().setOnCheckedChangeListener((group, checkedId) -> onTabChecked(bean, holder, group, checkedId));
        // Replaces any earlier listener with an empty one, so the checks applyTabStyle makes on
        // this group have no side effect.
        holder.getTabLineGroup().setOnCheckedChangeListener((group, checkedId) -> {
        });

        // tabPosition 2 and 1 select the third and second tab; every other value, including 0,
        // falls back to the first.
        switch (bean.getTabPosition()) {
            case 2:
                holder.getTabGroup().check(R.id.rb_tab_3);
                break;
            case 1:
                holder.getTabGroup().check(R.id.rb_tab_2);
                break;
            default:
                holder.getTabGroup().check(R.id.rb_tab_1);
                break;
        }

        // A null list and an empty list both show the empty view instead of the nested list.
        if (bean.getRecordList() != null && bean.getRecordList().size() > 0) {
            holder.getEmptyView().setVisibility(View.GONE);
            holder.getContentList().setVisibility(View.VISIBLE);
        } else {
            holder.getEmptyView().setVisibility(View.VISIBLE);
            holder.getContentList().setVisibility(View.GONE);
        }

        // A fresh FormItemAdapter is built on every bind from the bean's tab position and list, so
        // a recycled holder never keeps another card's rows.
        holder.getContentList().setLayoutManager(new LinearLayoutManager(context));
        // The divider is added once per holder; adding it on each rebind would stack dividers on
        // the reused nested list.
        if (holder.getContentList().getItemDecorationCount() == 0) {
            holder.getContentList().addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        FormItemAdapter adapter = new FormItemAdapter();
        adapter.replaceRecords(bean.getTabPosition(), bean.getRecordList());
        holder.getContentList().setAdapter(adapter);

        // position is captured as it was at bind time and later sent to the record activity as
        // itemPosition.
        QfqFunctionUtil.setClickEvent(holder.getRecordView(), () -> openTodayRecord(bean, position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads fall back to the full bind through the base class. Otherwise only a
        // String payload equal to the marker sent by updateSurvivalCount is acted on, rewriting
        // just the alive count and leaving tabs and the nested list alone; other payloads are
        // ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RecordItemBean bean = records.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String name = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(name) && name.equals("更新存栏量")) {
                        holder.getAliveView().setText(String.format(context.getResources().getString(R.string.record_form_alive), bean.getSurvivalCount() + ""));
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * 添加新的记录
     *
     * @param bean
     */
    public void addRecord(RecordItemBean bean) {
        // A null bean is ignored; a new card always goes to the top, shifting existing cards down
        // by one.
        if (bean == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(0, bean);
        this.notifyItemInserted(0);
    }

    /**
     * 添加新创建的养殖场
     *
     * @param shackList
     */
    public void appendRecords(List<RecordItemBean> shackList) {
        if (shackList == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        // Existing cards keep their positions; for example with 3 cards and 2 appended, the
        // notification covers positions 3 and 4.
        int start = records.size();
        records.addAll(shackList);
        notifyItemRangeInserted(start, shackList.size());
    }

    /**
     * 更新记录Item
     *
     * @param holder
     * @param itemPosition
     * @param record
     */
    public void updateRecordItem(RecordViewHolder holder, int itemPosition, ChickenBreedRecord record) {
        // itemPosition is the record's index in the card's nested list, or -1 for a record not yet
        // listed, and a hide value of 1 drops the record from the list. The card bean is found
        // through holder.getAdapterPosition(), so the holder must still be bound to a card.
        if (holder == null) {
            return;
        }
        if (record == null) {
            return;
        }
        // A record with hide 0 shows the nested list right away, before any row is added or
        // changed.
        if (record.getHide() == 0) {
            holder.getContentList().setVisibility(View.VISIBLE);
            holder.getEmptyView().setVisibility(View.GONE);
        }

        if (records == null) {
            return;
        }



        List<ChickenBreedRecord> data = records.get(holder.getAdapterPosition()).getRecordList();

        // A card with no list gets an empty one attached to its bean, so the branches below can
        // add to it.
        if (data == null) {
            data = new ArrayList<>();
            records.get(holder.getAdapterPosition()).setRecordList(data);
        }
        if (itemPosition != -1) {
            if (record.getHide() == 1) {
                if (holder.getContentList().getAdapter() != null) {
                    // The row is only removed when the nested adapter exists; the size check below
                    // runs either way.
                    data.remove(itemPosition);
                    holder.getContentList().getAdapter().notifyItemRemoved(itemPosition);
                    if (data.isEmpty()) {
                        holder.getContentList().setVisibility(View.GONE);
                        holder.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
                // Exactly 9 rows left means the list held 10, the most the insert branch below
                // keeps, so a refill is tried; any other size returns here.
                if (data.size() != 9) {
                    return;
                }
                final RecordItemBean bean = records.get(holder.getAdapterPosition());
                if(bean != null) {
                    if(listener != null) {
                        listener.showLoading();
                    }
                    // Reloads all of the farm's records off the main thread; if the database holds
                    // more than the card lists, the last element of the result is appended at the
                    // end of the card's list.
                    ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                        @Override
                        public List<ChickenBreedRecord> doInBackground() throws Throwable {
                            return ChickenDatabaseHelper.getInstance().listBreedRecords(bean.getFactoryId());
                        }

                        @Override
                        public void onSuccess(List<ChickenBreedRecord> result) {
                            if(listener != null) {
                                listener.hideLoading();
                            }
                            if (result != null && bean.getRecordList().size() < result.size()) {
                                List<ChickenBreedRecord> dataList = bean.getRecordList();
                                dataList.add(result.get(result.size() - 1));
                                int current = holder.getAdapterPosition();
                                // The holder may have been rebound to another card while the query
                                // ran, so the nested adapter is told of the insert only if the
                                // holder still shows this bean; the bean's list is updated either
                                // way.
                                if (current != RecyclerView.NO_POSITION && records.get(current) == bean && holder.getContentList().getAdapter() != null) {
                                    holder.getContentList().getAdapter().notifyItemInserted(dataList.size() - 1);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFail(Throwable t) {
                            if(listener != null) {
                                listener.hideLoading();
                            }
                        }
                    });
                }
            } else {
                // Any negative index other than -1 returns here, before set() is reached.
                if (itemPosition < 0) {
                    return;
                }
                if (holder.getContentList().getAdapter() != null) {
                    // An edited record replaces the old one at the same index; its place in the
                    // time order is not rechecked.
                    records.get(holder.getAdapterPosition()).getRecordList().set(itemPosition, record);
                    holder.getContentList().getAdapter().notifyItemChanged(itemPosition);
                }
            }
        } else {
            // A new record flagged hidden is never added.
            if (record.getHide() == 1) {
                return;
            }
            // The list is kept newest first: index 0 has the largest recordTime and the last index
            // the smallest.
            int size = data.size();
            //调整数据
            if (size > 0) {
                Long maxRecordTime = data.get(0).getRecordTime();
                Long minRecordTime = data.get(size - 1).getRecordTime();
                // At 10 or more rows the list is a fixed window of the newest records: a newer
                // record enters at the top and the oldest row is dropped, while one no newer than
                // the oldest shown is ignored.
                if (size >= 10) {
                    if (record.getRecordTime() > maxRecordTime) {
                        //最新的数值
                        if (holder.getContentList().getAdapter() != null) {
                            //移除最后一个元素
                            data.remove(size - 1);
                            holder.getContentList().getAdapter().notifyItemRemoved(size - 1);
                            //添加新的纪录到第一个
                            data.add(0, record);
                            holder.getContentList().getAdapter().notifyItemInserted(0);
                        }
                    } else if (record.getRecordTime() > minRecordTime) {
                        // Example: times [90, 80, 70, ..., 10] and a new 75 stop the loop at index
                        // 2; after the insert there are 11 rows, so the last one, 10, is removed
                        // to keep 10.
                        int index = -1;
                        for (int i = 0; i < data.size(); i++) {
                            ChickenBreedRecord tempRecord = data.get(i);
                            if (record.getRecordTime() > tempRecord.getRecordTime()) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            if (holder.getContentList().getAdapter() != null) {
                                data.add(index, record);
                                holder.getContentList().getAdapter().notifyItemInserted(index);

                                int endIndex = data.size() - 1;
                                data.remove(endIndex);
                                holder.getContentList().getAdapter().notifyItemRemoved(endIndex);
                            }

                        }
                    }
                } else {
                    // Below 10 rows nothing is dropped: a newer record goes first and one at or
                    // below the oldest goes last.
                    if (record.getRecordTime() > maxRecordTime) {
                        //最新的数值
                        if (holder.getContentList().getAdapter() != null) {
                            //添加新的纪录到第一个
                            data.add(0, record);
                            holder.getContentList().getAdapter().notifyItemInserted(0);
                        }
                    } else if (record.getRecordTime() <= minRecordTime) {
                        if (holder.getContentList().getAdapter() != null) {
                            //添加新的纪录到最后一个
                            data.add(record);
                            holder.getContentList().getAdapter().notifyItemInserted(data.size() - 1);
                        }
                    } else {
                        // Example: times [50, 40, 30] and a new 35 stop at index 2, giving [50,
                        // 40, 35, 30]; a new 40 also lands at index 2, after the equal row.
                        int index = -1;
                        for (int i = 0; i < data.size(); i++) {
                            ChickenBreedRecord tempRecord = data.get(i);
                            if (record.getRecordTime() > tempRecord.getRecordTime()) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            if (holder.getContentList().getAdapter() != null) {
                                data.add(index, record);
                                holder.getContentList().getAdapter().notifyItemInserted(index);
                            }
                        }
                    }
                }
            } else {
                // An empty list is rebuilt through replaceRecords with the card's current tab
                // instead of a single insert notification.
                if (holder.getContentList().getAdapter() != null && holder.getContentList().getAdapter() instanceof FormItemAdapter) {
                    data.add(0, record);
                    ((FormItemAdapter) holder.getContentList().getAdapter()).replaceRecords(records.get(holder.getAdapterPosition()).getTabPosition(), data);
                }
            }
        }
    }

    /**
     * 打开今天的记录
     *
     * @param bean
     */
    private void openTodayRecord(RecordItemBean bean, final int position) {
        // Loading stays visible for the whole lookup and is hidden when the activity is launched
        // or the query fails.
        if(listener != null) {
            listener.showLoading();
        }
        // Days are compared as yyyy/MM/dd strings in the device's time zone, so any time on
        // today's calendar date matches.
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        todayRecord = null;
        recordIndex = -1;
        if (bean.getRecordList() != null) {
            for (int i = 0; i < bean.getRecordList().size(); i++) {
                ChickenBreedRecord record = bean.getRecordList().get(i);
                // Null records and records without a time are skipped instead of breaking the
                // scan.
                if (record == null || record.getRecordTime() == null) {
                    continue;
                }
                String time = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                if (today.equals(time)) {
                    todayRecord = record;
                    recordIndex = i;
                    break;
                }
            }
        }
        // Nothing for today in the card's list: the database is asked for the farm's record at the
        // start of today, got by parsing the formatted date back to millis.
        if (recordIndex == -1) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {

                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    return ChickenDatabaseHelper.getInstance().getBreedRecord(bean.getFactoryId(), TimeUtils.string2Millis(today, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if(listener != null) {
                        listener.hideLoading();
                    }
                    // The query result goes unchanged into data, and recordItemPosition is read
                    // from the shared recordIndex field, which this call's scan set to -1.
                    Intent i = new Intent(context, CreateChickenShackRecordActivity.class);
                    i.putExtra("factoryId", bean.getFactoryId());
                    i.putExtra("factoryName", bean.getName());
                    i.putExtra("data", result);
                    i.putExtra("itemPosition", position);
                    i.putExtra("recordItemPosition", recordIndex);
                    context.startActivity(i);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {
                    // On a failed query a short toast is shown and no activity opens.
                    ToastUtils.showShort("查询出错");
                    if(listener != null) {
                        listener.hideLoading();
                    }
                }
            });
        } else {
            // Today's record was found in the list, so the activity gets that record and its index
            // without a database query.
            Intent i = new Intent(context, CreateChickenShackRecordActivity.class);
            i.putExtra("factoryId", bean.getFactoryId());
            i.putExtra("factoryName", bean.getName());
            i.putExtra("data", todayRecord);
            i.putExtra("itemPosition", position);
            i.putExtra("recordItemPosition", recordIndex);
            context.startActivity(i);
            if(listener != null) {
                listener.hideLoading();
            }
        }
    }

    /**
     * 切换Tab的样式
     *
     * @param holder
     * @param position
     */
    public void applyTabStyle(RecordViewHolder holder, int position) {
        // Positions 0, 1 and 2 choose the left, middle or right card background and the unit
        // labels of the two header columns, and tab 2 hides the third column; any other position
        // changes nothing.
        switch (position) {
            case 2:
                holder.getTabLineGroup().check(R.id.rb_tab_line_3);
                holder.getContentLayout().setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
                holder.getRow2View().setVisibility(View.VISIBLE);
                holder.getRow3View().setVisibility(View.GONE);
                holder.getRow2View().setText(context.getString(R.string.total_unit_single));
                break;
            case 1:
                holder.getTabLineGroup().check(R.id.rb_tab_line_2);
                holder.getContentLayout().setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
                holder.getRow2View().setVisibility(View.VISIBLE);
                holder.getRow3View().setVisibility(View.VISIBLE);
                holder.getRow2View().setText(context.getString(R.string.total_unit_ge));
                holder.getRow3View().setText(context.getString(R.string.average_ge));
                break;
            case 0:
                holder.getTabLineGroup().check(R.id.rb_tab_line_1);
                holder.getContentLayout().setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
                holder.getRow2View().setVisibility(View.VISIBLE);
                holder.getRow3View().setVisibility(View.VISIBLE);
                holder.getRow2View().setText(context.getString(R.string.total_unit_kg));
                holder.getRow3View().setText(context.getString(R.string.average_g));
                break;
        }
    }

    /**
     * 处理Tab 选择事件
     *
     * @param bean
     * @param holder
     * @param group
     * @param checkedId
     */
    private void onTabChecked(RecordItemBean bean, RecordViewHolder holder, RadioGroup group, int checkedId) {
        // The tab index is stored on the bean so the choice survives rebinding, where
        // onBindViewHolder checks the same tab again.
        if (checkedId == R.id.rb_tab_1) {
            bean.setTabPosition(0);
            applyTabStyle(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            bean.setTabPosition(1);
            applyTabStyle(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            bean.setTabPosition(2);
            applyTabStyle(holder, 2);
        }
        // The current nested adapter switches display mode in place; an unrecognized id leaves the
        // bean's tab unchanged but still reapplies it.
        if (holder.getContentList().getAdapter() != null && holder.getContentList().getAdapter() instanceof FormItemAdapter) {
            ((FormItemAdapter) holder.getContentList().getAdapter()).setDisplayMode(bean.getTabPosition());
        }
    }

    /**
     * 更新存栏量
     * @param index
     * @param aliveCount
     */
    public void updateSurvivalCount(int index, long aliveCount) {
        // index must be a valid card position; the payload makes RecyclerView run the partial
        // bind, which rewrites only the alive count.
        if(records != null) {
            records.get(index).setSurvivalCount(aliveCount);
            notifyItemChanged(index, "更新存栏量");
        }
    }

    /**
     * Passing null turns the loading callbacks off.
     */
    public void setListener(LoadingCallback listener) {
        this.listener = listener;
    }

    /**
     * 设置养殖场列表
     *
     * @param shackList
     */
    public void setRecords(List<RecordItemBean> shackList) {
        // The caller's cards are copied into the adapter's own list, so later changes to shackList
        // are not seen here.
        if (records == null) {
            records = new ArrayList<>();
        }
        records.clear();
        // The clear is reported before refilling; a null list leaves the adapter empty.
        notifyDataSetChanged();
        if (shackList == null) {
            return;
        }
        // start is always 0 after the clear, so the inserted range covers every new card.
        int start = records.size();
        records.addAll(shackList);
        notifyItemRangeInserted(start, records.size());
    }

    /**
     * Looks up each card view once at creation, so every bind only reads the cached fields.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView recordView;
        private TextView shackNameView;
        private TextView aliveView;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1View;
        private TextView row2View;
        private TextView row3View;
        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            recordView = itemView.findViewById(R.id.tv_record);
            shackNameView = itemView.findViewById(R.id.tv_shack_name);
            aliveView = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1View = itemView.findViewById(R.id.tv_row1);
            row2View = itemView.findViewById(R.id.tv_row2);
            row3View = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }

        public TextView getRecordView() {
            return recordView;
        }

        public TextView getShackNameView() {
            return shackNameView;
        }

        public TextView getAliveView() {
            return aliveView;
        }

        public RadioGroup getTabGroup() {
            return tabGroup;
        }

        public RadioGroup getTabLineGroup() {
            return tabLineGroup;
        }

        public TextView getRow2View() {
            return row2View;
        }

        public TextView getRow3View() {
            return row3View;
        }

        public RecyclerView getContentList() {
            return contentList;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        public LinearLayout getEmptyView() {
            return emptyView;
        }
    }

    /**
     * showLoading precedes the lookup on a record tap and the database refill in updateRecordItem;
     * hideLoading follows on success or failure.
     */
    public interface LoadingCallback {
        void showLoading();
        void hideLoading();
    }
}

/*
 * Binds a list of chicken breeding records into three-column rows (date, a primary value and a
 * derived value), with a display mode choosing the columns: 0 gives feed amount and a feed ratio,
 * 1 gives egg count and a per-bird rate, and 2 gives dead count with the third column hidden.
 * Callers load data through replaceRecords, which also sets the mode, or add older rows at the top
 * through prependRecords. setDisplayMode switches columns on the data already held.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.NonNullElements;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    /**
     * Null until the first load, so getItemCount reports 0 instead of failing; after
     * replaceRecords this is the caller's own list object, and later prepends add to that same
     * object.
     */
    private List<ChickenBreedRecord> records;
    // 0: feed, 1: eggs, 2: dead count
    private int displayMode;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @NonNull
    @NonNullElements
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull @NonNullElements ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);
        return new FormItemViewHolder(view);
    }

    public void setDisplayMode(int mode) {
        // Skipping an unchanged mode avoids rebinding every visible row for nothing.
        if (mode == this.displayMode) {
            return;
        }
        this.displayMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullElements FormItemViewHolder holder, int position) {
        // Visibility is set on every bind, before the null-record check, because holders are
        // recycled across modes; any mode other than 0 or 1 hides the third column.
        if (this.displayMode == 0 || this.displayMode == 1) {
            holder.getInfo3().setVisibility(View.VISIBLE);
        } else {
            holder.getInfo3().setVisibility(View.GONE);
        }
        ChickenBreedRecord record = records.get(position);
        if (record == null) {
            return;
        }
        // A null time leaves the date column as the recycled holder last showed it.
        if (record.getRecordTime() != null) {
            String recordTime = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
            if (StringUtils.isEmpty(recordTime)) {
                holder.getInfo1().setText("");
            } else {
                holder.getInfo1().setText(recordTime);
            }
        }
        if (this.displayMode == 0) {
            //饲料量
            if (record.getFeedAmount() != null) {
                // Shown rounded half-up to two decimals, e.g. 12.345 becomes "12.35".
                BigDecimal bg = new BigDecimal(record.getFeedAmount());
                String feedCount = bg.setScale(2, RoundingMode.HALF_UP).toPlainString();
                holder.getInfo2().setText(feedCount + "");
            } else {
                holder.getInfo2().setText("0");
            }
            //耗料比
            if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {
                if (record.getSurvivalCount() > 0) {
                    BigDecimal feedCount = new BigDecimal(record.getFeedAmount());
                    BigDecimal incubationCount = new BigDecimal(record.getSurvivalCount());
                    // Feed is multiplied by ten three times (×1000), then divided by the surviving
                    // count at two decimals, e.g. 12.5 and 40 survivors give 12500 / 40 =
                    // "312.50"; a zero or negative count shows "0" so the division never runs.
                    BigDecimal result = feedCount.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN);
                    String percentage = result
                            .divide(incubationCount, 2, RoundingMode.HALF_UP)
                            .setScale(2, RoundingMode.HALF_UP)
                            .toPlainString();
                    holder.getInfo3().setText(percentage + "");
                } else {
                    holder.getInfo3().setText("0");
                }
            } else {
                holder.getInfo3().setText("0");
            }
        } else if (this.displayMode == 1) {
            //产蛋量
            holder.getInfo2().setText(record.getEggCount() + "");
            //生产率
            if (record.getEggCount() != null && record.getSurvivalCount() != null) {
                if (record.getSurvivalCount() > 0) {
                    BigDecimal eggCount = new BigDecimal(record.getEggCount());
                    BigDecimal chickenCount = new BigDecimal(record.getSurvivalCount());
                    // Eggs divided by surviving birds, rounded half-up to three decimals, e.g. 45
                    // eggs and 50 birds give "0.900".
                    String productPer = eggCount
                            .divide(chickenCount, 3, RoundingMode.HALF_UP)
                            .toPlainString();
                    if (StringUtils.isEmpty(productPer)) {
                        holder.getInfo3().setText("0");
                    } else {
                        holder.getInfo3().setText(productPer);
                    }
                } else {
                    holder.getInfo3().setText("0");
                }
            } else {
                holder.getInfo3().setText("0");
            }
        } else if (this.displayMode == 2) {
            //死淘数
            if (record.getDeadCount() != null) {
                holder.getInfo2().setText(record.getDeadCount() + "");
            } else {
                holder.getInfo2().setText("0");
            }
        } else {
            // An unknown mode shows "0" in both value columns.
            holder.getInfo2().setText("0");
            holder.getInfo3().setText("0");
        }
    }

    /**
     * The total argument is not read; the new records are inserted at index 0 and announced as one
     * inserted range, so the existing rows shift down and are not rebound.
     */
    public void prependRecords(int total, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        this.records.addAll(0, records);
        notifyItemRangeInserted(0, records.size());
    }

    /**
     * A null list is ignored and leaves the current rows and mode unchanged; otherwise the list
     * and mode change together before one full refresh.
     */
    public void replaceRecords(int mode, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        this.records = records;
        displayMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Looks up the three column text views once per inflated row so binding does no view searches.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView info1, info2, info3;

        public FormItemViewHolder(@NonNull @NonNullElements View itemView) {
            super(itemView);
            info1 = itemView.findViewById(R.id.tv_info1);
            info2 = itemView.findViewById(R.id.tv_info2);
            info3 = itemView.findViewById(R.id.tv_info3);
        }

        public TextView getInfo1() {
            return info1;
        }

        public TextView getInfo2() {
            return info2;
        }

        public TextView getInfo3() {
            return info3;
        }
    }
}

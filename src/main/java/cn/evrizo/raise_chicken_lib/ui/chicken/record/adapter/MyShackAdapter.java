/*
 * Shows each chicken house as a row with its name and a hide checkbox, and writes checkbox taps
 * straight back into the record objects. The adapter keeps its own list, filled by setRecords or
 * extended by appendRecords; after editing, callers read the same record objects, with their new
 * hide value and change flag, through getFactoryRecords.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullElements;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    /**
     * Copied into by addAll and never replaced once created, so callers' lists are not kept; the
     * record objects themselves are shared and get modified by taps.
     */
    private List<ChickenFactoryRecord> factoryRecords;

    @Override
    public int getItemCount() {
        return factoryRecords == null ? 0 : factoryRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullElements MyShackViewHolder holder, int position) {
        ChickenFactoryRecord factoryRecord = factoryRecords.get(position);
        if (factoryRecord == null) {
            return;
        }
        if (StringUtils.isEmpty(factoryRecord.getName())) {
            holder.getNameView().setText("");
        } else {
            holder.getNameView().setText(factoryRecord.getName());
        }
        // Only a hide value of exactly 1 shows as checked; every other value shows unchecked.
        if (factoryRecord.getHide() == 1) {
            holder.getHideBox().setChecked(true);
        } else {
            holder.getHideBox().setChecked(false);
        }
        // Toggle the change flag and mirror the checkbox into the hide state
        holder.getHideBox().setOnClickListener(v -> {
            if (factoryRecord.isChange()) {
                factoryRecord.setChange(false);
            } else {
                factoryRecord.setChange(true);
            }
            if (holder.getHideBox().isChecked()) {
                factoryRecord.setHide((short) 1);
            } else {
                factoryRecord.setHide((short) 0);
            }
        });
    }

    /**
     * Returns the live list, not a copy, so it reflects every edit made through the checkboxes.
     */
    public List<ChickenFactoryRecord> getFactoryRecords() {
        return factoryRecords;
    }

    /**
     * New rows go after the existing ones, with the inserted range starting at the old size, e.g.
     * 3 existing plus 2 new notifies positions 3 to 4.
     */
    public void appendRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }
        if (factoryRecords == null) {
            factoryRecords = new ArrayList<>();
        }
        int oldSize = factoryRecords.size();
        factoryRecords.addAll(records);
        notifyItemRangeInserted(oldSize, records.size());
    }

    /**
     * Null is ignored; otherwise the list is emptied and a full refresh announced before the new
     * records are inserted from position 0 onward.
     */
    public void setRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }
        if (factoryRecords == null) {
            factoryRecords = new ArrayList<>();
        }
        factoryRecords.clear();
        notifyDataSetChanged();
        int oldSize = factoryRecords.size();
        factoryRecords.addAll(records);
        notifyItemRangeInserted(oldSize, factoryRecords.size());
    }

    @NonNull
    @NonNullElements
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull @NonNullElements ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        return new MyShackViewHolder(view);
    }

    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox hideBox;

        public MyShackViewHolder(@NonNull @NonNullElements View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public TextView getNameView() {
            return nameView;
        }

        public CheckBox getHideBox() {
            return hideBox;
        }
    }
}

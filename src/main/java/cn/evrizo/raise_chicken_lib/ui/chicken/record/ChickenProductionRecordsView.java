/*
 * A LinearLayout composite that inflates a header of two radio groups above a content area holding
 * a RecyclerView. Every constructor chains to the four-argument one, which runs init: inflate the
 * layout into this view, look up the children, configure the list, then listen to the tab group.
 * Checking a tab in the first group checks the matching entry in the second group, swaps the
 * content background to a left, middle or right card shape and calls that tab's hook. The list
 * adapter picks a title or info row layout by view type, and both layouts share one holder class.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import java.util.List;

import annotation.NonNullElements;

import vch.qfq.raise_chicken_lib.R;

public class ChickenProductionRecordsView extends LinearLayout {
    private RadioGroup tabGroup;
    private RadioGroup tabLineGroup;
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;

    private int selectedTab = 0;
    private List<ChickenBreedRecord> records;

    public ChickenProductionRecordsView(Context context) {
        this(context, null);
    }

    public ChickenProductionRecordsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChickenProductionRecordsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument LinearLayout constructor exists from API 21, so every constructor path
     * depends on that level.
     */
    public ChickenProductionRecordsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's views as children; it must come before
        // bindViews, which finds views among them.
        LayoutInflater.from(context).inflate(R.layout.view_chicken_production_records, this);
        bindViews();
        setupRecyclerView();
        // The listener is attached last so tabLineGroup and contentLayout are already bound
        // whenever onTabChanged runs.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChanged(group, checkedId));
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @NonNullElements
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullElements ViewGroup parent, int viewType) {
                // View type 1 gets the title layout; any other value, including RecyclerView's
                // default of 0, gets the info layout.
                if (viewType == 1) {
                    return new RecordInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_title, parent, false));
                }
                return new RecordInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullElements RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
    }

    /**
     * When the group is cleared, checkedId is -1, which matches no branch, so the second group and
     * background stay unchanged.
     */
    private void onTabChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            tabLineGroup.check(R.id.rb_tab_line_1);
            contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            onTab1Selected();
        } else if (checkedId == R.id.rb_tab_2) {
            tabLineGroup.check(R.id.rb_tab_line_2);
            contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            onTab2Selected();
        } else if (checkedId == R.id.rb_tab_3) {
            tabLineGroup.check(R.id.rb_tab_line_3);
            contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            onTab3Selected();
        }
    }

    private void onTab1Selected() {
    }

    private void onTab2Selected() {
    }

    private void onTab3Selected() {
    }


    /**
     * Holder for both row layouts, looking up its three text views once per inflated row.
     */
    public class RecordInfoHolder extends RecyclerView.ViewHolder {
        private TextView info1, info2, info3;

        public RecordInfoHolder(@NonNull @NonNullElements View itemView) {
            super(itemView);
            info1 = itemView.findViewById(R.id.tv_info1);
            info2 = itemView.findViewById(R.id.tv_info2);
            info3 = itemView.findViewById(R.id.tv_info3);
        }
    }

    /**
     * Public, but called from init; it only finds views once the layout has been inflated into
     * this view.
     */
    public void bindViews() {
        contentLayout = findViewById(R.id.ll_content);
        tabGroup = findViewById(R.id.rg_tab);
        tabLineGroup = findViewById(R.id.rg_tab_line);
        recyclerView = findViewById(R.id.rv_content);
    }

}

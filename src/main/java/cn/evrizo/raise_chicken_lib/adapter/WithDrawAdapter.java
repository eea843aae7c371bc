/*
 * Renders the withdrawal option list in a RecyclerView. Items come in through setItems, and until
 * a non-null list arrives the adapter shows nothing. A full bind decides, for each type code,
 * which of the progress bar, percentage, countdown and badge are visible, formats the amount, and
 * marks the selected item, then pushes everything to the row with the holder's ConstraintSet.
 * Partial binds take string payloads and redo only the selection look, the countdown text or the
 * coin progress. Clicking an unselected row reports its position to the OnItemSelectListener.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.asset.TimeUtil;

import vch.qfq.raise_chicken_lib.R;

/**
 * Each row's layout state lives in its holder's ConstraintSet, so every branch that changes
 * visibility or bias must end with applyTo before the change shows.
 */
public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    /**
     * Used only to resolve drawables and colors during binding.
     */
    private Context context;

    /**
     * May be null, in which case clicks are ignored.
     */
    private OnItemSelectListener selectListener;

    @Override
    public int getItemCount() {
        // Stays 0 until setItems receives a non-null list, so no bind runs before then.
        return null == items ? 0 : items.size();
    }

    public WithDrawAdapter(Context context, OnItemSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    @NonNull
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        return new WithDrawViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position) {
        // Type codes 1, 2 and 3 each get their own layout; any other code changes no visibility or
        // amount and only gets the selection styling.
        WithDrawItemBean item = items.get(position);

        // Visibility goes through the ConstraintSet rather than View.setVisibility because applyTo
        // writes the set's stored visibility back onto the views.
        if (item.getType() == 1) {
            // 新人
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText("新人提现");
            // Type 1 shows a badge and a countdown; the progress bar and percentage are hidden.
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));

            // 剩余时间显示
            if (item.getRemainTimeSeconds() > 0) {
                // With no time left the text is blanked, so a recycled row does not keep an older
                // countdown.
                String time = TimeUtil.formatCountdown(item.getRemainTimeSeconds());
                holder.timeText.setText(time + "后失效");
            } else {
                holder.timeText.setText("");
            }
        } else if (item.getType() == 2) {
            // Type 2 shows the badge, progress bar and percentage, and hides the countdown.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText("红包提现");
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));

            // 进度显示
            if (item.getMinCoin() != 0) {
                // The float cast avoids integer division; for example 3000 of 10000 coins gives
                // 0.3.
                float percent = (float) item.getCurrentCoin() / item.getMinCoin();
                if (percent >= 1) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1.0f);
                    holder.currentProgressText.setText("100%");
                } else {
                    // Truncates toward zero, so this branch yields 0 to 99; 0.305 becomes 30.
                    int progress = (int) (percent * 100);
                    holder.progressBar.setProgress(progress);
                    // 进度文字位置调整
                    percent = percent - 0.2f;
                    // The label bias trails the fill by 0.2, clamped at 0: 0.3 gives bias 0.1, and
                    // 0.1 gives -0.1, which becomes 0.
                    if (percent > 0) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), percent);
                    } else {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0.0f);
                    }
                    holder.currentProgressText.setText(progress + "%");
                }
            } else {
                // A zero threshold would divide by zero, so the row shows empty progress. The
                // label bias keeps whatever the set last held.
                holder.progressBar.setProgress(0);
                holder.currentProgressText.setText("0%");
            }
        } else if (item.getType() == 3) {
            // Type 3 hides all four optional views and shows only the amount.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE);
        }

        // Coins convert to yuan at 10000 per yuan. Dividing by 10000 always terminates, so
        // BigDecimal.divide does not throw. Example: 15000 coins becomes 1.5, scaled to "1.50".
        if (item.getType() == 1 || item.getType() == 2) {
            // 金额显示
            String money = new BigDecimal(item.getMinCoin()).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString(); // 金币转为金额
            // The text always has two decimals, so this guard only protects against an unexpected
            // empty result.
            if (!StringUtils.isEmpty(money)) {
                // Only one trailing zero is cut: "1.50" becomes "1.5", but "1.00" becomes "1.0".
                if (money.endsWith("0")) {
                    money = money.substring(0, money.length() - 1);
                }
                SpannableString text = new SpannableString(money + "元");
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(17f));
                // The span covers just the final "元" character and renders it at an absolute 17sp.
                text.setSpan(sizeSpan, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyText.setText(text);
            } else {
                holder.moneyText.setText("");
            }
        } else if (item.getType() == 3) {
            // Integer division truncates: 50 gives 5 and 55 also gives 5.
            int price = item.getAwardWeight() / 10;
            SpannableString text = new SpannableString(price + "元");
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(17f));
            text.setSpan(sizeSpan, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.moneyText.setText(text);
        }

        // 选中更新
        if (item.isSelect()) {
            // Same selection styling as the "选中" payload branch below; both must change together.
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
        } else {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
        }
        // Commits every visibility and bias change made above in one pass.
        holder.constraintSet.applyTo(holder.itemLayout);

        // The lambda captures the item and position from this bind; payload-only binds do not
        // replace it.
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full refresh; the base class routes this to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            WithDrawItemBean item = items.get(position);
            for (Object payload : payloads) {
                // Payloads that are not strings, or strings not matched below, are ignored.
                // Several payloads can be handled in one call.
                if (payload instanceof String) {
                    if (payload.equals("选中") || payload.equals("取消选中")) {
                        // 选中更新
                        if (item.isSelect()) {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
                        } else {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
                        }
                        holder.constraintSet.applyTo(holder.itemLayout);
                    } else if (payload.equals("更新时间")) {
                        // Only refreshes the countdown text. When time has run out the previous
                        // text stays, and no applyTo is needed because no visibility or bias
                        // changes.
                        if (item.getRemainTimeSeconds() > 0) {
                            String time = TimeUtil.formatCountdown(item.getRemainTimeSeconds());
                            holder.timeText.setText(time + "后失效");
                        }
                    } else if (payload.equals("金币更新")) {
                        // 金币显示更新
                        if (item.getMinCoin() != 0) {
                            // Same progress calculation and label bias as the full bind for type
                            // 2, repeated without rechecking the item's type.
                            float percent = (float) item.getCurrentCoin() / item.getMinCoin();
                            if (percent >= 1) {
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1.0f);
                                holder.currentProgressText.setText("100%");
                            } else {
                                int progress = (int) (percent * 100);
                                holder.progressBar.setProgress(progress);
                                // 进度文字位置调整
                                percent = percent - 0.2f;
                                if (percent > 0) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), percent);
                                } else {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0.0f);
                                }
                                holder.currentProgressText.setText(progress + "%");
                            }
                        } else {
                            holder.progressBar.setProgress(0);
                            holder.currentProgressText.setText("0%");
                        }
                        // Needed because the branches above may have changed the label's
                        // horizontal bias.
                        holder.constraintSet.applyTo(holder.itemLayout);
                    }
                }
            }
        }
    }

    /**
     * An already selected item is ignored. The adapter itself never changes isSelect; it only
     * reports the position so the caller can update the beans and refresh.
     */
    private void onItemClick(WithDrawItemBean item, int position, View view) {
        if (item.isSelect()) {
            return;
        }
        if (null != selectListener) {
            selectListener.onItemSelected(position);
        }
    }

    /**
     * Looks up the row's views once. Its ConstraintSet persists across rebinds of the same holder,
     * so values one bind sets, such as bias, carry over unless a later bind overwrites them.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintSet constraintSet;
        private ConstraintLayout itemLayout;

        private ProgressBar progressBar;
        private TextView currentProgressText;
        private TextView moneyText;
        private TextView timeText;
        private TextView flagText;
        private ImageView selectFlag;

        public WithDrawViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_parent);

            moneyText = itemView.findViewById(R.id.tv_money);
            flagText = itemView.findViewById(R.id.tv_flag);
            timeText = itemView.findViewById(R.id.tv_time);

            progressBar = itemView.findViewById(R.id.pb);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);

            selectFlag = itemView.findViewById(R.id.iv_select_flag);
            // Cloning from the inflated layout gives the set a full baseline of that row's
            // constraints, which each bind then edits.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }

    /**
     * Receives the adapter position of an unselected row that the user clicked.
     */
    public static interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Holds the list passed to setItems as is, with no copy made in the code shown.
     */
    private List<WithDrawItemBean> items;

    public void setItems(List<WithDrawItemBean> items) {
        // A null list is ignored, keeping the current items and skipping the refresh.
        if (null == items) {
            return;
        }
        this.items = items;
        // Rebinds every row in full, so payload-based partial updates do not apply here.
        notifyDataSetChanged();
    }
}

/*
 * Binds a list of mission items to rows of a RecyclerView and turns each row's button into an
 * action. Type 1 items show a progress bar, driven by weight or coins, and type 2 items show a
 * quiz reward line. setMissionList supplies the rows and refreshes them, while setChickInfo
 * supplies values that are passed on only when a quiz button is clicked. Each view holder keeps
 * its own ConstraintSet copied from its row. Binding edits that copy and then applies it to the
 * row. Resources and activity starts go through the weakly held context.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.IndexMissionBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.asset.TimeUtil;

import annotation.NonNullElements;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe 首页任务适配器
 */
public class IndexMissionAdapter extends RecyclerView.Adapter<IndexMissionAdapter.IndexMissionViewHolder> {

    /**
     * Weak so the adapter does not keep the context alive; it is used for colors, drawables and
     * starting the dialog activities.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setMissionList receives a non-null list, so getItemCount reports 0 and nothing is
     * bound before then; the caller's list is stored as given.
     */
    private List<IndexMissionBean> missionList;
    /**
     * Optional; read only when a type 2 button with status 1 is clicked.
     */
    private IndexDataBean.ChickBean chickInfo;

    public IndexMissionAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return missionList == null ? 0 : missionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullElements IndexMissionViewHolder holder, int position) {
        IndexMissionBean dataBean = missionList.get(position);

        holder.iconView.setImageResource(dataBean.getResIcon());
        //状态切换
        if (dataBean.getType() == 1) {
            //红包任务，显示进度条
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
        } else if (dataBean.getType() == 2) {
            // Only types 1 and 2 set visibility, so any other type keeps whatever this recycled
            // holder's ConstraintSet last held.
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
        }
        // Visibility changes on the ConstraintSet have no effect until applied to the row layout.
        holder.constraintSet.applyTo(holder.itemLayout);


        //文字显示
        if (dataBean.getType() == 1) {
            //红包任务
            if (dataBean.getMinCoin() == 0) {
                //体重
                int weightPercent = (int) ((float) dataBean.getCurrentWeight() / dataBean.getAwardWeight() * 100);
                // Weight path, chosen when minCoin is 0: current 30 of award 40 gives 0.75 * 100 =
                // 75; values above 100 are capped.
                weightPercent = Math.min(weightPercent, 100);

                holder.progressBar.setProgress(weightPercent);
                holder.percentView.setText(weightPercent + "%");

                // Bias places the percent label just behind the bar's fill: 75% gives 0.55, and
                // anything at or below 20% pins the label to the start.
                float a = weightPercent / 100f - 0.2f;

                if (a > 0) {
                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), a);
                } else {
                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), 0);
                }

                holder.contentView.setText("满100%必可提现");
            } else {
                //金币
                int coinPercent = (int) ((float) dataBean.getCurrentCoin() / dataBean.getMinCoin() * 100);
                // Coin percent is not capped; 100 or more switches to the full-bar state below.
                if (coinPercent < 100) {
                    holder.progressBar.setProgress(coinPercent);
                    holder.percentView.setText(coinPercent + "%");

                    float a = coinPercent / 100f - 0.2f;
                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), a > 0 ? a : 0);


                    holder.contentView.setText("满100%必可提现");
                } else {
                    // Uses the bar's max rather than 100, so the bar reads full whatever its max
                    // is.
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.percentView.setText("100%");
                    holder.constraintSet.setHorizontalBias(holder.percentView.getId(), 0.8f);


                    // Converts minCoin to the amount shown in 元, at two decimals with HALF_UP:
                    // 15000 gives "1.50", trimmed to "1.5"; 20000 gives "2.00", trimmed once to
                    // "2.0".
                    String result = new BigDecimal(dataBean.getMinCoin()).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();

                    if (!StringUtils.isEmpty(result) && result.endsWith("0")) {
                        result = result.substring(0, result.length() - 1);
                    }

                    String s = "可提现" + result + "元";
                    SpannableString spannableString = new SpannableString(s);
                    if (!StringUtils.isEmpty(result)) {
                        // Colors only the amount, which starts right after the three-character
                        // prefix and spans result.length() characters.
                        spannableString.setSpan(new ForegroundColorSpan(contextRef.get().getResources().getColor(R.color.fffb323e)), 3, 3 + result.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.contentView.setText(spannableString);
                }
            }
            // Applies the percent label's bias set above; the earlier applyTo ran before it was
            // changed.
            holder.constraintSet.applyTo(holder.itemLayout);
        } else if (dataBean.getType() == 2) {
            //答题
            SpannableString spannableString = new SpannableString("答题领10元");
            // Indices 3 to 5 color the "10" in the fixed text.
            spannableString.setSpan(new ForegroundColorSpan(contextRef.get().getResources().getColor(R.color.fffb323e)), 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(spannableString);
        }

        //按钮显示
        if (dataBean.getStatus() == 1) {
            // Status 1 means the item is ready to act on; the label depends on the type.
            if (dataBean.getType() == 1) {
                holder.statusView.setText("去提现");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
            } else if (dataBean.getType() == 2) {
                holder.statusView.setText("去领钱");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
            }

        } else if (dataBean.getStatus() == 2) {
            if (dataBean.getType() == 2) {
                // The countdown label is set only for quiz items; a type 1 item with status 2
                // keeps the recycled holder's previous text and background.
                String s = TimeUtil.formatCountdown(dataBean.getFreezeseconds());
                holder.statusView.setText(s + "\n后可领");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        } else if (dataBean.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        } else if (dataBean.getStatus() == 4) {
            if (dataBean.getType() == 1) {
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(contextRef.get().getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }

        // Replaced on every bind, so the click always acts on the bean now bound at this row; its
        // status is read at click time.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> {
            if (dataBean.getStatus() == 3) {
                //已完成状态
                ToastUtils.showShort("休息一下吧，明天可继续领");
                return;
            }
            if (dataBean.getType() == 1) {
                //红包
                if (dataBean.getStatus() == 1) {
                    Intent intent = new Intent(contextRef.get(), ExtraRedPacketActivityDialog.class);

                    // Recomputed independently of binding: the coin ratio is used when minCoin >
                    // 0, the weight ratio only when awardWeight > 0, otherwise 0; it is capped at
                    // 100 when put in the intent.
                    int weightPercent = 0;
                    if (dataBean.getMinCoin() > 0) {
                        //金币
                        weightPercent = (int) ((float) dataBean.getCurrentCoin() / dataBean.getMinCoin() * 100);
                    } else {
                        //体重
                        if (dataBean.getAwardWeight() > 0)
                            weightPercent = (int) ((float) dataBean.getCurrentWeight() / dataBean.getAwardWeight() * 100);
                    }

                    intent.putExtra("percent", Math.min(weightPercent, 100));
                    // Remaining coins, passed unchanged for the dialog to display.
                    intent.putExtra("remain", dataBean.getRemain());//剩余金币
                    contextRef.get().startActivity(intent);
                } else if (dataBean.getStatus() == 4) {
                    //立即提现
                    Intent intent = new Intent(contextRef.get(), WithDrawActivityDialog.class);
                    contextRef.get().startActivity(intent);
                }
            } else if (dataBean.getType() == 2) {
                //答题
                if (dataBean.getStatus() == 1) {
                    Intent intent = new Intent(contextRef.get(), AnswerAwardActivityDialog.class);
                    // Without chick info, the dialog starts with no weight extras at all.
                    if (chickInfo != null) {
                        intent.putExtra("currentWeight", chickInfo.getWeight());
                        intent.putExtra("awardWeight", chickInfo.getAwardweight());
                    }
                    contextRef.get().startActivity(intent);
                } else if (dataBean.getStatus() == 2) {
                    // Cooling down: shows the same countdown as the button label instead of
                    // opening the dialog.
                    ToastUtils.showShort(TimeUtil.formatCountdown(dataBean.getFreezeseconds()) + "后可领");
                }
            }

        });
    }

    @Override
    @NonNull
    @NonNullElements
    public IndexMissionViewHolder onCreateViewHolder(@NonNull @NonNullElements ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
        return new IndexMissionViewHolder(view);
    }

    public void setMissionList(List<IndexMissionBean> missionList) {
        // A null list is ignored and the current rows stay.
        if (missionList == null) {
            return;
        }
        this.missionList = missionList;
        // The whole list is rebound, as no item-level change is tracked.
        notifyDataSetChanged();
    }

    /**
     * Triggers no refresh; the new value is picked up on the next quiz click because the click
     * handler reads the field then.
     */
    public void setChickInfo(IndexDataBean.ChickBean chickInfo) {
        this.chickInfo = chickInfo;
    }

    public class IndexMissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView contentView;
        private TextView statusView;
        private TextView percentView;
        private ProgressBar progressBar;

        private ImageView redPacketIcon;

        private Group progressGroup;

        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;

        public IndexMissionViewHolder(@NonNull @NonNullElements View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            statusView = itemView.findViewById(R.id.tv_status);

            progressGroup = itemView.findViewById(R.id.pb_group);

            itemLayout = itemView.findViewById(R.id.cl_item);

            //克隆父容器的约束
            constraintSet = new ConstraintSet();
            // Copies the constraints of the row as inflated; binds change this copy, and since it
            // lives in the holder, those changes carry over when the holder is reused.
            constraintSet.clone(itemLayout);
        }
    }
}
